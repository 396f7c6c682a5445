/*
 * Shows a single-column list of twenty exercise entries and opens a detail screen when one is
 * tapped. onCreateView inflates the layout, starts the bottom banner ad, opens the "spWords"
 * preferences, wires a RecyclerAdapter5 to wordsList with this fragment as its click listener, and
 * then fills the list. A tap copies the chosen Word's fields into those preferences under fixed
 * keys and starts WordActivity, so the preferences are the hand-off between the two screens. The
 * banner is paused, resumed and destroyed along with the fragment's lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener {


    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from the device
     * with this id are marked as test requests.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * Set only in onCreateView, so every lifecycle method checks it for null before use.
     */
    private AdView mBottomBanner;
    /**
     * Receives the same list object as wordsList, so an adapter position is an index into
     * wordsList.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the rows in display order; prepareWordsList appends twenty entries each time
     * onCreateView runs, after a new empty list has been made.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Opened on the "spWords" file in onCreateView; itemClicked writes to it and needs it to be
     * set first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Only used inside itemClicked, where a fresh editor is taken for each tap.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina,container,false);
        // If the fragment instance outlives its view and onCreateView runs again, the banner from
        // the previous view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)view.findViewById(R.id.av_bottom_banner);

        // Needs mBottomBanner to have been found in the freshly inflated view.
        setUpBottomBanner();

        // The file is private to the app; the keys written in itemClicked go into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList =  new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so the adapter can call itemClicked with the tapped position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column, which makes it a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, appending the twenty entries to the list object the
        // adapter was given.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly; a position outside 0 to 19 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);
        int word = selectedWord.getWord();
        int partOfSpeech = selectedWord.getPartOfSpeech();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();

        // The keys used below are word, pos, gif, texto, reps, series, peso and notas; any screen
        // reading them must use the same names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);


        // These four strings are the fixed per-entry values from prepareWordsList; for position 0
        // the stored reps value is "D3_M5_Reps_1".
        String reps = selectedWord.getReps();
        String series = selectedWord.getSeries();
        String peso = selectedWord.getPeso();
        String notas = selectedWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so every value is saved before the activity below is
        // started; a tap on another entry overwrites all eight keys.
        mEditor.commit();

        // No extras are attached, so the selection reaches WordActivity only through the
        // preferences saved above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }
    /**
     * The n-th entry, counting from 1, carries the suffix _n in its last four strings; index 3
     * uses R.string.y140 with "y140.gif" and "D3_M5_Reps_4". Every entry passes R.string.musculo_5
     * as its part of speech, and the list order here is the order on screen.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y1, R.string.musculo_5,
                "y1.gif", R.string.Desc_y1,
                "D3_M5_Reps_1",
                "D3_M5_Series_1",
                "D3_M5_Peso_1",
                "D3_M5_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_5,
                "y2.gif", R.string.Desc_y2,
                "D3_M5_Reps_2",
                "D3_M5_Series_2",
                "D3_M5_Peso_2",
                "D3_M5_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_5,
                "y3.gif", R.string.Desc_y3,
                "D3_M5_Reps_3",
                "D3_M5_Series_3",
                "D3_M5_Peso_3",
                "D3_M5_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_5,
                "y140.gif", R.string.Desc_y140,
                "D3_M5_Reps_4",
                "D3_M5_Series_4",
                "D3_M5_Peso_4",
                "D3_M5_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_5,
                "y141.gif", R.string.Desc_y141,
                "D3_M5_Reps_5",
                "D3_M5_Series_5",
                "D3_M5_Peso_5",
                "D3_M5_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_5,
                "y142.gif", R.string.Desc_y142,
                "D3_M5_Reps_6",
                "D3_M5_Series_6",
                "D3_M5_Peso_6",
                "D3_M5_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y143, R.string.musculo_5,
                "y143.gif", R.string.Desc_y143,
                "D3_M5_Reps_7",
                "D3_M5_Series_7",
                "D3_M5_Peso_7",
                "D3_M5_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y144, R.string.musculo_5,
                "y144.gif", R.string.Desc_y144,
                "D3_M5_Reps_8",
                "D3_M5_Series_8",
                "D3_M5_Peso_8",
                "D3_M5_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y147, R.string.musculo_5,
                "y147.gif", R.string.Desc_y147,
                "D3_M5_Reps_9",
                "D3_M5_Series_9",
                "D3_M5_Peso_9",
                "D3_M5_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_5,
                "y201.gif", R.string.Desc_y201,
                "D3_M5_Reps_10",
                "D3_M5_Series_10",
                "D3_M5_Peso_10",
                "D3_M5_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_5,
                "y202.gif", R.string.Desc_y202,
                "D3_M5_Reps_11",
                "D3_M5_Series_11",
                "D3_M5_Peso_11",
                "D3_M5_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_5,
                "y203.gif", R.string.Desc_y203,
                "D3_M5_Reps_12",
                "D3_M5_Series_12",
                "D3_M5_Peso_12",
                "D3_M5_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_5,
                "y225.gif", R.string.Desc_y225,
                "D3_M5_Reps_13",
                "D3_M5_Series_13",
                "D3_M5_Peso_13",
                "D3_M5_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_5,
                "y226.gif", R.string.Desc_y226,
                "D3_M5_Reps_14",
                "D3_M5_Series_14",
                "D3_M5_Peso_14",
                "D3_M5_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_5,
                "y227.gif", R.string.Desc_y227,
                "D3_M5_Reps_15",
                "D3_M5_Series_15",
                "D3_M5_Peso_15",
                "D3_M5_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_5,
                "y228.gif", R.string.Desc_y228,
                "D3_M5_Reps_16",
                "D3_M5_Series_16",
                "D3_M5_Peso_16",
                "D3_M5_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_5,
                "y229.gif", R.string.Desc_y229,
                "D3_M5_Reps_17",
                "D3_M5_Series_17",
                "D3_M5_Peso_17",
                "D3_M5_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_5,
                "y230.gif", R.string.Desc_y230,
                "D3_M5_Reps_18",
                "D3_M5_Series_18",
                "D3_M5_Peso_18",
                "D3_M5_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_5,
                "y231.gif", R.string.Desc_y231,
                "D3_M5_Reps_19",
                "D3_M5_Series_19",
                "D3_M5_Peso_19",
                "D3_M5_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.musculo_5,
                "y234.gif", R.string.Desc_y234,
                "D3_M5_Reps_20",
                "D3_M5_Series_20",
                "D3_M5_Peso_20",
                "D3_M5_Notas_20");
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        // The superclass call comes first; the banner is then resumed only if onCreateView has
        // already assigned it.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request is built once per view creation, with the test device id attached.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are overridden with empty bodies, so load and close events have no effect
        // here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onPause() {
        // Pausing the banner while the fragment is not in the foreground mirrors the resume call
        // in onResume.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /**
     * Called before the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        // Releases the banner only if one was created; onCreateView performs the same release when
        // it replaces a banner.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

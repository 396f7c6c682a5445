/*
 * Shows a single-column list of 20 fixed exercise entries with a banner ad, and saves the tapped
 * entry for WordActivity to open. onCreateView sets up the banner, opens the "spWords"
 * preferences, wires the RecyclerView to RecyclerAdapter5 and fills the list. The adapter calls
 * back into itemClicked, which writes the entry's fields to those preferences before starting
 * WordActivity. The lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's ClickListener, so a tapped row's index comes back here and
 * indexes the same wordsList the adapter was given.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener {
    /**
     * Replaced each time the view is inflated, so the old instance is destroyed first in
     * onCreateView.
     */
    private AdView mBottomBanner;

    private Context mContext;
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Created once per onCreateView and shared by reference with the adapter and with itemClicked,
     * so positions from the adapter line up with this list's order.
     */
    private List<Word> wordsList;
    /**
     * Set in onCreateView, which the fragment lifecycle runs before any row can be tapped, so
     * itemClicked can use it without a null check.
     */
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
/**
 * Passed only to addTestDevice when the banner request is built.
 */
public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // On a second onCreateView, for example after the view is torn down and rebuilt, the
        // previous banner is released before the field points at the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // The adapter gets the still-empty list, and prepareWordsList later fills that same
        // instance.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and adds to the list the adapter already holds, rather than
        // handing it a new list.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View v, int position) {
        // Example: tapping the first row gives position 0, which is the y1 entry, so its
        // "D7_M5_..._1" strings are the ones saved below.
        Word tempWord = wordsList.get(position);
        int word = tempWord.getWord();
        int partOfSpeech = tempWord.getPartOfSpeech();
        String gif = tempWord.getGif();
        int texto = tempWord.getTexto();
        // A fresh editor for every click; the fixed keys "word", "pos", "gif", "texto", "reps",
        // "series", "peso" and "notas" are overwritten each time, so only the last tapped entry is
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps = tempWord.getReps();
        String series = tempWord.getSeries();
        String peso = tempWord.getPeso();
        String notas = tempWord.getNotas();
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);
        // commit() writes synchronously, so the values are saved before WordActivity is started on
        // the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds 20 entries that share R.string.musculo_5. Each entry has its own title string, its own
     * .gif name matching that title, and its own description. Its last four arguments are D7_M5_
     * strings numbered 1 to 20 in list order, and reordering entries would change which number
     * sits at which position.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y1, R.string.musculo_5, "y1.gif", R.string.Desc_y1,"D7_M5_Reps_1","D7_M5_Series_1","D7_M5_Peso_1","D7_M5_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y2, R.string.musculo_5, "y2.gif", R.string.Desc_y2,"D7_M5_Reps_2","D7_M5_Series_2","D7_M5_Peso_2","D7_M5_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y3, R.string.musculo_5, "y3.gif", R.string.Desc_y3,"D7_M5_Reps_3","D7_M5_Series_3","D7_M5_Peso_3","D7_M5_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y140, R.string.musculo_5, "y140.gif", R.string.Desc_y140,"D7_M5_Reps_4","D7_M5_Series_4","D7_M5_Peso_4","D7_M5_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y141, R.string.musculo_5, "y141.gif", R.string.Desc_y141,"D7_M5_Reps_5","D7_M5_Series_5","D7_M5_Peso_5","D7_M5_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y142, R.string.musculo_5, "y142.gif", R.string.Desc_y142,"D7_M5_Reps_6","D7_M5_Series_6","D7_M5_Peso_6","D7_M5_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y143, R.string.musculo_5, "y143.gif", R.string.Desc_y143,"D7_M5_Reps_7","D7_M5_Series_7","D7_M5_Peso_7","D7_M5_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y144, R.string.musculo_5, "y144.gif", R.string.Desc_y144,"D7_M5_Reps_8","D7_M5_Series_8","D7_M5_Peso_8","D7_M5_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y147, R.string.musculo_5, "y147.gif", R.string.Desc_y147,"D7_M5_Reps_9","D7_M5_Series_9","D7_M5_Peso_9","D7_M5_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y201, R.string.musculo_5, "y201.gif", R.string.Desc_y201,"D7_M5_Reps_10","D7_M5_Series_10","D7_M5_Peso_10","D7_M5_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y202, R.string.musculo_5, "y202.gif", R.string.Desc_y202,"D7_M5_Reps_11","D7_M5_Series_11","D7_M5_Peso_11","D7_M5_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y203, R.string.musculo_5, "y203.gif", R.string.Desc_y203,"D7_M5_Reps_12","D7_M5_Series_12","D7_M5_Peso_12","D7_M5_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y225, R.string.musculo_5, "y225.gif", R.string.Desc_y225,"D7_M5_Reps_13","D7_M5_Series_13","D7_M5_Peso_13","D7_M5_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y226, R.string.musculo_5, "y226.gif", R.string.Desc_y226,"D7_M5_Reps_14","D7_M5_Series_14","D7_M5_Peso_14","D7_M5_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y227, R.string.musculo_5, "y227.gif", R.string.Desc_y227,"D7_M5_Reps_15","D7_M5_Series_15","D7_M5_Peso_15","D7_M5_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y228, R.string.musculo_5, "y228.gif", R.string.Desc_y228,"D7_M5_Reps_16","D7_M5_Series_16","D7_M5_Peso_16","D7_M5_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y229, R.string.musculo_5, "y229.gif", R.string.Desc_y229,"D7_M5_Reps_17","D7_M5_Series_17","D7_M5_Peso_17","D7_M5_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y230, R.string.musculo_5, "y230.gif", R.string.Desc_y230,"D7_M5_Reps_18","D7_M5_Series_18","D7_M5_Peso_18","D7_M5_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y231, R.string.musculo_5, "y231.gif", R.string.Desc_y231,"D7_M5_Reps_19","D7_M5_Series_19","D7_M5_Peso_19","D7_M5_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y234, R.string.musculo_5, "y234.gif", R.string.Desc_y234,"D7_M5_Reps_20","D7_M5_Series_20","D7_M5_Peso_20","D7_M5_Notas_20");
        wordsList.add(word);


    }
    @Override
    public void onResume() {
        super.onResume();

        // Resumes the banner alongside the fragment so it matches the pause in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }




    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device before the ad is loaded into the banner.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // set Listener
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
        super.onPause();

        // The null check covers the case where no view was ever created, so the banner was never
        // assigned.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases the banner held from the last onCreateView when the fragment itself is
        // destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Works the same way as MiRutinaFragment3, but for muscle group R.string.musculo_4, using
 * RecyclerAdapter4 and 17 exercises. onCreateView starts the banner, attaches the adapter to the
 * still-empty wordsList, then fills it. A tap goes through the adapter's ClickListener to
 * itemClicked, which stores the Word's fields in spWords and opens WordActivity. Lifecycle
 * callbacks pass pause, resume and destroy on to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment4 extends Fragment implements RecyclerAdapter4.ClickListener {


    private AdView mBottomBanner;
    /**
     * Registered as a test device on each request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    RecyclerAdapter4 mRecyclerAdapter;
    /**
     * Recreated in every onCreateView; itemClicked positions index into it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);


        // Destroys the banner of a previous view when the view is recreated for the same fragment
        // instance, before the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // Uses the same file and keys as MiRutinaFragment3, so a tap here replaces a selection
        // stored from there.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call, so a recreated view does not show 34 items.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        // Lets the adapter report taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Called after the adapter is attached; the list is filled before the view is returned to
        // the framework.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // For example, position 14 gives word14: resource y229 with keys ending in _15.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // The keys are fixed, so only the most recently tapped item is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() blocks until the write completes, which happens before startActivity runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Adds 17 exercises in display order, all tagged musculo_4. Key suffixes run from _1 to _17
     * following list position, not the resource names. Resources y229 to y231 also appear in
     * MiRutinaFragment3, but here they carry D7_M4 keys, so their stored entries stay separate.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y76, R.string.musculo_4, "y76.gif",    R.string.Desc_y76,"D7_M4_Reps_1", "D7_M4_Series_1", "D7_M4_Peso_1", "D7_M4_Notas_1");
        wordsList.add(word);
        Word word1 = new Word(R.string.y77, R.string.musculo_4, "y77.gif",  R.string.Desc_y77,  "D7_M4_Reps_2", "D7_M4_Series_2", "D7_M4_Peso_2", "D7_M4_Notas_2");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y78, R.string.musculo_4, "y78.gif",    R.string.Desc_y78,"D7_M4_Reps_3", "D7_M4_Series_3", "D7_M4_Peso_3", "D7_M4_Notas_3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y79, R.string.musculo_4, "y79.gif",    R.string.Desc_y79,"D7_M4_Reps_4", "D7_M4_Series_4", "D7_M4_Peso_4", "D7_M4_Notas_4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y80, R.string.musculo_4, "y80.gif",   R.string.Desc_y80, "D7_M4_Reps_5", "D7_M4_Series_5", "D7_M4_Peso_5", "D7_M4_Notas_5");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y140, R.string.musculo_4, "y140.gif",  R.string.Desc_y140, "D7_M4_Reps_6", "D7_M4_Series_6", "D7_M4_Peso_6", "D7_M4_Notas_6");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y141, R.string.musculo_4, "y141.gif",  R.string.Desc_y141, "D7_M4_Reps_7", "D7_M4_Series_7", "D7_M4_Peso_7", "D7_M4_Notas_7");
        wordsList.add(word6);
        Word word7 = new Word(R.string.y142, R.string.musculo_4, "y142.gif",  R.string.Desc_y142, "D7_M4_Reps_8", "D7_M4_Series_8", "D7_M4_Peso_8", "D7_M4_Notas_8");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y145, R.string.musculo_4, "y145.gif",    R.string.Desc_y145,"D7_M4_Reps_9", "D7_M4_Series_9", "D7_M4_Peso_9", "D7_M4_Notas_9");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y146, R.string.musculo_4, "y146.gif",  R.string.Desc_y146, "D7_M4_Reps_10", "D7_M4_Series_10", "D7_M4_Peso_10", "D7_M4_Notas_10");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y148, R.string.musculo_4, "y148.gif",  R.string.Desc_y148, "D7_M4_Reps_11", "D7_M4_Series_11", "D7_M4_Peso_11", "D7_M4_Notas_11");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y201, R.string.musculo_4, "y201.gif",  R.string.Desc_y201, "D7_M4_Reps_12", "D7_M4_Series_12", "D7_M4_Peso_12", "D7_M4_Notas_12");
        wordsList.add(word11);
        Word word12 = new Word(R.string.y202, R.string.musculo_4, "y202.gif",  R.string.Desc_y202, "D7_M4_Reps_13", "D7_M4_Series_13", "D7_M4_Peso_13", "D7_M4_Notas_13");
        wordsList.add(word12);
        Word word13 = new Word(R.string.y203, R.string.musculo_4, "y203.gif",   R.string.Desc_y203, "D7_M4_Reps_14", "D7_M4_Series_14", "D7_M4_Peso_14", "D7_M4_Notas_14");
        wordsList.add(word13);
        Word word14 = new Word(R.string.y229, R.string.musculo_4, "y229.gif",   R.string.Desc_y229, "D7_M4_Reps_15", "D7_M4_Series_15", "D7_M4_Peso_15", "D7_M4_Notas_15");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y230, R.string.musculo_4, "y230.gif",  R.string.Desc_y230, "D7_M4_Reps_16", "D7_M4_Series_16", "D7_M4_Peso_16", "D7_M4_Notas_16");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y231, R.string.musculo_4, "y231.gif",  R.string.Desc_y231, "D7_M4_Reps_17", "D7_M4_Series_17", "D7_M4_Peso_17", "D7_M4_Notas_17");
        wordsList.add(word16);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a banner that onCreateView never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Must run after mBottomBanner is assigned from the inflated view. Both listener callbacks are
     * empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner when the fragment is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Lists 17 fixed Word entries tagged R.string.musculo_4 in a single column. A tap copies the
 * chosen entry's values into the "spWords" shared preferences and launches WordActivity.
 * onCreateView sets up the bottom ad banner, hands wordsList to a RecyclerAdapter4 with this
 * fragment as listener, and then populates the list. itemClicked reads that list by position, so
 * the list must already be filled. The banner's pause, resume and destroy calls follow the
 * fragment's own lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia1;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings. As a RecyclerAdapter4.ClickListener, the fragment receives
 * taps from its adapter in itemClicked.
 */
@SuppressLint("NewApi")

public class MiRutinaFragment4 extends Fragment implements RecyclerAdapter4.ClickListener{

    /**
     * Registered as a test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private Context mContext;
    /**
     * Recreated in each onCreateView and filled only by prepareWordsList; itemClicked reads it by
     * position.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Stays null before the first onCreateView, hence the null checks in onResume, onPause and
     * onDestroy.
     */
    private AdView mBottomBanner;
    RecyclerAdapter4 mRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // On a second onCreateView, the old layout's AdView is still referenced here. It is
        // destroyed before the field moves to the newly inflated banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        // Lets RecyclerView avoid re-measuring itself when item contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is populated after the adapter is attached. The order of the additions is what
        // maps click positions to entries.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is an index into wordsList, so it must lie in 0..16. Example: position 5
        // stores word=R.string.y140, gif="y140.gif", texto=R.string.Desc_y140 and
        // series="D1_M4_Series_6".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();
        // The keys are the same for every entry, so only the latest click's values remain.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps,series,peso,notas;
        reps = word.getReps();
        series = word.getSeries();
        peso = word.getPeso();
        notas = word.getNotas();
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);
        // commit() writes synchronously, so the stored values are in place before the activity is
        // started below.
        mEditor.commit();
        // No extras are attached; the chosen entry travels only through the shared preferences
        // written above.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }


    /**
     * Adds 17 entries in display order. Each entry's four trailing strings follow
     * D1_M4_<Reps|Series|Peso|Notas>_n with n equal to position plus one, e.g. position 16 gets
     * "D1_M4_Peso_17".
     */
    private void prepareWordsList() {

    //position 0
    Word word = new Word(R.string.y76, R.string.musculo_4, "y76.gif", R.string.Desc_y76,"D1_M4_Reps_1","D1_M4_Series_1","D1_M4_Peso_1","D1_M4_Notas_1");
    wordsList.add(word);

    //position 1
    Word word1 = new Word(R.string.y77, R.string.musculo_4, "y77.gif", R.string.Desc_y77,"D1_M4_Reps_2","D1_M4_Series_2","D1_M4_Peso_2","D1_M4_Notas_2");
    wordsList.add(word1);

    //position 2
    Word word2 = new Word(R.string.y78, R.string.musculo_4, "y78.gif", R.string.Desc_y78,"D1_M4_Reps_3","D1_M4_Series_3","D1_M4_Peso_3","D1_M4_Notas_3");
    wordsList.add(word2);

    //position 3
    Word word3 = new Word(R.string.y79, R.string.musculo_4, "y79.gif", R.string.Desc_y79,"D1_M4_Reps_4","D1_M4_Series_4","D1_M4_Peso_4","D1_M4_Notas_4");
    wordsList.add(word3);

    //position 4
    Word word4 = new Word(R.string.y80, R.string.musculo_4, "y80.gif", R.string.Desc_y80,"D1_M4_Reps_5","D1_M4_Series_5","D1_M4_Peso_5","D1_M4_Notas_5");
    wordsList.add(word4);

    //position 5
    Word word5 = new Word(R.string.y140, R.string.musculo_4, "y140.gif", R.string.Desc_y140,"D1_M4_Reps_6","D1_M4_Series_6","D1_M4_Peso_6","D1_M4_Notas_6");
    wordsList.add(word5);

    //position 6
    Word word6 = new Word(R.string.y141, R.string.musculo_4, "y141.gif", R.string.Desc_y141,"D1_M4_Reps_7","D1_M4_Series_7","D1_M4_Peso_7","D1_M4_Notas_7");
    wordsList.add(word6);

    //position 7
    Word word7 = new Word(R.string.y142, R.string.musculo_4, "y142.gif", R.string.Desc_y142,"D1_M4_Reps_8","D1_M4_Series_8","D1_M4_Peso_8","D1_M4_Notas_8");
    wordsList.add(word7);

    //position 8
    Word word8 = new Word(R.string.y145, R.string.musculo_4, "y145.gif", R.string.Desc_y145,"D1_M4_Reps_9","D1_M4_Series_9","D1_M4_Peso_9","D1_M4_Notas_9");
    wordsList.add(word8);

    //position 9
    Word word9 = new Word(R.string.y146, R.string.musculo_4, "y146.gif", R.string.Desc_y146,"D1_M4_Reps_10","D1_M4_Series_10","D1_M4_Peso_10","D1_M4_Notas_10");
    wordsList.add(word9);

    //position 10
    Word word10 = new Word(R.string.y148, R.string.musculo_4, "y148.gif", R.string.Desc_y148,"D1_M4_Reps_11","D1_M4_Series_11","D1_M4_Peso_11","D1_M4_Notas_11");
    wordsList.add(word10);


        //position 11
        Word word11 = new Word(R.string.y201, R.string.musculo_4, "y201.gif", R.string.Desc_y201,"D1_M4_Reps_12","D1_M4_Series_12","D1_M4_Peso_12","D1_M4_Notas_12");
        wordsList.add(word11);


        //position 12
        Word word12 = new Word(R.string.y202, R.string.musculo_4, "y202.gif", R.string.Desc_y202,"D1_M4_Reps_13","D1_M4_Series_13","D1_M4_Peso_13","D1_M4_Notas_13");
        wordsList.add(word12);


        //position 13
        Word word13 = new Word(R.string.y203, R.string.musculo_4, "y203.gif", R.string.Desc_y203,"D1_M4_Reps_14","D1_M4_Series_14","D1_M4_Peso_14","D1_M4_Notas_14");
        wordsList.add(word13);

        //position 14
        Word word14 = new Word(R.string.y229, R.string.musculo_4, "y229.gif", R.string.Desc_y229,"D1_M4_Reps_15","D1_M4_Series_15","D1_M4_Peso_15","D1_M4_Notas_15");
        wordsList.add(word14);

        //position 15
        Word word15 = new Word(R.string.y230, R.string.musculo_4, "y230.gif", R.string.Desc_y230,"D1_M4_Reps_16","D1_M4_Series_16","D1_M4_Peso_16","D1_M4_Notas_16");
        wordsList.add(word15);

        //position 16
        Word word16 = new Word(R.string.y231, R.string.musculo_4, "y231.gif", R.string.Desc_y231,"D1_M4_Reps_17","D1_M4_Series_17","D1_M4_Peso_17","D1_M4_Notas_17");
        wordsList.add(word16);



}

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Must run after mBottomBanner is found in the layout. It starts the ad load immediately with
     * a request that marks DEVICE_ID as a test device.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The overridden callbacks are empty, so ad events cause no action here.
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
            // Pauses the ad while the fragment is not resumed; onResume restarts it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is released when the fragment is destroyed, not with its view. The
            // destroy call in onCreateView covers a banner that is replaced first.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows a single-column list of Word entries that all share R.string.musculo_3. Tapping an entry
 * stores its values in the "spWords" shared preferences and then opens WordActivity. onCreateView
 * inflates the layout, starts the bottom ad banner, wires a RecyclerAdapter3 to wordsList with
 * this fragment as its click listener, and then fills the list with 22 fixed entries. itemClicked
 * indexes that list by the tapped position, so it relies on onCreateView having run first. The
 * banner is paused, resumed and destroyed along with the fragment's lifecycle.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the class. Implementing RecyclerAdapter3.ClickListener
 * lets the adapter report taps back through itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Passed to addTestDevice on each ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private Context mContext;
    /**
     * Recreated empty in every onCreateView and filled by prepareWordsList; itemClicked reads it
     * by position.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Holds the AdView of the most recently inflated layout. It stays null until the first
     * onCreateView, which is why every lifecycle method checks it.
     */
    private AdView mBottomBanner;
    RecyclerAdapter3 mRecyclerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the view is recreated, this field still holds the AdView from the previous layout.
        // Destroying it before reassigning releases that banner rather than dropping the only
        // reference to it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when item contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places one item per row, so it behaves as a vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter. The order of the additions decides which entry each
        // clicked position resolves to.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index, so it must lie in 0..21. Example: tapping
        // position 3 stores word=R.string.y149, pos=R.string.musculo_3, gif="y149.gif",
        // texto=R.string.Desc_y149 and reps="D1_M3_Reps_4".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();
        // Every entry writes under the same fixed keys, so each click overwrites the values stored
        // by the previous click.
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
        // commit() writes synchronously, so every value is stored before startActivity runs on the
        // next lines.
        mEditor.commit();
        // The Intent carries no extras; the tapped entry's values are left only in the "spWords"
        // preferences.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }


    /**
     * Appends 22 entries. Each Word gets a name string id, R.string.musculo_3, a gif file name, a
     * description string id, and four strings D1_M3_Reps_n, D1_M3_Series_n, D1_M3_Peso_n and
     * D1_M3_Notas_n, where n is the position plus one. For example, position 21 gets
     * "D1_M3_Notas_22".
     */
    private void prepareWordsList() {

        //position 0
        Word word = new Word(R.string.y1, R.string.musculo_3, "y1.gif", R.string.Desc_y1,"D1_M3_Reps_1","D1_M3_Series_1","D1_M3_Peso_1","D1_M3_Notas_1");
        wordsList.add(word);

        //position 1
        Word word1 = new Word(R.string.y2, R.string.musculo_3, "y2.gif", R.string.Desc_y2,"D1_M3_Reps_2","D1_M3_Series_2","D1_M3_Peso_2","D1_M3_Notas_2");
        wordsList.add(word1);

        //position 2
        Word word2 = new Word(R.string.y3, R.string.musculo_3, "y3.gif", R.string.Desc_y3,"D1_M3_Reps_3","D1_M3_Series_3","D1_M3_Peso_3","D1_M3_Notas_3");
        wordsList.add(word2);

        //position 3
        Word word3 = new Word(R.string.y149, R.string.musculo_3, "y149.gif", R.string.Desc_y149,"D1_M3_Reps_4","D1_M3_Series_4","D1_M3_Peso_4","D1_M3_Notas_4");
        wordsList.add(word3);

        //position 4
        Word word4 = new Word(R.string.y204, R.string.musculo_3, "y204.gif", R.string.Desc_y204,"D1_M3_Reps_5","D1_M3_Series_5","D1_M3_Peso_5","D1_M3_Notas_5");
        wordsList.add(word4);

        //position 5
        Word word5 = new Word(R.string.y221, R.string.musculo_3, "y221.gif", R.string.Desc_y221,"D1_M3_Reps_6","D1_M3_Series_6","D1_M3_Peso_6","D1_M3_Notas_6");
        wordsList.add(word5);

        //position 6
        Word word6 = new Word(R.string.y222, R.string.musculo_3, "y222.gif", R.string.Desc_y222,"D1_M3_Reps_7","D1_M3_Series_7","D1_M3_Peso_7","D1_M3_Notas_7");
        wordsList.add(word6);

        //position 7
        Word word7 = new Word(R.string.y223, R.string.musculo_3, "y223.gif", R.string.Desc_y223,"D1_M3_Reps_8","D1_M3_Series_8","D1_M3_Peso_8","D1_M3_Notas_8");
        wordsList.add(word7);

        //position 8
        Word word8 = new Word(R.string.y224, R.string.musculo_3, "y224.gif", R.string.Desc_y224,"D1_M3_Reps_9","D1_M3_Series_9","D1_M3_Peso_9","D1_M3_Notas_9");
        wordsList.add(word8);

        //position 9
        Word word9 = new Word(R.string.y225, R.string.musculo_3, "y225.gif", R.string.Desc_y225,"D1_M3_Reps_10","D1_M3_Series_10","D1_M3_Peso_10","D1_M3_Notas_10");
        wordsList.add(word9);

        //position 10
        Word word10 = new Word(R.string.y226, R.string.musculo_3, "y226.gif", R.string.Desc_y226,"D1_M3_Reps_11","D1_M3_Series_11","D1_M3_Peso_11","D1_M3_Notas_11");
        wordsList.add(word10);

        //position 11
        Word word11 = new Word(R.string.y227, R.string.musculo_3, "y227.gif", R.string.Desc_y227,"D1_M3_Reps_12","D1_M3_Series_12","D1_M3_Peso_12","D1_M3_Notas_12");
        wordsList.add(word11);

        //position 12
        Word word12 = new Word(R.string.y228, R.string.musculo_3, "y228.gif", R.string.Desc_y228,"D1_M3_Reps_13","D1_M3_Series_13","D1_M3_Peso_13","D1_M3_Notas_13");
        wordsList.add(word12);

        //position 13
        Word word13 = new Word(R.string.y229, R.string.musculo_3, "y229.gif", R.string.Desc_y229,"D1_M3_Reps_14","D1_M3_Series_14","D1_M3_Peso_14","D1_M3_Notas_14");
        wordsList.add(word13);

        //position 14
        Word word14 = new Word(R.string.y230, R.string.musculo_3, "y230.gif", R.string.Desc_y230,"D1_M3_Reps_15","D1_M3_Series_15","D1_M3_Peso_15","D1_M3_Notas_15");
        wordsList.add(word14);

        //position 15
        Word word15 = new Word(R.string.y231, R.string.musculo_3, "y231.gif", R.string.Desc_y231,"D1_M3_Reps_16","D1_M3_Series_16","D1_M3_Peso_16","D1_M3_Notas_16");
        wordsList.add(word15);

        //position 16
        Word word16 = new Word(R.string.y232, R.string.musculo_3, "y232.gif", R.string.Desc_y232,"D1_M3_Reps_17","D1_M3_Series_17","D1_M3_Peso_17","D1_M3_Notas_17");
        wordsList.add(word16);

        //position 17
        Word word17 = new Word(R.string.y233, R.string.musculo_3, "y233.gif", R.string.Desc_y233,"D1_M3_Reps_18","D1_M3_Series_18","D1_M3_Peso_18","D1_M3_Notas_18");
        wordsList.add(word17);

        //position 18
        Word word18 = new Word(R.string.y235, R.string.musculo_3, "y235.gif", R.string.Desc_y235,"D1_M3_Reps_19","D1_M3_Series_19","D1_M3_Peso_19","D1_M3_Notas_19");
        wordsList.add(word18);

        //position 19
        Word word19 = new Word(R.string.y236, R.string.musculo_3, "y236.gif", R.string.Desc_y236,"D1_M3_Reps_20","D1_M3_Series_20","D1_M3_Peso_20","D1_M3_Notas_20");
        wordsList.add(word19);

        //position 20
        Word word20 = new Word(R.string.y237, R.string.musculo_3, "y237.gif", R.string.Desc_y237,"D1_M3_Reps_21","D1_M3_Series_21","D1_M3_Peso_21","D1_M3_Notas_21");
        wordsList.add(word20);

        //position 21
        Word word21 = new Word(R.string.y238, R.string.musculo_3, "y238.gif", R.string.Desc_y238,"D1_M3_Reps_22","D1_M3_Series_22","D1_M3_Peso_22","D1_M3_Notas_22");
        wordsList.add(word21);



    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only once onCreateView has assigned it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Needs mBottomBanner to be assigned already. It builds a request that registers DEVICE_ID as
     * a test device and starts loading at once, before the list is built.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks have empty bodies, so loading or closing an ad triggers nothing in this
        // fragment.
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
        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released here, when the fragment itself is destroyed, not when its view is
        // torn down. onCreateView also releases it if it replaces the banner first.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

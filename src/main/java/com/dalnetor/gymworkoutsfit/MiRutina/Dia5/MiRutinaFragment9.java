/*
 * Shows a fixed catalogue of 37 exercise entries in a one-column RecyclerView with a banner ad at
 * the bottom. onCreateView inflates the layout, loads the banner, wires a RecyclerAdapter9 to
 * wordsList with this fragment as its click listener, then fills the list through
 * prepareWordsList. A tap on an entry copies that entry's fields into the "spWords" shared
 * preferences and starts WordActivity, so the data reaches the next screen through preferences
 * rather than intent extras. The banner is paused, resumed and destroyed from the matching
 * fragment lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia5;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter9;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class; it has no effect at run time.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment9 extends Fragment implements RecyclerAdapter9.ClickListener {

    /**
     * Created in onCreateView over wordsList, with this fragment registered as its listener, so
     * itemClicked receives its taps.
     */
    RecyclerAdapter9 mRecyclerAdapter;
    /**
     * Holds the entries in display order; itemClicked indexes it by the adapter position, so the
     * adapter's positions must follow the order of the adds in prepareWordsList.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /*******************
     * Publicidad
     *******************/
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that requests made from the matching device
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Opened on the "spWords" file in private mode; itemClicked writes the selected entry here for
     * the next screen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click rather than reused between clicks.
     */
    private SharedPreferences.Editor mEditor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //**********************************************************
        // Banner Ad
        //**********************************************************
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // The banner must be taken from the new view before setUpBottomBanner, which calls loadAd
        // on this field.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        //**********************************************************
        // FIN Banner Ad
        //**********************************************************

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new empty list on every call, so recreating the view does not append a second copy of
        // the 37 entries.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter9(getContext(), wordsList);

        // Tells the RecyclerView that adapter changes do not alter its own size, letting it skip
        // relaying itself out on item updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);



        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);


        // A span count of 1 lays items out in one column, like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object handed to the adapter above; the adds follow setAdapter and
        // no notify call comes after them.
        prepareWordsList();

        return view;
    }



    @Override
    public void itemClicked(View view, int position) {
        // Position comes straight from the adapter; a position outside 0 to 36 would make get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        // getWord, getPartOfSpeech and getTexto return int values, which here are the R.string ids
        // given as the first, second and fourth constructor arguments in prepareWordsList.
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Pass the selected exercise to WordActivity through shared preferences
        mEditor = mSharedPreferences.edit();
        // The eight keys written here ("word", "pos", "gif", "texto", "reps", "series", "peso",
        // "notas") overwrite whatever the previous click stored, so only the last selection is
        // kept.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // Whatever getReps, getSeries, getPeso and getNotas return is stored unchanged; for the
        // entries in prepareWordsList these come from the last four string arguments.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously, so the values are in place before startActivity is called
        // below.
        mEditor.commit();


        // No extras are attached; the selection travels only through the preferences written
        // above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }

    /**
     * Each entry is built from a name string id, the muscle string id (R.string.musculo_9 for
     * every entry), a gif file name, a description string id and four string literals for reps,
     * series, weight and notes. For example the first entry gets "y83.gif" and "D5_M9_Reps_1", and
     * itemClicked at position 0 stores those values under "gif" and "reps".
     */
    private void prepareWordsList() {

        // Order of these adds sets the on-screen order and the position each entry has in
        // itemClicked.
        Word word1 = new Word(R.string.y83, R.string.musculo_9, "y83.gif", R.string.Desc_y83, "D5_M9_Reps_1", "D5_M9_Series_1", "D5_M9_Peso_1", "D5_M9_Notas_1");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y86, R.string.musculo_9, "y86.gif", R.string.Desc_y86, "D5_M9_Reps_2", "D5_M9_Series_2", "D5_M9_Peso_2", "D5_M9_Notas_2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y90, R.string.musculo_9, "y90.gif", R.string.Desc_y90, "D5_M9_Reps_3", "D5_M9_Series_3", "D5_M9_Peso_3", "D5_M9_Notas_3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y94, R.string.musculo_9, "y94.gif", R.string.Desc_y90, "D5_M9_Reps_4", "D5_M9_Series_4", "D5_M9_Peso_4", "D5_M9_Notas_4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y117, R.string.musculo_9, "y117.gif", R.string.Desc_y117, "D5_M9_Reps_5", "D5_M9_Series_5", "D5_M9_Peso_5", "D5_M9_Notas_5");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y118, R.string.musculo_9, "y118.gif", R.string.Desc_y118, "D5_M9_Reps_6", "D5_M9_Series_6", "D5_M9_Peso_6", "D5_M9_Notas_6");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y119, R.string.musculo_9, "y119.gif", R.string.Desc_y119, "D5_M9_Reps_7", "D5_M9_Series_7", "D5_M9_Peso_7", "D5_M9_Notas_7");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y120, R.string.musculo_9, "y120.gif", R.string.Desc_y120, "D5_M9_Reps_8", "D5_M9_Series_8", "D5_M9_Peso_8", "D5_M9_Notas_8");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y129, R.string.musculo_9, "y129.gif", R.string.Desc_y129, "D5_M9_Reps_9", "D5_M9_Series_9", "D5_M9_Peso_9", "D5_M9_Notas_9");
        wordsList.add(word9);

        Word word10 = new Word(R.string.y132, R.string.musculo_9, "y132.gif", R.string.Desc_y132, "D5_M9_Reps_10", "D5_M9_Series_10", "D5_M9_Peso_10", "D5_M9_Notas_10");
        wordsList.add(word10);

        Word word11 = new Word(R.string.y288, R.string.musculo_9, "y288.gif", R.string.Desc_y288, "D5_M9_Reps_11", "D5_M9_Series_11", "D5_M9_Peso_11", "D5_M9_Notas_11");
        wordsList.add(word11);

        Word word12 = new Word(R.string.y289, R.string.musculo_9, "y289.gif", R.string.Desc_y289, "D5_M9_Reps_12", "D5_M9_Series_12", "D5_M9_Peso_12", "D5_M9_Notas_12");
        wordsList.add(word12);

        Word word13 = new Word(R.string.y290, R.string.musculo_9, "y290.gif", R.string.Desc_y290, "D5_M9_Reps_13", "D5_M9_Series_13", "D5_M9_Peso_13", "D5_M9_Notas_13");
        wordsList.add(word13);

        Word word14 = new Word(R.string.y291, R.string.musculo_9, "y291.gif", R.string.Desc_y291, "D5_M9_Reps_14", "D5_M9_Series_14", "D5_M9_Peso_14", "D5_M9_Notas_14");
        wordsList.add(word14);

        Word word15 = new Word(R.string.y292, R.string.musculo_9, "y292.gif", R.string.Desc_y292, "D5_M9_Reps_15", "D5_M9_Series_15", "D5_M9_Peso_15", "D5_M9_Notas_15");
        wordsList.add(word15);

        Word word16 = new Word(R.string.y293, R.string.musculo_9, "y293.gif", R.string.Desc_y293, "D5_M9_Reps_16", "D5_M9_Series_16", "D5_M9_Peso_16", "D5_M9_Notas_16");
        wordsList.add(word16);

        Word word17 = new Word(R.string.y294, R.string.musculo_9, "y294.gif", R.string.Desc_y294, "D5_M9_Reps_17", "D5_M9_Series_17", "D5_M9_Peso_17", "D5_M9_Notas_17");
        wordsList.add(word17);

        Word word18 = new Word(R.string.y295, R.string.musculo_9, "y295.gif", R.string.Desc_y295, "D5_M9_Reps_18", "D5_M9_Series_18", "D5_M9_Peso_18", "D5_M9_Notas_18");
        wordsList.add(word18);

        Word word19 = new Word(R.string.y296, R.string.musculo_9, "y296.gif", R.string.Desc_y296, "D5_M9_Reps_19", "D5_M9_Series_19", "D5_M9_Peso_19", "D5_M9_Notas_19");
        wordsList.add(word19);

        Word word20 = new Word(R.string.y297, R.string.musculo_9, "y297.gif", R.string.Desc_y297, "D5_M9_Reps_20", "D5_M9_Series_20", "D5_M9_Peso_20", "D5_M9_Notas_20");
        wordsList.add(word20);

        Word word21 = new Word(R.string.y298, R.string.musculo_9, "y298.gif", R.string.Desc_y298, "D5_M9_Reps_21", "D5_M9_Series_21", "D5_M9_Peso_21", "D5_M9_Notas_21");
        wordsList.add(word21);

        Word word22 = new Word(R.string.y299, R.string.musculo_9, "y299.gif", R.string.Desc_y299, "D5_M9_Reps_22", "D5_M9_Series_22", "D5_M9_Peso_22", "D5_M9_Notas_22");
        wordsList.add(word22);

        Word word23 = new Word(R.string.y300, R.string.musculo_9, "y300.gif", R.string.Desc_y300, "D5_M9_Reps_23", "D5_M9_Series_23", "D5_M9_Peso_23", "D5_M9_Notas_23");
        wordsList.add(word23);

        Word word24 = new Word(R.string.y301, R.string.musculo_9, "y301.gif", R.string.Desc_y301, "D5_M9_Reps_24", "D5_M9_Series_24", "D5_M9_Peso_24", "D5_M9_Notas_24");
        wordsList.add(word24);

        Word word25 = new Word(R.string.y302, R.string.musculo_9, "y302.gif", R.string.Desc_y302, "D5_M9_Reps_25", "D5_M9_Series_25", "D5_M9_Peso_25", "D5_M9_Notas_25");
        wordsList.add(word25);

        Word word26 = new Word(R.string.y303, R.string.musculo_9, "y303.gif", R.string.Desc_y303, "D5_M9_Reps_26", "D5_M9_Series_26", "D5_M9_Peso_26", "D5_M9_Notas_26");
        wordsList.add(word26);

        Word word27 = new Word(R.string.y304, R.string.musculo_9, "y304.gif", R.string.Desc_y304, "D5_M9_Reps_27", "D5_M9_Series_27", "D5_M9_Peso_27", "D5_M9_Notas_27");
        wordsList.add(word27);

        Word word28 = new Word(R.string.y305, R.string.musculo_9, "y305.gif", R.string.Desc_y305, "D5_M9_Reps_28", "D5_M9_Series_28", "D5_M9_Peso_28", "D5_M9_Notas_28");
        wordsList.add(word28);

        Word word29 = new Word(R.string.y306, R.string.musculo_9, "y306.gif", R.string.Desc_y306, "D5_M9_Reps_29", "D5_M9_Series_29", "D5_M9_Peso_29", "D5_M9_Notas_29");
        wordsList.add(word29);

        Word word30 = new Word(R.string.y307, R.string.musculo_9, "y307.gif", R.string.Desc_y307, "D5_M9_Reps_31", "D5_M9_Series_31", "D5_M9_Peso_31", "D5_M9_Notas_31");
        wordsList.add(word30);

        Word word31 = new Word(R.string.y308, R.string.musculo_9, "y308.gif", R.string.Desc_y308, "D5_M9_Reps_32", "D5_M9_Series_32", "D5_M9_Peso_32", "D5_M9_Notas_32");
        wordsList.add(word31);

        Word word32 = new Word(R.string.y309, R.string.musculo_9, "y309.gif", R.string.Desc_y309, "D5_M9_Reps_33", "D5_M9_Series_33", "D5_M9_Peso_33", "D5_M9_Notas_33");
        wordsList.add(word32);

        Word word33 = new Word(R.string.y310, R.string.musculo_9, "y310.gif", R.string.Desc_y310, "D5_M9_Reps_34", "D5_M9_Series_34", "D5_M9_Peso_34", "D5_M9_Notas_34");
        wordsList.add(word33);

        Word word34 = new Word(R.string.y311, R.string.musculo_9, "y311.gif", R.string.Desc_y311, "D5_M9_Reps_35", "D5_M9_Series_35", "D5_M9_Peso_35", "D5_M9_Notas_35");
        wordsList.add(word34);

        Word word35 = new Word(R.string.y312, R.string.musculo_9, "y312.gif", R.string.Desc_y312, "D5_M9_Reps_36", "D5_M9_Series_36", "D5_M9_Peso_36", "D5_M9_Notas_36");
        wordsList.add(word35);

        Word word36 = new Word(R.string.y313, R.string.musculo_9, "y313.gif", R.string.Desc_y313, "D5_M9_Reps_37", "D5_M9_Series_37", "D5_M9_Peso_37", "D5_M9_Notas_37");
        wordsList.add(word36);

        Word word37 = new Word(R.string.y314, R.string.musculo_9, "y314.gif", R.string.Desc_y314, "D5_M9_Reps_38", "D5_M9_Series_38", "D5_M9_Peso_38", "D5_M9_Notas_38");
        // After this add the list holds 37 entries, positions 0 to 36.
        wordsList.add(word37);
    }

    @Override
    public void onResume() {
        // Calls super first, as Fragment lifecycle overrides require, before resuming the banner.
        super.onResume();
        // Null check covers a resume that happens before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * Builds one request and starts loading it into the current banner; it runs once per
     * onCreateView call.
     */
    private void setUpBottomBanner() {
        //request ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Starts the load before the listener is attached on the next statement.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so a loaded or closed ad triggers no extra work here.
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    public void onPause() {
        // Pausing the banner while the fragment is not in the foreground stops its ad activity
        // until onResume resumes it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        // The banner is destroyed here, at the end of the fragment's life; a banner from an
        // earlier view is destroyed in onCreateView instead.
        super.onDestroy();
        // Null check covers a fragment destroyed before onCreateView ever ran.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

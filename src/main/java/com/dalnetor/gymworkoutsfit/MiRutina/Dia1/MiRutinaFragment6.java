/*
 * Shows a one-column list of exercise entries in a RecyclerView with an ad banner below it, and
 * opens WordActivity for whichever entry is tapped. onCreateView inflates the layout, starts the
 * banner's ad load, builds the adapter over wordsList, registers this fragment as its click
 * listener and then fills the list. itemClicked copies the tapped Word's fields into the "spWords"
 * SharedPreferences before starting WordActivity, so the selection reaches that activity through
 * preferences rather than intent extras. The lifecycle callbacks forward resume, pause and destroy
 * to the banner, and onDestroyView clears the banner field so later callbacks skip it.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreateView and used again in itemClicked, so a click before onCreateView has run
     * would find it null.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click; no edit is kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Rebuilt from scratch in each onCreateView. itemClicked indexes this list with the clicked
     * position, so it assumes the adapter shows entries in this same order.
     */
    private List<Word> wordsList;
    RecyclerAdapter6 mRecyclerAdapter;
    /**
     * Passed to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the fragment view
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Set up ad and word array list
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner directly.
        setUpBottomBanner();
        // itemClicked writes the selection into this private preferences file, so anything reading
        // the selection must open the same "spWords" name.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        //Set up RecyclerView
        mRecyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter is created while wordsList is still empty; prepareWordsList fills it further
        // down.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this registration, taps on rows never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so each row holds exactly one entry.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter. It is safe to repeat on each view creation only because wordsList
        // was just replaced by a new empty list, which keeps entries from being added twice.
        prepareWordsList();
        return rootView;
    }



    /**
     * Receives the adapter position of the tapped row. A position outside 0 to 48 would make
     * wordsList.get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {

        //Get the word for the item that was clicked
        Word word = wordsList.get(position);

        // The int values read here are what prepareWordsList passed as resource ids, such as
        // R.string.y4 for the first entry.
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();


        //Save the selected word id to Shared Preferences for use in WordActivity
        mEditor = mSharedPreferences.edit();
        // Keys "word", "pos", "gif" and "texto" are overwritten on each click, so only the last
        // tapped entry is kept.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

         // These four strings are stored under fixed keys alongside the ids above, so one click
         // replaces all eight values together.
         String reps = word.getReps();
         String series = word.getSeries();
         String peso = word.getPeso();
         String notas = word.getNotas();


    mEditor.putString("reps", reps);
    mEditor.putString("series", series);
    mEditor.putString("peso", peso);
    mEditor.putString("notas", notas);

        //Commit changes
        mEditor.commit();

        //Start WordActivity
        Intent intent = new Intent(getContext(), WordActivity.class);
        // The intent carries no extras; WordActivity gets the tapped entry only from the
        // preferences written above.
        startActivity(intent);
    }

    /**
     * Create the ArrayList of Word objects to populate the RecyclerView with
     */
    private void prepareWordsList() {

        // Builds 49 entries, word through word48, all with R.string.musculo_6 as the second
        // argument, which itemClicked later stores under "pos". Each gif file name repeats its
        // name resource, for example R.string.y4 with "y4.gif". The number at the end of the four
        // key strings follows the list index plus one up to word28, which uses suffix 29. From
        // word29 on it is the index plus two, so word29 uses D1_M6_Reps_31.
        Word word = new Word(R.string.y4, R.string.musculo_6, "y4.gif", R.string.Desc_y4,
                "D1_M6_Reps_1", "D1_M6_Series_1", "D1_M6_Peso_1", "D1_M6_Notas_1");
        wordsList.add(word);
        Word word1 = new Word(R.string.y5, R.string.musculo_6, "y5.gif", R.string.Desc_y5,
                "D1_M6_Reps_2", "D1_M6_Series_2", "D1_M6_Peso_2", "D1_M6_Notas_2");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y6, R.string.musculo_6, "y6.gif", R.string.Desc_y6,
                "D1_M6_Reps_3", "D1_M6_Series_3", "D1_M6_Peso_3", "D1_M6_Notas_3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y7, R.string.musculo_6, "y7.gif", R.string.Desc_y7,
                "D1_M6_Reps_4", "D1_M6_Series_4", "D1_M6_Peso_4", "D1_M6_Notas_4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y8, R.string.musculo_6, "y8.gif", R.string.Desc_y8,
                "D1_M6_Reps_5", "D1_M6_Series_5", "D1_M6_Peso_5", "D1_M6_Notas_5");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y9, R.string.musculo_6, "y9.gif", R.string.Desc_y9,
                "D1_M6_Reps_6", "D1_M6_Series_6", "D1_M6_Peso_6", "D1_M6_Notas_6");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y10, R.string.musculo_6, "y10.gif", R.string.Desc_y10,
                "D1_M6_Reps_7", "D1_M6_Series_7", "D1_M6_Peso_7", "D1_M6_Notas_7");
        wordsList.add(word6);
        Word word7 = new Word(R.string.y11, R.string.musculo_6, "y11.gif", R.string.Desc_y11,
                "D1_M6_Reps_8", "D1_M6_Series_8", "D1_M6_Peso_8", "D1_M6_Notas_8");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y12, R.string.musculo_6, "y12.gif", R.string.Desc_y12,
                "D1_M6_Reps_9", "D1_M6_Series_9", "D1_M6_Peso_9", "D1_M6_Notas_9");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y13, R.string.musculo_6, "y13.gif", R.string.Desc_y13,
                "D1_M6_Reps_10", "D1_M6_Series_10", "D1_M6_Peso_10", "D1_M6_Notas_10");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y14, R.string.musculo_6, "y14.gif", R.string.Desc_y14,
                "D1_M6_Reps_11", "D1_M6_Series_11", "D1_M6_Peso_11", "D1_M6_Notas_11");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y15, R.string.musculo_6, "y15.gif", R.string.Desc_y15,
                "D1_M6_Reps_12", "D1_M6_Series_12", "D1_M6_Peso_12", "D1_M6_Notas_12");
        wordsList.add(word11);
        Word word12 = new Word(R.string.y16, R.string.musculo_6, "y16.gif", R.string.Desc_y16,
                "D1_M6_Reps_13", "D1_M6_Series_13", "D1_M6_Peso_13", "D1_M6_Notas_13");
        wordsList.add(word12);
        Word word13 = new Word(R.string.y17, R.string.musculo_6, "y17.gif", R.string.Desc_y17,
                "D1_M6_Reps_14", "D1_M6_Series_14", "D1_M6_Peso_14", "D1_M6_Notas_14");
        wordsList.add(word13);
        Word word14 = new Word(R.string.y18, R.string.musculo_6, "y18.gif", R.string.Desc_y18,
                "D1_M6_Reps_15", "D1_M6_Series_15", "D1_M6_Peso_15", "D1_M6_Notas_15");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y19, R.string.musculo_6, "y19.gif", R.string.Desc_y19,
                "D1_M6_Reps_16", "D1_M6_Series_16", "D1_M6_Peso_16", "D1_M6_Notas_16");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y20, R.string.musculo_6, "y20.gif", R.string.Desc_y20,
                "D1_M6_Reps_17", "D1_M6_Series_17", "D1_M6_Peso_17", "D1_M6_Notas_17");
        wordsList.add(word16);
        Word word17 = new Word(R.string.y21, R.string.musculo_6, "y21.gif", R.string.Desc_y21,
                "D1_M6_Reps_18", "D1_M6_Series_18", "D1_M6_Peso_18", "D1_M6_Notas_18");
        wordsList.add(word17);
        Word word18 = new Word(R.string.y22, R.string.musculo_6, "y22.gif", R.string.Desc_y22,
                "D1_M6_Reps_19", "D1_M6_Series_19", "D1_M6_Peso_19", "D1_M6_Notas_19");
        wordsList.add(word18);
        Word word19 = new Word(R.string.y23, R.string.musculo_6, "y23.gif", R.string.Desc_y23,
                "D1_M6_Reps_20", "D1_M6_Series_20", "D1_M6_Peso_20", "D1_M6_Notas_20");
        wordsList.add(word19);
        Word word20 = new Word(R.string.y24, R.string.musculo_6, "y24.gif", R.string.Desc_y24,
                "D1_M6_Reps_21", "D1_M6_Series_21", "D1_M6_Peso_21", "D1_M6_Notas_21");
        wordsList.add(word20);
        Word word21 = new Word(R.string.y25, R.string.musculo_6, "y25.gif", R.string.Desc_y25,
                "D1_M6_Reps_22", "D1_M6_Series_22", "D1_M6_Peso_22", "D1_M6_Notas_22");
        wordsList.add(word21);
        Word word22 = new Word(R.string.y26, R.string.musculo_6, "y26.gif", R.string.Desc_y26,
                "D1_M6_Reps_23", "D1_M6_Series_23", "D1_M6_Peso_23", "D1_M6_Notas_23");
        wordsList.add(word22);
        Word word23 = new Word(R.string.y27, R.string.musculo_6, "y27.gif", R.string.Desc_y27,
                "D1_M6_Reps_24", "D1_M6_Series_24", "D1_M6_Peso_24", "D1_M6_Notas_24");
        wordsList.add(word23);
        Word word24 = new Word(R.string.y28, R.string.musculo_6, "y28.gif", R.string.Desc_y28,
                "D1_M6_Reps_25", "D1_M6_Series_25", "D1_M6_Peso_25", "D1_M6_Notas_25");
        wordsList.add(word24);
        Word word25 = new Word(R.string.y29, R.string.musculo_6, "y29.gif", R.string.Desc_y29,
                "D1_M6_Reps_26", "D1_M6_Series_26", "D1_M6_Peso_26", "D1_M6_Notas_26");
        wordsList.add(word25);
        Word word26 = new Word(R.string.y30, R.string.musculo_6, "y30.gif", R.string.Desc_y30,
                "D1_M6_Reps_27", "D1_M6_Series_27", "D1_M6_Peso_27", "D1_M6_Notas_27");
        wordsList.add(word26);
        Word word27 = new Word(R.string.y31, R.string.musculo_6, "y31.gif", R.string.Desc_y31,
                "D1_M6_Reps_28", "D1_M6_Series_28", "D1_M6_Peso_28", "D1_M6_Notas_28");
        wordsList.add(word27);
        Word word28 = new Word(R.string.y32, R.string.musculo_6, "y32.gif", R.string.Desc_y32,
                "D1_M6_Reps_29", "D1_M6_Series_29", "D1_M6_Peso_29", "D1_M6_Notas_29");
        wordsList.add(word28);
        // Here the key suffix moves from 29 to 31, while the list index moves only from 28 to 29.
        Word word29 = new Word(R.string.y33, R.string.musculo_6, "y33.gif", R.string.Desc_y33,
                "D1_M6_Reps_31", "D1_M6_Series_31", "D1_M6_Peso_31", "D1_M6_Notas_31");
        wordsList.add(word29);
        Word word30 = new Word(R.string.y34, R.string.musculo_6, "y34.gif", R.string.Desc_y34,
                "D1_M6_Reps_32", "D1_M6_Series_32", "D1_M6_Peso_32", "D1_M6_Notas_32");
        wordsList.add(word30);
        // The name resources jump from y34 to y205 here, and the following entries continue in
        // steps of one through y220.
        Word word31 = new Word(R.string.y205, R.string.musculo_6, "y205.gif", R.string.Desc_y205,
                "D1_M6_Reps_33", "D1_M6_Series_33", "D1_M6_Peso_33", "D1_M6_Notas_33");
        wordsList.add(word31);
        Word word32 = new Word(R.string.y206, R.string.musculo_6, "y206.gif", R.string.Desc_y206,
                "D1_M6_Reps_34", "D1_M6_Series_34", "D1_M6_Peso_34", "D1_M6_Notas_34");
        wordsList.add(word32);
        Word word33 = new Word(R.string.y207, R.string.musculo_6, "y207.gif", R.string.Desc_y207,
                "D1_M6_Reps_35", "D1_M6_Series_35", "D1_M6_Peso_35", "D1_M6_Notas_35");
        wordsList.add(word33);
        Word word34 = new Word(R.string.y208, R.string.musculo_6, "y208.gif", R.string.Desc_y208,
                "D1_M6_Reps_36", "D1_M6_Series_36", "D1_M6_Peso_36", "D1_M6_Notas_36");
        wordsList.add(word34);
        Word word35 = new Word(R.string.y209, R.string.musculo_6, "y209.gif", R.string.Desc_y209,
                "D1_M6_Reps_37", "D1_M6_Series_37", "D1_M6_Peso_37", "D1_M6_Notas_37");
        wordsList.add(word35);
        Word word36 = new Word(R.string.y210, R.string.musculo_6, "y210.gif", R.string.Desc_y210,
                "D1_M6_Reps_38", "D1_M6_Series_38", "D1_M6_Peso_38", "D1_M6_Notas_38");
        wordsList.add(word36);
        Word word37 = new Word(R.string.y211, R.string.musculo_6, "y211.gif", R.string.Desc_y211,
                "D1_M6_Reps_39", "D1_M6_Series_39", "D1_M6_Peso_39", "D1_M6_Notas_39");
        wordsList.add(word37);
        Word word38 = new Word(R.string.y212, R.string.musculo_6, "y212.gif", R.string.Desc_y212,
                "D1_M6_Reps_40", "D1_M6_Series_40", "D1_M6_Peso_40", "D1_M6_Notas_40");
        wordsList.add(word38);
        Word word39 = new Word(R.string.y213, R.string.musculo_6, "y213.gif", R.string.Desc_y213,
                "D1_M6_Reps_41", "D1_M6_Series_41", "D1_M6_Peso_41", "D1_M6_Notas_41");
        wordsList.add(word39);
        Word word40 = new Word(R.string.y214, R.string.musculo_6, "y214.gif", R.string.Desc_y214,
                "D1_M6_Reps_42", "D1_M6_Series_42", "D1_M6_Peso_42", "D1_M6_Notas_42");
        wordsList.add(word40);
        Word word41 = new Word(R.string.y215, R.string.musculo_6, "y215.gif", R.string.Desc_y215,
                "D1_M6_Reps_43", "D1_M6_Series_43", "D1_M6_Peso_43", "D1_M6_Notas_43");
        wordsList.add(word41);
        Word word42 = new Word(R.string.y216, R.string.musculo_6, "y216.gif", R.string.Desc_y216,
                "D1_M6_Reps_44", "D1_M6_Series_44", "D1_M6_Peso_44", "D1_M6_Notas_44");
        wordsList.add(word42);
        Word word43 = new Word(R.string.y217, R.string.musculo_6, "y217.gif", R.string.Desc_y217,
                "D1_M6_Reps_45", "D1_M6_Series_45", "D1_M6_Peso_45", "D1_M6_Notas_45");
        wordsList.add(word43);
        Word word44 = new Word(R.string.y218, R.string.musculo_6, "y218.gif", R.string.Desc_y218,
                "D1_M6_Reps_46", "D1_M6_Series_46", "D1_M6_Peso_46", "D1_M6_Notas_46");
        wordsList.add(word44);
        Word word45 = new Word(R.string.y219, R.string.musculo_6, "y219.gif", R.string.Desc_y219,
                "D1_M6_Reps_47", "D1_M6_Series_47", "D1_M6_Peso_47", "D1_M6_Notas_47");
        wordsList.add(word45);
        Word word46 = new Word(R.string.y220, R.string.musculo_6, "y220.gif", R.string.Desc_y220,
                "D1_M6_Reps_48", "D1_M6_Series_48", "D1_M6_Peso_48", "D1_M6_Notas_48");
        wordsList.add(word46);
        // The last two entries jump again, to y315 and y316, with key suffixes 49 and 50.
        Word word47 = new Word(R.string.y315, R.string.musculo_6, "y315.gif", R.string.Desc_y315,
                "D1_M6_Reps_49", "D1_M6_Series_49", "D1_M6_Peso_49", "D1_M6_Notas_49");
        wordsList.add(word47);
        Word word48 = new Word(R.string.y316, R.string.musculo_6, "y316.gif", R.string.Desc_y316,
                "D1_M6_Reps_50", "D1_M6_Series_50", "D1_M6_Peso_50", "D1_M6_Notas_50");
        wordsList.add(word48);

    }

    /**
     * Resumes the banner together with the fragment. The null check covers the period after
     * onDestroyView has cleared the field.
     */
    @Override
    public void onResume(){
        super.onResume();
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses, again skipping it once the field has been
     * cleared.
     */
    @Override
    public void onPause(){
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner before the superclass tears the view down.
     */
    @Override
    public void onDestroyView(){
        // Each view owns its own banner, so it is released together with the view.
        if(mBottomBanner != null){
            mBottomBanner.destroy();
            // Clearing the field makes onResume, onPause and onDestroy skip the banner. A later
            // onCreateView looks up a new banner from the newly inflated layout.
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /**
     * Runs after the superclass's onDestroy. The destroy call below only happens if the field is
     * still set, which does not happen when onDestroyView has already run and cleared it.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Any banner still held when the fragment itself is destroyed is released here.
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

    /**
     * Set up the ad banner at the bottom of the screen
     */
    private void setUpBottomBanner(){
        // A new request is built on each call, which means once per onCreateView, with DEVICE_ID
        // registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Starts loading an ad as soon as the view is being created. The listener is attached only
        // after this call.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events lead to no action in this
        // fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }
}

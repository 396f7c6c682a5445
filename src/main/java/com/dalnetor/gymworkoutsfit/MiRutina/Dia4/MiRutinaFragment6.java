/*
 * Fragment that builds a fixed list of exercise entries, shows them in a single-column
 * RecyclerView, and opens WordActivity when one is tapped. onCreateView inflates the layout, sets
 * up a bottom AdMob banner, wires the adapter to wordsList and then fills the list through
 * prepareWordsList. A tap reaches itemClicked through the adapter's ClickListener callback.
 * itemClicked writes the chosen Word's fields into the "spWords" shared preferences before
 * starting the activity, so preferences are the only channel between the two screens here.
 * onResume, onPause and onDestroy forward the lifecycle to the banner.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia4;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link MiRutinaFragment6} class represents the screen that
 * shows the list of exercises to the users.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends  Fragment
        implements  RecyclerAdapter6.ClickListener{


    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from a device
     * with this id are marked as test requests; being public static, other classes can read it
     * too.
     */
    public static final String DEVICE_ID= "YOUR_TEST_DEVICE_ID";
    /**
     * Built in onCreateView with wordsList; the positions it reports to itemClicked are used
     * directly as indexes into wordsList, so the adapter and the list must keep the same order.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private Context mContext;

    //AdMob
    private AdView mBottomBanner;

    // Instance field, the list of words
    private List<Word> wordsList;

    // Instance field, Share references
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew from mSharedPreferences on every click, so each click stages and commits its
     * own batch of values.
     */
    private SharedPreferences.Editor mEditor;

    //Lista de ejercicios.
    private RecyclerView mRecyclerView;


    //Fragmento para el layout.
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Variable mylayout es la referencia a nuestro layout.
            View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

            //AdMob
            if (mBottomBanner != null) {
                // onCreateView can run more than once for the same fragment instance, for example
                // when its view is rebuilt, so the banner from the previous view is released
                // before the field is pointed at the new one.
                mBottomBanner.destroy();
            }
            // Must be assigned before setUpBottomBanner runs, because that method calls loadAd on
            // mBottomBanner without a null check.
            mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
            setUpBottomBanner();

            // Create an {@link SharedPreferences} file to store the next words
            mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

            // A fresh list on every view creation keeps the entry count fixed at 49:
            // prepareWordsList only appends, so reusing an old list would duplicate every exercise
            // when the view is rebuilt.
            wordsList = new ArrayList<>();

            // The RecyclerView is looked up in the layout just inflated, so the id recicladort
            // must exist in fragmento_mi_rutina or the later calls on mRecyclerView throw a
            // NullPointerException.
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

            mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);

            // Tells the RecyclerView that changes to the adapter's contents do not change the
            // RecyclerView's own size, which lets it skip a full relayout of itself on such
            // changes.
            mRecyclerView.setHasFixedSize(true);

            // Registers this fragment as the adapter's click target; without it taps on rows never
            // reach itemClicked.
            mRecyclerAdapter.setListener(this);

            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // A GridLayoutManager with a span count of 1 puts one item per row, so the grid
            // behaves as a vertical list.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

            mRecyclerView.setAdapter(mRecyclerAdapter);


            // Metodo que llena el array con las palabras
            prepareWordsList();


            return rootView;
        }

    @Override
    public void itemClicked(View view, int posicion) {


        // posicion comes from the adapter; for example a tap on the third row gives 2, which
        // selects the entry built from R.string.y6 in prepareWordsList.
        Word currentWord = wordsList.get(posicion);

        // Save the clicked current word info into the {@link SharedPreferences}
        int word = currentWord.getWord();
        // The name, part of speech and description are resource ids (ints), while the gif is a
        // plain file name string, which is why they go in with putInt and putString respectively.
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();


        //Word-Pos-Gif-Texto Store in SharedPreferences
        mEditor = mSharedPreferences.edit();
        // The keys "word", "pos", "gif" and "texto" are the names a reader of "spWords" must use
        // to get these values back; renaming any of them here breaks that lookup.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        //Reps-Series-Peso-Notas Get From the word
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        //Reps-Series-Peso-Notas Store in SharedPreferences
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously on the calling thread, so all eight values are saved before
        // the activity below is started; its boolean result is ignored.
        mEditor.commit();

        // Start the details screen
        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras; the details screen has only the preferences written above
        // to know which exercise was chosen.
        startActivity(wordActivityIntent);
    }

    /**
     * Prepare the list of exercises
     */
    private void prepareWordsList() {

        // Arguments in order: name string resource, R.string.musculo_6 (the same for every entry
        // in this list), gif file name, description resource, then the four per-entry keys whose
        // numeric suffix differs for each entry.
        Word word = new Word(R.string.y4, R.string.musculo_6,
                "y4.gif", R.string.Desc_y4,
                "D4_M6_Reps_1", "D4_M6_Series_1",
                "D4_M6_Peso_1", "D4_M6_Notas_1");
        // The order of add calls is the display order, and therefore the index itemClicked
        // receives for each row.
        wordsList.add(word);

        word = new Word(R.string.y5, R.string.musculo_6,
                "y5.gif", R.string.Desc_y5,
                "D4_M6_Reps_2", "D4_M6_Series_2",
                "D4_M6_Peso_2", "D4_M6_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y6, R.string.musculo_6,
                "y6.gif", R.string.Desc_y6,
                "D4_M6_Reps_3", "D4_M6_Series_3",
                "D4_M6_Peso_3", "D4_M6_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y7, R.string.musculo_6,
                "y7.gif", R.string.Desc_y7,
                "D4_M6_Reps_4", "D4_M6_Series_4",
                "D4_M6_Peso_4", "D4_M6_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y8, R.string.musculo_6,
                "y8.gif", R.string.Desc_y8,
                "D4_M6_Reps_5", "D4_M6_Series_5",
                "D4_M6_Peso_5", "D4_M6_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y9, R.string.musculo_6,
                "y9.gif", R.string.Desc_y9,
                "D4_M6_Reps_6", "D4_M6_Series_6",
                "D4_M6_Peso_6", "D4_M6_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y10, R.string.musculo_6,
                "y10.gif", R.string.Desc_y10,
                "D4_M6_Reps_7", "D4_M6_Series_7",
                "D4_M6_Peso_7", "D4_M6_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y11, R.string.musculo_6,
                "y11.gif", R.string.Desc_y11,
                "D4_M6_Reps_8", "D4_M6_Series_8",
                "D4_M6_Peso_8", "D4_M6_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y12, R.string.musculo_6,
                "y12.gif", R.string.Desc_y12,
                "D4_M6_Reps_9", "D4_M6_Series_9",
                "D4_M6_Peso_9", "D4_M6_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y13, R.string.musculo_6,
                "y13.gif", R.string.Desc_y13,
                "D4_M6_Reps_10", "D4_M6_Series_10",
                "D4_M6_Peso_10", "D4_M6_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y14, R.string.musculo_6,
                "y14.gif", R.string.Desc_y14,
                "D4_M6_Reps_11", "D4_M6_Series_11",
                "D4_M6_Peso_11", "D4_M6_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y15, R.string.musculo_6,
                "y15.gif", R.string.Desc_y15,
                "D4_M6_Reps_12", "D4_M6_Series_12",
                "D4_M6_Peso_12", "D4_M6_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y16, R.string.musculo_6,
                "y16.gif", R.string.Desc_y16,
                "D4_M6_Reps_13", "D4_M6_Series_13",
                "D4_M6_Peso_13", "D4_M6_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y17, R.string.musculo_6,
                "y17.gif", R.string.Desc_y17,
                "D4_M6_Reps_14", "D4_M6_Series_14",
                "D4_M6_Peso_14", "D4_M6_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y18, R.string.musculo_6,
                "y18.gif", R.string.Desc_y18,
                "D4_M6_Reps_15", "D4_M6_Series_15",
                "D4_M6_Peso_15", "D4_M6_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y19, R.string.musculo_6,
                "y19.gif", R.string.Desc_y19,
                "D4_M6_Reps_16", "D4_M6_Series_16",
                "D4_M6_Peso_16", "D4_M6_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y20, R.string.musculo_6,
                "y20.gif", R.string.Desc_y20,
                "D4_M6_Reps_17", "D4_M6_Series_17",
                "D4_M6_Peso_17", "D4_M6_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y21, R.string.musculo_6,
                "y21.gif", R.string.Desc_y21,
                "D4_M6_Reps_18", "D4_M6_Series_18",
                "D4_M6_Peso_18", "D4_M6_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y22, R.string.musculo_6,
                "y22.gif", R.string.Desc_y22,
                "D4_M6_Reps_19", "D4_M6_Series_19",
                "D4_M6_Peso_19", "D4_M6_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y23, R.string.musculo_6,
                "y23.gif", R.string.Desc_y23,
                "D4_M6_Reps_20", "D4_M6_Series_20",
                "D4_M6_Peso_20", "D4_M6_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.y24, R.string.musculo_6,
                "y24.gif", R.string.Desc_y24,
                "D4_M6_Reps_21", "D4_M6_Series_21",
                "D4_M6_Peso_21", "D4_M6_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.y25, R.string.musculo_6,
                "y25.gif", R.string.Desc_y25,
                "D4_M6_Reps_22", "D4_M6_Series_22",
                "D4_M6_Peso_22", "D4_M6_Notas_22");
        wordsList.add(word);

        word = new Word(R.string.y26, R.string.musculo_6,
                "y26.gif", R.string.Desc_y26,
                "D4_M6_Reps_23", "D4_M6_Series_23",
                "D4_M6_Peso_23", "D4_M6_Notas_23");
        wordsList.add(word);

        word = new Word(R.string.y27, R.string.musculo_6,
                "y27.gif", R.string.Desc_y27,
                "D4_M6_Reps_24", "D4_M6_Series_24",
                "D4_M6_Peso_24", "D4_M6_Notas_24");
        wordsList.add(word);

        word = new Word(R.string.y28, R.string.musculo_6,
                "y28.gif", R.string.Desc_y28,
                "D4_M6_Reps_25", "D4_M6_Series_25",
                "D4_M6_Peso_25", "D4_M6_Notas_25");
        wordsList.add(word);

        word = new Word(R.string.y29, R.string.musculo_6,
                "y29.gif", R.string.Desc_y29,
                "D4_M6_Reps_26", "D4_M6_Series_26",
                "D4_M6_Peso_26", "D4_M6_Notas_26");
        wordsList.add(word);

        word = new Word(R.string.y30, R.string.musculo_6,
                "y30.gif", R.string.Desc_y30,
                "D4_M6_Reps_27", "D4_M6_Series_27",
                "D4_M6_Peso_27", "D4_M6_Notas_27");
        wordsList.add(word);

        word = new Word(R.string.y31, R.string.musculo_6,
                "y31.gif", R.string.Desc_y31,
                "D4_M6_Reps_28", "D4_M6_Series_28",
                "D4_M6_Peso_28", "D4_M6_Notas_28");
        wordsList.add(word);

        word = new Word(R.string.y32, R.string.musculo_6,
                "y32.gif", R.string.Desc_y32,
                "D4_M6_Reps_29", "D4_M6_Series_29",
                "D4_M6_Peso_29", "D4_M6_Notas_29");
        wordsList.add(word);

        word = new Word(R.string.y33, R.string.musculo_6,
                "y33.gif", R.string.Desc_y33,
                "D4_M6_Reps_31", "D4_M6_Series_31",
                "D4_M6_Peso_31", "D4_M6_Notas_31");
        wordsList.add(word);

        word = new Word(R.string.y34, R.string.musculo_6,
                "y34.gif", R.string.Desc_y34,
                "D4_M6_Reps_32", "D4_M6_Series_32",
                "D4_M6_Peso_32", "D4_M6_Notas_32");
        wordsList.add(word);

        // Entries no longer follow one numbering from here on: resource and gif names continue
        // with y205, while the key suffixes simply carry on from the previous entry.
        word = new Word(R.string.y205, R.string.musculo_6,
                "y205.gif", R.string.Desc_y205,
                "D4_M6_Reps_33", "D4_M6_Series_33",
                "D4_M6_Peso_33", "D4_M6_Notas_33");
        wordsList.add(word);

        word = new Word(R.string.y206, R.string.musculo_6,
                "y206.gif", R.string.Desc_y206,
                "D4_M6_Reps_34", "D4_M6_Series_34",
                "D4_M6_Peso_34", "D4_M6_Notas_34");
        wordsList.add(word);

        word = new Word(R.string.y207, R.string.musculo_6,
                "y207.gif", R.string.Desc_y207,
                "D4_M6_Reps_35", "D4_M6_Series_35",
                "D4_M6_Peso_35", "D4_M6_Notas_35");
        wordsList.add(word);

        word = new Word(R.string.y208, R.string.musculo_6,
                "y208.gif", R.string.Desc_y208,
                "D4_M6_Reps_36", "D4_M6_Series_36",
                "D4_M6_Peso_36", "D4_M6_Notas_36");
        wordsList.add(word);

        word = new Word(R.string.y209, R.string.musculo_6,
                "y209.gif", R.string.Desc_y209,
                "D4_M6_Reps_37", "D4_M6_Series_37",
                "D4_M6_Peso_37", "D4_M6_Notas_37");
        wordsList.add(word);

        word = new Word(R.string.y210, R.string.musculo_6,
                "y210.gif", R.string.Desc_y210,
                "D4_M6_Reps_38", "D4_M6_Series_38",
                "D4_M6_Peso_38", "D4_M6_Notas_38");
        wordsList.add(word);

        word = new Word(R.string.y211, R.string.musculo_6,
                "y211.gif", R.string.Desc_y211,
                "D4_M6_Reps_39", "D4_M6_Series_39",
                "D4_M6_Peso_39", "D4_M6_Notas_39");
        wordsList.add(word);

        word = new Word(R.string.y212, R.string.musculo_6,
                "y212.gif", R.string.Desc_y212,
                "D4_M6_Reps_40", "D4_M6_Series_40",
                "D4_M6_Peso_40", "D4_M6_Notas_40");
        wordsList.add(word);

        word = new Word(R.string.y213, R.string.musculo_6,
                "y213.gif", R.string.Desc_y213,
                "D4_M6_Reps_41", "D4_M6_Series_41",
                "D4_M6_Peso_41", "D4_M6_Notas_41");
        wordsList.add(word);

        word = new Word(R.string.y214, R.string.musculo_6,
                "y214.gif", R.string.Desc_y214,
                "D4_M6_Reps_42", "D4_M6_Series_42",
                "D4_M6_Peso_42", "D4_M6_Notas_42");
        wordsList.add(word);

        word = new Word(R.string.y215, R.string.musculo_6,
                "y215.gif", R.string.Desc_y215,
                "D4_M6_Reps_43", "D4_M6_Series_43",
                "D4_M6_Peso_43", "D4_M6_Notas_43");
        wordsList.add(word);

        word = new Word(R.string.y216, R.string.musculo_6,
                "y216.gif", R.string.Desc_y216,
                "D4_M6_Reps_44", "D4_M6_Series_44",
                "D4_M6_Peso_44", "D4_M6_Notas_44");
        wordsList.add(word);

        word = new Word(R.string.y217, R.string.musculo_6,
                "y217.gif", R.string.Desc_y217,
                "D4_M6_Reps_45", "D4_M6_Series_45",
                "D4_M6_Peso_45", "D4_M6_Notas_45");
        wordsList.add(word);


        // When adding an entry, give it a key suffix not used by any other entry so that its four
        // keys stay distinct.
        word = new Word(R.string.y218, R.string.musculo_6,
                "y218.gif", R.string.Desc_y218,
                "D4_M6_Reps_46", "D4_M6_Series_46",
                "D4_M6_Peso_46", "D4_M6_Notas_46");
        wordsList.add(word);

        word = new Word(R.string.y219, R.string.musculo_6,
                "y219.gif", R.string.Desc_y219,
                "D4_M6_Reps_47", "D4_M6_Series_47",
                "D4_M6_Peso_47", "D4_M6_Notas_47");
        wordsList.add(word);

        word = new Word(R.string.y220, R.string.musculo_6,
                "y220.gif", R.string.Desc_y220,
                "D4_M6_Reps_48", "D4_M6_Series_48",
                "D4_M6_Peso_48", "D4_M6_Notas_48");
        wordsList.add(word);

        // Same pattern again: the gif file name always matches the name of the string resource,
        // here y315, and a new entry needs both a string and a Desc_ resource of that name.
        word = new Word(R.string.y315, R.string.musculo_6,
                "y315.gif", R.string.Desc_y315,
                "D4_M6_Reps_49", "D4_M6_Series_49",
                "D4_M6_Peso_49", "D4_M6_Notas_49");
        wordsList.add(word);

        word = new Word(R.string.y316, R.string.musculo_6,
                "y316.gif", R.string.Desc_y316,
                "D4_M6_Reps_50", "D4_M6_Series_50",
                "D4_M6_Peso_50", "D4_M6_Notas_50");
        wordsList.add(word);

    }

    /**
     * Resume the adView when the screen is shown again
     */
    @Override
    public void onResume() {
        // The superclass call comes first, as Fragment lifecycle methods require; the null check
        // covers a resume with no banner assigned.
        super.onResume();
        if(mBottomBanner != null){
            // Restarts the banner that onPause paused, so it works again once the fragment is back
            // on screen.
            mBottomBanner.resume();
        }
    }

    /**
     * Set up the bottom banner of the activity
     */
    private void setUpBottomBanner(){
        // Builds a request that marks DEVICE_ID as a test device, then loads it into the banner
        // found in onCreateView.
        AdRequest bottomBannerRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bottomBannerRequest);
        // The listener is attached after loadAd; both callbacks have empty bodies, so ad load and
        // close events have no effect on this screen.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}

            @Override
            public void onAdClosed() {}
        });
    }

    /**
     * Pause the adView when the screen is not
     * the "on top screen"
     */
    @Override
    public  void onPause(){
        // Pauses the banner whenever the fragment stops being the screen on top; onResume undoes
        // this.
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    /**
     * Destroy the adView and close all the refs to it
     */
    @Override
    public void onDestroy(){
        // Destroys the banner from the last view created; banners from earlier views are destroyed
        // in onCreateView when they are replaced.
        super.onDestroy();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }


}

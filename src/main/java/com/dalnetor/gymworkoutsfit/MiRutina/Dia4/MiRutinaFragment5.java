/*
 * Shows a one-column list of twenty exercise entries above a bottom banner ad. onCreateView
 * inflates the layout, loads the banner, opens the private "spWords" preferences file and binds an
 * adapter to a list that prepareWordsList then fills. A tap on a row copies that entry's fields
 * into the preferences file and starts WordActivity. The selection is passed only through that
 * file, since the Intent carries no extras. The pause, resume and destroy callbacks are passed on
 * to the banner so its lifecycle follows the fragment's.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Registered as the test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Created anew on each onCreateView; it reports taps back through itemClicked because this
     * fragment sets itself as its listener.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    //ADMOB
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //ADMOB
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opened once per view creation; itemClicked relies on this being set before any row can
        // be tapped.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // The list is still empty here and is filled by prepareWordsList after setAdapter, with no
        // change notification in between.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs on the fresh list made above, so recreating the view never adds a second copy of
        // the twenty entries.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and indexes the same list, so it matches the order
        // in which prepareWordsList added entries.
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every key written below is overwritten on each tap, so the file only ever holds the most
        // recently tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // Each entry was built with strings such as "D4_M5_Reps_1". Whatever these getters return
        // is stored as a String under the fixed keys below.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);


        // commit writes synchronously, so the values are stored before the activity below is
        // started.
        mEditor.commit();
        startActivity(new Intent(getContext(),WordActivity.class));
    }

    /**
     * Appends twenty entries, each with R.string.musculo_5 as its second argument. The trailing
     * strings follow the pattern D4_M5_<field>_<n>, where n is the 1-based list position. For
     * example, the entry at index 9 carries "D4_M5_Reps_10". Inserting an entry mid-list shifts
     * every later position that itemClicked reads.
     */
    private void prepareWordsList() {

        //MI1_Word
        Word mWord1 = new Word (R.string.y1, R.string.musculo_5, "y1.gif", R.string.Desc_y1, "D4_M5_Reps_1","D4_M5_Series_1","D4_M5_Peso_1","D4_M5_Notas_1");
        wordsList.add(mWord1);

        //MI2_Word
        Word mWord2 = new Word (R.string.y2, R.string.musculo_5, "y2.gif", R.string.Desc_y2, "D4_M5_Reps_2","D4_M5_Series_2","D4_M5_Peso_2","D4_M5_Notas_2");
        wordsList.add(mWord2);

        //MI3_Word
        Word mWord3 = new Word (R.string.y3, R.string.musculo_5, "y3.gif", R.string.Desc_y3, "D4_M5_Reps_3","D4_M5_Series_3","D4_M5_Peso_3","D4_M5_Notas_3");
        wordsList.add(mWord3);

        //MI4_Word
        Word mWord4 = new Word (R.string.y140, R.string.musculo_5, "y140.gif", R.string.Desc_y140, "D4_M5_Reps_4","D4_M5_Series_4","D4_M5_Peso_4","D4_M5_Notas_4");
        wordsList.add(mWord4);

        //MI5_Word
        Word mWord5 = new Word (R.string.y141, R.string.musculo_5, "y141.gif", R.string.Desc_y141, "D4_M5_Reps_5","D4_M5_Series_5","D4_M5_Peso_5","D4_M5_Notas_5");
        wordsList.add(mWord5);

        //MI6_Word
        Word mWord6 = new Word (R.string.y142, R.string.musculo_5, "y142.gif", R.string.Desc_y142, "D4_M5_Reps_6","D4_M5_Series_6","D4_M5_Peso_6","D4_M5_Notas_6");
        wordsList.add(mWord6);

        //MI7_Word
        Word mWord7 = new Word (R.string.y143, R.string.musculo_5, "y143.gif", R.string.Desc_y143, "D4_M5_Reps_7","D4_M5_Series_7","D4_M5_Peso_7","D4_M5_Notas_7");
        wordsList.add(mWord7);

        //MI8_Word
        Word mWord8 = new Word (R.string.y144, R.string.musculo_5, "y144.gif", R.string.Desc_y144, "D4_M5_Reps_8","D4_M5_Series_8","D4_M5_Peso_8","D4_M5_Notas_8");
        wordsList.add(mWord8);

        //MI9_Word
        Word mWord9 = new Word (R.string.y147, R.string.musculo_5, "y147.gif", R.string.Desc_y147, "D4_M5_Reps_9","D4_M5_Series_9","D4_M5_Peso_9","D4_M5_Notas_9");
        wordsList.add(mWord9);

        //MI10_Word
        Word mWord10 = new Word (R.string.y201, R.string.musculo_5, "y201.gif", R.string.Desc_y201, "D4_M5_Reps_10","D4_M5_Series_10","D4_M5_Peso_10","D4_M5_Notas_10");
        wordsList.add(mWord10);

        //MI11_Word
        Word mWord11 = new Word (R.string.y202, R.string.musculo_5, "y202.gif", R.string.Desc_y202, "D4_M5_Reps_11","D4_M5_Series_11","D4_M5_Peso_11","D4_M5_Notas_11");
        wordsList.add(mWord11);

        //MI12_Word
        Word mWord12 = new Word (R.string.y203, R.string.musculo_5, "y203.gif", R.string.Desc_y203, "D4_M5_Reps_12","D4_M5_Series_12","D4_M5_Peso_12","D4_M5_Notas_12");
        wordsList.add(mWord12);

        //MI13_Word
        Word mWord13 = new Word (R.string.y225, R.string.musculo_5, "y225.gif", R.string.Desc_y225, "D4_M5_Reps_13","D4_M5_Series_13","D4_M5_Peso_13","D4_M5_Notas_13");
        wordsList.add(mWord13);

        //MI14_Word
        Word mWord14 = new Word (R.string.y226, R.string.musculo_5, "y226.gif", R.string.Desc_y226, "D4_M5_Reps_14","D4_M5_Series_14","D4_M5_Peso_14","D4_M5_Notas_14");
        wordsList.add(mWord14);

        //MI15_Word
        Word mWord15 = new Word (R.string.y227, R.string.musculo_5, "y227.gif", R.string.Desc_y227, "D4_M5_Reps_15","D4_M5_Series_15","D4_M5_Peso_15","D4_M5_Notas_15");
        wordsList.add(mWord15);

        //MI16_Word
        Word mWord16 = new Word (R.string.y228, R.string.musculo_5, "y228.gif", R.string.Desc_y228, "D4_M5_Reps_16","D4_M5_Series_16","D4_M5_Peso_16","D4_M5_Notas_16");
        wordsList.add(mWord16);

        //MI17_Word
        Word mWord17 = new Word (R.string.y229, R.string.musculo_5, "y229.gif", R.string.Desc_y229, "D4_M5_Reps_17","D4_M5_Series_17","D4_M5_Peso_17","D4_M5_Notas_17");
        wordsList.add(mWord17);

        //MI18_Word
        Word mWord18 = new Word (R.string.y230, R.string.musculo_5, "y230.gif", R.string.Desc_y230, "D4_M5_Reps_18","D4_M5_Series_18","D4_M5_Peso_18","D4_M5_Notas_18");
        wordsList.add(mWord18);

        //MI19_Word
        Word mWord19 = new Word (R.string.y231, R.string.musculo_5, "y231.gif", R.string.Desc_y231, "D4_M5_Reps_19","D4_M5_Series_19","D4_M5_Peso_19","D4_M5_Notas_19");
        wordsList.add(mWord19);

        //MI20_Word
        Word mWord20 = new Word (R.string.y234, R.string.musculo_5, "y234.gif", R.string.Desc_y234, "D4_M5_Reps_20","D4_M5_Series_20","D4_M5_Peso_20","D4_M5_Notas_20");
        // The last entry ends up at index 19, the highest position itemClicked can receive.
        wordsList.add(mWord20);

    }

    // Métodos De ADMOB
    @Override
    public void onResume() {
        super.onResume();
        // Guards against the banner never having been assigned because no view was created.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request is built fresh on each view creation and is loaded at once into the banner
        // found in the just-inflated layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events have no effect. The listener is
        // attached after loadAd has been called.
        mBottomBanner.setAdListener(new AdListener(){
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
        // Pauses the banner whenever the fragment is paused; onResume resumes it with the same
        // null guard.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner when the fragment itself is destroyed. Banners from earlier
        // views were already released in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

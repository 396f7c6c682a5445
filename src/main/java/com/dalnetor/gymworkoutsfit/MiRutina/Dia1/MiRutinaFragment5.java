/*
 * Shows a single-column list of twenty exercise entries under a bottom banner ad. onCreateView
 * inflates the layout, loads the ad, opens the "spWords" preferences and fills the list that the
 * adapter shares. When a row is clicked, itemClicked copies that entry's eight fields into those
 * preferences and then starts WordActivity, so both the preferences and the list must already be
 * set up by onCreateView. The resume, pause and destroy callbacks pass the fragment's lifecycle on
 * to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation turns off lint's API-level check for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment
        implements RecyclerAdapter5.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so that one device gets test ads instead of
     * live ones.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C"; //Test Device
    /**
     * Assigned in onCreateView, and the lifecycle methods null-check it before forwarding calls to
     * it.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each click rather than reused.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * The adapter is built from this same list object, so the rows it shows and the positions
     * passed to itemClicked both index into this list.
     */
    private List<Word> wordsList;
    RecyclerAdapter5 mRecyclerAdapter;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If the view is created again for the same fragment instance, the banner from the
        // previous view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) layout.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Uses the private preferences file "spWords", which itemClicked writes to.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recicladort);
        // The adapter gets the empty list here, and prepareWordsList fills it before this method
        // returns, which is before the RecyclerView's first layout pass.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1)); // (Number Of Columns)
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // A new list is created on each call to onCreateView, so filling it here never adds
        // duplicate rows.
        prepareWordsList();

        return layout;
    }

    /**
     * Reads the entry at the clicked position and stores its three ints, gif name, description id
     * and four key strings under fixed keys. It then commits the values and starts WordActivity
     * with an Intent that carries no extras.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously before startActivity is called. Its boolean result is
        // ignored.
        mEditor.commit();

        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivityIntent);

    }

    /**
     * Adds twenty entries that all share R.string.musculo_5, and each has its own title, gif file
     * and description. The four strings at the end follow the pattern
     * D1_M5_<Reps|Series|Peso|Notas>_<n>, where n is the 1-based list position. For example, the
     * third entry uses "D1_M5_Reps_3" and "D1_M5_Notas_3".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y1, R.string.musculo_5, "y1.gif", R.string.Desc_y1,
                "D1_M5_Reps_1", "D1_M5_Series_1", "D1_M5_Peso_1", "D1_M5_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_5, "y2.gif", R.string.Desc_y2,
                "D1_M5_Reps_2", "D1_M5_Series_2", "D1_M5_Peso_2", "D1_M5_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_5, "y3.gif", R.string.Desc_y3,
                "D1_M5_Reps_3", "D1_M5_Series_3", "D1_M5_Peso_3", "D1_M5_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_5, "y140.gif", R.string.Desc_y140,
                "D1_M5_Reps_4", "D1_M5_Series_4", "D1_M5_Peso_4", "D1_M5_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_5, "y141.gif", R.string.Desc_y141,
                "D1_M5_Reps_5", "D1_M5_Series_5", "D1_M5_Peso_5", "D1_M5_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_5, "y142.gif", R.string.Desc_y142,
                "D1_M5_Reps_6", "D1_M5_Series_6", "D1_M5_Peso_6", "D1_M5_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y143, R.string.musculo_5, "y143.gif", R.string.Desc_y143,
                "D1_M5_Reps_7", "D1_M5_Series_7", "D1_M5_Peso_7", "D1_M5_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y144, R.string.musculo_5, "y144.gif", R.string.Desc_y144,
                "D1_M5_Reps_8", "D1_M5_Series_8", "D1_M5_Peso_8", "D1_M5_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y147, R.string.musculo_5, "y147.gif", R.string.Desc_y147,
                "D1_M5_Reps_9", "D1_M5_Series_9", "D1_M5_Peso_9", "D1_M5_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_5, "y201.gif", R.string.Desc_y201,
                "D1_M5_Reps_10", "D1_M5_Series_10", "D1_M5_Peso_10", "D1_M5_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_5, "y202.gif", R.string.Desc_y202,
                "D1_M5_Reps_11", "D1_M5_Series_11", "D1_M5_Peso_11", "D1_M5_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_5, "y203.gif", R.string.Desc_y203,
                "D1_M5_Reps_12", "D1_M5_Series_12", "D1_M5_Peso_12", "D1_M5_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_5, "y225.gif", R.string.Desc_y225,
                "D1_M5_Reps_13", "D1_M5_Series_13", "D1_M5_Peso_13", "D1_M5_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_5, "y226.gif", R.string.Desc_y226,
                "D1_M5_Reps_14", "D1_M5_Series_14", "D1_M5_Peso_14", "D1_M5_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_5, "y227.gif", R.string.Desc_y227,
                "D1_M5_Reps_15", "D1_M5_Series_15", "D1_M5_Peso_15", "D1_M5_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_5, "y228.gif", R.string.Desc_y228,
                "D1_M5_Reps_16", "D1_M5_Series_16", "D1_M5_Peso_16", "D1_M5_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_5, "y229.gif", R.string.Desc_y229,
                "D1_M5_Reps_17", "D1_M5_Series_17", "D1_M5_Peso_17", "D1_M5_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_5, "y230.gif", R.string.Desc_y230,
                "D1_M5_Reps_18", "D1_M5_Series_18", "D1_M5_Peso_18", "D1_M5_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_5, "y231.gif", R.string.Desc_y231,
                "D1_M5_Reps_19", "D1_M5_Series_19", "D1_M5_Peso_19", "D1_M5_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.musculo_5, "y234.gif", R.string.Desc_y234,
                "D1_M5_Reps_20", "D1_M5_Series_20", "D1_M5_Peso_20", "D1_M5_Notas_20");
        wordsList.add(word);


    }

    @Override
    public void onResume() {
        // The superclass call runs first, and the banner is resumed after it.
        super.onResume();
        if (mBottomBanner != null) mBottomBanner.resume();
    }

    private void setUpBottomBanner() {
        // The builder registers the test-device ID, and loadAd then starts fetching the ad into
        // the view.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so neither loading nor closing the ad triggers any action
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
        super.onPause();
        // The banner is paused after the fragment's own pause.
        if (mBottomBanner != null) mBottomBanner.pause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy, the field still refers to the destroyed view until onCreateView replaces
        // it.
        if (mBottomBanner != null) mBottomBanner.destroy();
    }

}

/*
 * Shows a fixed list of 22 Word entries in a single-column RecyclerView with a bottom ad banner,
 * and opens WordActivity for the entry the user taps. onCreateView wires everything up: it sets up
 * the banner, opens the "spWords" preferences, builds the adapter around wordsList, registers this
 * fragment as the adapter's click listener and then fills the list. On a tap, itemClicked copies
 * the chosen entry's values into "spWords" under fixed keys and commits them before starting
 * WordActivity. The lifecycle callbacks pause, resume and destroy the banner along with the
 * fragment.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter3.ClickListener so that the adapter can report taps back to
 * itemClicked with the tapped position.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment implements RecyclerAdapter3.ClickListener {
    /**
     * Passed to addTestDevice in each ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private RecyclerView mRecyclerView;
    /**
     * The list behind the adapter; only prepareWordsList fills it, and itemClicked indexes it
     * directly by the tapped position.
     */
    private List<Word> wordsList;

    /**
     * Kept as a field so that a later onCreateView can destroy the previous banner before
     * replacing it.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    RecyclerAdapter3 mRecyclerAdapter;

    /**
     * Stays public and takes no arguments because the framework recreates fragments through this
     * constructor.
     */
    public MiRutinaFragment3() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The fragment instance can outlive its view, so a banner left from an earlier
        // onCreateView is released here before the field points to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // MODE_PRIVATE limits the "spWords" file to this app; itemClicked writes the selected
        // entry into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter gets wordsList while the list is still empty; prepareWordsList adds the
        // entries at the end of this method.
        mRecyclerAdapter = new RecyclerAdapter3(getContext(),wordsList);

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the entries out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used as the list index directly; for example, position 3 selects the
        // fourth entry, which is built from R.string.y149 and the strings ending in _4.
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Every tap writes all eight values to the same fixed keys, so each tap replaces what the
        // previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so the values are saved before WordActivity is started on
        // the next line.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds the entries in display order. The number after each "D5_M3_" prefix is the list
     * position plus one, and every entry passes R.string.musculo_3 as its second argument.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y1, R.string.musculo_3, "y1.gif", R.string.Desc_y1, "D5_M3_Reps_1","D5_M3_Series_1","D5_M3_Peso_1","D5_M3_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_3, "y2.gif", R.string.Desc_y2,"D5_M3_Reps_2","D5_M3_Series_2","D5_M3_Peso_2","D5_M3_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_3, "y3.gif", R.string.Desc_y3,"D5_M3_Reps_3","D5_M3_Series_3","D5_M3_Peso_3","D5_M3_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y149, R.string.musculo_3, "y149.gif", R.string.Desc_y149,"D5_M3_Reps_4","D5_M3_Series_4","D5_M3_Peso_4","D5_M3_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y204, R.string.musculo_3, "y204.gif", R.string.Desc_y204,"D5_M3_Reps_5","D5_M3_Series_5","D5_M3_Peso_5","D5_M3_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y221, R.string.musculo_3, "y221.gif", R.string.Desc_y221,"D5_M3_Reps_6","D5_M3_Series_6","D5_M3_Peso_6","D5_M3_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y222, R.string.musculo_3, "y222.gif", R.string.Desc_y222,"D5_M3_Reps_7","D5_M3_Series_7","D5_M3_Peso_7","D5_M3_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y223, R.string.musculo_3, "y223.gif", R.string.Desc_y223,"D5_M3_Reps_8","D5_M3_Series_8","D5_M3_Peso_8","D5_M3_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y224, R.string.musculo_3, "y224.gif", R.string.Desc_y224,"D5_M3_Reps_9","D5_M3_Series_9","D5_M3_Peso_9","D5_M3_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_3, "y225.gif", R.string.Desc_y225,"D5_M3_Reps_10","D5_M3_Series_10","D5_M3_Peso_10","D5_M3_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_3, "y226.gif", R.string.Desc_y226,"D5_M3_Reps_11","D5_M3_Series_11","D5_M3_Peso_11","D5_M3_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_3, "y227.gif", R.string.Desc_y227,"D5_M3_Reps_12","D5_M3_Series_12","D5_M3_Peso_12","D5_M3_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_3, "y228.gif", R.string.Desc_y228,"D5_M3_Reps_13","D5_M3_Series_13","D5_M3_Peso_13","D5_M3_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_3, "y229.gif", R.string.Desc_y229,"D5_M3_Reps_14","D5_M3_Series_14","D5_M3_Peso_14","D5_M3_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_3, "y230.gif", R.string.Desc_y230,"D5_M3_Reps_15","D5_M3_Series_15","D5_M3_Peso_15","D5_M3_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_3, "y231.gif", R.string.Desc_y231,"D5_M3_Reps_16","D5_M3_Series_16","D5_M3_Peso_16","D5_M3_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y232, R.string.musculo_3, "y232.gif", R.string.Desc_y232,"D5_M3_Reps_17","D5_M3_Series_17","D5_M3_Peso_17","D5_M3_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y233, R.string.musculo_3, "y233.gif", R.string.Desc_y233,"D5_M3_Reps_18","D5_M3_Series_18","D5_M3_Peso_18","D5_M3_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y235, R.string.musculo_3, "y235.gif", R.string.Desc_y235,"D5_M3_Reps_19","D5_M3_Series_19","D5_M3_Peso_19","D5_M3_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y236, R.string.musculo_3, "y236.gif", R.string.Desc_y236,"D5_M3_Reps_20","D5_M3_Series_20","D5_M3_Peso_20","D5_M3_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.y237, R.string.musculo_3, "y237.gif", R.string.Desc_y237,"D5_M3_Reps_21","D5_M3_Series_21","D5_M3_Peso_21","D5_M3_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.y238, R.string.musculo_3, "y238.gif", R.string.Desc_y238,"D5_M3_Reps_22","D5_M3_Series_22","D5_M3_Peso_22","D5_M3_Notas_22");
        wordsList.add(word);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Resumes the banner when the fragment comes back to the foreground; the null check skips
        // this when no banner has been assigned.
        if (mBottomBanner!=null) mBottomBanner.resume();
    }

    /**
     * Builds a request that registers DEVICE_ID as a test device and starts loading the banner. It
     * needs mBottomBanner already assigned, which onCreateView does just before calling it.
     */
    private void setUpBottomBanner() {

        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);

        mBottomBanner.setAdListener(new AdListener(){
            public void onAdLoaded(){
            }
            public void onAdClosed(){
            }
        });
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pauses the banner while the fragment is out of the foreground, matching the resume call
        // in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed, not just its view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Lists 17 fixed Word entries in a one-column RecyclerView under a bottom ad banner, and opens
 * WordActivity for whichever entry is tapped. onCreateView sets up the banner, opens the "spWords"
 * preferences, attaches an adapter over wordsList with this fragment as its click listener, and
 * finally fills the list. itemClicked writes the tapped entry's values into "spWords" under fixed
 * keys, commits them, and then starts WordActivity. The pause, resume and destroy callbacks
 * forward the fragment's lifecycle to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as RecyclerAdapter4's ClickListener, so taps come back to itemClicked together with the row
 * position.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment4 extends Fragment implements RecyclerAdapter4.ClickListener {
    /**
     * Passed to addTestDevice in each request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter; prepareWordsList fills it and itemClicked reads it by position.
     */
    private List<Word> wordsList;

    /**
     * Kept across view recreations so that onCreateView can destroy an older banner first.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    RecyclerAdapter4 mRecyclerAdapter;

    /**
     * The framework re-instantiates fragments through a public no-argument constructor, so this
     * one must stay.
     */
    public MiRutinaFragment4() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // A second onCreateView on the same instance would otherwise drop the earlier banner
        // without destroying it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked stores the selected entry in this private "spWords" file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is created over the still-empty wordsList; the entries are added by
        // prepareWordsList at the end of this method.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1, each entry takes a full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // For example, position 5 returns the sixth entry, which is built from R.string.y140 and
        // the strings ending in _6.
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // A new editor is taken on each tap; the fixed keys mean that only the latest tapped entry
        // stays stored.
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

        // The synchronous commit finishes before WordActivity is launched below.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds the entries in display order; each "D5_M4_" suffix equals the position plus one.
     * R.string.y229 to y231 also appear in MiRutinaFragment3's list, but here they carry D5_M4_
     * strings, so each fragment passes its own set for them.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y76, R.string.musculo_4, "y76.gif", R.string.Desc_y76, "D5_M4_Reps_1","D5_M4_Series_1","D5_M4_Peso_1","D5_M4_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y77, R.string.musculo_4, "y77.gif", R.string.Desc_y77,"D5_M4_Reps_2","D5_M4_Series_2","D5_M4_Peso_2","D5_M4_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y78, R.string.musculo_4, "y78.gif", R.string.Desc_y78,"D5_M4_Reps_3","D5_M4_Series_3","D5_M4_Peso_3","D5_M4_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y79, R.string.musculo_4, "y79.gif", R.string.Desc_y79,"D5_M4_Reps_4","D5_M4_Series_4","D5_M4_Peso_4","D5_M4_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y80, R.string.musculo_4, "y80.gif", R.string.Desc_y80,"D5_M4_Reps_5","D5_M4_Series_5","D5_M4_Peso_5","D5_M4_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_4, "y140.gif", R.string.Desc_y140,"D5_M4_Reps_6","D5_M4_Series_6","D5_M4_Peso_6","D5_M4_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_4, "y141.gif", R.string.Desc_y141,"D5_M4_Reps_7","D5_M4_Series_7","D5_M4_Peso_7","D5_M4_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_4, "y142.gif", R.string.Desc_y142,"D5_M4_Reps_8","D5_M4_Series_8","D5_M4_Peso_8","D5_M4_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y145, R.string.musculo_4, "y145.gif", R.string.Desc_y145,"D5_M4_Reps_9","D5_M4_Series_9","D5_M4_Peso_9","D5_M4_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y146, R.string.musculo_4, "y146.gif", R.string.Desc_y146,"D5_M4_Reps_10","D5_M4_Series_10","D5_M4_Peso_10","D5_M4_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y148, R.string.musculo_4, "y148.gif", R.string.Desc_y148,"D5_M4_Reps_11","D5_M4_Series_11","D5_M4_Peso_11","D5_M4_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_4, "y201.gif", R.string.Desc_y201,"D5_M4_Reps_12","D5_M4_Series_12","D5_M4_Peso_12","D5_M4_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_4, "y202.gif", R.string.Desc_y202,"D5_M4_Reps_13","D5_M4_Series_13","D5_M4_Peso_13","D5_M4_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_4, "y203.gif", R.string.Desc_y203,"D5_M4_Reps_14","D5_M4_Series_14","D5_M4_Peso_14","D5_M4_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_4, "y229.gif", R.string.Desc_y229,"D5_M4_Reps_15","D5_M4_Series_15","D5_M4_Peso_15","D5_M4_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_4, "y230.gif", R.string.Desc_y230,"D5_M4_Reps_16","D5_M4_Series_16","D5_M4_Peso_16","D5_M4_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_4, "y231.gif", R.string.Desc_y231,"D5_M4_Reps_17","D5_M4_Series_17","D5_M4_Peso_17","D5_M4_Notas_17");
        wordsList.add(word);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Resumes the banner when the fragment returns to the foreground, if a banner was
        // assigned.
        if (mBottomBanner!=null) mBottomBanner.resume();
    }

    /**
     * Needs mBottomBanner already assigned from the layout. It builds a request that registers
     * DEVICE_ID as a test device and starts loading the ad.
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
        // Pauses the banner while the fragment is out of the foreground; onResume undoes this.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Frees the banner when the fragment is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a fixed list of exercise entries in a single-column RecyclerView above a bottom ad banner,
 * and opens the tapped entry in WordActivity. onCreateView builds the list and registers this
 * fragment as the adapter's click listener. itemClicked then copies every field of the tapped Word
 * into the private "spWords" preferences before starting the activity, so those preferences carry
 * the selection between the two screens. The banner is paused, resumed and destroyed along with
 * the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter10;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback, so a tap on a row comes back to itemClicked with that
 * row's position.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment10 extends Fragment
        implements RecyclerAdapter10.ClickListener {

    /**
     * Rebuilt on every view creation; the order of entries is the position that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter10 mRecyclerAdapter;
    private AdView mBottomBanner;
    /**
     * Assigned only in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutinaFragment10(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If onCreateView runs again on the same instance, the previous banner is released before
        // the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each call means recreating the view does not append the three entries a
        // second time.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter10(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();

        return view ;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly; for example position 1 is the second entry, so
        // "word" gets R.string.y138 and "gif" gets "y138.gif".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Each click writes the same keys again, so the file only ever holds the most recently
        // chosen entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity is started
        // below.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Adds three entries at positions 0 to 2, each with a name string, a shared category string, a
     * gif file name, a description string and four labels that itemClicked stores as reps, series,
     * peso and notas.
     */
    private void prepareWordsList() { /* DIA 4 MUSCULOS 10 */
        Word word = new Word(R.string.y137, R.string.musculo_10, "y137.gif", R.string.Desc_y137,"D4_M10_Reps_1","D4_M10_Series_1","D4_M10_Peso_1","D4_M10_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y138, R.string.musculo_10, "y138.gif", R.string.Desc_y138,"D4_M10_Reps_2","D4_M10_Series_2","D4_M10_Peso_2","D4_M10_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y139, R.string.musculo_10, "y139.gif", R.string.Desc_y139,"D4_M10_Reps_3","D4_M10_Series_3","D4_M10_Peso_3","D4_M10_Notas_3");
        wordsList.add(word);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a call before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Registered on every ad request as the test device id.
     */
    public final static String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private void setUpBottomBanner(){
        // Starts loading a request that marks DEVICE_ID as a test device; the listener attached
        // afterwards has empty callbacks, so load and close events change nothing.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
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
        // Releases the banner's resources when the fragment itself is destroyed, pairing with the
        // pause and resume calls above.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

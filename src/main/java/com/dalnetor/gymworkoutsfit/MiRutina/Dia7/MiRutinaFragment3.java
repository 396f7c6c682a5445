/*
 * Shows a single-column list of exercises for the muscle group R.string.musculo_3, with an ad
 * banner, in the shared layout fragmento_mi_rutina. onCreateView first starts the banner, then
 * connects the RecyclerView to a RecyclerAdapter3 over wordsList, and only then fills that list. A
 * tap reaches itemClicked through the adapter's ClickListener. itemClicked copies the tapped
 * Word's fields into the private preferences file spWords and opens WordActivity. The lifecycle
 * callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment implements RecyclerAdapter3.ClickListener {


    private AdView mBottomBanner;
    /**
     * Added as a test device to every banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    RecyclerAdapter3 mRecyclerAdapter;
    /**
     * Rebuilt on each onCreateView; the positions passed to itemClicked index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Reassigned on every click and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);


        // The same fragment instance can create its view more than once, so a banner left from an
        // earlier view is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // MiRutinaFragment4 writes the same file with the same keys, so the stored selection is
        // whichever item was tapped last in either fragment.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on every view creation keeps a recreated view from holding the 22 entries
        // twice.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        // From here on, taps on adapter items call back into this fragment's itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter, so the adapter is built while wordsList is still empty; the
        // entries are added before the view is returned.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position is the list index: for example, 4 selects word4, whose resource is y204 and
        // whose keys end in _5.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Every value goes under a fixed key, so each click overwrites the previous selection
        // rather than adding to it.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() writes synchronously, so the values are stored before WordActivity is started
        // on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Adds 22 exercises in display order, all with part of speech musculo_3. The last four
     * arguments use the D7_M3 prefix plus a suffix of list index plus one. For example, word18
     * takes resource y235 with suffix _19, so the suffixes stay contiguous even where the resource
     * names skip a number.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y1, R.string.musculo_3, "y1.gif",    R.string.Desc_y1,"D7_M3_Reps_1", "D7_M3_Series_1", "D7_M3_Peso_1", "D7_M3_Notas_1");
        wordsList.add(word);
        Word word1 = new Word(R.string.y2, R.string.musculo_3, "y2.gif",  R.string.Desc_y2,  "D7_M3_Reps_2", "D7_M3_Series_2", "D7_M3_Peso_2", "D7_M3_Notas_2");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y3, R.string.musculo_3, "y3.gif",    R.string.Desc_y3,"D7_M3_Reps_3", "D7_M3_Series_3", "D7_M3_Peso_3", "D7_M3_Notas_3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y149, R.string.musculo_3, "y149.gif",    R.string.Desc_y149,"D7_M3_Reps_4", "D7_M3_Series_4", "D7_M3_Peso_4", "D7_M3_Notas_4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y204, R.string.musculo_3, "y204.gif",   R.string.Desc_y204, "D7_M3_Reps_5", "D7_M3_Series_5", "D7_M3_Peso_5", "D7_M3_Notas_5");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y221, R.string.musculo_3, "y221.gif",  R.string.Desc_y221, "D7_M3_Reps_6", "D7_M3_Series_6", "D7_M3_Peso_6", "D7_M3_Notas_6");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y222, R.string.musculo_3, "y222.gif",  R.string.Desc_y222, "D7_M3_Reps_7", "D7_M3_Series_7", "D7_M3_Peso_7", "D7_M3_Notas_7");
        wordsList.add(word6);
        Word word7 = new Word(R.string.y223, R.string.musculo_3, "y223.gif",  R.string.Desc_y223, "D7_M3_Reps_8", "D7_M3_Series_8", "D7_M3_Peso_8", "D7_M3_Notas_8");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y224, R.string.musculo_3, "y224.gif",    R.string.Desc_y224,"D7_M3_Reps_9", "D7_M3_Series_9", "D7_M3_Peso_9", "D7_M3_Notas_9");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y225, R.string.musculo_3, "y225.gif",  R.string.Desc_y225, "D7_M3_Reps_10", "D7_M3_Series_10", "D7_M3_Peso_10", "D7_M3_Notas_10");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y226, R.string.musculo_3, "y226.gif",  R.string.Desc_y226, "D7_M3_Reps_11", "D7_M3_Series_11", "D7_M3_Peso_11", "D7_M3_Notas_11");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y227, R.string.musculo_3, "y227.gif",  R.string.Desc_y227, "D7_M3_Reps_12", "D7_M3_Series_12", "D7_M3_Peso_12", "D7_M3_Notas_12");
        wordsList.add(word11);
        Word word12 = new Word(R.string.y228, R.string.musculo_3, "y228.gif",  R.string.Desc_y228, "D7_M3_Reps_13", "D7_M3_Series_13", "D7_M3_Peso_13", "D7_M3_Notas_13");
        wordsList.add(word12);
        Word word13 = new Word(R.string.y229, R.string.musculo_3, "y229.gif",   R.string.Desc_y229, "D7_M3_Reps_14", "D7_M3_Series_14", "D7_M3_Peso_14", "D7_M3_Notas_14");
        wordsList.add(word13);
        Word word14 = new Word(R.string.y230, R.string.musculo_3, "y230.gif",   R.string.Desc_y230, "D7_M3_Reps_15", "D7_M3_Series_15", "D7_M3_Peso_15", "D7_M3_Notas_15");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y231, R.string.musculo_3, "y231.gif",  R.string.Desc_y231, "D7_M3_Reps_16", "D7_M3_Series_16", "D7_M3_Peso_16", "D7_M3_Notas_16");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y232, R.string.musculo_3, "y232.gif",  R.string.Desc_y232, "D7_M3_Reps_17", "D7_M3_Series_17", "D7_M3_Peso_17", "D7_M3_Notas_17");
        wordsList.add(word16);
        Word word17 = new Word(R.string.y233, R.string.musculo_3, "y233.gif",  R.string.Desc_y233, "D7_M3_Reps_18", "D7_M3_Series_18", "D7_M3_Peso_18", "D7_M3_Notas_18");
        wordsList.add(word17);
        Word word18 = new Word(R.string.y235, R.string.musculo_3, "y235.gif",   R.string.Desc_y235, "D7_M3_Reps_19", "D7_M3_Series_19", "D7_M3_Peso_19", "D7_M3_Notas_19");
        wordsList.add(word18);
        Word word19 = new Word(R.string.y236, R.string.musculo_3, "y236.gif",   R.string.Desc_y236, "D7_M3_Reps_20", "D7_M3_Series_20", "D7_M3_Peso_20", "D7_M3_Notas_20");
        wordsList.add(word19);
        Word word20 = new Word(R.string.y237, R.string.musculo_3, "y237.gif",   R.string.Desc_y237, "D7_M3_Reps_21", "D7_M3_Series_21", "D7_M3_Peso_21", "D7_M3_Notas_21");
        wordsList.add(word20);
        Word word21 = new Word(R.string.y238, R.string.musculo_3, "y238.gif",  R.string.Desc_y238, "D7_M3_Reps_22", "D7_M3_Series_22", "D7_M3_Peso_22", "D7_M3_Notas_22");
        wordsList.add(word21);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where no banner was ever assigned, because only
        // onCreateView sets it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Requires mBottomBanner to be assigned already, which onCreateView does just before calling
     * this. The listener's two callbacks are empty, so load and close events have no effect.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the fragment. onCreateView also destroys a banner when
        // it replaces one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

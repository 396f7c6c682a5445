/*
 * Shows one workout list as a single-column RecyclerView of 22 exercises below a bottom banner ad,
 * and hands a tapped exercise on to WordActivity. onCreateView inflates the layout, loads the
 * banner and opens the "spWords" preferences. It then builds a fresh list, attaches the adapter
 * with this fragment as its click listener, and finally fills the list. itemClicked copies the
 * chosen Word's fields into "spWords" and starts WordActivity with a bare Intent, so the
 * preferences are the only channel for the selection. The lifecycle overrides pause, resume and
 * destroy the banner in step with the fragment.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia6;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment3  extends Fragment implements RecyclerAdapter3.ClickListener{

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are served as test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Private-mode file "spWords"; every tap overwrites the same eight keys, so only the most
     * recent selection is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    RecyclerAdapter3 mRecyclerAdapter;
    /**
     * Backing list for the adapter; an item's index here is the position that itemClicked
     * receives.
     */
    private List<Word> wordsList;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The fragment instance can outlive its view, so any banner left from an earlier
        // onCreateView is destroyed before the field is pointed at the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Must come after the findViewById above, because setUpBottomBanner calls methods on
        // mBottomBanner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation stops prepareWordsList from appending a second copy of
        // the 22 entries when the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the ClickListener, which routes taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays items out as a plain vertical
        // list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object that was handed to the adapter above.
        prepareWordsList();

        return view;
    }
    /**
     * Looks up the tapped Word by position, writes its eight fields under fixed keys, then
     * launches WordActivity. position must lie in 0..21, or get throws IndexOutOfBoundsException.
     * Example: position 3 stores word = R.string.y149, pos = R.string.musculo_3, gif = "y149.gif",
     * texto = R.string.Desc_y149 and reps = "D6_M3_Reps_4", whose suffix is the position plus one.
     */
    @Override
    public void itemClicked(View view, int position){

        Word checkWord = wordsList.get(position);

        int id = checkWord. getWord();
        int pos = checkWord.getPartOfSpeech();
        String gif = checkWord.getGif();
        int texto = checkWord.getTexto();

        // A new editor is taken on each tap; nothing is stored until commit below.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // These four are the per-exercise label strings given to the Word constructor, not numeric
        // values.
        String reps = checkWord.getReps();
        String series = checkWord.getSeries();
        String peso = checkWord.getPeso();
        String notas = checkWord.getNotas();


        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);

        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next lines.
        mEditor.commit();
        // No extras are attached; the selection travels only through "spWords".
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);


    }

    /**
     * Appends the exercises in display order. Each entry passes R.string.musculo_3 as its second
     * argument, plus its own name id, gif file, description id and four labels ending in its
     * 1-based position. The labels are literals, so reordering lines moves them with their
     * exercise but breaks the position-plus-one pattern.
     */
    private void prepareWordsList() {
        Word w1 = new Word(R.string.y1,R.string.musculo_3, "y1.gif",R.string.Desc_y1, "D6_M3_Reps_1","D6_M3_Series_1","D6_M3_Peso_1","D6_M3_Notas_1");
        wordsList.add(w1);

        Word w2 = new Word(R.string.y2,R.string.musculo_3,  "y2.gif",R.string.Desc_y2, "D6_M3_Reps_2","D6_M3_Series_2","D6_M3_Peso_2","D6_M3_Notas_2");
        wordsList.add(w2);

        Word w3 = new Word(R.string.y3,R.string.musculo_3,  "y3.gif",R.string.Desc_y3, "D6_M3_Reps_3","D6_M3_Series_3","D6_M3_Peso_3","D6_M3_Notas_3");
        wordsList.add(w3);

        Word w4 = new Word(R.string.y149,R.string.musculo_3,  "y149.gif",R.string.Desc_y149, "D6_M3_Reps_4","D6_M3_Series_4","D6_M3_Peso_4","D6_M3_Notas_4");
        wordsList.add(w4);

        Word w5 = new Word(R.string.y204,R.string.musculo_3,  "y204.gif",R.string.Desc_y204, "D6_M3_Reps_5","D6_M3_Series_5","D6_M3_Peso_5","D6_M3_Notas_5");
        wordsList.add(w5);

        Word w6 = new Word(R.string.y221,R.string.musculo_3,  "y221.gif",R.string.Desc_y221, "D6_M3_Reps_6","D6_M3_Series_6","D6_M3_Peso_6","D6_M3_Notas_6");
        wordsList.add(w6);

        Word w7 = new Word(R.string.y222,R.string.musculo_3,  "y222.gif",R.string.Desc_y222, "D6_M3_Reps_7","D6_M3_Series_7","D6_M3_Peso_7","D6_M3_Notas_7");
        wordsList.add(w7);

        Word w8 = new Word(R.string.y223,R.string.musculo_3,  "y223.gif",R.string.Desc_y223, "D6_M3_Reps_8","D6_M3_Series_8","D6_M3_Peso_8","D6_M3_Notas_8");
        wordsList.add(w8);

        Word w9 = new Word(R.string.y224,R.string.musculo_3,  "y224.gif",R.string.Desc_y224, "D6_M3_Reps_9","D6_M3_Series_9","D6_M3_Peso_9","D6_M3_Notas_9");
        wordsList.add(w9);

        Word w10 = new Word(R.string.y225,R.string.musculo_3, "y225.gif",R.string.Desc_y225, "D6_M3_Reps_10","D6_M3_Series_10","D6_M3_Peso_10","D6_M3_Notas_10");
        wordsList.add(w10);

        Word w11 = new Word(R.string.y226,R.string.musculo_3,  "y226.gif",R.string.Desc_y226, "D6_M3_Reps_11","D6_M3_Series_11","D6_M3_Peso_11","D6_M3_Notas_11");
        wordsList.add(w11);

        Word w12 = new Word(R.string.y227,R.string.musculo_3,  "y227.gif",R.string.Desc_y227, "D6_M3_Reps_12","D6_M3_Series_12","D6_M3_Peso_12","D6_M3_Notas_12");
        wordsList.add(w12);

        Word w13 = new Word(R.string.y228,R.string.musculo_3,  "y228.gif",R.string.Desc_y228, "D6_M3_Reps_13","D6_M3_Series_13","D6_M3_Peso_13","D6_M3_Notas_13");
        wordsList.add(w13);

        Word w14 = new Word(R.string.y229,R.string.musculo_3,  "y229.gif",R.string.Desc_y229, "D6_M3_Reps_14","D6_M3_Series_14","D6_M3_Peso_14","D6_M3_Notas_14");
        wordsList.add(w14);

        Word w15 = new Word(R.string.y230,R.string.musculo_3,  "y230.gif",R.string.Desc_y230, "D6_M3_Reps_15","D6_M3_Series_15","D6_M3_Peso_15","D6_M3_Notas_15");
        wordsList.add(w15);

        Word w16 = new Word(R.string.y231,R.string.musculo_3,  "y231.gif",R.string.Desc_y231, "D6_M3_Reps_16","D6_M3_Series_16","D6_M3_Peso_16","D6_M3_Notas_16");
        wordsList.add(w16);

        Word w17 = new Word(R.string.y232,R.string.musculo_3,  "y232.gif",R.string.Desc_y232, "D6_M3_Reps_17","D6_M3_Series_17","D6_M3_Peso_17","D6_M3_Notas_17");
        wordsList.add(w17);

        Word w18 = new Word(R.string.y233,R.string.musculo_3,  "y233.gif",R.string.Desc_y233, "D6_M3_Reps_18","D6_M3_Series_18","D6_M3_Peso_18","D6_M3_Notas_18");
        wordsList.add(w18);

        Word w19 = new Word(R.string.y235,R.string.musculo_3,  "y235.gif",R.string.Desc_y235, "D6_M3_Reps_19","D6_M3_Series_19","D6_M3_Peso_19","D6_M3_Notas_19");
        wordsList.add(w19);

        Word w20 = new Word(R.string.y236,R.string.musculo_3,  "y236.gif",R.string.Desc_y236, "D6_M3_Reps_20","D6_M3_Series_20","D6_M3_Peso_20","D6_M3_Notas_20");
        wordsList.add(w20);

        Word w21 = new Word(R.string.y237,R.string.musculo_3,  "y237.gif",R.string.Desc_y237, "D6_M3_Reps_21","D6_M3_Series_21","D6_M3_Peso_21","D6_M3_Notas_21");
        wordsList.add(w21);

        Word w22 = new Word(R.string.y238,R.string.musculo_3,  "y238.gif",R.string.Desc_y238, "D6_M3_Reps_22","D6_M3_Series_22","D6_M3_Peso_22","D6_M3_Notas_22");
        wordsList.add(w22);


    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner is assigned only in onCreateView, so this check and the ones below cover a
        // lifecycle callback that arrives when no view was created.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    /**
     * Builds one ad request with DEVICE_ID registered as a test device and starts loading it into
     * the current banner.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder() .addTestDevice(DEVICE_ID).build();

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

        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs when the fragment itself is destroyed; a banner from a discarded view is handled
        // instead by the check at the start of onCreateView.
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }

    }

}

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter11;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's minimum-API check for the whole class, so no call in this fragment is checked
 * against the app's minimum SDK at build time.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment11 extends Fragment implements RecyclerAdapter11.ClickListener {

    //Anuncio
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice, so ad requests from the device matching this value are served as
     * test ads. Other devices get normal ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter11 mRecyclerAdapter;
    /**
     * The same list instance is handed to the adapter and indexed by itemClicked. Its order is
     * therefore both the row order and the meaning of a click position.
     */
    private List<Word> wordsList;
    /**
     * Replaced with a fresh editor on every click. No edit carries over from one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    /**
     * Fragments need a public no-argument constructor, because the framework calls it when it
     * re-creates the fragment after a configuration change or process restart. Don't remove it or
     * add required arguments.
     */
    public MiRutinaFragment11() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The banner must be looked up before setUpBottomBanner runs, since that method calls
        // loadAd on this field without a null check.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached. MODE_PRIVATE keeps the "spWords" file readable by this app only. Any code that
        // writes the same file and keys overwrites what itemClicked stores.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every view creation keeps entries from piling up when onCreateView runs
        // again. Reusing the old list would append another 91 rows each time.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter11(getContext(), wordsList);

        // Declares that the RecyclerView's own size does not depend on its adapter contents. Item
        // changes then don't trigger a full re-layout of the parent.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the receiver of row taps. Without it, itemClicked is never
        // reached and nothing is saved or opened.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list. GridLayoutManager rejects a span
        // count below 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached, in the order that defines click positions.
        prepareWordsList();


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Reads from the fragment's list, not from the view. The adapter must therefore keep rows
        // in exactly the order of wordsList.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();


        // Grabamos en la SharedPreference los datos del ejercicio
        mEditor = mSharedPreferences.edit();
        // The key names "word", "pos", "gif" and "texto" are the hand-off to whatever reads
        // "spWords". Renaming a key here alone breaks that link. Every tap overwrites the same
        // keys, so only the most recently tapped exercise is held.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        // putString with a null value removes the key instead of storing null. A Word with no gif
        // would leave no "gif" entry at all.
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // Lo mismo con Reps, Series. Peso y notas
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        // Same rule for "reps", "series", "peso" and "notas": fixed key names, overwritten on each
        // tap, and removed if the value is null. Example: a tap on the first row stores
        // "D4_M11_Reps_1" under "reps".
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // Aplicamos los cambios
        mEditor.commit();

        // The values were written with commit(), which returns only after the write, so they are
        // stored before WordActivity starts. No data travels in the Intent; the preferences file
        // is the only carrier.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the fixed list of 91 exercises in display order. List index p holds the entry
     * numbered p + 1. Example: index 0 is z1, index 44 is z45, index 90 is z91.
     */
    private void prepareWordsList() {

        Word word;

        // Each entry keeps one number n in step across all its arguments: R.string.z<n>,
        // "z<n>.gif", R.string.Desc_z<n>, and the four "D4_M11_<field>_<n>" strings. A mismatch
        // would pair one exercise's name with another exercise's data. Every entry uses
        // R.string.espacio as its second argument.
        word = new Word(
                R.string.z1, //word
                R.string.espacio, //part of speech
                "z1.gif", //gif
                R.string.Desc_z1, //word desc
                "D4_M11_Reps_1", //reps
                "D4_M11_Series_1", //series
                "D4_M11_Peso_1", //peso
                "D4_M11_Notas_1" //notas
        );
        // The order of these add calls is the row order and the click-position mapping. Reordering
        // entries changes which exercise a given position saves.
        wordsList.add(word);

        word = new Word(
                R.string.z2, //word
                R.string.espacio, //part of speech
                "z2.gif", //gif
                R.string.Desc_z2, //word desc
                "D4_M11_Reps_2", //reps
                "D4_M11_Series_2", //series
                "D4_M11_Peso_2", //peso
                "D4_M11_Notas_2" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z3, //word
                R.string.espacio, //part of speech
                "z3.gif", //gif
                R.string.Desc_z3, //word desc
                "D4_M11_Reps_3", //reps
                "D4_M11_Series_3", //series
                "D4_M11_Peso_3", //peso
                "D4_M11_Notas_3" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z4, //word
                R.string.espacio, //part of speech
                "z4.gif", //gif
                R.string.Desc_z4, //word desc
                "D4_M11_Reps_4", //reps
                "D4_M11_Series_4", //series
                "D4_M11_Peso_4", //peso
                "D4_M11_Notas_4" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z5, //word
                R.string.espacio, //part of speech
                "z5.gif", //gif
                R.string.Desc_z5, //word desc
                "D4_M11_Reps_5", //reps
                "D4_M11_Series_5", //series
                "D4_M11_Peso_5", //peso
                "D4_M11_Notas_5" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z6, //word
                R.string.espacio, //part of speech
                "z6.gif", //gif
                R.string.Desc_z6, //word desc
                "D4_M11_Reps_6", //reps
                "D4_M11_Series_6", //series
                "D4_M11_Peso_6", //peso
                "D4_M11_Notas_6" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z7, //word
                R.string.espacio, //part of speech
                "z7.gif", //gif
                R.string.Desc_z7, //word desc
                "D4_M11_Reps_7", //reps
                "D4_M11_Series_7", //series
                "D4_M11_Peso_7", //peso
                "D4_M11_Notas_7" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z8, //word
                R.string.espacio, //part of speech
                "z8.gif", //gif
                R.string.Desc_z8, //word desc
                "D4_M11_Reps_8", //reps
                "D4_M11_Series_8", //series
                "D4_M11_Peso_8", //peso
                "D4_M11_Notas_8" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z9, //word
                R.string.espacio, //part of speech
                "z9.gif", //gif
                R.string.Desc_z9, //word desc
                "D4_M11_Reps_9", //reps
                "D4_M11_Series_9", //series
                "D4_M11_Peso_9", //peso
                "D4_M11_Notas_9" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z10, //word
                R.string.espacio, //part of speech
                "z10.gif", //gif
                R.string.Desc_z10, //word desc
                "D4_M11_Reps_10", //reps
                "D4_M11_Series_10", //series
                "D4_M11_Peso_10", //peso
                "D4_M11_Notas_10" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z11, //word
                R.string.espacio, //part of speech
                "z11.gif", //gif
                R.string.Desc_z11, //word desc
                "D4_M11_Reps_11", //reps
                "D4_M11_Series_11", //series
                "D4_M11_Peso_11", //peso
                "D4_M11_Notas_11" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z12, //word
                R.string.espacio, //part of speech
                "z12.gif", //gif
                R.string.Desc_z12, //word desc
                "D4_M11_Reps_12", //reps
                "D4_M11_Series_12", //series
                "D4_M11_Peso_12", //peso
                "D4_M11_Notas_12" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z13, //word
                R.string.espacio, //part of speech
                "z13.gif", //gif
                R.string.Desc_z13, //word desc
                "D4_M11_Reps_13", //reps
                "D4_M11_Series_13", //series
                "D4_M11_Peso_13", //peso
                "D4_M11_Notas_13" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z14, //word
                R.string.espacio, //part of speech
                "z14.gif", //gif
                R.string.Desc_z14, //word desc
                "D4_M11_Reps_14", //reps
                "D4_M11_Series_14", //series
                "D4_M11_Peso_14", //peso
                "D4_M11_Notas_14" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z15, //word
                R.string.espacio, //part of speech
                "z15.gif", //gif
                R.string.Desc_z15, //word desc
                "D4_M11_Reps_15", //reps
                "D4_M11_Series_15", //series
                "D4_M11_Peso_15", //peso
                "D4_M11_Notas_15" //notas
         );
        wordsList.add(word);

        word = new Word(
                R.string.z16, //word
                R.string.espacio, //part of speech
                "z16.gif", //gif
                R.string.Desc_z16, //word desc
                "D4_M11_Reps_16", //reps
                "D4_M11_Series_16", //series
                "D4_M11_Peso_16", //peso
                "D4_M11_Notas_16" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z17, //word
                R.string.espacio, //part of speech
                "z17.gif", //gif
                R.string.Desc_z17, //word desc
                "D4_M11_Reps_17", //reps
                "D4_M11_Series_17", //series
                "D4_M11_Peso_17", //peso
                "D4_M11_Notas_17" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z18, //word
                R.string.espacio, //part of speech
                "z18.gif", //gif
                R.string.Desc_z18, //word desc
                "D4_M11_Reps_18", //reps
                "D4_M11_Series_18", //series
                "D4_M11_Peso_18", //peso
                "D4_M11_Notas_18" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z19, //word
                R.string.espacio, //part of speech
                "z19.gif", //gif
                R.string.Desc_z19, //word desc
                "D4_M11_Reps_19", //reps
                "D4_M11_Series_19", //series
                "D4_M11_Peso_19", //peso
                "D4_M11_Notas_19" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z20, //word
                R.string.espacio, //part of speech
                "z20.gif", //gif
                R.string.Desc_z20, //word desc
                "D4_M11_Reps_20", //reps
                "D4_M11_Series_20", //series
                "D4_M11_Peso_20", //peso
                "D4_M11_Notas_20" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z21, //word
                R.string.espacio, //part of speech
                "z21.gif", //gif
                R.string.Desc_z21, //word desc
                "D4_M11_Reps_21", //reps
                "D4_M11_Series_21", //series
                "D4_M11_Peso_21", //peso
                "D4_M11_Notas_21" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z22, //word
                R.string.espacio, //part of speech
                "z22.gif", //gif
                R.string.Desc_z22, //word desc
                "D4_M11_Reps_22", //reps
                "D4_M11_Series_22", //series
                "D4_M11_Peso_22", //peso
                "D4_M11_Notas_22" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z23, //word
                R.string.espacio, //part of speech
                "z23.gif", //gif
                R.string.Desc_z23, //word desc
                "D4_M11_Reps_23", //reps
                "D4_M11_Series_23", //series
                "D4_M11_Peso_23", //peso
                "D4_M11_Notas_23" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z24, //word
                R.string.espacio, //part of speech
                "z24.gif", //gif
                R.string.Desc_z24, //word desc
                "D4_M11_Reps_24", //reps
                "D4_M11_Series_24", //series
                "D4_M11_Peso_24", //peso
                "D4_M11_Notas_24" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z25, //word
                R.string.espacio, //part of speech
                "z25.gif", //gif
                R.string.Desc_z25, //word desc
                "D4_M11_Reps_25", //reps
                "D4_M11_Series_25", //series
                "D4_M11_Peso_25", //peso
                "D4_M11_Notas_25" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z26, //word
                R.string.espacio, //part of speech
                "z26.gif", //gif
                R.string.Desc_z26, //word desc
                "D4_M11_Reps_26", //reps
                "D4_M11_Series_26", //series
                "D4_M11_Peso_26", //peso
                "D4_M11_Notas_26" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z27, //word
                R.string.espacio, //part of speech
                "z27.gif", //gif
                R.string.Desc_z27, //word desc
                "D4_M11_Reps_27", //reps
                "D4_M11_Series_27", //series
                "D4_M11_Peso_27", //peso
                "D4_M11_Notas_27" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z28, //word
                R.string.espacio, //part of speech
                "z28.gif", //gif
                R.string.Desc_z28, //word desc
                "D4_M11_Reps_28", //reps
                "D4_M11_Series_28", //series
                "D4_M11_Peso_28", //peso
                "D4_M11_Notas_28" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z29, //word
                R.string.espacio, //part of speech
                "z29.gif", //gif
                R.string.Desc_z29, //word desc
                "D4_M11_Reps_29", //reps
                "D4_M11_Series_29", //series
                "D4_M11_Peso_29", //peso
                "D4_M11_Notas_29" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z30, //word
                R.string.espacio, //part of speech
                "z30.gif", //gif
                R.string.Desc_z30, //word desc
                "D4_M11_Reps_30", //reps
                "D4_M11_Series_30", //series
                "D4_M11_Peso_30", //peso
                "D4_M11_Notas_30" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z31, //word
                R.string.espacio, //part of speech
                "z31.gif", //gif
                R.string.Desc_z31, //word desc
                "D4_M11_Reps_31", //reps
                "D4_M11_Series_31", //series
                "D4_M11_Peso_31", //peso
                "D4_M11_Notas_31" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z32, //word
                R.string.espacio, //part of speech
                "z32.gif", //gif
                R.string.Desc_z32, //word desc
                "D4_M11_Reps_32", //reps
                "D4_M11_Series_32", //series
                "D4_M11_Peso_32", //peso
                "D4_M11_Notas_32" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z33, //word
                R.string.espacio, //part of speech
                "z33.gif", //gif
                R.string.Desc_z33, //word desc
                "D4_M11_Reps_33", //reps
                "D4_M11_Series_33", //series
                "D4_M11_Peso_33", //peso
                "D4_M11_Notas_33" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z34, //word
                R.string.espacio, //part of speech
                "z34.gif", //gif
                R.string.Desc_z34, //word desc
                "D4_M11_Reps_34", //reps
                "D4_M11_Series_34", //series
                "D4_M11_Peso_34", //peso
                "D4_M11_Notas_34" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z35, //word
                R.string.espacio, //part of speech
                "z35.gif", //gif
                R.string.Desc_z35, //word desc
                "D4_M11_Reps_35", //reps
                "D4_M11_Series_35", //series
                "D4_M11_Peso_35", //peso
                "D4_M11_Notas_35" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z36, //word
                R.string.espacio, //part of speech
                "z36.gif", //gif
                R.string.Desc_z36, //word desc
                "D4_M11_Reps_36", //reps
                "D4_M11_Series_36", //series
                "D4_M11_Peso_36", //peso
                "D4_M11_Notas_36" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z37, //word
                R.string.espacio, //part of speech
                "z37.gif", //gif
                R.string.Desc_z37, //word desc
                "D4_M11_Reps_37", //reps
                "D4_M11_Series_37", //series
                "D4_M11_Peso_37", //peso
                "D4_M11_Notas_37" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z38, //word
                R.string.espacio, //part of speech
                "z38.gif", //gif
                R.string.Desc_z38, //word desc
                "D4_M11_Reps_38", //reps
                "D4_M11_Series_38", //series
                "D4_M11_Peso_38", //peso
                "D4_M11_Notas_38" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z39, //word
                R.string.espacio, //part of speech
                "z39.gif", //gif
                R.string.Desc_z39, //word desc
                "D4_M11_Reps_39", //reps
                "D4_M11_Series_39", //series
                "D4_M11_Peso_39", //peso
                "D4_M11_Notas_39" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z40, //word
                R.string.espacio, //part of speech
                "z40.gif", //gif
                R.string.Desc_z40, //word desc
                "D4_M11_Reps_40", //reps
                "D4_M11_Series_40", //series
                "D4_M11_Peso_40", //peso
                "D4_M11_Notas_40" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z41, //word
                R.string.espacio, //part of speech
                "z41.gif", //gif
                R.string.Desc_z41, //word desc
                "D4_M11_Reps_41", //reps
                "D4_M11_Series_41", //series
                "D4_M11_Peso_41", //peso
                "D4_M11_Notas_41" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z42, //word
                R.string.espacio, //part of speech
                "z42.gif", //gif
                R.string.Desc_z42, //word desc
                "D4_M11_Reps_42", //reps
                "D4_M11_Series_42", //series
                "D4_M11_Peso_42", //peso
                "D4_M11_Notas_42" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z43, //word
                R.string.espacio, //part of speech
                "z43.gif", //gif
                R.string.Desc_z43, //word desc
                "D4_M11_Reps_43", //reps
                "D4_M11_Series_43", //series
                "D4_M11_Peso_43", //peso
                "D4_M11_Notas_43" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z44, //word
                R.string.espacio, //part of speech
                "z44.gif", //gif
                R.string.Desc_z44, //word desc
                "D4_M11_Reps_44", //reps
                "D4_M11_Series_44", //series
                "D4_M11_Peso_44", //peso
                "D4_M11_Notas_44" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z45, //word
                R.string.espacio, //part of speech
                "z45.gif", //gif
                R.string.Desc_z45, //word desc
                "D4_M11_Reps_45", //reps
                "D4_M11_Series_45", //series
                "D4_M11_Peso_45", //peso
                "D4_M11_Notas_45" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z46, //word
                R.string.espacio, //part of speech
                "z46.gif", //gif
                R.string.Desc_z46, //word desc
                "D4_M11_Reps_46", //reps
                "D4_M11_Series_46", //series
                "D4_M11_Peso_46", //peso
                "D4_M11_Notas_46" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z47, //word
                R.string.espacio, //part of speech
                "z47.gif", //gif
                R.string.Desc_z47, //word desc
                "D4_M11_Reps_47", //reps
                "D4_M11_Series_47", //series
                "D4_M11_Peso_47", //peso
                "D4_M11_Notas_47" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z48, //word
                R.string.espacio, //part of speech
                "z48.gif", //gif
                R.string.Desc_z48, //word desc
                "D4_M11_Reps_48", //reps
                "D4_M11_Series_48", //series
                "D4_M11_Peso_48", //peso
                "D4_M11_Notas_48" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z49, //word
                R.string.espacio, //part of speech
                "z49.gif", //gif
                R.string.Desc_z49, //word desc
                "D4_M11_Reps_49", //reps
                "D4_M11_Series_49", //series
                "D4_M11_Peso_49", //peso
                "D4_M11_Notas_49" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z50, //word
                R.string.espacio, //part of speech
                "z50.gif", //gif
                R.string.Desc_z50, //word desc
                "D4_M11_Reps_50", //reps
                "D4_M11_Series_50", //series
                "D4_M11_Peso_50", //peso
                "D4_M11_Notas_50" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z51, //word
                R.string.espacio, //part of speech
                "z51.gif", //gif
                R.string.Desc_z51, //word desc
                "D4_M11_Reps_51", //reps
                "D4_M11_Series_51", //series
                "D4_M11_Peso_51", //peso
                "D4_M11_Notas_51" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z52, //word
                R.string.espacio, //part of speech
                "z52.gif", //gif
                R.string.Desc_z52, //word desc
                "D4_M11_Reps_52", //reps
                "D4_M11_Series_52", //series
                "D4_M11_Peso_52", //peso
                "D4_M11_Notas_52" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z53, //word
                R.string.espacio, //part of speech
                "z53.gif", //gif
                R.string.Desc_z53, //word desc
                "D4_M11_Reps_53", //reps
                "D4_M11_Series_53", //series
                "D4_M11_Peso_53", //peso
                "D4_M11_Notas_53" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z54, //word
                R.string.espacio, //part of speech
                "z54.gif", //gif
                R.string.Desc_z54, //word desc
                "D4_M11_Reps_54", //reps
                "D4_M11_Series_54", //series
                "D4_M11_Peso_54", //peso
                "D4_M11_Notas_54" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z55, //word
                R.string.espacio, //part of speech
                "z55.gif", //gif
                R.string.Desc_z55, //word desc
                "D4_M11_Reps_55", //reps
                "D4_M11_Series_55", //series
                "D4_M11_Peso_55", //peso
                "D4_M11_Notas_55" //notas
        );
        wordsList.add(word);

        word = new Word(
            R.string.z56, //word
            R.string.espacio, //part of speech
            "z56.gif", //gif
            R.string.Desc_z56, //word desc
            "D4_M11_Reps_56", //reps
            "D4_M11_Series_56", //series
            "D4_M11_Peso_56", //peso
            "D4_M11_Notas_56" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z57, //word
                R.string.espacio, //part of speech
                "z57.gif", //gif
                R.string.Desc_z57, //word desc
                "D4_M11_Reps_57", //reps
                "D4_M11_Series_57", //series
                "D4_M11_Peso_57", //peso
                "D4_M11_Notas_57" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z58, //word
                R.string.espacio, //part of speech
                "z58.gif", //gif
                R.string.Desc_z58, //word desc
                "D4_M11_Reps_58", //reps
                "D4_M11_Series_58", //series
                "D4_M11_Peso_58", //peso
                "D4_M11_Notas_58" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z59, //word
                R.string.espacio, //part of speech
                "z59.gif", //gif
                R.string.Desc_z59, //word desc
                "D4_M11_Reps_59", //reps
                "D4_M11_Series_59", //series
                "D4_M11_Peso_59", //peso
                "D4_M11_Notas_59" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z60, //word
                R.string.espacio, //part of speech
                "z60.gif", //gif
                R.string.Desc_z60, //word desc
                "D4_M11_Reps_60", //reps
                "D4_M11_Series_60", //series
                "D4_M11_Peso_60", //peso
                "D4_M11_Notas_60" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z61, //word
                R.string.espacio, //part of speech
                "z61.gif", //gif
                R.string.Desc_z61, //word desc
                "D4_M11_Reps_61", //reps
                "D4_M11_Series_61", //series
                "D4_M11_Peso_61", //peso
                "D4_M11_Notas_61" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z62, //word
                R.string.espacio, //part of speech
                "z62.gif", //gif
                R.string.Desc_z62, //word desc
                "D4_M11_Reps_62", //reps
                "D4_M11_Series_62", //series
                "D4_M11_Peso_62", //peso
                "D4_M11_Notas_62" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z63, //word
                R.string.espacio, //part of speech
                "z63.gif", //gif
                R.string.Desc_z63, //word desc
                "D4_M11_Reps_63", //reps
                "D4_M11_Series_63", //series
                "D4_M11_Peso_63", //peso
                "D4_M11_Notas_63" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z64, //word
                R.string.espacio, //part of speech
                "z64.gif", //gif
                R.string.Desc_z64, //word desc
                "D4_M11_Reps_64", //reps
                "D4_M11_Series_64", //series
                "D4_M11_Peso_64", //peso
                "D4_M11_Notas_64" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z65, //word
                R.string.espacio, //part of speech
                "z65.gif", //gif
                R.string.Desc_z65, //word desc
                "D4_M11_Reps_65", //reps
                "D4_M11_Series_65", //series
                "D4_M11_Peso_65", //peso
                "D4_M11_Notas_65" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z66, //word
                R.string.espacio, //part of speech
                "z66.gif", //gif
                R.string.Desc_z66, //word desc
                "D4_M11_Reps_66", //reps
                "D4_M11_Series_66", //series
                "D4_M11_Peso_66", //peso
                "D4_M11_Notas_66" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z67, //word
                R.string.espacio, //part of speech
                "z67.gif", //gif
                R.string.Desc_z67, //word desc
                "D4_M11_Reps_67", //reps
                "D4_M11_Series_67", //series
                "D4_M11_Peso_67", //peso
                "D4_M11_Notas_67" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z68, //word
                R.string.espacio, //part of speech
                "z68.gif", //gif
                R.string.Desc_z68, //word desc
                "D4_M11_Reps_68", //reps
                "D4_M11_Series_68", //series
                "D4_M11_Peso_68", //peso
                "D4_M11_Notas_68" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z69, //word
                R.string.espacio, //part of speech
                "z69.gif", //gif
                R.string.Desc_z69, //word desc
                "D4_M11_Reps_69", //reps
                "D4_M11_Series_69", //series
                "D4_M11_Peso_69", //peso
                "D4_M11_Notas_69" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z70, //word
                R.string.espacio, //part of speech
                "z70.gif", //gif
                R.string.Desc_z70, //word desc
                "D4_M11_Reps_70", //reps
                "D4_M11_Series_70", //series
                "D4_M11_Peso_70", //peso
                "D4_M11_Notas_70" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z71, //word
                R.string.espacio, //part of speech
                "z71.gif", //gif
                R.string.Desc_z71, //word desc
                "D4_M11_Reps_71", //reps
                "D4_M11_Series_71", //series
                "D4_M11_Peso_71", //peso
                "D4_M11_Notas_71" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z72, //word
                R.string.espacio, //part of speech
                "z72.gif", //gif
                R.string.Desc_z72, //word desc
                "D4_M11_Reps_72", //reps
                "D4_M11_Series_72", //series
                "D4_M11_Peso_72", //peso
                "D4_M11_Notas_72" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z73, //word
                R.string.espacio, //part of speech
                "z73.gif", //gif
                R.string.Desc_z73, //word desc
                "D4_M11_Reps_73", //reps
                "D4_M11_Series_73", //series
                "D4_M11_Peso_73", //peso
                "D4_M11_Notas_73" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z74, //word
                R.string.espacio, //part of speech
                "z74.gif", //gif
                R.string.Desc_z74, //word desc
                "D4_M11_Reps_74", //reps
                "D4_M11_Series_74", //series
                "D4_M11_Peso_74", //peso
                "D4_M11_Notas_74" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z75, //word
                R.string.espacio, //part of speech
                "z75.gif", //gif
                R.string.Desc_z75, //word desc
                "D4_M11_Reps_75", //reps
                "D4_M11_Series_75", //series
                "D4_M11_Peso_75", //peso
                "D4_M11_Notas_75" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z76, //word
                R.string.espacio, //part of speech
                "z76.gif", //gif
                R.string.Desc_z76, //word desc
                "D4_M11_Reps_76", //reps
                "D4_M11_Series_76", //series
                "D4_M11_Peso_76", //peso
                "D4_M11_Notas_76" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z77, //word
                R.string.espacio, //part of speech
                "z77.gif", //gif
                R.string.Desc_z77, //word desc
                "D4_M11_Reps_77", //reps
                "D4_M11_Series_77", //series
                "D4_M11_Peso_77", //peso
                "D4_M11_Notas_77" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z78, //word
                R.string.espacio, //part of speech
                "z78.gif", //gif
                R.string.Desc_z78, //word desc
                "D4_M11_Reps_78", //reps
                "D4_M11_Series_78", //series
                "D4_M11_Peso_78", //peso
                "D4_M11_Notas_78" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z79, //word
                R.string.espacio, //part of speech
                "z79.gif", //gif
                R.string.Desc_z79, //word desc
                "D4_M11_Reps_79", //reps
                "D4_M11_Series_79", //series
                "D4_M11_Peso_79", //peso
                "D4_M11_Notas_79" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z80, //word
                R.string.espacio, //part of speech
                "z80.gif", //gif
                R.string.Desc_z80, //word desc
                "D4_M11_Reps_80", //reps
                "D4_M11_Series_80", //series
                "D4_M11_Peso_80", //peso
                "D4_M11_Notas_80" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z81, //word
                R.string.espacio, //part of speech
                "z81.gif", //gif
                R.string.Desc_z81, //word desc
                "D4_M11_Reps_81", //reps
                "D4_M11_Series_81", //series
                "D4_M11_Peso_81", //peso
                "D4_M11_Notas_81" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z82, //word
                R.string.espacio, //part of speech
                "z82.gif", //gif
                R.string.Desc_z82, //word desc
                "D4_M11_Reps_82", //reps
                "D4_M11_Series_82", //series
                "D4_M11_Peso_82", //peso
                "D4_M11_Notas_82" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z83, //word
                R.string.espacio, //part of speech
                "z83.gif", //gif
                R.string.Desc_z83, //word desc
                "D4_M11_Reps_83", //reps
                "D4_M11_Series_83", //series
                "D4_M11_Peso_83", //peso
                "D4_M11_Notas_83" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z84, //word
                R.string.espacio, //part of speech
                "z84.gif", //gif
                R.string.Desc_z84, //word desc
                "D4_M11_Reps_84", //reps
                "D4_M11_Series_84", //series
                "D4_M11_Peso_84", //peso
                "D4_M11_Notas_84" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z85, //word
                R.string.espacio, //part of speech
                "z85.gif", //gif
                R.string.Desc_z85, //word desc
                "D4_M11_Reps_85", //reps
                "D4_M11_Series_85", //series
                "D4_M11_Peso_85", //peso
                "D4_M11_Notas_85" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z86, //word
                R.string.espacio, //part of speech
                "z86.gif", //gif
                R.string.Desc_z86, //word desc
                "D4_M11_Reps_86", //reps
                "D4_M11_Series_86", //series
                "D4_M11_Peso_86", //peso
                "D4_M11_Notas_86" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z87, //word
                R.string.espacio, //part of speech
                "z87.gif", //gif
                R.string.Desc_z87, //word desc
                "D4_M11_Reps_87", //reps
                "D4_M11_Series_87", //series
                "D4_M11_Peso_87", //peso
                "D4_M11_Notas_87" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z88, //word
                R.string.espacio, //part of speech
                "z88.gif", //gif
                R.string.Desc_z88, //word desc
                "D4_M11_Reps_88", //reps
                "D4_M11_Series_88", //series
                "D4_M11_Peso_88", //peso
                "D4_M11_Notas_88" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z89, //word
                R.string.espacio, //part of speech
                "z89.gif", //gif
                R.string.Desc_z89, //word desc
                "D4_M11_Reps_89", //reps
                "D4_M11_Series_89", //series
                "D4_M11_Peso_89", //peso
                "D4_M11_Notas_89" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z90, //word
                R.string.espacio, //part of speech
                "z90.gif", //gif
                R.string.Desc_z90, //word desc
                "D4_M11_Reps_90", //reps
                "D4_M11_Series_90", //series
                "D4_M11_Peso_90", //peso
                "D4_M11_Notas_90" //notas
        );
        wordsList.add(word);

        word = new Word(
                R.string.z91, //word
                R.string.espacio, //part of speech
                "z91.gif", //gif
                R.string.Desc_z91, //word desc
                "D4_M11_Reps_91", //reps
                "D4_M11_Series_91", //series
                "D4_M11_Peso_91", //peso
                "D4_M11_Notas_91" //notas
        );
        // Last entry, so the list size is 91. An entry added after this one takes index 91 and
        // number 92 in its resource and string names.
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive when onCreateView never assigned the
        // banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds and sends one ad request per view creation. Requests from the DEVICE_ID device are
     * marked as test requests.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Loading runs asynchronously; this call returns before any ad is shown.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty. A closed or loaded ad triggers no action in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

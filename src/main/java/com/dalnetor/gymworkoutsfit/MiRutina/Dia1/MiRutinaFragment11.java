/*
 * Shows a single-column list of 91 fixed exercise entries with a banner ad below it, and hands the
 * tapped entry to WordActivity. onCreateView inflates the layout, starts the banner, opens the
 * "spWords" preferences file, attaches an adapter to an empty list and then fills that list
 * through prepareWordsList. When a row is tapped, the adapter calls back into itemClicked, which
 * writes the entry's fields into the preferences under fixed keys and then starts WordActivity
 * with an intent that carries no extras. The selection therefore travels only through shared
 * preferences. onResume, onPause and onDestroy pass the fragment lifecycle on to the banner so it
 * does not keep loading while the screen is hidden.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter11;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the whole class, so calls above the minimum API level are not
 * flagged here; this has no effect on runtime behavior.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment11 extends Fragment implements RecyclerAdapter11.ClickListener {

    /**
     * Banner view taken from the inflated layout. It stays null until the first onCreateView,
     * which is why every lifecycle method checks it before use.
     */
    private AdView mBottomBanner;
    /**
     * Adapter built over wordsList. It reports taps back to this fragment because
     * setListener(this) is called in onCreateView.
     */
    RecyclerAdapter11 mRecyclerAdapter;
    /**
     * Replaced with a fresh editor on every tap in itemClicked and used only there.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list that the adapter also holds. itemClicked relies on the adapter's position
     * matching the index in this list, so the two must never get out of step.
     */
    private List<Word> wordsList;
    /**
     * Private preferences file "spWords". itemClicked overwrites the last selection here on each
     * tap.
     */
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this ID
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Order matters here. The banner field is assigned before setUpBottomBanner reads it, and the
     * preferences are opened before any tap can reach itemClicked. The adapter receives wordsList
     * itself, and prepareWordsList fills it after setAdapter with no notify call afterwards, so
     * the list must be complete before the RecyclerView's first layout pass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If the fragment's view is being rebuilt, for example on return from the back stack, the
        // banner from the previous view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // Must run before setUpBottomBanner, which calls loadAd on this field.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // getActivity() must return the attached activity here; onCreateView runs while the
        // fragment is attached, so that holds.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation means prepareWordsList always starts from empty. A
        // rebuilt view shows 91 rows, not 182.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new RecyclerAdapter11(getContext(), wordsList);

        // Tells the RecyclerView that content changes do not alter its own size, so it can skip
        // remeasuring itself.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column, one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the list that the adapter already holds. After this call, wordsList.size() is 91.
        prepareWordsList();

        return view;
    }

    /**
     * Callback from the adapter. position indexes wordsList directly; a position outside 0..90
     * would make get throw IndexOutOfBoundsException. For example, tapping the third row gives
     * position 2, which is the entry built with "z3.gif" and the keys ending in "_3".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();


        // A new editor per tap. Nothing is written until commit below, so the eight puts land
        // together.
        mEditor = mSharedPreferences.edit();

        // The keys are fixed, so each tap overwrites the previous selection instead of adding a
        // new record. A reader of "spWords" only ever sees the latest tapped entry.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // The four string fields of the entry are stored the same way, under the fixed keys
        // "reps", "series", "peso" and "notas".
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously and returns before startActivity below, so the values are
        // already in the file when WordActivity is launched.
        mEditor.commit();

        // The intent carries no extras. WordActivity gets the selection only from the "spWords"
        // entries written above.
        Intent openWordActivity = new Intent(getContext(), WordActivity.class);
        startActivity(openWordActivity);
    }

    /**
     * Appends the entries in display order, so list index n holds the entry built from z(n+1).
     * Every entry uses R.string.espacio as its second value, a gif named after its number, and
     * four strings that follow the pattern D1_M11_<field>_<number>. For example, index 0 uses
     * "z1.gif" and "D1_M11_Reps_1", and index 90 uses "z91.gif" and "D1_M11_Notas_91".
     */
    private void prepareWordsList() {
        // NO CAMBIAR LO QUE ESTA EN COMILLAS!!!
        Word word = new Word(R.string.z1, R.string.espacio, "z1.gif", R.string.Desc_z1,"D1_M11_Reps_1","D1_M11_Series_1","D1_M11_Peso_1","D1_M11_Notas_1");
        // The local variable is reused, but each new Word is a separate object, so reassigning
        // word does not change entries already in the list.
        wordsList.add(word);

        word = new Word(R.string.z2, R.string.espacio, "z2.gif", R.string.Desc_z2,"D1_M11_Reps_2","D1_M11_Series_2","D1_M11_Peso_2","D1_M11_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.espacio, "z3.gif", R.string.Desc_z3,"D1_M11_Reps_3","D1_M11_Series_3","D1_M11_Peso_3","D1_M11_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.z4, R.string.espacio, "z4.gif", R.string.Desc_z4,"D1_M11_Reps_4","D1_M11_Series_4","D1_M11_Peso_4","D1_M11_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.z5, R.string.espacio, "z5.gif", R.string.Desc_z5,"D1_M11_Reps_5","D1_M11_Series_5","D1_M11_Peso_5","D1_M11_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.z6, R.string.espacio, "z6.gif", R.string.Desc_z6,"D1_M11_Reps_6","D1_M11_Series_6","D1_M11_Peso_6","D1_M11_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.z7, R.string.espacio, "z7.gif", R.string.Desc_z7,"D1_M11_Reps_7","D1_M11_Series_7","D1_M11_Peso_7","D1_M11_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.z8, R.string.espacio, "z8.gif", R.string.Desc_z8,"D1_M11_Reps_8","D1_M11_Series_8","D1_M11_Peso_8","D1_M11_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.z9, R.string.espacio, "z9.gif", R.string.Desc_z9,"D1_M11_Reps_9","D1_M11_Series_9","D1_M11_Peso_9","D1_M11_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.z10, R.string.espacio, "z10.gif", R.string.Desc_z10,"D1_M11_Reps_10","D1_M11_Series_10","D1_M11_Peso_10","D1_M11_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.z11, R.string.espacio, "z11.gif", R.string.Desc_z11,"D1_M11_Reps_11","D1_M11_Series_11","D1_M11_Peso_11","D1_M11_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.z12, R.string.espacio, "z12.gif", R.string.Desc_z12,"D1_M11_Reps_12","D1_M11_Series_12","D1_M11_Peso_12","D1_M11_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.z13, R.string.espacio, "z13.gif", R.string.Desc_z13,"D1_M11_Reps_13","D1_M11_Series_13","D1_M11_Peso_13","D1_M11_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.z14, R.string.espacio, "z14.gif", R.string.Desc_z14,"D1_M11_Reps_14","D1_M11_Series_14","D1_M11_Peso_14","D1_M11_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.z15, R.string.espacio, "z15.gif", R.string.Desc_z15,"D1_M11_Reps_15","D1_M11_Series_15","D1_M11_Peso_15","D1_M11_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.z16, R.string.espacio, "z16.gif", R.string.Desc_z16,"D1_M11_Reps_16","D1_M11_Series_16","D1_M11_Peso_16","D1_M11_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.z17, R.string.espacio, "z17.gif", R.string.Desc_z17,"D1_M11_Reps_17","D1_M11_Series_17","D1_M11_Peso_17","D1_M11_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.z18, R.string.espacio, "z18.gif", R.string.Desc_z18,"D1_M11_Reps_18","D1_M11_Series_18","D1_M11_Peso_18","D1_M11_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.z19, R.string.espacio, "z19.gif", R.string.Desc_z19,"D1_M11_Reps_19","D1_M11_Series_19","D1_M11_Peso_19","D1_M11_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.z20, R.string.espacio, "z20.gif", R.string.Desc_z20,"D1_M11_Reps_20","D1_M11_Series_20","D1_M11_Peso_20","D1_M11_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.z21, R.string.espacio, "z21.gif", R.string.Desc_z21,"D1_M11_Reps_21","D1_M11_Series_21","D1_M11_Peso_21","D1_M11_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.z22, R.string.espacio, "z22.gif", R.string.Desc_z22,"D1_M11_Reps_22","D1_M11_Series_22","D1_M11_Peso_22","D1_M11_Notas_22");
        wordsList.add(word);

        word = new Word(R.string.z23, R.string.espacio, "z23.gif", R.string.Desc_z23,"D1_M11_Reps_23","D1_M11_Series_23","D1_M11_Peso_23","D1_M11_Notas_23");
        wordsList.add(word);

        word = new Word(R.string.z24, R.string.espacio, "z24.gif", R.string.Desc_z24,"D1_M11_Reps_24","D1_M11_Series_24","D1_M11_Peso_24","D1_M11_Notas_24");
        wordsList.add(word);

        word = new Word(R.string.z25, R.string.espacio, "z25.gif", R.string.Desc_z25,"D1_M11_Reps_25","D1_M11_Series_25","D1_M11_Peso_25","D1_M11_Notas_25");
        wordsList.add(word);

        word = new Word(R.string.z26, R.string.espacio, "z26.gif", R.string.Desc_z26,"D1_M11_Reps_26","D1_M11_Series_26","D1_M11_Peso_26","D1_M11_Notas_26");
        wordsList.add(word);

        word = new Word(R.string.z27, R.string.espacio, "z27.gif", R.string.Desc_z27,"D1_M11_Reps_27","D1_M11_Series_27","D1_M11_Peso_27","D1_M11_Notas_27");
        wordsList.add(word);

        word = new Word(R.string.z28, R.string.espacio, "z28.gif", R.string.Desc_z28,"D1_M11_Reps_28","D1_M11_Series_28","D1_M11_Peso_28","D1_M11_Notas_28");
        wordsList.add(word);

        word = new Word(R.string.z29, R.string.espacio, "z29.gif", R.string.Desc_z29,"D1_M11_Reps_29","D1_M11_Series_29","D1_M11_Peso_29","D1_M11_Notas_29");
        wordsList.add(word);

        word = new Word(R.string.z30, R.string.espacio, "z30.gif", R.string.Desc_z30,"D1_M11_Reps_30","D1_M11_Series_30","D1_M11_Peso_30","D1_M11_Notas_30");
        wordsList.add(word);

        word = new Word(R.string.z31, R.string.espacio, "z31.gif", R.string.Desc_z31,"D1_M11_Reps_31","D1_M11_Series_31","D1_M11_Peso_31","D1_M11_Notas_31");
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.espacio, "z32.gif", R.string.Desc_z32,"D1_M11_Reps_32","D1_M11_Series_32","D1_M11_Peso_32","D1_M11_Notas_32");
        wordsList.add(word);

        word = new Word(R.string.z33, R.string.espacio, "z33.gif", R.string.Desc_z33,"D1_M11_Reps_33","D1_M11_Series_33","D1_M11_Peso_33","D1_M11_Notas_33");
        wordsList.add(word);

        word = new Word(R.string.z34, R.string.espacio, "z34.gif", R.string.Desc_z34,"D1_M11_Reps_34","D1_M11_Series_34","D1_M11_Peso_34","D1_M11_Notas_34");
        wordsList.add(word);

        word = new Word(R.string.z35, R.string.espacio, "z35.gif", R.string.Desc_z35,"D1_M11_Reps_35","D1_M11_Series_35","D1_M11_Peso_35","D1_M11_Notas_35");
        wordsList.add(word);

        word = new Word(R.string.z36, R.string.espacio, "z36.gif", R.string.Desc_z36,"D1_M11_Reps_36","D1_M11_Series_36","D1_M11_Peso_36","D1_M11_Notas_36");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.espacio, "z37.gif", R.string.Desc_z37,"D1_M11_Reps_37","D1_M11_Series_37","D1_M11_Peso_37","D1_M11_Notas_37");
        wordsList.add(word);

        word = new Word(R.string.z38, R.string.espacio, "z38.gif", R.string.Desc_z38,"D1_M11_Reps_38","D1_M11_Series_38","D1_M11_Peso_38","D1_M11_Notas_38");
        wordsList.add(word);

        word = new Word(R.string.z39, R.string.espacio, "z39.gif", R.string.Desc_z39,"D1_M11_Reps_39","D1_M11_Series_39","D1_M11_Peso_39","D1_M11_Notas_39");
        wordsList.add(word);

        // Fortieth entry, at index 39. The number in the resource names, the gif name and the key
        // strings all match within each entry.
        word = new Word(R.string.z40, R.string.espacio, "z40.gif", R.string.Desc_z40,"D1_M11_Reps_40","D1_M11_Series_40","D1_M11_Peso_40","D1_M11_Notas_40");
        wordsList.add(word);

        word = new Word(R.string.z41, R.string.espacio, "z41.gif", R.string.Desc_z41,"D1_M11_Reps_41","D1_M11_Series_41","D1_M11_Peso_41","D1_M11_Notas_41");
        wordsList.add(word);

        word = new Word(R.string.z42, R.string.espacio, "z42.gif", R.string.Desc_z42,"D1_M11_Reps_42","D1_M11_Series_42","D1_M11_Peso_42","D1_M11_Notas_42");
        wordsList.add(word);

        word = new Word(R.string.z43, R.string.espacio, "z43.gif", R.string.Desc_z43,"D1_M11_Reps_43","D1_M11_Series_43","D1_M11_Peso_43","D1_M11_Notas_43");
        wordsList.add(word);

        word = new Word(R.string.z44, R.string.espacio, "z44.gif", R.string.Desc_z44,"D1_M11_Reps_44","D1_M11_Series_44","D1_M11_Peso_44","D1_M11_Notas_44");
        wordsList.add(word);

        word = new Word(R.string.z45, R.string.espacio, "z45.gif", R.string.Desc_z45,"D1_M11_Reps_45","D1_M11_Series_45","D1_M11_Peso_45","D1_M11_Notas_45");
        wordsList.add(word);

        word = new Word(R.string.z46, R.string.espacio, "z46.gif", R.string.Desc_z46,"D1_M11_Reps_46","D1_M11_Series_46","D1_M11_Peso_46","D1_M11_Notas_46");
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.espacio, "z47.gif", R.string.Desc_z47,"D1_M11_Reps_47","D1_M11_Series_47","D1_M11_Peso_47","D1_M11_Notas_47");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.espacio, "z48.gif", R.string.Desc_z48,"D1_M11_Reps_48","D1_M11_Series_48","D1_M11_Peso_48","D1_M11_Notas_48");
        wordsList.add(word);

        word = new Word(R.string.z49, R.string.espacio, "z49.gif", R.string.Desc_z49,"D1_M11_Reps_49","D1_M11_Series_49","D1_M11_Peso_49","D1_M11_Notas_49");
        wordsList.add(word);

        // Fiftieth entry, at index 49. Entries are added in ascending order with no gaps, which
        // keeps index plus one equal to the number in the names.
        word = new Word(R.string.z50, R.string.espacio, "z50.gif", R.string.Desc_z50,"D1_M11_Reps_50","D1_M11_Series_50","D1_M11_Peso_50","D1_M11_Notas_50");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.espacio, "z51.gif", R.string.Desc_z51,"D1_M11_Reps_51","D1_M11_Series_51","D1_M11_Peso_51","D1_M11_Notas_51");
        wordsList.add(word);

        word = new Word(R.string.z52, R.string.espacio, "z52.gif", R.string.Desc_z52,"D1_M11_Reps_52","D1_M11_Series_52","D1_M11_Peso_52","D1_M11_Notas_52");
        wordsList.add(word);

        word = new Word(R.string.z53, R.string.espacio, "z53.gif", R.string.Desc_z53,"D1_M11_Reps_53","D1_M11_Series_53","D1_M11_Peso_53","D1_M11_Notas_53");
        wordsList.add(word);

        word = new Word(R.string.z54, R.string.espacio, "z54.gif", R.string.Desc_z54,"D1_M11_Reps_54","D1_M11_Series_54","D1_M11_Peso_54","D1_M11_Notas_54");
        wordsList.add(word);

        word = new Word(R.string.z55, R.string.espacio, "z55.gif", R.string.Desc_z55,"D1_M11_Reps_55","D1_M11_Series_55","D1_M11_Peso_55","D1_M11_Notas_55");
        wordsList.add(word);

        word = new Word(R.string.z56, R.string.espacio, "z56.gif", R.string.Desc_z56,"D1_M11_Reps_56","D1_M11_Series_56","D1_M11_Peso_56","D1_M11_Notas_56");
        wordsList.add(word);

        word = new Word(R.string.z57, R.string.espacio, "z57.gif", R.string.Desc_z57,"D1_M11_Reps_57","D1_M11_Series_57","D1_M11_Peso_57","D1_M11_Notas_57");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.espacio, "z58.gif", R.string.Desc_z58,"D1_M11_Reps_58","D1_M11_Series_58","D1_M11_Peso_58","D1_M11_Notas_58");
        wordsList.add(word);

        word = new Word(R.string.z59, R.string.espacio, "z59.gif", R.string.Desc_z59,"D1_M11_Reps_59","D1_M11_Series_59","D1_M11_Peso_59","D1_M11_Notas_59");
        wordsList.add(word);

        word = new Word(R.string.z60, R.string.espacio, "z60.gif", R.string.Desc_z60,"D1_M11_Reps_60","D1_M11_Series_60","D1_M11_Peso_60","D1_M11_Notas_60");
        wordsList.add(word);

        word = new Word(R.string.z61, R.string.espacio, "z61.gif", R.string.Desc_z61,"D1_M11_Reps_61","D1_M11_Series_61","D1_M11_Peso_61","D1_M11_Notas_61");
        wordsList.add(word);

        word = new Word(R.string.z62, R.string.espacio, "z62.gif", R.string.Desc_z62,"D1_M11_Reps_62","D1_M11_Series_62","D1_M11_Peso_62","D1_M11_Notas_62");
        wordsList.add(word);

        word = new Word(R.string.z63, R.string.espacio, "z63.gif", R.string.Desc_z63,"D1_M11_Reps_63","D1_M11_Series_63","D1_M11_Peso_63","D1_M11_Notas_63");
        wordsList.add(word);

        word = new Word(R.string.z64, R.string.espacio, "z64.gif", R.string.Desc_z64,"D1_M11_Reps_64","D1_M11_Series_64","D1_M11_Peso_64","D1_M11_Notas_64");
        wordsList.add(word);

        word = new Word(R.string.z65, R.string.espacio, "z65.gif", R.string.Desc_z65,"D1_M11_Reps_65","D1_M11_Series_65","D1_M11_Peso_65","D1_M11_Notas_65");
        wordsList.add(word);

        word = new Word(R.string.z66, R.string.espacio, "z66.gif", R.string.Desc_z66,"D1_M11_Reps_66","D1_M11_Series_66","D1_M11_Peso_66","D1_M11_Notas_66");
        wordsList.add(word);

        word = new Word(R.string.z67, R.string.espacio, "z67.gif", R.string.Desc_z67,"D1_M11_Reps_67","D1_M11_Series_67","D1_M11_Peso_67","D1_M11_Notas_67");
        wordsList.add(word);

        word = new Word(R.string.z68, R.string.espacio, "z68.gif", R.string.Desc_z68,"D1_M11_Reps_68","D1_M11_Series_68","D1_M11_Peso_68","D1_M11_Notas_68");
        wordsList.add(word);

        word = new Word(R.string.z69, R.string.espacio, "z69.gif", R.string.Desc_z69,"D1_M11_Reps_69","D1_M11_Series_69","D1_M11_Peso_69","D1_M11_Notas_69");
        wordsList.add(word);

        word = new Word(R.string.z70, R.string.espacio, "z70.gif", R.string.Desc_z70,"D1_M11_Reps_70","D1_M11_Series_70","D1_M11_Peso_70","D1_M11_Notas_70");
        wordsList.add(word);

        word = new Word(R.string.z71, R.string.espacio, "z71.gif", R.string.Desc_z71,"D1_M11_Reps_71","D1_M11_Series_71","D1_M11_Peso_71","D1_M11_Notas_71");
        wordsList.add(word);

        word = new Word(R.string.z72, R.string.espacio, "z72.gif", R.string.Desc_z72,"D1_M11_Reps_72","D1_M11_Series_72","D1_M11_Peso_72","D1_M11_Notas_72");
        wordsList.add(word);

        word = new Word(R.string.z73, R.string.espacio, "z73.gif", R.string.Desc_z73,"D1_M11_Reps_73","D1_M11_Series_73","D1_M11_Peso_73","D1_M11_Notas_73");
        wordsList.add(word);

        word = new Word(R.string.z74, R.string.espacio, "z74.gif", R.string.Desc_z74,"D1_M11_Reps_74","D1_M11_Series_74","D1_M11_Peso_74","D1_M11_Notas_74");
        wordsList.add(word);

        word = new Word(R.string.z75, R.string.espacio, "z75.gif", R.string.Desc_z75,"D1_M11_Reps_75","D1_M11_Series_75","D1_M11_Peso_75","D1_M11_Notas_75");
        wordsList.add(word);

        word = new Word(R.string.z76, R.string.espacio, "z76.gif", R.string.Desc_z76,"D1_M11_Reps_76","D1_M11_Series_76","D1_M11_Peso_76","D1_M11_Notas_76");
        wordsList.add(word);

        word = new Word(R.string.z77, R.string.espacio, "z77.gif", R.string.Desc_z77,"D1_M11_Reps_77","D1_M11_Series_77","D1_M11_Peso_77","D1_M11_Notas_77");
        wordsList.add(word);

        word = new Word(R.string.z78, R.string.espacio, "z78.gif", R.string.Desc_z78,"D1_M11_Reps_78","D1_M11_Series_78","D1_M11_Peso_78","D1_M11_Notas_78");
        wordsList.add(word);

        word = new Word(R.string.z79, R.string.espacio, "z79.gif", R.string.Desc_z79,"D1_M11_Reps_79","D1_M11_Series_79","D1_M11_Peso_79","D1_M11_Notas_79");
        wordsList.add(word);

        word = new Word(R.string.z80, R.string.espacio, "z80.gif", R.string.Desc_z80,"D1_M11_Reps_80","D1_M11_Series_80","D1_M11_Peso_80","D1_M11_Notas_80");
        wordsList.add(word);

        word = new Word(R.string.z81, R.string.espacio, "z81.gif", R.string.Desc_z81,"D1_M11_Reps_81","D1_M11_Series_81","D1_M11_Peso_81","D1_M11_Notas_81");
        wordsList.add(word);

        word = new Word(R.string.z82, R.string.espacio, "z82.gif", R.string.Desc_z82,"D1_M11_Reps_82","D1_M11_Series_82","D1_M11_Peso_82","D1_M11_Notas_82");
        wordsList.add(word);

        word = new Word(R.string.z83, R.string.espacio, "z83.gif", R.string.Desc_z83,"D1_M11_Reps_83","D1_M11_Series_83","D1_M11_Peso_83","D1_M11_Notas_83");
        wordsList.add(word);

        word = new Word(R.string.z84, R.string.espacio, "z84.gif", R.string.Desc_z84,"D1_M11_Reps_84","D1_M11_Series_84","D1_M11_Peso_84","D1_M11_Notas_84");
        wordsList.add(word);

        word = new Word(R.string.z85, R.string.espacio, "z85.gif", R.string.Desc_z85,"D1_M11_Reps_85","D1_M11_Series_85","D1_M11_Peso_85","D1_M11_Notas_85");
        wordsList.add(word);

        word = new Word(R.string.z86, R.string.espacio, "z86.gif", R.string.Desc_z86,"D1_M11_Reps_86","D1_M11_Series_86","D1_M11_Peso_86","D1_M11_Notas_86");
        wordsList.add(word);

        word = new Word(R.string.z87, R.string.espacio, "z87.gif", R.string.Desc_z87,"D1_M11_Reps_87","D1_M11_Series_87","D1_M11_Peso_87","D1_M11_Notas_87");
        wordsList.add(word);

        word = new Word(R.string.z88, R.string.espacio, "z88.gif", R.string.Desc_z88,"D1_M11_Reps_88","D1_M11_Series_88","D1_M11_Peso_88","D1_M11_Notas_88");
        wordsList.add(word);

        word = new Word(R.string.z89, R.string.espacio, "z89.gif", R.string.Desc_z89,"D1_M11_Reps_89","D1_M11_Series_89","D1_M11_Peso_89","D1_M11_Notas_89");
        wordsList.add(word);

        word = new Word(R.string.z90, R.string.espacio, "z90.gif", R.string.Desc_z90,"D1_M11_Reps_90","D1_M11_Series_90","D1_M11_Peso_90","D1_M11_Notas_90");
        wordsList.add(word);

        // Last entry, at index 90, for a total of 91 rows. An entry appended after this would take
        // index 91, and its tap would be handled by itemClicked with no other change.
        word = new Word(R.string.z91, R.string.espacio, "z91.gif", R.string.Desc_z91,"D1_M11_Reps_91","D1_M11_Series_91","D1_M11_Peso_91","D1_M11_Notas_91");
        wordsList.add(word);
    }

    /**
     * Restarts the banner once the fragment is visible again. The null check covers the case where
     * no view, and so no banner, has been created yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Requires mBottomBanner to be non-null, so it is called only from onCreateView after
     * findViewById. The request is built with DEVICE_ID as a test device, and loadAd begins the ad
     * fetch.
     */
    private void setUpBottomBanner() {
         // Request AdMob ad
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);


        // The listener is attached after loadAd has been called. Both callbacks have empty bodies,
        // so loading or closing an ad changes nothing in the fragment.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }
    /**
     * Pauses the banner while the fragment is not in the foreground, matching the resume in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment itself is destroyed. A banner replaced earlier by a
     * rebuilt view was already destroyed in onCreateView, so only the current one is left to
     * release here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

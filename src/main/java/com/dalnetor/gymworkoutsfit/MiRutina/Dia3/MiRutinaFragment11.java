/*
 * Shows a fixed list of 91 entries in a single-column RecyclerView under an ad banner, and on a
 * tap hands the chosen entry to WordActivity through shared preferences. onCreateView inflates the
 * layout, sets up the banner, opens the "spWords" preferences, builds a fresh list, registers this
 * fragment as the adapter's click listener and then fills the list through prepareWordsList.
 * itemClicked reads the Word at the tapped position, writes eight of its values into the
 * preferences and only then starts WordActivity with an intent that carries no extras. The banner
 * field is shared across the lifecycle callbacks, which resume, pause and destroy it in step with
 * the fragment.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter11;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * setListener(this) in onCreateView registers this fragment with the adapter, so taps come back as
 * a row position through itemClicked. The lint suppression applies to every member of the class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment11 extends Fragment implements RecyclerAdapter11.ClickListener{

    /**
     * Held as a field so onResume, onPause and onDestroy can reach the banner found in the
     * inflated layout. It is null until the first onCreateView, which is why each of those
     * callbacks checks for null.
     */
    private AdView mBottomBanner;
    /**
     * Opened once per view creation on the "spWords" file in private mode. It holds just one set
     * of values, those of the last tapped entry.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on every tap and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Runs each time the fragment's view is built, not only once per fragment instance. So it
     * resets both the banner and the list to make a rebuilt view start from the same state as the
     * first one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the container supply only layout parameters. The
        // fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //publicidad
        if (mBottomBanner != null) {
            // When the view is rebuilt on the same fragment instance, the field still points at
            // the previous view's banner. That banner is destroyed before the field is
            // overwritten, so it is not left loading or refreshing.
            mBottomBanner.destroy();
        }
        // Must be assigned before setUpBottomBanner, which uses this field with no null check. If
        // the layout lacks av_bottom_banner, the loadAd call there throws a NullPointerException.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //sharedpreferences para guardar en local la palabra tocada
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initialize words list and RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView .findViewById(R.id.recicladort);
        // The adapter is given the list object created just above, which is still empty here.
        // Creating a new list on every onCreateView keeps prepareWordsList from appending a second
        // set of 91 entries when the view is rebuilt.
        mRecyclerAdapter = new RecyclerAdapter11(getContext(), wordsList);
        // Declares that adapter content changes do not alter the RecyclerView's own size, so such
        // changes need not trigger a full layout request of the parent.
        mRecyclerView.setHasFixedSize(true);
        // Registers the tap callback. itemClicked indexes into wordsList, so wordsList must
        // already be assigned, as it is by this point.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single column with one entry per row. A larger span would
        // place entries side by side, while positions would still follow list order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The list is filled only after this call, by prepareWordsList on the same list object.
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // based on prepareWordsList(), publish (populate) the view
        prepareWordsList();

        return rootView;
    }

    //intent para abrir la nueva actividad y que se guarde el ejercicio que se toco
    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index, so it must lie in 0 to 90. For example,
        // position 0 is the entry built from R.string.z1 and position 90 the one built from
        // R.string.z91. Any other value throws IndexOutOfBoundsException.
        Word curWord = wordsList.get(position);
        int word = curWord.getWord();
        int pos = curWord.getPartOfSpeech();
        String gif = curWord.getGif();
        int texto = curWord.getTexto();
        // Every tap opens a new editor and writes the same eight keys. The file therefore only
        // ever reflects the most recently tapped entry, and the previous values are overwritten
        // rather than cleared first.
        mEditor = mSharedPreferences.edit();
        // The keys "word", "pos", "gif" and "texto" are plain literals, so any reader of "spWords"
        // must use exactly the same spelling. The first two are written as ints, and reading them
        // with another type fails.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        // For putString, a null value removes the key instead of storing it. So an entry whose gif
        // came back null would leave no "gif" key at all.
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // This second group is four strings. The Word objects built here were constructed with
        // strings of the form D3_M11_Reps_n, D3_M11_Series_n, D3_M11_Peso_n and D3_M11_Notas_n.
        // For example, tapping position 4 involves the Word built with "D3_M11_Reps_5".
        String reps = curWord.getReps();
        String series = curWord.getSeries();
        String peso = curWord.getPeso();
        String notas = curWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously on this thread and finishes before startActivity runs. So
        // all eight values are already persisted when the next activity is launched.
        mEditor.commit();

        // The intent carries no extras. The tapped entry therefore reaches WordActivity only
        // through the "spWords" values committed just above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }
    //Lista con todos los ejercicios
    private void prepareWordsList() {
        // Entry n, for n from 1 to 91, is built from R.string.zn, the shared R.string.espacio, the
        // file name "zn.gif", R.string.Desc_zn and four strings ending in _n. Entries are only
        // appended, so entry n ends up at list position n − 1.
        Word word = new Word(R.string.z1, R.string.espacio, "z1.gif", R.string.Desc_z1,"D3_M11_Reps_1", "D3_M11_Series_1", "D3_M11_Peso_1", "D3_M11_Notas_1");
        wordsList.add(word);
        Word word2 = new Word(R.string.z2, R.string.espacio, "z2.gif", R.string.Desc_z2,"D3_M11_Reps_2", "D3_M11_Series_2", "D3_M11_Peso_2", "D3_M11_Notas_2");
        wordsList.add(word2);
        Word word3 = new Word(R.string.z3, R.string.espacio, "z3.gif", R.string.Desc_z3,"D3_M11_Reps_3", "D3_M11_Series_3", "D3_M11_Peso_3", "D3_M11_Notas_3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.z4, R.string.espacio, "z4.gif", R.string.Desc_z4,"D3_M11_Reps_4", "D3_M11_Series_4", "D3_M11_Peso_4", "D3_M11_Notas_4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.z5, R.string.espacio, "z5.gif", R.string.Desc_z5,"D3_M11_Reps_5", "D3_M11_Series_5", "D3_M11_Peso_5", "D3_M11_Notas_5");
        wordsList.add(word5);
        Word word6 = new Word(R.string.z6, R.string.espacio, "z6.gif", R.string.Desc_z6,"D3_M11_Reps_6", "D3_M11_Series_6", "D3_M11_Peso_6", "D3_M11_Notas_6");
        wordsList.add(word6);
        Word word7 = new Word(R.string.z7, R.string.espacio, "z7.gif", R.string.Desc_z7,"D3_M11_Reps_7", "D3_M11_Series_7", "D3_M11_Peso_7", "D3_M11_Notas_7");
        wordsList.add(word7);
        Word word8 = new Word(R.string.z8, R.string.espacio, "z8.gif", R.string.Desc_z8,"D3_M11_Reps_8", "D3_M11_Series_8", "D3_M11_Peso_8", "D3_M11_Notas_8");
        wordsList.add(word8);
        Word word9 = new Word(R.string.z9, R.string.espacio, "z9.gif", R.string.Desc_z9,"D3_M11_Reps_9", "D3_M11_Series_9", "D3_M11_Peso_9", "D3_M11_Notas_9");
        wordsList.add(word9);
        Word word10 = new Word(R.string.z10, R.string.espacio, "z10.gif", R.string.Desc_z10,"D3_M11_Reps_10", "D3_M11_Series_10", "D3_M11_Peso_10", "D3_M11_Notas_10");
        wordsList.add(word10);
        Word word11 = new Word(R.string.z11, R.string.espacio, "z11.gif", R.string.Desc_z11,"D3_M11_Reps_11", "D3_M11_Series_11", "D3_M11_Peso_11", "D3_M11_Notas_11");
        wordsList.add(word11);
        Word word12 = new Word(R.string.z12, R.string.espacio, "z12.gif", R.string.Desc_z12,"D3_M11_Reps_12", "D3_M11_Series_12", "D3_M11_Peso_12", "D3_M11_Notas_12");
        wordsList.add(word12);
        Word word13 = new Word(R.string.z13, R.string.espacio, "z13.gif", R.string.Desc_z13,"D3_M11_Reps_13", "D3_M11_Series_13", "D3_M11_Peso_13", "D3_M11_Notas_13");
        wordsList.add(word13);
        Word word14 = new Word(R.string.z14, R.string.espacio, "z14.gif", R.string.Desc_z14,"D3_M11_Reps_14", "D3_M11_Series_14", "D3_M11_Peso_14", "D3_M11_Notas_14");
        wordsList.add(word14);
        Word word15 = new Word(R.string.z15, R.string.espacio, "z15.gif", R.string.Desc_z15,"D3_M11_Reps_15", "D3_M11_Series_15", "D3_M11_Peso_15", "D3_M11_Notas_15");
        wordsList.add(word15);
        Word word16 = new Word(R.string.z16, R.string.espacio, "z16.gif", R.string.Desc_z16,"D3_M11_Reps_16", "D3_M11_Series_16", "D3_M11_Peso_16", "D3_M11_Notas_16");
        wordsList.add(word16);
        Word word17 = new Word(R.string.z17, R.string.espacio, "z17.gif", R.string.Desc_z17,"D3_M11_Reps_17", "D3_M11_Series_17", "D3_M11_Peso_17", "D3_M11_Notas_17");
        wordsList.add(word17);
        Word word18 = new Word(R.string.z18, R.string.espacio, "z18.gif", R.string.Desc_z18,"D3_M11_Reps_18", "D3_M11_Series_18", "D3_M11_Peso_18", "D3_M11_Notas_18");
        wordsList.add(word18);
        Word word19 = new Word(R.string.z19, R.string.espacio, "z19.gif", R.string.Desc_z19,"D3_M11_Reps_19", "D3_M11_Series_19", "D3_M11_Peso_19", "D3_M11_Notas_19");
        wordsList.add(word19);
        Word word20 = new Word(R.string.z20, R.string.espacio, "z20.gif", R.string.Desc_z20,"D3_M11_Reps_20", "D3_M11_Series_20", "D3_M11_Peso_20", "D3_M11_Notas_20");
        wordsList.add(word20);
        Word word21 = new Word(R.string.z21, R.string.espacio, "z21.gif", R.string.Desc_z21,"D3_M11_Reps_21", "D3_M11_Series_21", "D3_M11_Peso_21", "D3_M11_Notas_21");
        wordsList.add(word21);
        Word word22 = new Word(R.string.z22, R.string.espacio, "z22.gif", R.string.Desc_z22,"D3_M11_Reps_22", "D3_M11_Series_22", "D3_M11_Peso_22", "D3_M11_Notas_22");
        wordsList.add(word22);
        Word word23 = new Word(R.string.z23, R.string.espacio, "z23.gif", R.string.Desc_z23,"D3_M11_Reps_23", "D3_M11_Series_23", "D3_M11_Peso_23", "D3_M11_Notas_23");
        wordsList.add(word23);
        Word word24 = new Word(R.string.z24, R.string.espacio, "z24.gif", R.string.Desc_z24,"D3_M11_Reps_24", "D3_M11_Series_24", "D3_M11_Peso_24", "D3_M11_Notas_24");
        wordsList.add(word24);
        Word word25 = new Word(R.string.z25, R.string.espacio, "z25.gif", R.string.Desc_z25,"D3_M11_Reps_25", "D3_M11_Series_25", "D3_M11_Peso_25", "D3_M11_Notas_25");
        wordsList.add(word25);
        Word word26 = new Word(R.string.z26, R.string.espacio, "z26.gif", R.string.Desc_z26,"D3_M11_Reps_26", "D3_M11_Series_26", "D3_M11_Peso_26", "D3_M11_Notas_26");
        wordsList.add(word26);
        Word word27 = new Word(R.string.z27, R.string.espacio, "z27.gif", R.string.Desc_z27,"D3_M11_Reps_27", "D3_M11_Series_27", "D3_M11_Peso_27", "D3_M11_Notas_27");
        wordsList.add(word27);
        Word word28 = new Word(R.string.z28, R.string.espacio, "z28.gif", R.string.Desc_z28,"D3_M11_Reps_28", "D3_M11_Series_28", "D3_M11_Peso_28", "D3_M11_Notas_28");
        wordsList.add(word28);
        Word word29 = new Word(R.string.z29, R.string.espacio, "z29.gif", R.string.Desc_z29,"D3_M11_Reps_29", "D3_M11_Series_29", "D3_M11_Peso_29", "D3_M11_Notas_29");
        wordsList.add(word29);
        Word word30 = new Word(R.string.z30, R.string.espacio, "z30.gif", R.string.Desc_z30,"D3_M11_Reps_30", "D3_M11_Series_30", "D3_M11_Peso_30", "D3_M11_Notas_30");
        wordsList.add(word30);
        Word word31 = new Word(R.string.z31, R.string.espacio, "z31.gif", R.string.Desc_z31,"D3_M11_Reps_31", "D3_M11_Series_31", "D3_M11_Peso_31", "D3_M11_Notas_31");
        wordsList.add(word31);
        Word word32 = new Word(R.string.z32, R.string.espacio, "z32.gif", R.string.Desc_z32,"D3_M11_Reps_32", "D3_M11_Series_32", "D3_M11_Peso_32", "D3_M11_Notas_32");
        wordsList.add(word32);
        Word word33 = new Word(R.string.z33, R.string.espacio, "z33.gif", R.string.Desc_z33,"D3_M11_Reps_33", "D3_M11_Series_33", "D3_M11_Peso_33", "D3_M11_Notas_33");
        wordsList.add(word33);
        Word word34 = new Word(R.string.z34, R.string.espacio, "z34.gif", R.string.Desc_z34,"D3_M11_Reps_34", "D3_M11_Series_34", "D3_M11_Peso_34", "D3_M11_Notas_34");
        wordsList.add(word34);
        Word word35 = new Word(R.string.z35, R.string.espacio, "z35.gif", R.string.Desc_z35,"D3_M11_Reps_35", "D3_M11_Series_35", "D3_M11_Peso_35", "D3_M11_Notas_35");
        wordsList.add(word35);
        Word word36 = new Word(R.string.z36, R.string.espacio, "z36.gif", R.string.Desc_z36,"D3_M11_Reps_36", "D3_M11_Series_36", "D3_M11_Peso_36", "D3_M11_Notas_36");
        wordsList.add(word36);
        Word word37 = new Word(R.string.z37, R.string.espacio, "z37.gif", R.string.Desc_z37,"D3_M11_Reps_37", "D3_M11_Series_37", "D3_M11_Peso_37", "D3_M11_Notas_37");
        wordsList.add(word37);
        Word word38 = new Word(R.string.z38, R.string.espacio, "z38.gif", R.string.Desc_z38,"D3_M11_Reps_38", "D3_M11_Series_38", "D3_M11_Peso_38", "D3_M11_Notas_38");
        wordsList.add(word38);
        Word word39 = new Word(R.string.z39, R.string.espacio, "z39.gif", R.string.Desc_z39,"D3_M11_Reps_39", "D3_M11_Series_39", "D3_M11_Peso_39", "D3_M11_Notas_39");
        wordsList.add(word39);
        Word word40 = new Word(R.string.z40, R.string.espacio, "z40.gif", R.string.Desc_z40,"D3_M11_Reps_40", "D3_M11_Series_40", "D3_M11_Peso_40", "D3_M11_Notas_40");
        wordsList.add(word40);
        Word word41 = new Word(R.string.z41, R.string.espacio, "z41.gif", R.string.Desc_z41,"D3_M11_Reps_41", "D3_M11_Series_41", "D3_M11_Peso_41", "D3_M11_Notas_41");
        wordsList.add(word41);
        Word word42 = new Word(R.string.z42, R.string.espacio, "z42.gif", R.string.Desc_z42,"D3_M11_Reps_42", "D3_M11_Series_42", "D3_M11_Peso_42", "D3_M11_Notas_42");
        wordsList.add(word42);
        Word word43 = new Word(R.string.z43, R.string.espacio, "z43.gif", R.string.Desc_z43,"D3_M11_Reps_43", "D3_M11_Series_43", "D3_M11_Peso_43", "D3_M11_Notas_43");
        wordsList.add(word43);
        Word word44 = new Word(R.string.z44, R.string.espacio, "z44.gif", R.string.Desc_z44,"D3_M11_Reps_44", "D3_M11_Series_44", "D3_M11_Peso_44", "D3_M11_Notas_44");
        wordsList.add(word44);
        Word word45 = new Word(R.string.z45, R.string.espacio, "z45.gif", R.string.Desc_z45,"D3_M11_Reps_45", "D3_M11_Series_45", "D3_M11_Peso_45", "D3_M11_Notas_45");
        wordsList.add(word45);
        // Entry 46 sits at position 45. Inserting or removing any line in this sequence shifts the
        // position of every later entry by one, and so changes which entry a given tap selects.
        Word word46 = new Word(R.string.z46, R.string.espacio, "z46.gif", R.string.Desc_z46,"D3_M11_Reps_46", "D3_M11_Series_46", "D3_M11_Peso_46", "D3_M11_Notas_46");
        wordsList.add(word46);
        Word word47 = new Word(R.string.z47, R.string.espacio, "z47.gif", R.string.Desc_z47,"D3_M11_Reps_47", "D3_M11_Series_47", "D3_M11_Peso_47", "D3_M11_Notas_47");
        wordsList.add(word47);
        Word word48 = new Word(R.string.z48, R.string.espacio, "z48.gif", R.string.Desc_z48,"D3_M11_Reps_48", "D3_M11_Series_48", "D3_M11_Peso_48", "D3_M11_Notas_48");
        wordsList.add(word48);
        Word word49 = new Word(R.string.z49, R.string.espacio, "z49.gif", R.string.Desc_z49,"D3_M11_Reps_49", "D3_M11_Series_49", "D3_M11_Peso_49", "D3_M11_Notas_49");
        wordsList.add(word49);
        Word word50 = new Word(R.string.z50, R.string.espacio, "z50.gif", R.string.Desc_z50,"D3_M11_Reps_50", "D3_M11_Series_50", "D3_M11_Peso_50", "D3_M11_Notas_50");
        wordsList.add(word50);
        Word word51 = new Word(R.string.z51, R.string.espacio, "z51.gif", R.string.Desc_z51,"D3_M11_Reps_51", "D3_M11_Series_51", "D3_M11_Peso_51", "D3_M11_Notas_51");
        wordsList.add(word51);
        Word word52 = new Word(R.string.z52, R.string.espacio, "z52.gif", R.string.Desc_z52,"D3_M11_Reps_52", "D3_M11_Series_52", "D3_M11_Peso_52", "D3_M11_Notas_52");
        wordsList.add(word52);
        Word word53 = new Word(R.string.z53, R.string.espacio, "z53.gif", R.string.Desc_z53,"D3_M11_Reps_53", "D3_M11_Series_53", "D3_M11_Peso_53", "D3_M11_Notas_53");
        wordsList.add(word53);
        Word word54 = new Word(R.string.z54, R.string.espacio, "z54.gif", R.string.Desc_z54,"D3_M11_Reps_54", "D3_M11_Series_54", "D3_M11_Peso_54", "D3_M11_Notas_54");
        wordsList.add(word54);
        Word word55 = new Word(R.string.z55, R.string.espacio, "z55.gif", R.string.Desc_z55,"D3_M11_Reps_55", "D3_M11_Series_55", "D3_M11_Peso_55", "D3_M11_Notas_55");
        wordsList.add(word55);
        Word word56 = new Word(R.string.z56, R.string.espacio, "z56.gif", R.string.Desc_z56,"D3_M11_Reps_56", "D3_M11_Series_56", "D3_M11_Peso_56", "D3_M11_Notas_56");
        wordsList.add(word56);
        Word word57 = new Word(R.string.z57, R.string.espacio, "z57.gif", R.string.Desc_z57,"D3_M11_Reps_57", "D3_M11_Series_57", "D3_M11_Peso_57", "D3_M11_Notas_57");
        wordsList.add(word57);
        Word word58 = new Word(R.string.z58, R.string.espacio, "z58.gif", R.string.Desc_z58,"D3_M11_Reps_58", "D3_M11_Series_58", "D3_M11_Peso_58", "D3_M11_Notas_58");
        wordsList.add(word58);
        Word word59 = new Word(R.string.z59, R.string.espacio, "z59.gif", R.string.Desc_z59,"D3_M11_Reps_59", "D3_M11_Series_59", "D3_M11_Peso_59", "D3_M11_Notas_59");
        wordsList.add(word59);
        Word word60 = new Word(R.string.z60, R.string.espacio, "z60.gif", R.string.Desc_z60,"D3_M11_Reps_60", "D3_M11_Series_60", "D3_M11_Peso_60", "D3_M11_Notas_60");
        wordsList.add(word60);
        Word word61 = new Word(R.string.z61, R.string.espacio, "z61.gif", R.string.Desc_z61,"D3_M11_Reps_61", "D3_M11_Series_61", "D3_M11_Peso_61", "D3_M11_Notas_61");
        wordsList.add(word61);
        Word word62 = new Word(R.string.z62, R.string.espacio, "z62.gif", R.string.Desc_z62,"D3_M11_Reps_62", "D3_M11_Series_62", "D3_M11_Peso_62", "D3_M11_Notas_62");
        wordsList.add(word62);
        Word word63 = new Word(R.string.z63, R.string.espacio, "z63.gif", R.string.Desc_z63,"D3_M11_Reps_63", "D3_M11_Series_63", "D3_M11_Peso_63", "D3_M11_Notas_63");
        wordsList.add(word63);
        Word word64 = new Word(R.string.z64, R.string.espacio, "z64.gif", R.string.Desc_z64,"D3_M11_Reps_64", "D3_M11_Series_64", "D3_M11_Peso_64", "D3_M11_Notas_64");
        wordsList.add(word64);
        Word word65 = new Word(R.string.z65, R.string.espacio, "z65.gif", R.string.Desc_z65,"D3_M11_Reps_65", "D3_M11_Series_65", "D3_M11_Peso_65", "D3_M11_Notas_65");
        wordsList.add(word65);
        Word word66 = new Word(R.string.z66, R.string.espacio, "z66.gif", R.string.Desc_z66,"D3_M11_Reps_66", "D3_M11_Series_66", "D3_M11_Peso_66", "D3_M11_Notas_66");
        wordsList.add(word66);
        Word word67 = new Word(R.string.z67, R.string.espacio, "z67.gif", R.string.Desc_z67,"D3_M11_Reps_67", "D3_M11_Series_67", "D3_M11_Peso_67", "D3_M11_Notas_67");
        wordsList.add(word67);
        Word word68 = new Word(R.string.z68, R.string.espacio, "z68.gif", R.string.Desc_z68,"D3_M11_Reps_68", "D3_M11_Series_68", "D3_M11_Peso_68", "D3_M11_Notas_68");
        wordsList.add(word68);
        Word word69 = new Word(R.string.z69, R.string.espacio, "z69.gif", R.string.Desc_z69,"D3_M11_Reps_69", "D3_M11_Series_69", "D3_M11_Peso_69", "D3_M11_Notas_69");
        wordsList.add(word69);
        Word word70 = new Word(R.string.z70, R.string.espacio, "z70.gif", R.string.Desc_z70,"D3_M11_Reps_70", "D3_M11_Series_70", "D3_M11_Peso_70", "D3_M11_Notas_70");
        wordsList.add(word70);
        Word word71 = new Word(R.string.z71, R.string.espacio, "z71.gif", R.string.Desc_z71,"D3_M11_Reps_71", "D3_M11_Series_71", "D3_M11_Peso_71", "D3_M11_Notas_71");
        wordsList.add(word71);
        Word word72 = new Word(R.string.z72, R.string.espacio, "z72.gif", R.string.Desc_z72,"D3_M11_Reps_72", "D3_M11_Series_72", "D3_M11_Peso_72", "D3_M11_Notas_72");
        wordsList.add(word72);
        Word word73 = new Word(R.string.z73, R.string.espacio, "z73.gif", R.string.Desc_z73,"D3_M11_Reps_73", "D3_M11_Series_73", "D3_M11_Peso_73", "D3_M11_Notas_73");
        wordsList.add(word73);
        Word word74 = new Word(R.string.z74, R.string.espacio, "z74.gif", R.string.Desc_z74,"D3_M11_Reps_74", "D3_M11_Series_74", "D3_M11_Peso_74", "D3_M11_Notas_74");
        wordsList.add(word74);
        Word word75 = new Word(R.string.z75, R.string.espacio, "z75.gif", R.string.Desc_z75,"D3_M11_Reps_75", "D3_M11_Series_75", "D3_M11_Peso_75", "D3_M11_Notas_75");
        wordsList.add(word75);
        Word word76 = new Word(R.string.z76, R.string.espacio, "z76.gif", R.string.Desc_z76,"D3_M11_Reps_76", "D3_M11_Series_76", "D3_M11_Peso_76", "D3_M11_Notas_76");
        wordsList.add(word76);
        Word word77 = new Word(R.string.z77, R.string.espacio, "z77.gif", R.string.Desc_z77,"D3_M11_Reps_77", "D3_M11_Series_77", "D3_M11_Peso_77", "D3_M11_Notas_77");
        wordsList.add(word77);
        Word word78 = new Word(R.string.z78, R.string.espacio, "z78.gif", R.string.Desc_z78,"D3_M11_Reps_78", "D3_M11_Series_78", "D3_M11_Peso_78", "D3_M11_Notas_78");
        wordsList.add(word78);
        Word word79 = new Word(R.string.z79, R.string.espacio, "z79.gif", R.string.Desc_z79,"D3_M11_Reps_79", "D3_M11_Series_79", "D3_M11_Peso_79", "D3_M11_Notas_79");
        wordsList.add(word79);
        Word word80 = new Word(R.string.z80, R.string.espacio, "z80.gif", R.string.Desc_z80,"D3_M11_Reps_80", "D3_M11_Series_80", "D3_M11_Peso_80", "D3_M11_Notas_80");
        wordsList.add(word80);
        Word word81 = new Word(R.string.z81, R.string.espacio, "z81.gif", R.string.Desc_z81,"D3_M11_Reps_81", "D3_M11_Series_81", "D3_M11_Peso_81", "D3_M11_Notas_81");
        wordsList.add(word81);
        Word word82 = new Word(R.string.z82, R.string.espacio, "z82.gif", R.string.Desc_z82,"D3_M11_Reps_82", "D3_M11_Series_82", "D3_M11_Peso_82", "D3_M11_Notas_82");
        wordsList.add(word82);
        Word word83 = new Word(R.string.z83, R.string.espacio, "z83.gif", R.string.Desc_z83,"D3_M11_Reps_83", "D3_M11_Series_83", "D3_M11_Peso_83", "D3_M11_Notas_83");
        wordsList.add(word83);
        Word word84 = new Word(R.string.z84, R.string.espacio, "z84.gif", R.string.Desc_z84,"D3_M11_Reps_84", "D3_M11_Series_84", "D3_M11_Peso_84", "D3_M11_Notas_84");
        wordsList.add(word84);
        Word word85 = new Word(R.string.z85, R.string.espacio, "z85.gif", R.string.Desc_z85,"D3_M11_Reps_85", "D3_M11_Series_85", "D3_M11_Peso_85", "D3_M11_Notas_85");
        wordsList.add(word85);
        Word word86 = new Word(R.string.z86, R.string.espacio, "z86.gif", R.string.Desc_z86,"D3_M11_Reps_86", "D3_M11_Series_86", "D3_M11_Peso_86", "D3_M11_Notas_86");
        wordsList.add(word86);
        Word word87 = new Word(R.string.z87, R.string.espacio, "z87.gif", R.string.Desc_z87,"D3_M11_Reps_87", "D3_M11_Series_87", "D3_M11_Peso_87", "D3_M11_Notas_87");
        wordsList.add(word87);
        Word word88 = new Word(R.string.z88, R.string.espacio, "z88.gif", R.string.Desc_z88,"D3_M11_Reps_88", "D3_M11_Series_88", "D3_M11_Peso_88", "D3_M11_Notas_88");
        wordsList.add(word88);
        Word word89 = new Word(R.string.z89, R.string.espacio, "z89.gif", R.string.Desc_z89,"D3_M11_Reps_89", "D3_M11_Series_89", "D3_M11_Peso_89", "D3_M11_Notas_89");
        wordsList.add(word89);
        Word word90 = new Word(R.string.z90, R.string.espacio, "z90.gif", R.string.Desc_z90,"D3_M11_Reps_90", "D3_M11_Series_90", "D3_M11_Peso_90", "D3_M11_Notas_90");
        wordsList.add(word90);
        Word word91 = new Word(R.string.z91, R.string.espacio, "z91.gif", R.string.Desc_z91,"D3_M11_Reps_91", "D3_M11_Series_91", "D3_M11_Peso_91", "D3_M11_Notas_91");
        // This is the last of 91 entries, so the list size is 91 and valid tap positions are 0 to
        // 90. An entry added after this line would take position 91 and needs its own R.string.z
        // and Desc_z resources and gif name.
        wordsList.add(word91);

    }

    /**
     * Resumes the banner together with the fragment, mirroring the pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Guards against a null banner, which happens if no view, and so no banner, has been
        // created yet.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Passed to addTestDevice in setUpBottomBanner, so requests from the device with this ID are
     * served test ads rather than live ones. Being public, it can also be read by other classes.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Loads one ad into the banner found in onCreateView and attaches a listener. It must only be
     * called after mBottomBanner has been assigned, as onCreateView does.
     */
    private void setUpBottomBanner() {
        // Each call builds a new request with the test device registered, so every view creation
        // starts a new load.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called. Both callbacks are empty, so load
        // and close events cause nothing to happen in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });


    }

    /**
     * Assigned in onCreateView from the R.id.recicladort view and shows the entries in a single
     * column.
     */
    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other two fields, and replaced with a new adapter each time the
     * view is built.
     */
    RecyclerAdapter11 mRecyclerAdapter;
    /**
     * Replaced in every onCreateView and filled by prepareWordsList. itemClicked reads from it by
     * position, so its order must match the adapter's rows.
     */
    private List<Word> wordsList ;

    /**
     * Pauses the banner while the fragment is not in the foreground, paired with the resume in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mBottomBanner != null) {
            // Only runs once a banner exists, for the same reason as the check in onResume.
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // Runs when the fragment itself is finished, not merely when its view is rebuilt. The
        // banner is destroyed here as a last step, so it stops all ad activity.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows a scrollable single-column list of 91 exercise entries and opens a detail screen for the
 * tapped one, with a banner ad at the bottom. onCreateView inflates the layout, starts the banner,
 * opens the "spWords" preferences and fills a fresh list before returning the view. A tap arrives
 * through the adapter's click callback, copies that entry's fields into the shared preferences
 * under fixed keys, and only then starts WordActivity. The banner follows the fragment through
 * onPause, onResume and onDestroy. The preferences and the list are set in onCreateView, so a tap
 * can only be handled after it has run.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter11;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment11 extends Fragment implements RecyclerAdapter11.ClickListener {
    /**
     * Opened in onCreateView and read again in itemClicked, so it stays null until a view has been
     * created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on each tap by a fresh editor, so no state carries over between taps.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    /**
     * Holds the rows in display order. itemClicked indexes it directly with the adapter position,
     * so its order must match what the adapter shows.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Built in onCreateView with the current wordsList, and it reports taps back to this fragment.
     */
    RecyclerAdapter11 mRecyclerAdapter;
    /**
     * Kept across view recreation so the previous banner can be destroyed before it is replaced.
     * It is null until the first onCreateView, which is why each lifecycle method checks it.
     */
    private AdView mBottomBanner;
    /**
     * Passed to the ad request so the device with this identifier is treated as a test device.
     * Changing it changes only which device gets test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Empty public no-argument constructor, which the platform needs to recreate the fragment. Any
     * setup belongs in onCreateView rather than here.
     */
    public MiRutinaFragment11() {
    }

    /**
     * Can run more than once on the same instance, for example when the fragment comes back from
     * the back stack. Every per-view field is therefore rebuilt here, not in the constructor.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the view is recreated, the field still points at the banner of the old view. It is
        // destroyed before the field is pointed at the new one, so the old banner does not keep
        // running.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner and would fail while the field is null.
        setUpBottomBanner();

        // The activity is attached while onCreateView runs, so getActivity returns a host here.
        // MODE_PRIVATE keeps the "spWords" file private to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every view creation, so the 91 entries are not appended a second time when
        // the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter11(getContext(), wordsList);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it skips re-measuring itself on updates.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the click target, which is how itemClicked receives the
        // tapped position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one full-width column, so it behaves like a
        // vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached but before the view is returned. The rows
        // are therefore present before the first layout pass.
        prepareWordsList();
        return rootView;
    }


    /**
     * The position is used as an index into wordsList. With 91 entries the valid range is 0 to 90,
     * and any other value throws IndexOutOfBoundsException. For example, tapping the third row
     * gives position 2, which selects the entry built from R.string.z3.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        // The int values read here are stored as they are. They come from the R.string and
        // R.string.Desc_ constants passed in prepareWordsList, so whoever reads them must resolve
        // them as resource ids.
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Every tap writes to the same set of keys, so the preferences only ever hold the last
        // tapped entry and overwrite the previous one.
        mEditor = mSharedPreferences.edit();
        // "word", "pos" and "texto" are written as ints, and the remaining keys as strings. A
        // reader must use the matching getInt or getString, or the lookup fails for that key.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // reps, series, peso and notas are read from the same Word, so all eight stored values
        // describe one entry.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes to storage synchronously before returning. Anything that reads these keys
        // after the launch below therefore sees the values of this tap, not the previous one.
        mEditor.commit();
        // Starts the next screen without extras. The tapped entry reaches it only through the keys
        // just committed, which is why the commit must come first.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Appends 91 entries in order, z1 through z91, so the list index is one less than the number
     * in the entry's names. The list is never cleared here, so calling this twice on one list
     * would duplicate every row.
     */
    private void prepareWordsList() {
        // Create the words to add to the list
        Word word;
        // Each entry pairs the resource R.string.zN, the shared R.string.espacio, the file name
        // "zN.gif" and R.string.Desc_zN with four strings of the form "D2_M11_<name>_N". For
        // example, the first entry uses N = 1 throughout, giving "z1.gif" and "D2_M11_Reps_1".
        word = new Word(R.string.z1, R.string.espacio, "z1.gif", R.string.Desc_z1, "D2_M11_Reps_1", "D2_M11_Series_1", "D2_M11_Peso_1" , "D2_M11_Notas_1" );
        wordsList.add(word);

        // A new entry must follow the same pattern with its own N. Reusing an N would give two
        // rows the same gif name and the same four strings.
        word = new Word(R.string.z2, R.string.espacio, "z2.gif", R.string.Desc_z2, "D2_M11_Reps_2", "D2_M11_Series_2", "D2_M11_Peso_2" , "D2_M11_Notas_2" );
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.espacio, "z3.gif", R.string.Desc_z3, "D2_M11_Reps_3", "D2_M11_Series_3", "D2_M11_Peso_3" , "D2_M11_Notas_3" );
        wordsList.add(word);

        word = new Word(R.string.z4, R.string.espacio, "z4.gif", R.string.Desc_z4, "D2_M11_Reps_4", "D2_M11_Series_4", "D2_M11_Peso_4" , "D2_M11_Notas_4" );
        wordsList.add(word);

        word = new Word(R.string.z5, R.string.espacio, "z5.gif", R.string.Desc_z5, "D2_M11_Reps_5", "D2_M11_Series_5", "D2_M11_Peso_5" , "D2_M11_Notas_5" );
        wordsList.add(word);

        word = new Word(R.string.z6, R.string.espacio, "z6.gif", R.string.Desc_z6, "D2_M11_Reps_6", "D2_M11_Series_6", "D2_M11_Peso_6" , "D2_M11_Notas_6" );
        wordsList.add(word);

        word = new Word(R.string.z7, R.string.espacio, "z7.gif", R.string.Desc_z7, "D2_M11_Reps_7", "D2_M11_Series_7", "D2_M11_Peso_7" , "D2_M11_Notas_7" );
        wordsList.add(word);

        word = new Word(R.string.z8, R.string.espacio, "z8.gif", R.string.Desc_z8, "D2_M11_Reps_8", "D2_M11_Series_8", "D2_M11_Peso_8" , "D2_M11_Notas_8" );
        wordsList.add(word);

        word = new Word(R.string.z9, R.string.espacio, "z9.gif", R.string.Desc_z9, "D2_M11_Reps_9", "D2_M11_Series_9", "D2_M11_Peso_9" , "D2_M11_Notas_9" );
        wordsList.add(word);

        word = new Word(R.string.z10, R.string.espacio, "z10.gif", R.string.Desc_z10, "D2_M11_Reps_10", "D2_M11_Series_10", "D2_M11_Peso_10" , "D2_M11_Notas_10" );
        wordsList.add(word);

        word = new Word(R.string.z11, R.string.espacio, "z11.gif", R.string.Desc_z11, "D2_M11_Reps_11", "D2_M11_Series_11", "D2_M11_Peso_11" , "D2_M11_Notas_11" );
        wordsList.add(word);

        word = new Word(R.string.z12, R.string.espacio, "z12.gif", R.string.Desc_z12, "D2_M11_Reps_12", "D2_M11_Series_12", "D2_M11_Peso_12" , "D2_M11_Notas_12" );
        wordsList.add(word);

        word = new Word(R.string.z13, R.string.espacio, "z13.gif", R.string.Desc_z13, "D2_M11_Reps_13", "D2_M11_Series_13", "D2_M11_Peso_13" , "D2_M11_Notas_13" );
        wordsList.add(word);

        word = new Word(R.string.z14, R.string.espacio, "z14.gif", R.string.Desc_z14, "D2_M11_Reps_14", "D2_M11_Series_14", "D2_M11_Peso_14" , "D2_M11_Notas_14" );
        wordsList.add(word);

        word = new Word(R.string.z15, R.string.espacio, "z15.gif", R.string.Desc_z15, "D2_M11_Reps_15", "D2_M11_Series_15", "D2_M11_Peso_15" , "D2_M11_Notas_15" );
        wordsList.add(word);

        word = new Word(R.string.z16, R.string.espacio, "z16.gif", R.string.Desc_z16, "D2_M11_Reps_16", "D2_M11_Series_16", "D2_M11_Peso_16" , "D2_M11_Notas_16" );
        wordsList.add(word);

        word = new Word(R.string.z17, R.string.espacio, "z17.gif", R.string.Desc_z17, "D2_M11_Reps_17", "D2_M11_Series_17", "D2_M11_Peso_17" , "D2_M11_Notas_17" );
        wordsList.add(word);

        word = new Word(R.string.z18, R.string.espacio, "z18.gif", R.string.Desc_z18, "D2_M11_Reps_18", "D2_M11_Series_18", "D2_M11_Peso_18" , "D2_M11_Notas_18" );
        wordsList.add(word);

        word = new Word(R.string.z19, R.string.espacio, "z19.gif", R.string.Desc_z19, "D2_M11_Reps_19", "D2_M11_Series_19", "D2_M11_Peso_19" , "D2_M11_Notas_19" );
        wordsList.add(word);

        word = new Word(R.string.z20, R.string.espacio, "z20.gif", R.string.Desc_z20, "D2_M11_Reps_20", "D2_M11_Series_20", "D2_M11_Peso_20" , "D2_M11_Notas_20" );
        wordsList.add(word);

        word = new Word(R.string.z21, R.string.espacio, "z21.gif", R.string.Desc_z21, "D2_M11_Reps_21", "D2_M11_Series_21", "D2_M11_Peso_21" , "D2_M11_Notas_21" );
        wordsList.add(word);

        word = new Word(R.string.z22, R.string.espacio, "z22.gif", R.string.Desc_z22, "D2_M11_Reps_22", "D2_M11_Series_22", "D2_M11_Peso_22" , "D2_M11_Notas_22" );
        wordsList.add(word);

        word = new Word(R.string.z23, R.string.espacio, "z23.gif", R.string.Desc_z23, "D2_M11_Reps_23", "D2_M11_Series_23", "D2_M11_Peso_23" , "D2_M11_Notas_23" );
        wordsList.add(word);

        word = new Word(R.string.z24, R.string.espacio, "z24.gif", R.string.Desc_z24, "D2_M11_Reps_24", "D2_M11_Series_24", "D2_M11_Peso_24" , "D2_M11_Notas_24" );
        wordsList.add(word);

        word = new Word(R.string.z25, R.string.espacio, "z25.gif", R.string.Desc_z25, "D2_M11_Reps_25", "D2_M11_Series_25", "D2_M11_Peso_25" , "D2_M11_Notas_25" );
        wordsList.add(word);

        word = new Word(R.string.z26, R.string.espacio, "z26.gif", R.string.Desc_z26, "D2_M11_Reps_26", "D2_M11_Series_26", "D2_M11_Peso_26" , "D2_M11_Notas_26" );
        wordsList.add(word);

        word = new Word(R.string.z27, R.string.espacio, "z27.gif", R.string.Desc_z27, "D2_M11_Reps_27", "D2_M11_Series_27", "D2_M11_Peso_27" , "D2_M11_Notas_27" );
        wordsList.add(word);

        word = new Word(R.string.z28, R.string.espacio, "z28.gif", R.string.Desc_z28, "D2_M11_Reps_28", "D2_M11_Series_28", "D2_M11_Peso_28" , "D2_M11_Notas_28" );
        wordsList.add(word);

        word = new Word(R.string.z29, R.string.espacio, "z29.gif", R.string.Desc_z29, "D2_M11_Reps_29", "D2_M11_Series_29", "D2_M11_Peso_29" , "D2_M11_Notas_29" );
        wordsList.add(word);

        word = new Word(R.string.z30, R.string.espacio, "z30.gif", R.string.Desc_z30, "D2_M11_Reps_30", "D2_M11_Series_30", "D2_M11_Peso_30" , "D2_M11_Notas_30" );
        wordsList.add(word);

        // Entries from here on repeat the identical pattern, only with higher N. Position 30 in
        // the list holds the entry numbered 31.
        word = new Word(R.string.z31, R.string.espacio, "z31.gif", R.string.Desc_z31, "D2_M11_Reps_31", "D2_M11_Series_31", "D2_M11_Peso_31" , "D2_M11_Notas_31" );
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.espacio, "z32.gif", R.string.Desc_z32, "D2_M11_Reps_32", "D2_M11_Series_32", "D2_M11_Peso_32" , "D2_M11_Notas_32" );
        wordsList.add(word);

        word = new Word(R.string.z33, R.string.espacio, "z33.gif", R.string.Desc_z33, "D2_M11_Reps_33", "D2_M11_Series_33", "D2_M11_Peso_33" , "D2_M11_Notas_33" );
        wordsList.add(word);

        word = new Word(R.string.z34, R.string.espacio, "z34.gif", R.string.Desc_z34, "D2_M11_Reps_34", "D2_M11_Series_34", "D2_M11_Peso_34" , "D2_M11_Notas_34" );
        wordsList.add(word);

        word = new Word(R.string.z35, R.string.espacio, "z35.gif", R.string.Desc_z35, "D2_M11_Reps_35", "D2_M11_Series_35", "D2_M11_Peso_35" , "D2_M11_Notas_35" );
        wordsList.add(word);

        word = new Word(R.string.z36, R.string.espacio, "z36.gif", R.string.Desc_z36, "D2_M11_Reps_36", "D2_M11_Series_36", "D2_M11_Peso_36" , "D2_M11_Notas_36" );
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.espacio, "z37.gif", R.string.Desc_z37, "D2_M11_Reps_37", "D2_M11_Series_37", "D2_M11_Peso_37" , "D2_M11_Notas_37" );
        wordsList.add(word);

        word = new Word(R.string.z38, R.string.espacio, "z38.gif", R.string.Desc_z38, "D2_M11_Reps_38", "D2_M11_Series_38", "D2_M11_Peso_38" , "D2_M11_Notas_38" );
        wordsList.add(word);

        word = new Word(R.string.z39, R.string.espacio, "z39.gif", R.string.Desc_z39, "D2_M11_Reps_39", "D2_M11_Series_39", "D2_M11_Peso_39" , "D2_M11_Notas_39" );
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.espacio, "z40.gif", R.string.Desc_z40, "D2_M11_Reps_40", "D2_M11_Series_40", "D2_M11_Peso_40" , "D2_M11_Notas_40" );
        wordsList.add(word);

        word = new Word(R.string.z41, R.string.espacio, "z41.gif", R.string.Desc_z41, "D2_M11_Reps_41", "D2_M11_Series_41", "D2_M11_Peso_41" , "D2_M11_Notas_41" );
        wordsList.add(word);

        word = new Word(R.string.z42, R.string.espacio, "z42.gif", R.string.Desc_z42, "D2_M11_Reps_42", "D2_M11_Series_42", "D2_M11_Peso_42" , "D2_M11_Notas_42" );
        wordsList.add(word);

        word = new Word(R.string.z43, R.string.espacio, "z43.gif", R.string.Desc_z43, "D2_M11_Reps_43", "D2_M11_Series_43", "D2_M11_Peso_43" , "D2_M11_Notas_43" );
        wordsList.add(word);

        word = new Word(R.string.z44, R.string.espacio, "z44.gif", R.string.Desc_z44, "D2_M11_Reps_44", "D2_M11_Series_44", "D2_M11_Peso_44" , "D2_M11_Notas_44" );
        wordsList.add(word);

        word = new Word(R.string.z45, R.string.espacio, "z45.gif", R.string.Desc_z45, "D2_M11_Reps_45", "D2_M11_Series_45", "D2_M11_Peso_45" , "D2_M11_Notas_45" );
        wordsList.add(word);

        word = new Word(R.string.z46, R.string.espacio, "z46.gif", R.string.Desc_z46, "D2_M11_Reps_46", "D2_M11_Series_46", "D2_M11_Peso_46" , "D2_M11_Notas_46" );
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.espacio, "z47.gif", R.string.Desc_z47, "D2_M11_Reps_47", "D2_M11_Series_47", "D2_M11_Peso_47" , "D2_M11_Notas_47" );
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.espacio, "z48.gif", R.string.Desc_z48, "D2_M11_Reps_48", "D2_M11_Series_48", "D2_M11_Peso_48" , "D2_M11_Notas_48" );
        wordsList.add(word);

        word = new Word(R.string.z49, R.string.espacio, "z49.gif", R.string.Desc_z49, "D2_M11_Reps_49", "D2_M11_Series_49", "D2_M11_Peso_49" , "D2_M11_Notas_49" );
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.espacio, "z50.gif", R.string.Desc_z50, "D2_M11_Reps_50", "D2_M11_Series_50", "D2_M11_Peso_50" , "D2_M11_Notas_50" );
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.espacio, "z51.gif", R.string.Desc_z51, "D2_M11_Reps_51", "D2_M11_Series_51", "D2_M11_Peso_51" , "D2_M11_Notas_51" );
        wordsList.add(word);

        word = new Word(R.string.z52, R.string.espacio, "z52.gif", R.string.Desc_z52, "D2_M11_Reps_52", "D2_M11_Series_52", "D2_M11_Peso_52" , "D2_M11_Notas_52" );
        wordsList.add(word);

        word = new Word(R.string.z53, R.string.espacio, "z53.gif", R.string.Desc_z53, "D2_M11_Reps_53", "D2_M11_Series_53", "D2_M11_Peso_53" , "D2_M11_Notas_53" );
        wordsList.add(word);

        word = new Word(R.string.z54, R.string.espacio, "z54.gif", R.string.Desc_z54, "D2_M11_Reps_54", "D2_M11_Series_54", "D2_M11_Peso_54" , "D2_M11_Notas_54" );
        wordsList.add(word);

        word = new Word(R.string.z55, R.string.espacio, "z55.gif", R.string.Desc_z55, "D2_M11_Reps_55", "D2_M11_Series_55", "D2_M11_Peso_55" , "D2_M11_Notas_55" );
        wordsList.add(word);

        word = new Word(R.string.z56, R.string.espacio, "z56.gif", R.string.Desc_z56, "D2_M11_Reps_56", "D2_M11_Series_56", "D2_M11_Peso_56" , "D2_M11_Notas_56" );
        wordsList.add(word);

        word = new Word(R.string.z57, R.string.espacio, "z57.gif", R.string.Desc_z57, "D2_M11_Reps_57", "D2_M11_Series_57", "D2_M11_Peso_57" , "D2_M11_Notas_57" );
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.espacio, "z58.gif", R.string.Desc_z58, "D2_M11_Reps_58", "D2_M11_Series_58", "D2_M11_Peso_58" , "D2_M11_Notas_58" );
        wordsList.add(word);

        word = new Word(R.string.z59, R.string.espacio, "z59.gif", R.string.Desc_z59, "D2_M11_Reps_59", "D2_M11_Series_59", "D2_M11_Peso_59" , "D2_M11_Notas_59" );
        wordsList.add(word);

        word = new Word(R.string.z60, R.string.espacio, "z60.gif", R.string.Desc_z60, "D2_M11_Reps_60", "D2_M11_Series_60", "D2_M11_Peso_60" , "D2_M11_Notas_60" );
        wordsList.add(word);

        word = new Word(R.string.z61, R.string.espacio, "z61.gif", R.string.Desc_z61, "D2_M11_Reps_61", "D2_M11_Series_61", "D2_M11_Peso_61" , "D2_M11_Notas_61" );
        wordsList.add(word);

        word = new Word(R.string.z62, R.string.espacio, "z62.gif", R.string.Desc_z62, "D2_M11_Reps_62", "D2_M11_Series_62", "D2_M11_Peso_62" , "D2_M11_Notas_62" );
        wordsList.add(word);

        word = new Word(R.string.z63, R.string.espacio, "z63.gif", R.string.Desc_z63, "D2_M11_Reps_63", "D2_M11_Series_63", "D2_M11_Peso_63" , "D2_M11_Notas_63" );
        wordsList.add(word);

        word = new Word(R.string.z64, R.string.espacio, "z64.gif", R.string.Desc_z64, "D2_M11_Reps_64", "D2_M11_Series_64", "D2_M11_Peso_64" , "D2_M11_Notas_64" );
        wordsList.add(word);

        word = new Word(R.string.z65, R.string.espacio, "z65.gif", R.string.Desc_z65, "D2_M11_Reps_65", "D2_M11_Series_65", "D2_M11_Peso_65" , "D2_M11_Notas_65" );
        wordsList.add(word);

        word = new Word(R.string.z66, R.string.espacio, "z66.gif", R.string.Desc_z66, "D2_M11_Reps_66", "D2_M11_Series_66", "D2_M11_Peso_66" , "D2_M11_Notas_66" );
        wordsList.add(word);

        word = new Word(R.string.z67, R.string.espacio, "z67.gif", R.string.Desc_z67, "D2_M11_Reps_67", "D2_M11_Series_67", "D2_M11_Peso_67" , "D2_M11_Notas_67" );
        wordsList.add(word);

        word = new Word(R.string.z68, R.string.espacio, "z68.gif", R.string.Desc_z68, "D2_M11_Reps_68", "D2_M11_Series_68", "D2_M11_Peso_68" , "D2_M11_Notas_68" );
        wordsList.add(word);

        word = new Word(R.string.z69, R.string.espacio, "z69.gif", R.string.Desc_z69, "D2_M11_Reps_69", "D2_M11_Series_69", "D2_M11_Peso_69" , "D2_M11_Notas_69" );
        wordsList.add(word);

        word = new Word(R.string.z70, R.string.espacio, "z70.gif", R.string.Desc_z70, "D2_M11_Reps_70", "D2_M11_Series_70", "D2_M11_Peso_70" , "D2_M11_Notas_70" );
        wordsList.add(word);

        word = new Word(R.string.z71, R.string.espacio, "z71.gif", R.string.Desc_z71, "D2_M11_Reps_71", "D2_M11_Series_71", "D2_M11_Peso_71" , "D2_M11_Notas_71" );
        wordsList.add(word);

        word = new Word(R.string.z72, R.string.espacio, "z72.gif", R.string.Desc_z72, "D2_M11_Reps_72", "D2_M11_Series_72", "D2_M11_Peso_72" , "D2_M11_Notas_72" );
        wordsList.add(word);

        word = new Word(R.string.z73, R.string.espacio, "z73.gif", R.string.Desc_z73, "D2_M11_Reps_73", "D2_M11_Series_73", "D2_M11_Peso_73" , "D2_M11_Notas_73" );
        wordsList.add(word);

        word = new Word(R.string.z74, R.string.espacio, "z74.gif", R.string.Desc_z74, "D2_M11_Reps_74", "D2_M11_Series_74", "D2_M11_Peso_74" , "D2_M11_Notas_74" );
        wordsList.add(word);

        word = new Word(R.string.z75, R.string.espacio, "z75.gif", R.string.Desc_z75, "D2_M11_Reps_75", "D2_M11_Series_75", "D2_M11_Peso_75" , "D2_M11_Notas_75" );
        wordsList.add(word);

        word = new Word(R.string.z76, R.string.espacio, "z76.gif", R.string.Desc_z76, "D2_M11_Reps_76", "D2_M11_Series_76", "D2_M11_Peso_76" , "D2_M11_Notas_76" );
        wordsList.add(word);

        word = new Word(R.string.z77, R.string.espacio, "z77.gif", R.string.Desc_z77, "D2_M11_Reps_77", "D2_M11_Series_77", "D2_M11_Peso_77" , "D2_M11_Notas_77" );
        wordsList.add(word);

        word = new Word(R.string.z78, R.string.espacio, "z78.gif", R.string.Desc_z78, "D2_M11_Reps_78", "D2_M11_Series_78", "D2_M11_Peso_78" , "D2_M11_Notas_78" );
        wordsList.add(word);

        word = new Word(R.string.z79, R.string.espacio, "z79.gif", R.string.Desc_z79, "D2_M11_Reps_79", "D2_M11_Series_79", "D2_M11_Peso_79" , "D2_M11_Notas_79" );
        wordsList.add(word);

        word = new Word(R.string.z80, R.string.espacio, "z80.gif", R.string.Desc_z80, "D2_M11_Reps_80", "D2_M11_Series_80", "D2_M11_Peso_80" , "D2_M11_Notas_80" );
        wordsList.add(word);

        word = new Word(R.string.z81, R.string.espacio, "z81.gif", R.string.Desc_z81, "D2_M11_Reps_81", "D2_M11_Series_81", "D2_M11_Peso_81" , "D2_M11_Notas_81" );
        wordsList.add(word);

        word = new Word(R.string.z82, R.string.espacio, "z82.gif", R.string.Desc_z82, "D2_M11_Reps_82", "D2_M11_Series_82", "D2_M11_Peso_82" , "D2_M11_Notas_82" );
        wordsList.add(word);

        word = new Word(R.string.z83, R.string.espacio, "z83.gif", R.string.Desc_z83, "D2_M11_Reps_83", "D2_M11_Series_83", "D2_M11_Peso_83" , "D2_M11_Notas_83" );
        wordsList.add(word);

        word = new Word(R.string.z84, R.string.espacio, "z84.gif", R.string.Desc_z84, "D2_M11_Reps_84", "D2_M11_Series_84", "D2_M11_Peso_84" , "D2_M11_Notas_84" );
        wordsList.add(word);

        word = new Word(R.string.z85, R.string.espacio, "z85.gif", R.string.Desc_z85, "D2_M11_Reps_85", "D2_M11_Series_85", "D2_M11_Peso_85" , "D2_M11_Notas_85" );
        wordsList.add(word);

        word = new Word(R.string.z86, R.string.espacio, "z86.gif", R.string.Desc_z86, "D2_M11_Reps_86", "D2_M11_Series_86", "D2_M11_Peso_86" , "D2_M11_Notas_86" );
        wordsList.add(word);

        word = new Word(R.string.z87, R.string.espacio, "z87.gif", R.string.Desc_z87, "D2_M11_Reps_87", "D2_M11_Series_87", "D2_M11_Peso_87" , "D2_M11_Notas_87" );
        wordsList.add(word);

        word = new Word(R.string.z88, R.string.espacio, "z88.gif", R.string.Desc_z88, "D2_M11_Reps_88", "D2_M11_Series_88", "D2_M11_Peso_88" , "D2_M11_Notas_88" );
        wordsList.add(word);

        word = new Word(R.string.z89, R.string.espacio, "z89.gif", R.string.Desc_z89, "D2_M11_Reps_89", "D2_M11_Series_89", "D2_M11_Peso_89" , "D2_M11_Notas_89" );
        wordsList.add(word);

        word = new Word(R.string.z90, R.string.espacio, "z90.gif", R.string.Desc_z90, "D2_M11_Reps_90", "D2_M11_Series_90", "D2_M11_Peso_90" , "D2_M11_Notas_90" );
        wordsList.add(word);

        // The last entry, so position 90 is the highest index that itemClicked can receive. Adding
        // an entry after it raises that limit by one.
        word = new Word(R.string.z91, R.string.espacio, "z91.gif", R.string.Desc_z91, "D2_M11_Reps_91", "D2_M11_Series_91", "D2_M11_Peso_91" , "D2_M11_Notas_91" );
        wordsList.add(word);

    }


    /**
     * Pauses the banner along with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Guards the case where the fragment pauses before onCreateView has assigned a banner.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Resumes the banner when the fragment returns to the foreground, mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onPause, for a fragment that never created its view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Runs when the fragment instance itself is destroyed, after any view recreation, so only the
     * latest banner is still held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The current banner is released here. An earlier banner is released when
            // onCreateView replaces it with the banner of a new view.
            mBottomBanner.destroy();
        }
    }

    /**
     * Needs mBottomBanner to be set already. It builds one request per call and starts loading the
     * ad straight away.
     */
    private void setUpBottomBanner() {
        // The request is built anew on every call, and it is marked so that the device with
        // DEVICE_ID gets test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Loading is asynchronous: the call returns at once, and the banner fills in once the ad
        // arrives.
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and it receives the load and
        // close callbacks for this banner.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
}

/*
 * Shows a single-column list of exercise entries with a banner ad, and opens WordActivity when an
 * entry is tapped. onCreateView inflates the layout, starts the ad load, opens the "spWords"
 * preferences and fills wordsList, which is the same list the adapter displays. When an entry is
 * tapped, the adapter calls itemClicked, which writes that entry's fields into "spWords" and then
 * starts WordActivity. The Intent carries no extras, so the preferences are the only way the
 * chosen entry's data reaches it. onCreateView must run before any click, because it sets up the
 * preferences and the list that itemClicked reads; onResume, onPause and onDestroy pass lifecycle
 * changes on to the AdView.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter11;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for the whole class. The class is registered as the adapter's
 * click listener, so RecyclerAdapter11 calls back into itemClicked with the adapter position of
 * the tapped row.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment11 extends Fragment implements RecyclerAdapter11.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Assigned only in onCreateView, so the lifecycle callbacks check it for null before using it;
     * it always refers to the AdView from the most recently inflated layout.
     */
    private AdView mBottomBanner;
    private Context mContext;

    /**
     * Opened in private mode under the name "spWords"; any code that opens the same name in this
     * app reads and writes the same file.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from mSharedPreferences on every click, so each click's puts are
     * grouped into their own commit.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter11 mRecyclerAdapter;
    /**
     * The adapter holds this same list instance, so entries added here are the ones it shows, and
     * an adapter position is also the index into this list.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated, and
        // onDestroy does not run in that case. The previous AdView is destroyed here before the
        // field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // setUpBottomBanner dereferences this field without a null check, so the layout must
        // contain av_bottom_banner or the next call throws a NullPointerException.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made each time the view is created, so refilling it in prepareWordsList
        // never duplicates entries.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty and is filled afterwards through
        // the shared reference.
        mRecyclerAdapter = new RecyclerAdapter11(getContext(), wordsList);
        // Fixed size tells the RecyclerView that its own dimensions do not change when adapter
        // contents change, so it can skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but before the view is returned and laid out, so the
        // first layout already sees all entries and no notify call is needed.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        final String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Each put below replaces whatever the previous click stored under the same key, so after
        // several taps only the last tapped entry's values remain in "spWords".
        mEditor = mSharedPreferences.edit();
        //Puedes guardar con put a SharedPreferences usando Word y string
        mEditor.putInt("word", word); //Save word
        mEditor.putInt("pos", pos); //Save part_of_speech
        mEditor.putString("gif", gif); //Save gif
        mEditor.putInt("texto", texto); //Save texto

        // These four strings are written under fixed keys, just like the values above, so the
        // stored values always describe a single entry.
        final String reps = currentWord.getReps();
        final String series = currentWord.getSeries();
        final String peso = currentWord.getPeso();
        final String notas = currentWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously on the calling thread and finishes before the activity is
        // started below; its boolean result is not checked, so a failed write goes unnoticed.
        mEditor.commit();

        // No extras are attached, so the selected entry is passed only through the "spWords"
        // values committed just above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 91 entries in a fixed order, w1 through w91, so the display index of entry n is n -
     * 1. For example, position 0 is "z1.gif" and position 90 is "z91.gif". Every entry passes
     * R.string.espacio as its second argument, and the other arguments follow the entry number.
     * The method is called once per onCreateView, on a freshly created list. To add a row,
     * construct another Word and add it; its position in this sequence becomes its position on
     * screen.
     */
    private void prepareWordsList() {
        // The last four string arguments follow the pattern D5_M11_<Reps|Series|Peso|Notas>_<n>,
        // where n is the entry number. Each entry therefore gets its own set of four strings,
        // different from every other entry in this list.
        Word w1 = new Word(R.string.z1, R.string.espacio,"z1.gif",R.string.Desc_z1,"D5_M11_Reps_1","D5_M11_Series_1","D5_M11_Peso_1","D5_M11_Notas_1");
        wordsList.add(w1);

        Word w2 = new Word(R.string.z2, R.string.espacio,"z2.gif",R.string.Desc_z2,"D5_M11_Reps_2","D5_M11_Series_2","D5_M11_Peso_2","D5_M11_Notas_2");
        wordsList.add(w2);

        Word w3 = new Word(R.string.z3, R.string.espacio,"z3.gif",R.string.Desc_z3,"D5_M11_Reps_3","D5_M11_Series_3","D5_M11_Peso_3","D5_M11_Notas_3");
        wordsList.add(w3);

        Word w4 = new Word(R.string.z4, R.string.espacio,"z4.gif",R.string.Desc_z4,"D5_M11_Reps_4","D5_M11_Series_4","D5_M11_Peso_4","D5_M11_Notas_4");
        wordsList.add(w4);

        Word w5 = new Word(R.string.z5, R.string.espacio,"z5.gif",R.string.Desc_z5,"D5_M11_Reps_5","D5_M11_Series_5","D5_M11_Peso_5","D5_M11_Notas_5");
        wordsList.add(w5);

        Word w6 = new Word(R.string.z6, R.string.espacio,"z6.gif",R.string.Desc_z6,"D5_M11_Reps_6","D5_M11_Series_6","D5_M11_Peso_6","D5_M11_Notas_6");
        wordsList.add(w6);

        Word w7 = new Word(R.string.z7, R.string.espacio,"z7.gif",R.string.Desc_z7,"D5_M11_Reps_7","D5_M11_Series_7","D5_M11_Peso_7","D5_M11_Notas_7");
        wordsList.add(w7);

        Word w8 = new Word(R.string.z8, R.string.espacio,"z8.gif",R.string.Desc_z8,"D5_M11_Reps_8","D5_M11_Series_8","D5_M11_Peso_8","D5_M11_Notas_8");
        wordsList.add(w8);

        Word w9 = new Word(R.string.z9, R.string.espacio,"z9.gif",R.string.Desc_z9,"D5_M11_Reps_9","D5_M11_Series_9","D5_M11_Peso_9","D5_M11_Notas_9");
        wordsList.add(w9);

        Word w10 = new Word(R.string.z10, R.string.espacio,"z10.gif",R.string.Desc_z10,"D5_M11_Reps_10","D5_M11_Series_10","D5_M11_Peso_10","D5_M11_Notas_10");
        wordsList.add(w10);

        Word w11 = new Word(R.string.z11, R.string.espacio,"z11.gif",R.string.Desc_z11,"D5_M11_Reps_11","D5_M11_Series_11","D5_M11_Peso_11","D5_M11_Notas_11");
        wordsList.add(w11);

        Word w12 = new Word(R.string.z12, R.string.espacio,"z12.gif",R.string.Desc_z12,"D5_M11_Reps_12","D5_M11_Series_12","D5_M11_Peso_12","D5_M11_Notas_12");
        wordsList.add(w12);

        Word w13 = new Word(R.string.z13, R.string.espacio,"z13.gif",R.string.Desc_z13,"D5_M11_Reps_13","D5_M11_Series_13","D5_M11_Peso_13","D5_M11_Notas_13");
        wordsList.add(w13);

        Word w14 = new Word(R.string.z14, R.string.espacio,"z14.gif",R.string.Desc_z14,"D5_M11_Reps_14","D5_M11_Series_14","D5_M11_Peso_14","D5_M11_Notas_14");
        wordsList.add(w14);

        Word w15 = new Word(R.string.z15, R.string.espacio,"z15.gif",R.string.Desc_z15,"D5_M11_Reps_15","D5_M11_Series_15","D5_M11_Peso_15","D5_M11_Notas_15");
        wordsList.add(w15);

        Word w16 = new Word(R.string.z16, R.string.espacio,"z16.gif",R.string.Desc_z16,"D5_M11_Reps_16","D5_M11_Series_16","D5_M11_Peso_16","D5_M11_Notas_16");
        wordsList.add(w16);

        Word w17 = new Word(R.string.z17, R.string.espacio,"z17.gif",R.string.Desc_z17,"D5_M11_Reps_17","D5_M11_Series_17","D5_M11_Peso_17","D5_M11_Notas_17");
        wordsList.add(w17);

        Word w18 = new Word(R.string.z18, R.string.espacio,"z18.gif",R.string.Desc_z18,"D5_M11_Reps_18","D5_M11_Series_18","D5_M11_Peso_18","D5_M11_Notas_18");
        wordsList.add(w18);

        Word w19 = new Word(R.string.z19, R.string.espacio,"z19.gif",R.string.Desc_z19,"D5_M11_Reps_19","D5_M11_Series_19","D5_M11_Peso_19","D5_M11_Notas_19");
        wordsList.add(w19);

        Word w20 = new Word(R.string.z20, R.string.espacio,"z20.gif",R.string.Desc_z20,"D5_M11_Reps_20","D5_M11_Series_20","D5_M11_Peso_20","D5_M11_Notas_20");
        wordsList.add(w20);

        Word w21 = new Word(R.string.z21, R.string.espacio,"z21.gif",R.string.Desc_z21,"D5_M11_Reps_21","D5_M11_Series_21","D5_M11_Peso_21","D5_M11_Notas_21");
        wordsList.add(w21);

        Word w22 = new Word(R.string.z22, R.string.espacio,"z22.gif",R.string.Desc_z22,"D5_M11_Reps_22","D5_M11_Series_22","D5_M11_Peso_22","D5_M11_Notas_22");
        wordsList.add(w22);

        Word w23 = new Word(R.string.z23, R.string.espacio,"z23.gif",R.string.Desc_z23,"D5_M11_Reps_23","D5_M11_Series_23","D5_M11_Peso_23","D5_M11_Notas_23");
        wordsList.add(w23);

        Word w24 = new Word(R.string.z24, R.string.espacio,"z24.gif",R.string.Desc_z24,"D5_M11_Reps_24","D5_M11_Series_24","D5_M11_Peso_24","D5_M11_Notas_24");
        wordsList.add(w24);

        Word w25 = new Word(R.string.z25, R.string.espacio,"z25.gif",R.string.Desc_z25,"D5_M11_Reps_25","D5_M11_Series_25","D5_M11_Peso_25","D5_M11_Notas_25");
        wordsList.add(w25);

        Word w26 = new Word(R.string.z26, R.string.espacio,"z26.gif",R.string.Desc_z26,"D5_M11_Reps_26","D5_M11_Series_26","D5_M11_Peso_26","D5_M11_Notas_26");
        wordsList.add(w26);

        Word w27 = new Word(R.string.z27, R.string.espacio,"z27.gif",R.string.Desc_z27,"D5_M11_Reps_27","D5_M11_Series_27","D5_M11_Peso_27","D5_M11_Notas_27");
        wordsList.add(w27);

        Word w28 = new Word(R.string.z28, R.string.espacio,"z28.gif",R.string.Desc_z28,"D5_M11_Reps_28","D5_M11_Series_28","D5_M11_Peso_28","D5_M11_Notas_28");
        wordsList.add(w28);

        Word w29 = new Word(R.string.z29, R.string.espacio,"z29.gif",R.string.Desc_z29,"D5_M11_Reps_29","D5_M11_Series_29","D5_M11_Peso_29","D5_M11_Notas_29");
        wordsList.add(w29);

        Word w30 = new Word(R.string.z30, R.string.espacio,"z30.gif",R.string.Desc_z30,"D5_M11_Reps_30","D5_M11_Series_30","D5_M11_Peso_30","D5_M11_Notas_30");
        wordsList.add(w30);

        Word w31 = new Word(R.string.z31, R.string.espacio,"z31.gif",R.string.Desc_z31,"D5_M11_Reps_31","D5_M11_Series_31","D5_M11_Peso_31","D5_M11_Notas_31");
        wordsList.add(w31);

        Word w32 = new Word(R.string.z32, R.string.espacio,"z32.gif",R.string.Desc_z32,"D5_M11_Reps_32","D5_M11_Series_32","D5_M11_Peso_32","D5_M11_Notas_32");
        wordsList.add(w32);

        Word w33 = new Word(R.string.z33, R.string.espacio,"z33.gif",R.string.Desc_z33,"D5_M11_Reps_33","D5_M11_Series_33","D5_M11_Peso_33","D5_M11_Notas_33");
        wordsList.add(w33);

        Word w34 = new Word(R.string.z34, R.string.espacio,"z34.gif",R.string.Desc_z34,"D5_M11_Reps_34","D5_M11_Series_34","D5_M11_Peso_34","D5_M11_Notas_34");
        wordsList.add(w34);

        Word w35 = new Word(R.string.z35, R.string.espacio,"z35.gif",R.string.Desc_z35,"D5_M11_Reps_35","D5_M11_Series_35","D5_M11_Peso_35","D5_M11_Notas_35");
        wordsList.add(w35);

        Word w36 = new Word(R.string.z36, R.string.espacio,"z36.gif",R.string.Desc_z36,"D5_M11_Reps_36","D5_M11_Series_36","D5_M11_Peso_36","D5_M11_Notas_36");
        wordsList.add(w36);

        Word w37 = new Word(R.string.z37, R.string.espacio,"z37.gif",R.string.Desc_z37,"D5_M11_Reps_37","D5_M11_Series_37","D5_M11_Peso_37","D5_M11_Notas_37");
        wordsList.add(w37);

        Word w38 = new Word(R.string.z38, R.string.espacio,"z38.gif",R.string.Desc_z38,"D5_M11_Reps_38","D5_M11_Series_38","D5_M11_Peso_38","D5_M11_Notas_38");
        wordsList.add(w38);

        Word w39 = new Word(R.string.z39, R.string.espacio,"z39.gif",R.string.Desc_z39,"D5_M11_Reps_39","D5_M11_Series_39","D5_M11_Peso_39","D5_M11_Notas_39");
        wordsList.add(w39);

        Word w40 = new Word(R.string.z40, R.string.espacio,"z40.gif",R.string.Desc_z40,"D5_M11_Reps_40","D5_M11_Series_40","D5_M11_Peso_40","D5_M11_Notas_40");
        wordsList.add(w40);

        Word w41 = new Word(R.string.z41, R.string.espacio,"z41.gif",R.string.Desc_z41,"D5_M11_Reps_41","D5_M11_Series_41","D5_M11_Peso_41","D5_M11_Notas_41");
        wordsList.add(w41);

        Word w42 = new Word(R.string.z42, R.string.espacio,"z42.gif",R.string.Desc_z42,"D5_M11_Reps_42","D5_M11_Series_42","D5_M11_Peso_42","D5_M11_Notas_42");
        wordsList.add(w42);

        Word w43 = new Word(R.string.z43, R.string.espacio,"z43.gif",R.string.Desc_z43,"D5_M11_Reps_43","D5_M11_Series_43","D5_M11_Peso_43","D5_M11_Notas_43");
        wordsList.add(w43);

        Word w44 = new Word(R.string.z44, R.string.espacio,"z44.gif",R.string.Desc_z44,"D5_M11_Reps_44","D5_M11_Series_44","D5_M11_Peso_44","D5_M11_Notas_44");
        wordsList.add(w44);

        Word w45 = new Word(R.string.z45, R.string.espacio,"z45.gif",R.string.Desc_z45,"D5_M11_Reps_45","D5_M11_Series_45","D5_M11_Peso_45","D5_M11_Notas_45");
        wordsList.add(w45);

        Word w46 = new Word(R.string.z46, R.string.espacio,"z46.gif",R.string.Desc_z46,"D5_M11_Reps_46","D5_M11_Series_46","D5_M11_Peso_46","D5_M11_Notas_46");
        wordsList.add(w46);

        Word w47 = new Word(R.string.z47, R.string.espacio,"z47.gif",R.string.Desc_z47,"D5_M11_Reps_47","D5_M11_Series_47","D5_M11_Peso_47","D5_M11_Notas_47");
        wordsList.add(w47);

        Word w48 = new Word(R.string.z48, R.string.espacio,"z48.gif",R.string.Desc_z48,"D5_M11_Reps_48","D5_M11_Series_48","D5_M11_Peso_48","D5_M11_Notas_48");
        wordsList.add(w48);

        Word w49 = new Word(R.string.z49, R.string.espacio,"z49.gif",R.string.Desc_z49,"D5_M11_Reps_49","D5_M11_Series_49","D5_M11_Peso_49","D5_M11_Notas_49");
        wordsList.add(w49);

        Word w50 = new Word(R.string.z50, R.string.espacio,"z50.gif",R.string.Desc_z50,"D5_M11_Reps_50","D5_M11_Series_50","D5_M11_Peso_50","D5_M11_Notas_50");
        wordsList.add(w50);

        Word w51 = new Word(R.string.z51, R.string.espacio,"z51.gif",R.string.Desc_z51,"D5_M11_Reps_51","D5_M11_Series_51","D5_M11_Peso_51","D5_M11_Notas_51");
        wordsList.add(w51);

        Word w52 = new Word(R.string.z52, R.string.espacio,"z52.gif",R.string.Desc_z52,"D5_M11_Reps_52","D5_M11_Series_52","D5_M11_Peso_52","D5_M11_Notas_52");
        wordsList.add(w52);

        Word w53 = new Word(R.string.z53, R.string.espacio,"z53.gif",R.string.Desc_z53,"D5_M11_Reps_53","D5_M11_Series_53","D5_M11_Peso_53","D5_M11_Notas_53");
        wordsList.add(w53);

        Word w54 = new Word(R.string.z54, R.string.espacio,"z54.gif",R.string.Desc_z54,"D5_M11_Reps_54","D5_M11_Series_54","D5_M11_Peso_54","D5_M11_Notas_54");
        wordsList.add(w54);

        Word w55 = new Word(R.string.z55, R.string.espacio,"z55.gif",R.string.Desc_z55,"D5_M11_Reps_55","D5_M11_Series_55","D5_M11_Peso_55","D5_M11_Notas_55");
        wordsList.add(w55);

        Word w56 = new Word(R.string.z56, R.string.espacio,"z56.gif",R.string.Desc_z56,"D5_M11_Reps_56","D5_M11_Series_56","D5_M11_Peso_56","D5_M11_Notas_56");
        wordsList.add(w56);

        Word w57 = new Word(R.string.z57, R.string.espacio,"z57.gif",R.string.Desc_z57,"D5_M11_Reps_57","D5_M11_Series_57","D5_M11_Peso_57","D5_M11_Notas_57");
        wordsList.add(w57);

        Word w58 = new Word(R.string.z58, R.string.espacio,"z58.gif",R.string.Desc_z58,"D5_M11_Reps_58","D5_M11_Series_58","D5_M11_Peso_58","D5_M11_Notas_58");
        wordsList.add(w58);

        Word w59 = new Word(R.string.z59, R.string.espacio,"z59.gif",R.string.Desc_z59,"D5_M11_Reps_59","D5_M11_Series_59","D5_M11_Peso_59","D5_M11_Notas_59");
        wordsList.add(w59);

        Word w60 = new Word(R.string.z60, R.string.espacio,"z60.gif",R.string.Desc_z60,"D5_M11_Reps_60","D5_M11_Series_60","D5_M11_Peso_60","D5_M11_Notas_60");
        wordsList.add(w60);

        Word w61 = new Word(R.string.z61, R.string.espacio,"z61.gif",R.string.Desc_z61,"D5_M11_Reps_61","D5_M11_Series_61","D5_M11_Peso_61","D5_M11_Notas_61");
        wordsList.add(w61);

        Word w62 = new Word(R.string.z62, R.string.espacio,"z62.gif",R.string.Desc_z62,"D5_M11_Reps_62","D5_M11_Series_62","D5_M11_Peso_62","D5_M11_Notas_62");
        wordsList.add(w62);

        Word w63 = new Word(R.string.z63, R.string.espacio,"z63.gif",R.string.Desc_z63,"D5_M11_Reps_63","D5_M11_Series_63","D5_M11_Peso_63","D5_M11_Notas_63");
        wordsList.add(w63);

        Word w64 = new Word(R.string.z64, R.string.espacio,"z64.gif",R.string.Desc_z64,"D5_M11_Reps_64","D5_M11_Series_64","D5_M11_Peso_64","D5_M11_Notas_64");
        wordsList.add(w64);

        Word w65 = new Word(R.string.z65, R.string.espacio,"z65.gif",R.string.Desc_z65,"D5_M11_Reps_65","D5_M11_Series_65","D5_M11_Peso_65","D5_M11_Notas_65");
        wordsList.add(w65);

        Word w66 = new Word(R.string.z66, R.string.espacio,"z66.gif",R.string.Desc_z66,"D5_M11_Reps_66","D5_M11_Series_66","D5_M11_Peso_66","D5_M11_Notas_66");
        wordsList.add(w66);

        Word w67 = new Word(R.string.z67, R.string.espacio,"z67.gif",R.string.Desc_z67,"D5_M11_Reps_67","D5_M11_Series_67","D5_M11_Peso_67","D5_M11_Notas_67");
        wordsList.add(w67);

        Word w68 = new Word(R.string.z68, R.string.espacio,"z68.gif",R.string.Desc_z68,"D5_M11_Reps_68","D5_M11_Series_68","D5_M11_Peso_68","D5_M11_Notas_68");
        wordsList.add(w68);

        Word w69 = new Word(R.string.z69, R.string.espacio,"z69.gif",R.string.Desc_z69,"D5_M11_Reps_69","D5_M11_Series_69","D5_M11_Peso_69","D5_M11_Notas_69");
        wordsList.add(w69);

        Word w70 = new Word(R.string.z70, R.string.espacio,"z70.gif",R.string.Desc_z70,"D5_M11_Reps_70","D5_M11_Series_70","D5_M11_Peso_70","D5_M11_Notas_70");
        wordsList.add(w70);

        Word w71 = new Word(R.string.z71, R.string.espacio,"z71.gif",R.string.Desc_z71,"D5_M11_Reps_71","D5_M11_Series_71","D5_M11_Peso_71","D5_M11_Notas_71");
        wordsList.add(w71);

        Word w72 = new Word(R.string.z72, R.string.espacio,"z72.gif",R.string.Desc_z72,"D5_M11_Reps_72","D5_M11_Series_72","D5_M11_Peso_72","D5_M11_Notas_72");
        wordsList.add(w72);

        Word w73 = new Word(R.string.z73, R.string.espacio,"z73.gif",R.string.Desc_z73,"D5_M11_Reps_73","D5_M11_Series_73","D5_M11_Peso_73","D5_M11_Notas_73");
        wordsList.add(w73);

        Word w74 = new Word(R.string.z74, R.string.espacio,"z74.gif",R.string.Desc_z74,"D5_M11_Reps_74","D5_M11_Series_74","D5_M11_Peso_74","D5_M11_Notas_74");
        wordsList.add(w74);

        Word w75 = new Word(R.string.z75, R.string.espacio,"z75.gif",R.string.Desc_z75,"D5_M11_Reps_75","D5_M11_Series_75","D5_M11_Peso_75","D5_M11_Notas_75");
        wordsList.add(w75);

        Word w76 = new Word(R.string.z76, R.string.espacio,"z76.gif",R.string.Desc_z76,"D5_M11_Reps_76","D5_M11_Series_76","D5_M11_Peso_76","D5_M11_Notas_76");
        wordsList.add(w76);

        Word w77 = new Word(R.string.z77, R.string.espacio,"z77.gif",R.string.Desc_z77,"D5_M11_Reps_77","D5_M11_Series_77","D5_M11_Peso_77","D5_M11_Notas_77");
        wordsList.add(w77);

        Word w78 = new Word(R.string.z78, R.string.espacio,"z78.gif",R.string.Desc_z78,"D5_M11_Reps_78","D5_M11_Series_78","D5_M11_Peso_78","D5_M11_Notas_78");
        wordsList.add(w78);

        Word w79 = new Word(R.string.z79, R.string.espacio,"z79.gif",R.string.Desc_z79,"D5_M11_Reps_79","D5_M11_Series_79","D5_M11_Peso_79","D5_M11_Notas_79");
        wordsList.add(w79);

        Word w80 = new Word(R.string.z80, R.string.espacio,"z80.gif",R.string.Desc_z80,"D5_M11_Reps_80","D5_M11_Series_80","D5_M11_Peso_80","D5_M11_Notas_80");
        wordsList.add(w80);

        Word w81 = new Word(R.string.z81, R.string.espacio,"z81.gif",R.string.Desc_z81,"D5_M11_Reps_81","D5_M11_Series_81","D5_M11_Peso_81","D5_M11_Notas_81");
        wordsList.add(w81);

        Word w82 = new Word(R.string.z82, R.string.espacio,"z82.gif",R.string.Desc_z82,"D5_M11_Reps_82","D5_M11_Series_82","D5_M11_Peso_82","D5_M11_Notas_82");
        wordsList.add(w82);

        Word w83 = new Word(R.string.z83, R.string.espacio,"z83.gif",R.string.Desc_z83,"D5_M11_Reps_83","D5_M11_Series_83","D5_M11_Peso_83","D5_M11_Notas_83");
        wordsList.add(w83);

        Word w84 = new Word(R.string.z84, R.string.espacio,"z84.gif",R.string.Desc_z84,"D5_M11_Reps_84","D5_M11_Series_84","D5_M11_Peso_84","D5_M11_Notas_84");
        wordsList.add(w84);

        Word w85 = new Word(R.string.z85, R.string.espacio,"z85.gif",R.string.Desc_z85,"D5_M11_Reps_85","D5_M11_Series_85","D5_M11_Peso_85","D5_M11_Notas_85");
        wordsList.add(w85);

        Word w86 = new Word(R.string.z86, R.string.espacio,"z86.gif",R.string.Desc_z86,"D5_M11_Reps_86","D5_M11_Series_86","D5_M11_Peso_86","D5_M11_Notas_86");
        wordsList.add(w86);

        Word w87 = new Word(R.string.z87, R.string.espacio,"z87.gif",R.string.Desc_z87,"D5_M11_Reps_87","D5_M11_Series_87","D5_M11_Peso_87","D5_M11_Notas_87");
        wordsList.add(w87);

        Word w88 = new Word(R.string.z88, R.string.espacio,"z88.gif",R.string.Desc_z88,"D5_M11_Reps_88","D5_M11_Series_88","D5_M11_Peso_88","D5_M11_Notas_88");
        wordsList.add(w88);

        Word w89 = new Word(R.string.z89, R.string.espacio,"z89.gif",R.string.Desc_z89,"D5_M11_Reps_89","D5_M11_Series_89","D5_M11_Peso_89","D5_M11_Notas_89");
        wordsList.add(w89);

        Word w90 = new Word(R.string.z90, R.string.espacio,"z90.gif",R.string.Desc_z90,"D5_M11_Reps_90","D5_M11_Series_90","D5_M11_Peso_90","D5_M11_Notas_90");
        wordsList.add(w90);

        // The last entry sits at index 90, so 90 is the highest position itemClicked can accept
        // without throwing.
        Word w91 = new Word(R.string.z91, R.string.espacio,"z91.gif",R.string.Desc_z91,"D5_M11_Reps_91","D5_M11_Series_91","D5_M11_Peso_91","D5_M11_Notas_91");
        wordsList.add(w91);
    }

    @Override
    public void onResume() {
        // The superclass call comes first, as the Fragment lifecycle requires, before the banner
        // is told to resume.
        super.onResume();
        // The null check covers a resume before onCreateView has assigned the banner. In the
        // normal order, onCreateView has already run and the banner exists.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds an ad request flagged with the test device id and starts loading it into the banner,
     * then attaches a listener. The mBottomBanner field must already hold the AdView, which
     * onCreateView ensures by assigning it just before calling this method.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build(); // Registered test device
        mBottomBanner.loadAd(adRequest);
        // Both callbacks have empty bodies, so a completed load or a closed ad causes no change in
        // this fragment.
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
        // The superclass call runs first, and then the banner is paused so it stops its work while
        // the fragment is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Runs when the fragment itself is destroyed, not when only its view is torn down. A banner
     * from an earlier view therefore stays alive until either this runs or onCreateView replaces
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest banner is destroyed here, because any earlier one was already destroyed
        // in onCreateView when the field was reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

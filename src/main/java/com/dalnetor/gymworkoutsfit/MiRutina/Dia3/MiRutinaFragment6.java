/*
 * Shows a fixed, single-column list of 49 exercise entries with a banner ad below, and opens a
 * detail screen when one is tapped. onCreateView inflates the layout, starts the banner, opens the
 * "spWords" preferences, builds the adapter and fills wordsList. When the adapter reports a tap,
 * itemClicked reads the entry at that position, writes its fields into "spWords" and starts
 * WordActivity without extras, so the hand-off goes through preferences. The banner field outlives
 * each view, and onResume, onPause and onDestroy pass the fragment's lifecycle on to it.
 * itemClicked relies on onCreateView having run first, because that is where mSharedPreferences
 * and wordsList are set.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener; the annotation turns off lint's NewApi check for the whole
 * class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener{
    /**
     * Passed to addTestDevice when the banner's ad request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Built over wordsList in onCreateView, with this fragment registered as its click listener.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Entries in display order; the position given to itemClicked is used as an index into this
     * list.
     */
    private List<Word> wordsList;

    /**
     * Opened in onCreateView; itemClicked uses it, so a click before the view exists would find it
     * null.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a new editor on every click; it is only used inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Kept in a field rather than a local because the fragment's lifecycle methods must reach it;
     * each of them checks for null since it is only set once a view is created.
     */
    private AdView mBottomBanner;

    /**
     * Android recreates fragments through this public no-argument constructor, so it must stay and
     * take no parameters.
     */
    public MiRutinaFragment6() {
    }

    /**
     * Order matters: the banner is set up first, then preferences, then the adapter and layout
     * manager, and the list is filled last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Publicidad Google AdMob Google

        if (mBottomBanner != null) {
            // The fragment can build its view more than once while the field keeps the old AdView,
            // so the previous banner is destroyed before the reference is replaced.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // MODE_PRIVATE keeps the file readable only by this app; the same file name must be used
        // by whatever reads these values.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list each time the view is built, so a second onCreateView does not add the 49
        // entries twice.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // resizing itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutinaFragment6.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries to the list the adapter was given above.
        prepareWordsList();

        return rootView;
    }

    /**
     * Called by the adapter with the tapped row; it copies that entry into "spWords" and then
     * opens WordActivity.
     */
    @Override
    public void itemClicked(View view, int position) {

        // Throws IndexOutOfBoundsException if position is outside 0 to size minus 1; for example,
        // position 0 gives the first entry, the one built with "y4.gif".
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        // Keys "word", "pos", "gif" and "texto" hold the entry's two resource ids, its gif file
        // name and its description id; a reader must use these exact keys.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        // Four more string fields go under "reps", "series", "peso" and "notas", overwriting
        // whatever the previous click stored.
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously, so all eight values are stored before WordActivity is
        // started below.
        mEditor.commit();

        // No extras go on the intent; the chosen entry is passed only through the preferences
        // written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    // here we will have our all data which will be populated on recycler view

    private void prepareWordsList() {

        // Each entry takes a title id, R.string.musculo_6 as its second id, a gif name, a
        // description id and four strings following the pattern D3_M6_<field>_<n>; 49 entries in
        // all, in the order they are shown.
        Word word = new Word(R.string.y4, R.string.musculo_6, "y4.gif", R.string.Desc_y4, "D3_M6_Reps_1", "D3_M6_Series_1", "D3_M6_Peso_1", "D3_M6_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y5, R.string.musculo_6, "y5.gif", R.string.Desc_y5, "D3_M6_Reps_2", "D3_M6_Series_2", "D3_M6_Peso_2", "D3_M6_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y6, R.string.musculo_6, "y6.gif", R.string.Desc_y6, "D3_M6_Reps_3", "D3_M6_Series_3", "D3_M6_Peso_3", "D3_M6_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y7, R.string.musculo_6, "y7.gif", R.string.Desc_y7, "D3_M6_Reps_4", "D3_M6_Series_4", "D3_M6_Peso_4", "D3_M6_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y8, R.string.musculo_6, "y8.gif", R.string.Desc_y8, "D3_M6_Reps_5", "D3_M6_Series_5", "D3_M6_Peso_5", "D3_M6_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y9, R.string.musculo_6, "y9.gif", R.string.Desc_y9, "D3_M6_Reps_6", "D3_M6_Series_6", "D3_M6_Peso_6", "D3_M6_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.musculo_6, "y10.gif", R.string.Desc_y10, "D3_M6_Reps_7", "D3_M6_Series_7", "D3_M6_Peso_7", "D3_M6_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y11, R.string.musculo_6, "y11.gif", R.string.Desc_y11, "D3_M6_Reps_8", "D3_M6_Series_8", "D3_M6_Peso_8", "D3_M6_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y12, R.string.musculo_6, "y12.gif", R.string.Desc_y12, "D3_M6_Reps_9", "D3_M6_Series_9", "D3_M6_Peso_9", "D3_M6_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y13, R.string.musculo_6, "y13.gif", R.string.Desc_y13, "D3_M6_Reps_10", "D3_M6_Series_10", "D3_M6_Peso_10", "D3_M6_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y14, R.string.musculo_6, "y14.gif", R.string.Desc_y14, "D3_M6_Reps_11", "D3_M6_Series_11", "D3_M6_Peso_11", "D3_M6_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y15, R.string.musculo_6, "y15.gif", R.string.Desc_y15, "D3_M6_Reps_12", "D3_M6_Series_12", "D3_M6_Peso_12", "D3_M6_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y16, R.string.musculo_6, "y16.gif", R.string.Desc_y16, "D3_M6_Reps_13", "D3_M6_Series_13", "D3_M6_Peso_13", "D3_M6_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y17, R.string.musculo_6, "y17.gif", R.string.Desc_y17, "D3_M6_Reps_14", "D3_M6_Series_14", "D3_M6_Peso_14", "D3_M6_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y18, R.string.musculo_6, "y18.gif", R.string.Desc_y18, "D3_M6_Reps_15", "D3_M6_Series_15", "D3_M6_Peso_15", "D3_M6_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y19, R.string.musculo_6, "y19.gif", R.string.Desc_y19, "D3_M6_Reps_16", "D3_M6_Series_16", "D3_M6_Peso_16", "D3_M6_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y20, R.string.musculo_6, "y20.gif", R.string.Desc_y20, "D3_M6_Reps_17", "D3_M6_Series_17", "D3_M6_Peso_17", "D3_M6_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y21, R.string.musculo_6, "y21.gif", R.string.Desc_y21, "D3_M6_Reps_18", "D3_M6_Series_18", "D3_M6_Peso_18", "D3_M6_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y22, R.string.musculo_6, "y22.gif", R.string.Desc_y22, "D3_M6_Reps_19", "D3_M6_Series_19", "D3_M6_Peso_19", "D3_M6_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y23, R.string.musculo_6, "y23.gif", R.string.Desc_y23, "D3_M6_Reps_20", "D3_M6_Series_20", "D3_M6_Peso_20", "D3_M6_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y24, R.string.musculo_6, "y24.gif", R.string.Desc_y24, "D3_M6_Reps_21", "D3_M6_Series_21", "D3_M6_Peso_21", "D3_M6_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y25, R.string.musculo_6, "y25.gif", R.string.Desc_y25, "D3_M6_Reps_22", "D3_M6_Series_22", "D3_M6_Peso_22", "D3_M6_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y26, R.string.musculo_6, "y26.gif", R.string.Desc_y26, "D3_M6_Reps_23", "D3_M6_Series_23", "D3_M6_Peso_23", "D3_M6_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y27, R.string.musculo_6, "y27.gif", R.string.Desc_y27, "D3_M6_Reps_24", "D3_M6_Series_24", "D3_M6_Peso_24", "D3_M6_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y28, R.string.musculo_6, "y28.gif", R.string.Desc_y28, "D3_M6_Reps_25", "D3_M6_Series_25", "D3_M6_Peso_25", "D3_M6_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y29, R.string.musculo_6, "y29.gif", R.string.Desc_y29, "D3_M6_Reps_26", "D3_M6_Series_26", "D3_M6_Peso_26", "D3_M6_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y30, R.string.musculo_6, "y30.gif", R.string.Desc_y30, "D3_M6_Reps_27", "D3_M6_Series_27", "D3_M6_Peso_27", "D3_M6_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y31, R.string.musculo_6, "y31.gif", R.string.Desc_y31, "D3_M6_Reps_28", "D3_M6_Series_28", "D3_M6_Peso_28", "D3_M6_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y32, R.string.musculo_6, "y32.gif", R.string.Desc_y32, "D3_M6_Reps_29", "D3_M6_Series_29", "D3_M6_Peso_29", "D3_M6_Notas_29");
        wordsList.add(word);
        word = new Word(R.string.y33, R.string.musculo_6, "y33.gif", R.string.Desc_y33, "D3_M6_Reps_31", "D3_M6_Series_31", "D3_M6_Peso_31", "D3_M6_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y34, R.string.musculo_6, "y34.gif", R.string.Desc_y34, "D3_M6_Reps_32", "D3_M6_Series_32", "D3_M6_Peso_32", "D3_M6_Notas_32");
        wordsList.add(word);
        // The entries from here on use the y205 to y220 resources, followed by y315 and y316, and
        // their key suffixes continue from 33.
        word = new Word(R.string.y205, R.string.musculo_6, "y205.gif", R.string.Desc_y205, "D3_M6_Reps_33", "D3_M6_Series_33", "D3_M6_Peso_33", "D3_M6_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y206, R.string.musculo_6, "y206.gif", R.string.Desc_y206, "D3_M6_Reps_34", "D3_M6_Series_34", "D3_M6_Peso_34", "D3_M6_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y207, R.string.musculo_6, "y207.gif", R.string.Desc_y207, "D3_M6_Reps_35", "D3_M6_Series_35", "D3_M6_Peso_35", "D3_M6_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y208, R.string.musculo_6, "y208.gif", R.string.Desc_y208, "D3_M6_Reps_36", "D3_M6_Series_36", "D3_M6_Peso_36", "D3_M6_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y209, R.string.musculo_6, "y209.gif", R.string.Desc_y209, "D3_M6_Reps_37", "D3_M6_Series_37", "D3_M6_Peso_37", "D3_M6_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y210, R.string.musculo_6, "y210.gif", R.string.Desc_y210, "D3_M6_Reps_38", "D3_M6_Series_38", "D3_M6_Peso_38", "D3_M6_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y211, R.string.musculo_6, "y211.gif", R.string.Desc_y211, "D3_M6_Reps_39", "D3_M6_Series_39", "D3_M6_Peso_39", "D3_M6_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y212, R.string.musculo_6, "y212.gif", R.string.Desc_y212, "D3_M6_Reps_40", "D3_M6_Series_40", "D3_M6_Peso_40", "D3_M6_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y213, R.string.musculo_6, "y213.gif", R.string.Desc_y213, "D3_M6_Reps_41", "D3_M6_Series_41", "D3_M6_Peso_41", "D3_M6_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y214, R.string.musculo_6, "y214.gif", R.string.Desc_y214, "D3_M6_Reps_42", "D3_M6_Series_42", "D3_M6_Peso_42", "D3_M6_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y215, R.string.musculo_6, "y215.gif", R.string.Desc_y215, "D3_M6_Reps_43", "D3_M6_Series_43", "D3_M6_Peso_43", "D3_M6_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y216, R.string.musculo_6, "y216.gif", R.string.Desc_y216, "D3_M6_Reps_44", "D3_M6_Series_44", "D3_M6_Peso_44", "D3_M6_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y217, R.string.musculo_6, "y217.gif", R.string.Desc_y217, "D3_M6_Reps_45", "D3_M6_Series_45", "D3_M6_Peso_45", "D3_M6_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y218, R.string.musculo_6, "y218.gif", R.string.Desc_y218, "D3_M6_Reps_46", "D3_M6_Series_46", "D3_M6_Peso_46", "D3_M6_Notas_46");
        wordsList.add(word);
        word = new Word(R.string.y219, R.string.musculo_6, "y219.gif", R.string.Desc_y219, "D3_M6_Reps_47", "D3_M6_Series_47", "D3_M6_Peso_47", "D3_M6_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y220, R.string.musculo_6, "y220.gif", R.string.Desc_y220, "D3_M6_Reps_48", "D3_M6_Series_48", "D3_M6_Peso_48", "D3_M6_Notas_48");
        wordsList.add(word);
        word = new Word(R.string.y315, R.string.musculo_6, "y315.gif", R.string.Desc_y315, "D3_M6_Reps_49", "D3_M6_Series_49", "D3_M6_Peso_49", "D3_M6_Notas_49");
        wordsList.add(word);
        word = new Word(R.string.y316, R.string.musculo_6, "y316.gif", R.string.Desc_y316, "D3_M6_Reps_50", "D3_M6_Series_50", "D3_M6_Peso_50", "D3_M6_Notas_50");
        wordsList.add(word);
    }

    /**
     * Resumes the banner with the fragment; it is null if no view has been created yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // Google AdMob Google

    private void setUpBottomBanner() {
        // Builds the request with DEVICE_ID registered as a test device, then starts loading the
        // banner at once.
        AdRequest newRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(newRequest);
        // Both callbacks are empty, so load and close events have no effect here.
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
     * Pauses the banner while the fragment is not in front, mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment itself is destroyed; a view rebuilt in the meantime is
     * handled by the destroy call in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

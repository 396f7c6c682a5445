/*
 * Shows a fixed list of fifty exercise entries in a single-column RecyclerView, with a banner ad
 * above or below it in the same layout. onCreateView inflates the layout, starts the ad, opens the
 * "spWords" preferences, hands an empty list to the adapter and then fills it through
 * prepareWordsList. A tap on a row reaches itemClicked, which copies that entry's fields into the
 * shared preferences and then starts WordActivity. The ad view is paused, resumed and destroyed
 * along with the fragment's own lifecycle.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter7;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for every member of the class, so such calls here are not
 * flagged against the minimum SDK.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment7 extends Fragment implements RecyclerAdapter7.ClickListener {

    // Variables

    RecyclerAdapter7 mRecyclerAdapter;

    /**
     * Rebuilt each time the view is created; itemClicked indexes it directly with the adapter
     * position, so its order must match the row order.
     */
    private List<Word> wordsList;

    private Context mContext;

    /**
     * Opened in onCreateView on the "spWords" file in private mode, so it is null until the view
     * has been created at least once.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * A fresh editor is taken on every click and committed before the next activity starts.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Outlives the view: when the view is recreated it still points at the previous AdView until
     * onCreateView replaces it.
     */
    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice so that the matching device is served test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    private RecyclerView mRecyclerView;


    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it does nothing.
     */
    public MiRutinaFragment7() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If the view is being rebuilt, the old banner is destroyed first so it does not keep
        // running after its view is dropped.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // Must be assigned before setUpBottomBanner, which calls loadAd on this field without a
        // null check.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every view creation keeps entries from piling up; filling the old list
        // again would give each exercise twice.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);


        // The adapter gets the list while it is still empty; it is filled below with no change
        // notification, but before the view is returned and first laid out.
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);

        // Without this registration taps never reach itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 lays out one item per row, like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position must lie in 0..49 for the fifty entries; anything else throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same fixed keys, so only the most recently tapped entry is ever
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // The four text fields go under the keys "reps", "series", "peso" and "notas", next to the
        // three ints and the gif name above.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        //Save in sharedPreferences
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so all eight values are stored before startActivity runs
        // below.
        mEditor.commit();

        // The intent carries no extras; the tapped entry reaches WordActivity only through the
        // preferences just committed.
        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivityIntent);
    }

    /**
     * Appends fifty entries in display order, all sharing R.string.musculo_7; each gets its own
     * title, gif file name, description and four "D7_M7_*" strings. It does not clear the list, so
     * a second call on the same list would double every row.
     */
    private void prepareWordsList(){

        // Position 0: title y189, "y189.gif", and the strings ending in _1; for the next entries
        // the suffix is the position plus one.
        Word word = new Word(R.string.y189, R.string.musculo_7, "y189.gif", R.string.Desc_y189, "D7_M7_Reps_1", "D7_M7_Series_1", "D7_M7_Peso_1", "D7_M7_Notas_1");
        wordsList.add(word);

        Word word1 = new Word(R.string.y235, R.string.musculo_7, "y235.gif", R.string.Desc_y235, "D7_M7_Reps_2", "D7_M7_Series_2", "D7_M7_Peso_2", "D7_M7_Notas_2");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y236, R.string.musculo_7, "y236.gif", R.string.Desc_y236, "D7_M7_Reps_3", "D7_M7_Series_3", "D7_M7_Peso_3", "D7_M7_Notas_3");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y237, R.string.musculo_7, "y237.gif", R.string.Desc_y237, "D7_M7_Reps_4", "D7_M7_Series_4", "D7_M7_Peso_4", "D7_M7_Notas_4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y238, R.string.musculo_7, "y238.gif", R.string.Desc_y238, "D7_M7_Reps_5", "D7_M7_Series_5", "D7_M7_Peso_5", "D7_M7_Notas_5");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y239, R.string.musculo_7, "y239.gif", R.string.Desc_y239, "D7_M7_Reps_6", "D7_M7_Series_6", "D7_M7_Peso_6", "D7_M7_Notas_6");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y244, R.string.musculo_7, "y244.gif", R.string.Desc_y244, "D7_M7_Reps_7", "D7_M7_Series_7", "D7_M7_Peso_7", "D7_M7_Notas_7");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y245, R.string.musculo_7, "y245.gif", R.string.Desc_y245, "D7_M7_Reps_8", "D7_M7_Series_8", "D7_M7_Peso_8", "D7_M7_Notas_8");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y246, R.string.musculo_7, "y246.gif", R.string.Desc_y246, "D7_M7_Reps_9", "D7_M7_Series_9", "D7_M7_Peso_9", "D7_M7_Notas_9");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y247, R.string.musculo_7, "y247.gif", R.string.Desc_y247, "D7_M7_Reps_10", "D7_M7_Series_10", "D7_M7_Peso_10", "D7_M7_Notas_10");
        wordsList.add(word9);

        Word word10 = new Word(R.string.y248, R.string.musculo_7, "y248.gif", R.string.Desc_y248, "D7_M7_Reps_11", "D7_M7_Series_11", "D7_M7_Peso_11", "D7_M7_Notas_11");
        wordsList.add(word10);

        Word word11 = new Word(R.string.y249, R.string.musculo_7, "y249.gif", R.string.Desc_y249, "D7_M7_Reps_12", "D7_M7_Series_12", "D7_M7_Peso_12", "D7_M7_Notas_12");
        wordsList.add(word11);

        Word word12 = new Word(R.string.y250, R.string.musculo_7, "y250.gif", R.string.Desc_y250, "D7_M7_Reps_13", "D7_M7_Series_13", "D7_M7_Peso_13", "D7_M7_Notas_13");
        wordsList.add(word12);

        Word word13 = new Word(R.string.y251, R.string.musculo_7, "y251.gif", R.string.Desc_y251, "D7_M7_Reps_14", "D7_M7_Series_14", "D7_M7_Peso_14", "D7_M7_Notas_14");
        wordsList.add(word13);

        Word word14 = new Word(R.string.y252, R.string.musculo_7, "y252.gif", R.string.Desc_y252, "D7_M7_Reps_15", "D7_M7_Series_15", "D7_M7_Peso_15", "D7_M7_Notas_15");
        wordsList.add(word14);

        Word word15 = new Word(R.string.y253, R.string.musculo_7, "y253.gif", R.string.Desc_y253, "D7_M7_Reps_16", "D7_M7_Series_16", "D7_M7_Peso_16", "D7_M7_Notas_16");
        wordsList.add(word15);

        Word word16 = new Word(R.string.y254, R.string.musculo_7, "y254.gif", R.string.Desc_y254, "D7_M7_Reps_17", "D7_M7_Series_17", "D7_M7_Peso_17", "D7_M7_Notas_17");
        wordsList.add(word16);

        Word word17 = new Word(R.string.y255, R.string.musculo_7, "y255.gif", R.string.Desc_y255, "D7_M7_Reps_18", "D7_M7_Series_18", "D7_M7_Peso_18", "D7_M7_Notas_18");
        wordsList.add(word17);

        Word word18 = new Word(R.string.y256, R.string.musculo_7, "y256.gif", R.string.Desc_y256, "D7_M7_Reps_19", "D7_M7_Series_19", "D7_M7_Peso_19", "D7_M7_Notas_19");
        wordsList.add(word18);

        Word word19 = new Word(R.string.y257, R.string.musculo_7, "y257.gif", R.string.Desc_y257, "D7_M7_Reps_20", "D7_M7_Series_20", "D7_M7_Peso_20", "D7_M7_Notas_20");
        wordsList.add(word19);

        Word word20 = new Word(R.string.y258, R.string.musculo_7, "y258.gif", R.string.Desc_y258, "D7_M7_Reps_21", "D7_M7_Series_21", "D7_M7_Peso_21", "D7_M7_Notas_21");
        wordsList.add(word20);

        Word word21 = new Word(R.string.y259, R.string.musculo_7, "y259.gif", R.string.Desc_y259, "D7_M7_Reps_22", "D7_M7_Series_22", "D7_M7_Peso_22", "D7_M7_Notas_22");
        wordsList.add(word21);

        Word word22 = new Word(R.string.y260, R.string.musculo_7, "y260.gif", R.string.Desc_y260, "D7_M7_Reps_23", "D7_M7_Series_23", "D7_M7_Peso_23", "D7_M7_Notas_23");
        wordsList.add(word22);

        Word word23 = new Word(R.string.y261, R.string.musculo_7, "y261.gif", R.string.Desc_y261, "D7_M7_Reps_24", "D7_M7_Series_24", "D7_M7_Peso_24", "D7_M7_Notas_24");
        wordsList.add(word23);

        Word word24 = new Word(R.string.y262, R.string.musculo_7, "y262.gif", R.string.Desc_y262, "D7_M7_Reps_25", "D7_M7_Series_25", "D7_M7_Peso_25", "D7_M7_Notas_25");
        wordsList.add(word24);

        Word word25 = new Word(R.string.y263, R.string.musculo_7, "y263.gif", R.string.Desc_y263, "D7_M7_Reps_26", "D7_M7_Series_26", "D7_M7_Peso_26", "D7_M7_Notas_26");
        wordsList.add(word25);

        Word word26 = new Word(R.string.y264, R.string.musculo_7, "y264.gif", R.string.Desc_y264, "D7_M7_Reps_27", "D7_M7_Series_27", "D7_M7_Peso_27", "D7_M7_Notas_27");
        wordsList.add(word26);

        Word word27 = new Word(R.string.y265, R.string.musculo_7, "y265.gif", R.string.Desc_y265, "D7_M7_Reps_28", "D7_M7_Series_28", "D7_M7_Peso_28", "D7_M7_Notas_28");
        wordsList.add(word27);

        Word word28 = new Word(R.string.y266, R.string.musculo_7, "y266.gif", R.string.Desc_y266, "D7_M7_Reps_29", "D7_M7_Series_29", "D7_M7_Peso_29", "D7_M7_Notas_29");
        wordsList.add(word28);

        // From this entry on the suffix is the position plus two (position 29 gets _31), so _30 is
        // used by no entry here.
        Word word29 = new Word(R.string.y267, R.string.musculo_7, "y267.gif", R.string.Desc_y267, "D7_M7_Reps_31", "D7_M7_Series_31", "D7_M7_Peso_31", "D7_M7_Notas_31");
        wordsList.add(word29);

        Word word30 = new Word(R.string.y268, R.string.musculo_7, "y268.gif", R.string.Desc_y268, "D7_M7_Reps_32", "D7_M7_Series_32", "D7_M7_Peso_32", "D7_M7_Notas_32");
        wordsList.add(word30);

        Word word31 = new Word(R.string.y269, R.string.musculo_7, "y269.gif", R.string.Desc_y269, "D7_M7_Reps_33", "D7_M7_Series_33", "D7_M7_Peso_33", "D7_M7_Notas_33");
        wordsList.add(word31);

        Word word32 = new Word(R.string.y270, R.string.musculo_7, "y270.gif", R.string.Desc_y270, "D7_M7_Reps_34", "D7_M7_Series_34", "D7_M7_Peso_34", "D7_M7_Notas_34");
        wordsList.add(word32);

        Word word33 = new Word(R.string.y271, R.string.musculo_7, "y271.gif", R.string.Desc_y271, "D7_M7_Reps_35", "D7_M7_Series_35", "D7_M7_Peso_35", "D7_M7_Notas_35");
        wordsList.add(word33);

        Word word34 = new Word(R.string.y272, R.string.musculo_7, "y272.gif", R.string.Desc_y272, "D7_M7_Reps_36", "D7_M7_Series_36", "D7_M7_Peso_36", "D7_M7_Notas_36");
        wordsList.add(word34);

        Word word35 = new Word(R.string.y273, R.string.musculo_7, "y273.gif", R.string.Desc_y273, "D7_M7_Reps_37", "D7_M7_Series_37", "D7_M7_Peso_37", "D7_M7_Notas_37");
        wordsList.add(word35);

        Word word36 = new Word(R.string.y274, R.string.musculo_7, "y274.gif", R.string.Desc_y274, "D7_M7_Reps_38", "D7_M7_Series_38", "D7_M7_Peso_38", "D7_M7_Notas_38");
        wordsList.add(word36);

        Word word37 = new Word(R.string.y275, R.string.musculo_7, "y275.gif", R.string.Desc_y275, "D7_M7_Reps_39", "D7_M7_Series_39", "D7_M7_Peso_39", "D7_M7_Notas_39");
        wordsList.add(word37);

        Word word38 = new Word(R.string.y276, R.string.musculo_7, "y276.gif", R.string.Desc_y276, "D7_M7_Reps_40", "D7_M7_Series_40", "D7_M7_Peso_40", "D7_M7_Notas_40");
        wordsList.add(word38);

        Word word39 = new Word(R.string.y277, R.string.musculo_7, "y277.gif", R.string.Desc_y277, "D7_M7_Reps_41", "D7_M7_Series_41", "D7_M7_Peso_41", "D7_M7_Notas_41");
        wordsList.add(word39);

        Word word40 = new Word(R.string.y278, R.string.musculo_7, "y278.gif", R.string.Desc_y278, "D7_M7_Reps_42", "D7_M7_Series_42", "D7_M7_Peso_42", "D7_M7_Notas_42");
        wordsList.add(word40);

        Word word41 = new Word(R.string.y279, R.string.musculo_7, "y279.gif", R.string.Desc_y279, "D7_M7_Reps_43", "D7_M7_Series_43", "D7_M7_Peso_43", "D7_M7_Notas_43");
        wordsList.add(word41);

        Word word42 = new Word(R.string.y280, R.string.musculo_7, "y280.gif", R.string.Desc_y280, "D7_M7_Reps_44", "D7_M7_Series_44", "D7_M7_Peso_44", "D7_M7_Notas_44");
        wordsList.add(word42);

        Word word43 = new Word(R.string.y281, R.string.musculo_7, "y281.gif", R.string.Desc_y281, "D7_M7_Reps_45", "D7_M7_Series_45", "D7_M7_Peso_45", "D7_M7_Notas_45");
        wordsList.add(word43);

        Word word44 = new Word(R.string.y282, R.string.musculo_7, "y282.gif", R.string.Desc_y282, "D7_M7_Reps_46", "D7_M7_Series_46", "D7_M7_Peso_46", "D7_M7_Notas_46");
        wordsList.add(word44);

        Word word45 = new Word(R.string.y283, R.string.musculo_7, "y283.gif", R.string.Desc_y283, "D7_M7_Reps_47", "D7_M7_Series_47", "D7_M7_Peso_47", "D7_M7_Notas_47");
        wordsList.add(word45);

        Word word46 = new Word(R.string.y284, R.string.musculo_7, "y284.gif", R.string.Desc_y284, "D7_M7_Reps_48", "D7_M7_Series_48", "D7_M7_Peso_48", "D7_M7_Notas_48");
        wordsList.add(word46);

        Word word47 = new Word(R.string.y285, R.string.musculo_7, "y285.gif", R.string.Desc_y285, "D7_M7_Reps_49", "D7_M7_Series_49", "D7_M7_Peso_49", "D7_M7_Notas_49");
        wordsList.add(word47);

        Word word48 = new Word(R.string.y286, R.string.musculo_7, "y286.gif", R.string.Desc_y286, "D7_M7_Reps_50", "D7_M7_Series_50", "D7_M7_Peso_50", "D7_M7_Notas_50");
        wordsList.add(word48);

        // Last entry, position 49, suffix _51; its list index is what itemClicked receives for the
        // bottom row.
        Word word49 = new Word(R.string.y287, R.string.musculo_7, "y287.gif", R.string.Desc_y287, "D7_M7_Reps_51", "D7_M7_Series_51", "D7_M7_Peso_51", "D7_M7_Notas_51");
        wordsList.add(word49);

    }

    @Override
    public void onResume() {
        // The superclass call comes first, as fragment lifecycle methods require.
        super.onResume();

        // The guard covers a resume when onCreateView has not yet assigned a banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request is built once per view creation; the test device id only affects which
        // device sees test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


        // Loading starts before the listener is attached, and both callbacks are empty, so load
        // and close events cause no action.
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
        // Pausing the banner follows the superclass call, mirroring onResume.
        super.onPause();

        // Pausing lets the ad view stop its activity while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy runs after the view is torn down, so the banner is released here even if its
        // view is already detached.
        super.onDestroy();

        // After destroy the AdView must not be used again; a later onCreateView assigns a new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

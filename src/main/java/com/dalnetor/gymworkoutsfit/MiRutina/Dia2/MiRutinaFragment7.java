/*
 * Builds a screen holding a banner ad and a single-column RecyclerView of fifty fixed Word
 * entries, and turns a tap on an entry into a write to the private "spWords" preferences file
 * followed by the launch of WordActivity. onCreateView wires everything in order: it replaces the
 * banner and requests an ad, opens the preferences, creates wordsList, attaches the adapter and
 * then fills the list. wordsList is shared by prepareWordsList, the adapter and itemClicked, and
 * mSharedPreferences is set in onCreateView and used in itemClicked, so a click can only be
 * handled after onCreateView has run. The banner's pause, resume and destroy follow the fragment's
 * lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter7;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint warnings for calls to APIs newer than the module's minimum SDK across the whole
 * class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment7 extends Fragment implements RecyclerAdapter7.ClickListener {
    /**
     * Passed to addTestDevice in the one ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private Context mContext;
    /**
     * Reassigned each time the view is inflated. The previous AdView is destroyed before it is
     * replaced, and the current one is paused, resumed and destroyed from the lifecycle methods
     * below.
     */
    private AdView mBottomBanner;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Null until onCreateView runs. itemClicked dereferences it without a check.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Recreated on every onCreateView. An index into this list is what itemClicked receives as
     * position, so its order is the order of the rows.
     */
    private List<Word> wordsList;
    /**
     * A fresh editor is taken on every click and committed at once, so no edits carry over between
     * clicks.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the same fragment instance inflates a new view, for example on return from the back
        // stack, the old AdView would otherwise be overwritten without being destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // MODE_PRIVATE limits the file to this app. getActivity() must be non-null here, which
        // holds while onCreateView runs for an attached fragment.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call keeps entries from piling up. A second inflation still shows 50
        // rows, not 100.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size, so it can skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, so it fills the same list object that was handed to the adapter's
        // constructor, before the first layout pass draws any rows.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie between 0 and wordsList.size() - 1. Any other value makes
        // ArrayList.get throw IndexOutOfBoundsException.
        final Word word = wordsList.get(position);
        final int wordId = word.getWord();
        final int partOfSpeech = word.getPartOfSpeech();
        final String gif = word.getGif();
        final int texto = word.getTexto();
        // All eight keys are overwritten on every click, so the file only ever holds the last
        // tapped entry. For example, tapping row 0 and then row 1 leaves only the values of the
        // y235 entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        final String reps = word.getReps();
        final String series = word.getSeries();
        final String peso = word.getPeso();
        final String notas = word.getNotas();
        // These four values are written as strings, next to the three int keys and the "gif"
        // string written above.
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes to disk synchronously before returning, so the values are already stored
        // when the next line starts the activity.
        mEditor.commit();
        // The intent carries no extras. The tapped entry is passed only through the "spWords" file
        // written above.
        Intent mWordIntent = new Intent(this.getContext(), WordActivity.class);
        startActivity(mWordIntent);
    }

    /**
     * Appends fifty entries in fixed order, and that order becomes the row order and the meaning
     * of each position in itemClicked. Every entry passes R.string.musculo_7 as its second
     * argument. The GIF file name matches the first resource name (R.string.y189 goes with
     * "y189.gif"), and the last four strings follow the pattern "D2_M7_" + field + "_" + suffix.
     * Adding, removing or reordering lines here shifts the positions of every later row.
     */
    private void prepareWordsList() {
        // First row, position 0: y189 with its GIF, its description resource and suffix 1 on the
        // four trailing keys.
        Word word1 = new Word(R.string.y189, R.string.musculo_7,
                "y189.gif", R.string.Desc_y189,
                "D2_M7_Reps_1", "D2_M7_Series_1", "D2_M7_Peso_1", "D2_M7_Notas_1");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y235, R.string.musculo_7,
                "y235.gif", R.string.Desc_y235,
                "D2_M7_Reps_2", "D2_M7_Series_2", "D2_M7_Peso_2", "D2_M7_Notas_2");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y236, R.string.musculo_7,
                "y236.gif", R.string.Desc_y236,
                "D2_M7_Reps_3", "D2_M7_Series_3", "D2_M7_Peso_3", "D2_M7_Notas_3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y237, R.string.musculo_7,
                "y237.gif", R.string.Desc_y237,
                "D2_M7_Reps_4", "D2_M7_Series_4", "D2_M7_Peso_4", "D2_M7_Notas_4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y238, R.string.musculo_7,
                "y238.gif", R.string.Desc_y238,
                "D2_M7_Reps_5", "D2_M7_Series_5", "D2_M7_Peso_5", "D2_M7_Notas_5");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y239, R.string.musculo_7,
                "y239.gif", R.string.Desc_y239,
                "D2_M7_Reps_6", "D2_M7_Series_6", "D2_M7_Peso_6", "D2_M7_Notas_6");
        wordsList.add(word6);
        Word word7 = new Word(R.string.y244, R.string.musculo_7,
                "y244.gif", R.string.Desc_y244,
                "D2_M7_Reps_7", "D2_M7_Series_7", "D2_M7_Peso_7", "D2_M7_Notas_7");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y245, R.string.musculo_7,
                "y245.gif", R.string.Desc_y245,
                "D2_M7_Reps_8", "D2_M7_Series_8", "D2_M7_Peso_8", "D2_M7_Notas_8");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y246, R.string.musculo_7,
                "y246.gif", R.string.Desc_y246,
                "D2_M7_Reps_9", "D2_M7_Series_9", "D2_M7_Peso_9", "D2_M7_Notas_9");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y247, R.string.musculo_7,
                "y247.gif", R.string.Desc_y247,
                "D2_M7_Reps_10", "D2_M7_Series_10", "D2_M7_Peso_10", "D2_M7_Notas_10");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y248, R.string.musculo_7,
                "y248.gif", R.string.Desc_y248,
                "D2_M7_Reps_11", "D2_M7_Series_11", "D2_M7_Peso_11", "D2_M7_Notas_11");
        wordsList.add(word11);
        Word word12 = new Word(R.string.y249, R.string.musculo_7,
                "y249.gif", R.string.Desc_y249,
                "D2_M7_Reps_12", "D2_M7_Series_12", "D2_M7_Peso_12", "D2_M7_Notas_12");
        wordsList.add(word12);
        Word word13 = new Word(R.string.y250, R.string.musculo_7,
                "y250.gif", R.string.Desc_y250,
                "D2_M7_Reps_13", "D2_M7_Series_13", "D2_M7_Peso_13", "D2_M7_Notas_13");
        wordsList.add(word13);
        Word word14 = new Word(R.string.y251, R.string.musculo_7,
                "y251.gif", R.string.Desc_y251,
                "D2_M7_Reps_14", "D2_M7_Series_14", "D2_M7_Peso_14", "D2_M7_Notas_14");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y252, R.string.musculo_7,
                "y252.gif", R.string.Desc_y252,
                "D2_M7_Reps_15", "D2_M7_Series_15", "D2_M7_Peso_15", "D2_M7_Notas_15");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y253, R.string.musculo_7,
                "y253.gif", R.string.Desc_y253,
                "D2_M7_Reps_16", "D2_M7_Series_16", "D2_M7_Peso_16", "D2_M7_Notas_16");
        wordsList.add(word16);
        Word word17 = new Word(R.string.y254, R.string.musculo_7,
                "y254.gif", R.string.Desc_y254,
                "D2_M7_Reps_17", "D2_M7_Series_17", "D2_M7_Peso_17", "D2_M7_Notas_17");
        wordsList.add(word17);
        Word word18 = new Word(R.string.y255, R.string.musculo_7,
                "y255.gif", R.string.Desc_y255,
                "D2_M7_Reps_18", "D2_M7_Series_18", "D2_M7_Peso_18", "D2_M7_Notas_18");
        wordsList.add(word18);
        Word word19 = new Word(R.string.y256, R.string.musculo_7,
                "y256.gif", R.string.Desc_y256,
                "D2_M7_Reps_19", "D2_M7_Series_19", "D2_M7_Peso_19", "D2_M7_Notas_19");
        wordsList.add(word19);
        Word word20 = new Word(R.string.y257, R.string.musculo_7,
                "y257.gif", R.string.Desc_y257,
                "D2_M7_Reps_20", "D2_M7_Series_20", "D2_M7_Peso_20", "D2_M7_Notas_20");
        wordsList.add(word20);
        Word word21 = new Word(R.string.y258, R.string.musculo_7,
                "y258.gif", R.string.Desc_y258,
                "D2_M7_Reps_21", "D2_M7_Series_21", "D2_M7_Peso_21", "D2_M7_Notas_21");
        wordsList.add(word21);
        Word word22 = new Word(R.string.y259, R.string.musculo_7,
                "y259.gif", R.string.Desc_y259,
                "D2_M7_Reps_22", "D2_M7_Series_22", "D2_M7_Peso_22", "D2_M7_Notas_22");
        wordsList.add(word22);
        Word word23 = new Word(R.string.y260, R.string.musculo_7,
                "y260.gif", R.string.Desc_y260,
                "D2_M7_Reps_23", "D2_M7_Series_23", "D2_M7_Peso_23", "D2_M7_Notas_23");
        wordsList.add(word23);
        Word word24 = new Word(R.string.y261, R.string.musculo_7,
                "y261.gif", R.string.Desc_y261,
                "D2_M7_Reps_24", "D2_M7_Series_24", "D2_M7_Peso_24", "D2_M7_Notas_24");
        wordsList.add(word24);
        Word word25 = new Word(R.string.y262, R.string.musculo_7,
                "y262.gif", R.string.Desc_y262,
                "D2_M7_Reps_25", "D2_M7_Series_25", "D2_M7_Peso_25", "D2_M7_Notas_25");
        wordsList.add(word25);
        Word word26 = new Word(R.string.y263, R.string.musculo_7,
                "y263.gif", R.string.Desc_y263,
                "D2_M7_Reps_26", "D2_M7_Series_26", "D2_M7_Peso_26", "D2_M7_Notas_26");
        wordsList.add(word26);
        Word word27 = new Word(R.string.y264, R.string.musculo_7,
                "y264.gif", R.string.Desc_y264,
                "D2_M7_Reps_27", "D2_M7_Series_27", "D2_M7_Peso_27", "D2_M7_Notas_27");
        wordsList.add(word27);
        Word word28 = new Word(R.string.y265, R.string.musculo_7,
                "y265.gif", R.string.Desc_y265,
                "D2_M7_Reps_28", "D2_M7_Series_28", "D2_M7_Peso_28", "D2_M7_Notas_28");
        wordsList.add(word28);
        Word word29 = new Word(R.string.y266, R.string.musculo_7,
                "y266.gif", R.string.Desc_y266,
                "D2_M7_Reps_29", "D2_M7_Series_29", "D2_M7_Peso_29", "D2_M7_Notas_29");
        wordsList.add(word29);
        Word word30 = new Word(R.string.y267, R.string.musculo_7,
                "y267.gif", R.string.Desc_y267,
                "D2_M7_Reps_31", "D2_M7_Series_31", "D2_M7_Peso_31", "D2_M7_Notas_31");
        wordsList.add(word30);
        Word word31 = new Word(R.string.y268, R.string.musculo_7,
                "y268.gif", R.string.Desc_y268,
                "D2_M7_Reps_32", "D2_M7_Series_32", "D2_M7_Peso_32", "D2_M7_Notas_32");
        wordsList.add(word31);
        Word word32 = new Word(R.string.y269, R.string.musculo_7,
                "y269.gif", R.string.Desc_y269,
                "D2_M7_Reps_33", "D2_M7_Series_33", "D2_M7_Peso_33", "D2_M7_Notas_33");
        wordsList.add(word32);
        Word word33 = new Word(R.string.y270, R.string.musculo_7,
                "y270.gif", R.string.Desc_y270,
                "D2_M7_Reps_34", "D2_M7_Series_34", "D2_M7_Peso_34", "D2_M7_Notas_34");
        wordsList.add(word33);
        Word word34 = new Word(R.string.y271, R.string.musculo_7,
                "y271.gif", R.string.Desc_y271,
                "D2_M7_Reps_35", "D2_M7_Series_35", "D2_M7_Peso_35", "D2_M7_Notas_35");
        wordsList.add(word34);
        Word word35 = new Word(R.string.y272, R.string.musculo_7,
                "y272.gif", R.string.Desc_y272,
                "D2_M7_Reps_36", "D2_M7_Series_36", "D2_M7_Peso_36", "D2_M7_Notas_36");
        wordsList.add(word35);
        Word word36 = new Word(R.string.y273, R.string.musculo_7,
                "y273.gif", R.string.Desc_y273,
                "D2_M7_Reps_37", "D2_M7_Series_37", "D2_M7_Peso_37", "D2_M7_Notas_37");
        wordsList.add(word36);
        Word word37 = new Word(R.string.y274, R.string.musculo_7,
                "y274.gif", R.string.Desc_y274,
                "D2_M7_Reps_38", "D2_M7_Series_38", "D2_M7_Peso_38", "D2_M7_Notas_38");
        wordsList.add(word37);
        Word word38 = new Word(R.string.y275, R.string.musculo_7,
                "y275.gif", R.string.Desc_y275,
                "D2_M7_Reps_39", "D2_M7_Series_39", "D2_M7_Peso_39", "D2_M7_Notas_39");
        wordsList.add(word38);
        Word word39 = new Word(R.string.y276, R.string.musculo_7,
                "y276.gif", R.string.Desc_y276,
                "D2_M7_Reps_40", "D2_M7_Series_40", "D2_M7_Peso_40", "D2_M7_Notas_40");
        wordsList.add(word39);
        Word word40 = new Word(R.string.y277, R.string.musculo_7,
                "y277.gif", R.string.Desc_y277,
                "D2_M7_Reps_41", "D2_M7_Series_41", "D2_M7_Peso_41", "D2_M7_Notas_41");
        wordsList.add(word40);
        Word word41 = new Word(R.string.y278, R.string.musculo_7,
                "y278.gif", R.string.Desc_y278,
                "D2_M7_Reps_42", "D2_M7_Series_42", "D2_M7_Peso_42", "D2_M7_Notas_42");
        wordsList.add(word41);
        Word word42 = new Word(R.string.y279, R.string.musculo_7,
                "y279.gif", R.string.Desc_y279,
                "D2_M7_Reps_43", "D2_M7_Series_43", "D2_M7_Peso_43", "D2_M7_Notas_43");
        wordsList.add(word42);
        Word word43 = new Word(R.string.y280, R.string.musculo_7,
                "y280.gif", R.string.Desc_y280,
                "D2_M7_Reps_44", "D2_M7_Series_44", "D2_M7_Peso_44", "D2_M7_Notas_44");
        wordsList.add(word43);
        Word word44 = new Word(R.string.y281, R.string.musculo_7,
                "y281.gif", R.string.Desc_y281,
                "D2_M7_Reps_45", "D2_M7_Series_45", "D2_M7_Peso_45", "D2_M7_Notas_45");
        wordsList.add(word44);
        Word word45 = new Word(R.string.y282, R.string.musculo_7,
                "y282.gif", R.string.Desc_y282,
                "D2_M7_Reps_46", "D2_M7_Series_46", "D2_M7_Peso_46", "D2_M7_Notas_46");
        wordsList.add(word45);
        Word word46 = new Word(R.string.y283, R.string.musculo_7,
                "y283.gif", R.string.Desc_y283,
                "D2_M7_Reps_47", "D2_M7_Series_47", "D2_M7_Peso_47", "D2_M7_Notas_47");
        wordsList.add(word46);
        Word word47 = new Word(R.string.y284, R.string.musculo_7,
                "y284.gif", R.string.Desc_y284,
                "D2_M7_Reps_48", "D2_M7_Series_48", "D2_M7_Peso_48", "D2_M7_Notas_48");
        wordsList.add(word47);
        Word word48 = new Word(R.string.y285, R.string.musculo_7,
                "y285.gif", R.string.Desc_y285,
                "D2_M7_Reps_49", "D2_M7_Series_49", "D2_M7_Peso_49", "D2_M7_Notas_49");
        wordsList.add(word48);
        Word word49 = new Word(R.string.y286, R.string.musculo_7,
                "y286.gif", R.string.Desc_y286,
                "D2_M7_Reps_50", "D2_M7_Series_50", "D2_M7_Peso_50", "D2_M7_Notas_50");
        wordsList.add(word49);
        // Last row, position 49: after it wordsList.size() is 50, so 49 is the highest position
        // itemClicked accepts.
        Word word50 = new Word(R.string.y287, R.string.musculo_7,
                "y287.gif", R.string.Desc_y287,
                "D2_M7_Reps_51", "D2_M7_Series_51", "D2_M7_Peso_51", "D2_M7_Notas_51");
        wordsList.add(word50);
    }

    @Override
    public void onResume() {
        // The superclass is called first so the fragment's own resume handling finishes before the
        // ad is resumed.
        super.onResume();
        // The banner exists only after onCreateView has assigned it, so this check covers the case
        // where it was never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Requires mBottomBanner to be already assigned from the inflated layout. onCreateView calls
     * this right after findViewById, and calling it earlier would throw on a null AdView.
     */
    private void setUpBottomBanner() {
        // The builder registers DEVICE_ID as a test device, so ads served to a matching device are
        // test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks have empty bodies, so load and
        // close events cause no action here.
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
        // Pausing the AdView stops its refreshes and work while the fragment is not in the
        // foreground. resume() in onResume restarts them.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy can run for a fragment whose view was never created, which leaves
        // mBottomBanner null and is why the check is needed.
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the AdView's resources. After this the instance must not be used again,
            // which is why onCreateView replaces the field instead of reusing it.
            mBottomBanner.destroy();
        }
    }
}

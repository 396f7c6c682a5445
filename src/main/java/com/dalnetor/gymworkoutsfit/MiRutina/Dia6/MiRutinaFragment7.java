/*
 * Shows a one-column RecyclerView list of exercise entries under a bottom banner ad, and opens
 * WordActivity when an entry is tapped. onCreateView inflates the layout, loads the banner, opens
 * the "spWords" preferences file, attaches a RecyclerAdapter7 over wordsList and then fills that
 * list with 50 fixed Word entries. A tap arrives through the adapter's ClickListener as
 * itemClicked, which copies every field of the chosen Word into the preferences file and only then
 * starts WordActivity, with no intent extras. The banner's pause, resume and destroy calls are
 * driven by the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter7;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's newer-API warnings for the whole class, so calls that need a higher API level
 * than the minimum are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment7 extends Fragment implements RecyclerAdapter7.ClickListener{

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so the device with this ID
     * is registered as a test device on each banner request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Replaced with a fresh editor on every tap in itemClicked and not reused between taps.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned only in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    /**
     * Recreated empty in each onCreateView and then filled by prepareWordsList. Adapter positions
     * index straight into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * Kept as a field so onResume, onPause and onDestroy can forward lifecycle events to the same
     * banner view.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If the fragment outlives its view and onCreateView runs again, the previous banner is
        // destroyed before the field points at the new one, so the old AdView does not keep
        // running.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById assignment, because setUpBottomBanner dereferences
        // mBottomBanner without a null check.
        setUpBottomBanner();

        // A private key-value file that itemClicked overwrites on every tap.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each view creation keeps a recreated view from showing the 50 entries
        // twice, since prepareWordsList only ever appends.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the adapter's ClickListener, which is how taps reach
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item in each row, so the grid behaves as a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that was handed to the adapter's
        // constructor.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Position is expected to lie between 0 and 49. Any other value makes List.get throw
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // All eight keys are written on every tap, so only the most recent selection is kept. For
        // example, tapping position 0 stores word=R.string.y189, pos=R.string.musculo_7,
        // gif="y189.gif", texto=R.string.Desc_y189 and reps="D6_M7_Reps_1", along with the
        // matching series, peso and notas strings.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // These four strings come from the last four constructor arguments of each entry and are
        // stored as plain string values under fixed keys.
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously and returns only after the values are stored, so they are
        // saved before startActivity runs on the next line.
        mEditor.commit();

       // The intent has no extras. The preferences file written above is the only place this
       // method puts the selection.
       startActivity(new Intent(getContext(), WordActivity.class));
    }


    /**
     * Appends 50 entries, and the order here is both the on-screen order and the position that
     * itemClicked receives. Each entry passes a name string, R.string.musculo_7, a gif file name,
     * a description string and four strings used as reps, series, peso and notas. To add an
     * exercise, append another constructor call and add it to the list.
     */
    private void prepareWordsList() {
        Word myWord = new Word(R.string.y189, R.string.musculo_7, "y189.gif", R.string.Desc_y189, "D6_M7_Reps_1", "D6_M7_Series_1", "D6_M7_Peso_1", "D6_M7_Notas_1");
        wordsList.add(myWord);

        Word myWord2 = new Word(R.string.y235, R.string.musculo_7, "y235.gif", R.string.Desc_y235, "D6_M7_Reps_2", "D6_M7_Series_2", "D6_M7_Peso_2", "D6_M7_Notas_2");
        wordsList.add(myWord2);

        Word myWord3 = new Word(R.string.y236, R.string.musculo_7, "y236.gif", R.string.Desc_y236, "D6_M7_Reps_3", "D6_M7_Series_3", "D6_M7_Peso_3", "D6_M7_Notas_3");
        wordsList.add(myWord3);

        Word myWord4 = new Word(R.string.y237, R.string.musculo_7, "y237.gif", R.string.Desc_y237, "D6_M7_Reps_4", "D6_M7_Series_4", "D6_M7_Peso_4", "D6_M7_Notas_4");
        wordsList.add(myWord4);

        Word myWord5 = new Word(R.string.y238, R.string.musculo_7, "y238.gif", R.string.Desc_y238, "D6_M7_Reps_5", "D6_M7_Series_5", "D6_M7_Peso_5", "D6_M7_Notas_5");
        wordsList.add(myWord5);

        Word myWord6 = new Word(R.string.y239, R.string.musculo_7, "y239.gif", R.string.Desc_y239, "D6_M7_Reps_6", "D6_M7_Series_6", "D6_M7_Peso_6", "D6_M7_Notas_6");
        wordsList.add(myWord6);

        Word myWord7 = new Word(R.string.y244, R.string.musculo_7, "y244.gif", R.string.Desc_y244, "D6_M7_Reps_7", "D6_M7_Series_7", "D6_M7_Peso_7", "D6_M7_Notas_7");
        wordsList.add(myWord7);

        Word myWord8 = new Word(R.string.y245, R.string.musculo_7, "y245.gif", R.string.Desc_y245, "D6_M7_Reps_8", "D6_M7_Series_8", "D6_M7_Peso_8", "D6_M7_Notas_8");
        wordsList.add(myWord8);

        Word myWord9 = new Word(R.string.y246, R.string.musculo_7, "y246.gif", R.string.Desc_y246, "D6_M7_Reps_9", "D6_M7_Series_9", "D6_M7_Peso_9", "D6_M7_Notas_9");
        wordsList.add(myWord9);

        Word myWord10 = new Word(R.string.y247, R.string.musculo_7, "y247.gif", R.string.Desc_y247, "D6_M7_Reps_10", "D6_M7_Series_10", "D6_M7_Peso_10", "D6_M7_Notas_10");
        wordsList.add(myWord10);

        Word myWord11 = new Word(R.string.y248, R.string.musculo_7, "y248.gif", R.string.Desc_y248, "D6_M7_Reps_11", "D6_M7_Series_11", "D6_M7_Peso_11", "D6_M7_Notas_11");
        wordsList.add(myWord11);

        Word myWord12 = new Word(R.string.y249, R.string.musculo_7, "y249.gif", R.string.Desc_y249, "D6_M7_Reps_12", "D6_M7_Series_12", "D6_M7_Peso_12", "D6_M7_Notas_12");
        wordsList.add(myWord12);

        Word myWord13 = new Word(R.string.y250, R.string.musculo_7, "y250.gif", R.string.Desc_y250, "D6_M7_Reps_13", "D6_M7_Series_13", "D6_M7_Peso_13", "D6_M7_Notas_13");
        wordsList.add(myWord13);

        Word myWord14 = new Word(R.string.y251, R.string.musculo_7, "y251.gif", R.string.Desc_y251, "D6_M7_Reps_14", "D6_M7_Series_14", "D6_M7_Peso_14", "D6_M7_Notas_14");
        wordsList.add(myWord14);

        Word myWord15 = new Word(R.string.y252, R.string.musculo_7, "y252.gif", R.string.Desc_y252, "D6_M7_Reps_15", "D6_M7_Series_15", "D6_M7_Peso_15", "D6_M7_Notas_15");
        wordsList.add(myWord15);

        Word myWord16 = new Word(R.string.y253, R.string.musculo_7, "y253.gif", R.string.Desc_y253, "D6_M7_Reps_16", "D6_M7_Series_16", "D6_M7_Peso_16", "D6_M7_Notas_16");
        wordsList.add(myWord16);

        Word myWord17 = new Word(R.string.y254, R.string.musculo_7, "y254.gif", R.string.Desc_y254, "D6_M7_Reps_17", "D6_M7_Series_17", "D6_M7_Peso_17", "D6_M7_Notas_17");
        wordsList.add(myWord17);

        Word myWord18 = new Word(R.string.y255, R.string.musculo_7, "y255.gif", R.string.Desc_y255, "D6_M7_Reps_18", "D6_M7_Series_18", "D6_M7_Peso_18", "D6_M7_Notas_18");
        wordsList.add(myWord18);

        Word myWord19 = new Word(R.string.y256, R.string.musculo_7, "y256.gif", R.string.Desc_y256, "D6_M7_Reps_19", "D6_M7_Series_19", "D6_M7_Peso_19", "D6_M7_Notas_19");
        wordsList.add(myWord19);

        Word myWord20 = new Word(R.string.y257, R.string.musculo_7, "y257.gif", R.string.Desc_y257, "D6_M7_Reps_20", "D6_M7_Series_20", "D6_M7_Peso_20", "D6_M7_Notas_20");
        wordsList.add(myWord20);

        Word myWord21 = new Word(R.string.y258, R.string.musculo_7, "y258.gif", R.string.Desc_y258, "D6_M7_Reps_21", "D6_M7_Series_21", "D6_M7_Peso_21", "D6_M7_Notas_21");
        wordsList.add(myWord21);

        Word myWord22 = new Word(R.string.y259, R.string.musculo_7, "y259.gif", R.string.Desc_y259, "D6_M7_Reps_22", "D6_M7_Series_22", "D6_M7_Peso_22", "D6_M7_Notas_22");
        wordsList.add(myWord22);

        Word myWord23 = new Word(R.string.y260, R.string.musculo_7, "y260.gif", R.string.Desc_y260, "D6_M7_Reps_23", "D6_M7_Series_23", "D6_M7_Peso_23", "D6_M7_Notas_23");
        wordsList.add(myWord23);

        Word myWord24 = new Word(R.string.y261, R.string.musculo_7, "y261.gif", R.string.Desc_y261, "D6_M7_Reps_24", "D6_M7_Series_24", "D6_M7_Peso_24", "D6_M7_Notas_24");
        wordsList.add(myWord24);

        Word myWord25 = new Word(R.string.y262, R.string.musculo_7, "y262.gif", R.string.Desc_y262, "D6_M7_Reps_25", "D6_M7_Series_25", "D6_M7_Peso_25", "D6_M7_Notas_25");
        wordsList.add(myWord25);

        Word myWord26 = new Word(R.string.y263, R.string.musculo_7, "y263.gif", R.string.Desc_y263, "D6_M7_Reps_26", "D6_M7_Series_26", "D6_M7_Peso_26", "D6_M7_Notas_26");
        wordsList.add(myWord26);

        Word myWord27 = new Word(R.string.y264, R.string.musculo_7, "y264.gif", R.string.Desc_y264, "D6_M7_Reps_27", "D6_M7_Series_27", "D6_M7_Peso_27", "D6_M7_Notas_27");
        wordsList.add(myWord27);

        Word myWord28 = new Word(R.string.y265, R.string.musculo_7, "y265.gif", R.string.Desc_y265, "D6_M7_Reps_28", "D6_M7_Series_28", "D6_M7_Peso_28", "D6_M7_Notas_28");
        wordsList.add(myWord28);

        Word myWord29 = new Word(R.string.y266, R.string.musculo_7, "y266.gif", R.string.Desc_y266, "D6_M7_Reps_29", "D6_M7_Series_29", "D6_M7_Peso_29", "D6_M7_Notas_29");
        wordsList.add(myWord29);

        // Entries from here on use suffix 31 upward for their four strings, one higher than the
        // entry's own number. So myWord30 carries "D6_M7_Reps_31" and myWord50 carries
        // "D6_M7_Reps_51".
        Word myWord30 = new Word(R.string.y267, R.string.musculo_7, "y267.gif", R.string.Desc_y267, "D6_M7_Reps_31", "D6_M7_Series_31", "D6_M7_Peso_31", "D6_M7_Notas_31");
        wordsList.add(myWord30);

        Word myWord31 = new Word(R.string.y268, R.string.musculo_7, "y268.gif", R.string.Desc_y268, "D6_M7_Reps_32", "D6_M7_Series_32", "D6_M7_Peso_32", "D6_M7_Notas_32");
        wordsList.add(myWord31);

        Word myWord32 = new Word(R.string.y269, R.string.musculo_7, "y269.gif", R.string.Desc_y269, "D6_M7_Reps_33", "D6_M7_Series_33", "D6_M7_Peso_33", "D6_M7_Notas_33");
        wordsList.add(myWord32);

        Word myWord33 = new Word(R.string.y270, R.string.musculo_7, "y270.gif", R.string.Desc_y270, "D6_M7_Reps_34", "D6_M7_Series_34", "D6_M7_Peso_34", "D6_M7_Notas_34");
        wordsList.add(myWord33);

        Word myWord34 = new Word(R.string.y271, R.string.musculo_7, "y271.gif", R.string.Desc_y271, "D6_M7_Reps_35", "D6_M7_Series_35", "D6_M7_Peso_35", "D6_M7_Notas_35");
        wordsList.add(myWord34);

        Word myWord35 = new Word(R.string.y272, R.string.musculo_7, "y272.gif", R.string.Desc_y272, "D6_M7_Reps_36", "D6_M7_Series_36", "D6_M7_Peso_36", "D6_M7_Notas_36");
        wordsList.add(myWord35);

        Word myWord36 = new Word(R.string.y273, R.string.musculo_7, "y273.gif", R.string.Desc_y273, "D6_M7_Reps_37", "D6_M7_Series_37", "D6_M7_Peso_37", "D6_M7_Notas_37");
        wordsList.add(myWord36);

        Word myWord37 = new Word(R.string.y274, R.string.musculo_7, "y274.gif", R.string.Desc_y274, "D6_M7_Reps_38", "D6_M7_Series_38", "D6_M7_Peso_38", "D6_M7_Notas_38");
        wordsList.add(myWord37);

        Word myWord38 = new Word(R.string.y275, R.string.musculo_7, "y275.gif", R.string.Desc_y275, "D6_M7_Reps_39", "D6_M7_Series_39", "D6_M7_Peso_39", "D6_M7_Notas_39");
        wordsList.add(myWord38);

        Word myWord39 = new Word(R.string.y276, R.string.musculo_7, "y276.gif", R.string.Desc_y276, "D6_M7_Reps_40", "D6_M7_Series_40", "D6_M7_Peso_40", "D6_M7_Notas_40");
        wordsList.add(myWord39);

        Word myWord40 = new Word(R.string.y277, R.string.musculo_7, "y277.gif", R.string.Desc_y277, "D6_M7_Reps_41", "D6_M7_Series_41", "D6_M7_Peso_41", "D6_M7_Notas_41");
        wordsList.add(myWord40);

        Word myWord41 = new Word(R.string.y278, R.string.musculo_7, "y278.gif", R.string.Desc_y278, "D6_M7_Reps_42", "D6_M7_Series_42", "D6_M7_Peso_42", "D6_M7_Notas_42");
        wordsList.add(myWord41);

        Word myWord42 = new Word(R.string.y279, R.string.musculo_7, "y279.gif", R.string.Desc_y279, "D6_M7_Reps_43", "D6_M7_Series_43", "D6_M7_Peso_43", "D6_M7_Notas_43");
        wordsList.add(myWord42);

        Word myWord43 = new Word(R.string.y280, R.string.musculo_7, "y280.gif", R.string.Desc_y280, "D6_M7_Reps_44", "D6_M7_Series_44", "D6_M7_Peso_44", "D6_M7_Notas_44");
        wordsList.add(myWord43);

        Word myWord44 = new Word(R.string.y281, R.string.musculo_7, "y281.gif", R.string.Desc_y281, "D6_M7_Reps_45", "D6_M7_Series_45", "D6_M7_Peso_45", "D6_M7_Notas_45");
        wordsList.add(myWord44);

        Word myWord45 = new Word(R.string.y282, R.string.musculo_7, "y282.gif", R.string.Desc_y282, "D6_M7_Reps_46", "D6_M7_Series_46", "D6_M7_Peso_46", "D6_M7_Notas_46");
        wordsList.add(myWord45);

        Word myWord46 = new Word(R.string.y283, R.string.musculo_7, "y283.gif", R.string.Desc_y283, "D6_M7_Reps_47", "D6_M7_Series_47", "D6_M7_Peso_47", "D6_M7_Notas_47");
        wordsList.add(myWord46);

        Word myWord47 = new Word(R.string.y284, R.string.musculo_7, "y284.gif", R.string.Desc_y284, "D6_M7_Reps_48", "D6_M7_Series_48", "D6_M7_Peso_48", "D6_M7_Notas_48");
        wordsList.add(myWord47);

        Word myWord48 = new Word(R.string.y285, R.string.musculo_7, "y285.gif", R.string.Desc_y285, "D6_M7_Reps_49", "D6_M7_Series_49", "D6_M7_Peso_49", "D6_M7_Notas_49");
        wordsList.add(myWord48);

        Word myWord49 = new Word(R.string.y286, R.string.musculo_7, "y286.gif", R.string.Desc_y286, "D6_M7_Reps_50", "D6_M7_Series_50", "D6_M7_Peso_50", "D6_M7_Notas_50");
        wordsList.add(myWord49);

        Word myWord50 = new Word(R.string.y287, R.string.musculo_7, "y287.gif", R.string.Desc_y287, "D6_M7_Reps_51", "D6_M7_Series_51", "D6_M7_Peso_51", "D6_M7_Notas_51");
        wordsList.add(myWord50);
    }

    @Override
    public void onResume() {
        // The superclass call goes first, and the null check covers a resume before onCreateView
        // has assigned the banner.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request is built once per view creation, and the banner it loads into is the one
        // just found in the new layout.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events do not change anything in the
        // fragment.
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
        // Pausing the banner while the fragment is not in the foreground matches the resume call
        // in onResume.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Together with the check in onCreateView, this destroys each banner this fragment
        // created, whether it was replaced or the fragment is going away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a one-column scrolling list of exercise entries built from fixed resource data, with a
 * banner ad above or below it in the same layout, and passes the tapped entry to a detail screen.
 * onCreateView inflates the layout, starts the banner, opens the "spWords" preferences file, wires
 * an adapter over wordsList into the RecyclerView and then fills the list. When the adapter
 * reports a tap, itemClicked copies that entry's fields into the preferences under fixed keys,
 * commits them and starts WordActivity; the shown code passes no intent extras, so preferences are
 * the only channel for the selection. The banner's pause, resume and destroy calls follow the
 * fragment's lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter7;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so the adapter can report row taps back to itemClicked
 * once setListener(this) has been called in onCreateView.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment7 extends Fragment implements RecyclerAdapter7.ClickListener {
    /**
     * Passed to addTestDevice on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Re-bound to the banner inside each newly inflated view; every use is null-checked because
     * lifecycle callbacks may run when no view has been created yet.
     */
    private AdView mBottomBanner;
    /**
     * Replaced with a fresh editor on every tap and only used inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * Holds the same list object as wordsList, so list positions and adapter positions refer to
     * the same entries.
     */
    RecyclerAdapter7 mRecyclerAdapter;
    /**
     * The order of insertion in prepareWordsList fixes each entry's position, and itemClicked
     * looks entries up by that position.
     */
    private List<Word> wordsList;
    /**
     * Set in onCreateView; itemClicked depends on it, which works because taps can only arrive
     * after the view, and so this field, exists.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after the process is restored.
     */
    public MiRutinaFragment7() {

    }

    /**
     * Order matters here: the banner is set up first, the preferences file is opened before any
     * tap can need it, the adapter is built over a fresh list and attached, and the list is filled
     * last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If the view is created again for the same fragment instance, the banner from the
        // previous view is destroyed before the field is pointed at the new one; onDestroy alone
        // would only release the last banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // MODE_PRIVATE limits the "spWords" file to this app; itemClicked writes the selected
        // entry into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each call means recreating the view rebuilds the 50 entries instead of
        // appending a second copy.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter7(getContext(), wordsList);

        // Declares that content changes do not change the RecyclerView's own size, which lets it
        // skip relayout of its bounds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return view;
    }

    /**
     * Looks the entry up by the adapter position, so position must lie between 0 and
     * wordsList.size() - 1; an out-of-range value throws IndexOutOfBoundsException from get.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        // The int values are resource ids for the name, part of speech and description; they are
        // stored as raw ids.
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All eight values are staged on one editor so that a single commit writes them together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        // The four strings are stored exactly as built in prepareWordsList, for example
        // "D5_M7_Reps_1" for the first entry.
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);


        // commit writes synchronously before returning, so the values are already stored when the
        // next screen starts.
        mEditor.commit();

        // The intent carries no extras; the selection reaches the next screen only through the
        // keys written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 50 entries. Each takes a name resource, the shared musculo_7 resource, a gif file
     * named after the name resource, a description resource, and four strings following the
     * pattern D5_M7_<field>_<n>. The suffix n is not always the 0-based list index plus 1: entries
     * at indexes 0 to 28 use 1 to 29, while from index 29 (suffix 31) onward n equals index plus
     * 2, ending at index 49 with 51.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y189,  R.string.musculo_7, "y189.gif",  R.string.Desc_y189,  "D5_M7_Reps_1",  "D5_M7_Series_1", "D5_M7_Peso_1", "D5_M7_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y235,  R.string.musculo_7, "y235.gif",  R.string.Desc_y235,  "D5_M7_Reps_2",  "D5_M7_Series_2", "D5_M7_Peso_2", "D5_M7_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y236,  R.string.musculo_7, "y236.gif",  R.string.Desc_y236,  "D5_M7_Reps_3",  "D5_M7_Series_3", "D5_M7_Peso_3", "D5_M7_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y237,  R.string.musculo_7, "y237.gif",  R.string.Desc_y237,  "D5_M7_Reps_4",  "D5_M7_Series_4", "D5_M7_Peso_4", "D5_M7_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y238,  R.string.musculo_7, "y238.gif",  R.string.Desc_y238,  "D5_M7_Reps_5",  "D5_M7_Series_5", "D5_M7_Peso_5", "D5_M7_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y239,  R.string.musculo_7, "y239.gif",  R.string.Desc_y239,  "D5_M7_Reps_6",  "D5_M7_Series_6", "D5_M7_Peso_6", "D5_M7_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y244,  R.string.musculo_7, "y244.gif",  R.string.Desc_y244,  "D5_M7_Reps_7",  "D5_M7_Series_7", "D5_M7_Peso_7", "D5_M7_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y245,  R.string.musculo_7, "y245.gif",  R.string.Desc_y245,  "D5_M7_Reps_8",  "D5_M7_Series_8", "D5_M7_Peso_8", "D5_M7_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y246,  R.string.musculo_7, "y246.gif",  R.string.Desc_y246,  "D5_M7_Reps_9",  "D5_M7_Series_9", "D5_M7_Peso_9", "D5_M7_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y247,  R.string.musculo_7, "y247.gif",  R.string.Desc_y247,  "D5_M7_Reps_10",  "D5_M7_Series_10", "D5_M7_Peso_10", "D5_M7_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y248,  R.string.musculo_7, "y248.gif",  R.string.Desc_y248,  "D5_M7_Reps_11",  "D5_M7_Series_11", "D5_M7_Peso_11", "D5_M7_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y249,  R.string.musculo_7, "y249.gif",  R.string.Desc_y249,  "D5_M7_Reps_12",  "D5_M7_Series_12", "D5_M7_Peso_12", "D5_M7_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y250,  R.string.musculo_7, "y250.gif",  R.string.Desc_y250,  "D5_M7_Reps_13",  "D5_M7_Series_13", "D5_M7_Peso_13", "D5_M7_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y251,  R.string.musculo_7, "y251.gif",  R.string.Desc_y251,  "D5_M7_Reps_14",  "D5_M7_Series_14", "D5_M7_Peso_14", "D5_M7_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y252,  R.string.musculo_7, "y252.gif",  R.string.Desc_y252,  "D5_M7_Reps_15",  "D5_M7_Series_15", "D5_M7_Peso_15", "D5_M7_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y253,  R.string.musculo_7, "y253.gif",  R.string.Desc_y253,  "D5_M7_Reps_16",  "D5_M7_Series_16", "D5_M7_Peso_16", "D5_M7_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y254,  R.string.musculo_7, "y254.gif",  R.string.Desc_y254,  "D5_M7_Reps_17",  "D5_M7_Series_17", "D5_M7_Peso_17", "D5_M7_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y255,  R.string.musculo_7, "y255.gif",  R.string.Desc_y255,  "D5_M7_Reps_18",  "D5_M7_Series_18", "D5_M7_Peso_18", "D5_M7_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y256,  R.string.musculo_7, "y256.gif",  R.string.Desc_y256,  "D5_M7_Reps_19",  "D5_M7_Series_19", "D5_M7_Peso_19", "D5_M7_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y257,  R.string.musculo_7, "y257.gif",  R.string.Desc_y257,  "D5_M7_Reps_20",  "D5_M7_Series_20", "D5_M7_Peso_20", "D5_M7_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y258,  R.string.musculo_7, "y258.gif",  R.string.Desc_y258,  "D5_M7_Reps_21",  "D5_M7_Series_21", "D5_M7_Peso_21", "D5_M7_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y259,  R.string.musculo_7, "y259.gif",  R.string.Desc_y259,  "D5_M7_Reps_22",  "D5_M7_Series_22", "D5_M7_Peso_22", "D5_M7_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y260,  R.string.musculo_7, "y260.gif",  R.string.Desc_y260,  "D5_M7_Reps_23",  "D5_M7_Series_23", "D5_M7_Peso_23", "D5_M7_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y261,  R.string.musculo_7, "y261.gif",  R.string.Desc_y261,  "D5_M7_Reps_24",  "D5_M7_Series_24", "D5_M7_Peso_24", "D5_M7_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y262,  R.string.musculo_7, "y262.gif",  R.string.Desc_y262,  "D5_M7_Reps_25",  "D5_M7_Series_25", "D5_M7_Peso_25", "D5_M7_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y263,  R.string.musculo_7, "y263.gif",  R.string.Desc_y263,  "D5_M7_Reps_26",  "D5_M7_Series_26", "D5_M7_Peso_26", "D5_M7_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y264,  R.string.musculo_7, "y264.gif",  R.string.Desc_y264,  "D5_M7_Reps_27",  "D5_M7_Series_27", "D5_M7_Peso_27", "D5_M7_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y265,  R.string.musculo_7, "y265.gif",  R.string.Desc_y265,  "D5_M7_Reps_28",  "D5_M7_Series_28", "D5_M7_Peso_28", "D5_M7_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y266,  R.string.musculo_7, "y266.gif",  R.string.Desc_y266,  "D5_M7_Reps_29",  "D5_M7_Series_29", "D5_M7_Peso_29", "D5_M7_Notas_29");
        wordsList.add(word);
        // From here on the suffix is index + 2: this entry sits at index 29 and uses 31.
        word = new Word(R.string.y267,  R.string.musculo_7, "y267.gif",  R.string.Desc_y267,  "D5_M7_Reps_31",  "D5_M7_Series_31", "D5_M7_Peso_31", "D5_M7_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y268,  R.string.musculo_7, "y268.gif",  R.string.Desc_y268,  "D5_M7_Reps_32",  "D5_M7_Series_32", "D5_M7_Peso_32", "D5_M7_Notas_32");
        wordsList.add(word);
        word = new Word(R.string.y269,  R.string.musculo_7, "y269.gif",  R.string.Desc_y269,  "D5_M7_Reps_33",  "D5_M7_Series_33", "D5_M7_Peso_33", "D5_M7_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y270,  R.string.musculo_7, "y270.gif",  R.string.Desc_y270,  "D5_M7_Reps_34",  "D5_M7_Series_34", "D5_M7_Peso_34", "D5_M7_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y271,  R.string.musculo_7, "y271.gif",  R.string.Desc_y271,  "D5_M7_Reps_35",  "D5_M7_Series_35", "D5_M7_Peso_35", "D5_M7_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y272,  R.string.musculo_7, "y272.gif",  R.string.Desc_y272,  "D5_M7_Reps_36",  "D5_M7_Series_36", "D5_M7_Peso_36", "D5_M7_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y273,  R.string.musculo_7, "y273.gif",  R.string.Desc_y273,  "D5_M7_Reps_37",  "D5_M7_Series_37", "D5_M7_Peso_37", "D5_M7_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y274,  R.string.musculo_7, "y274.gif",  R.string.Desc_y274,  "D5_M7_Reps_38",  "D5_M7_Series_38", "D5_M7_Peso_38", "D5_M7_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y275,  R.string.musculo_7, "y275.gif",  R.string.Desc_y275,  "D5_M7_Reps_39",  "D5_M7_Series_39", "D5_M7_Peso_39", "D5_M7_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y276,  R.string.musculo_7, "y276.gif",  R.string.Desc_y276,  "D5_M7_Reps_40",  "D5_M7_Series_40", "D5_M7_Peso_40", "D5_M7_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y277,  R.string.musculo_7, "y277.gif",  R.string.Desc_y277,  "D5_M7_Reps_41",  "D5_M7_Series_41", "D5_M7_Peso_41", "D5_M7_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y278,  R.string.musculo_7, "y278.gif",  R.string.Desc_y278,  "D5_M7_Reps_42",  "D5_M7_Series_42", "D5_M7_Peso_42", "D5_M7_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y279,  R.string.musculo_7, "y279.gif",  R.string.Desc_y279,  "D5_M7_Reps_43",  "D5_M7_Series_43", "D5_M7_Peso_43", "D5_M7_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y280,  R.string.musculo_7, "y280.gif",  R.string.Desc_y280,  "D5_M7_Reps_44",  "D5_M7_Series_44", "D5_M7_Peso_44", "D5_M7_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y281,  R.string.musculo_7, "y281.gif",  R.string.Desc_y281,  "D5_M7_Reps_45",  "D5_M7_Series_45", "D5_M7_Peso_45", "D5_M7_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y282,  R.string.musculo_7, "y282.gif",  R.string.Desc_y282,  "D5_M7_Reps_46",  "D5_M7_Series_46", "D5_M7_Peso_46", "D5_M7_Notas_46");
        wordsList.add(word);
        word = new Word(R.string.y283,  R.string.musculo_7, "y283.gif",  R.string.Desc_y283,  "D5_M7_Reps_47",  "D5_M7_Series_47", "D5_M7_Peso_47", "D5_M7_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y284,  R.string.musculo_7, "y284.gif",  R.string.Desc_y284,  "D5_M7_Reps_48",  "D5_M7_Series_48", "D5_M7_Peso_48", "D5_M7_Notas_48");
        wordsList.add(word);
        word = new Word(R.string.y285,  R.string.musculo_7, "y285.gif",  R.string.Desc_y285,  "D5_M7_Reps_49",  "D5_M7_Series_49", "D5_M7_Peso_49", "D5_M7_Notas_49");
        wordsList.add(word);
        word = new Word(R.string.y286,  R.string.musculo_7, "y286.gif",  R.string.Desc_y286,  "D5_M7_Reps_50",  "D5_M7_Series_50", "D5_M7_Peso_50", "D5_M7_Notas_50");
        wordsList.add(word);
        // The last entry, index 49, uses suffix 51.
        word = new Word(R.string.y287,  R.string.musculo_7, "y287.gif",  R.string.Desc_y287,  "D5_M7_Reps_51",  "D5_M7_Series_51", "D5_M7_Peso_51", "D5_M7_Notas_51");
        wordsList.add(word);
    }

    /**
     * Resumes ad activity that onPause suspended; the null check covers a resume before any view
     * has been created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds a request that registers DEVICE_ID as a test device, then starts loading into the
     * banner found in onCreateView; it must run after mBottomBanner is assigned, or loadAd would
     * be called on null.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events change nothing in this fragment.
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
     * Pauses the banner while the fragment is not in the foreground; onResume reverses this.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner bound to the most recent view when the fragment itself is destroyed;
     * banners from earlier views were already destroyed in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

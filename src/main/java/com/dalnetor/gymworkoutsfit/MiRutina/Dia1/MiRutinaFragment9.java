/*
 * Shows a one-column list of 37 fixed exercise entries with a banner ad, and passes the tapped
 * entry to a detail screen through shared preferences. onCreateView inflates the layout, starts
 * the ad load, wires the RecyclerView to RecyclerAdapter9 with this fragment as click listener,
 * and then fills wordsList. On a row click, itemClicked copies that entry's fields into the
 * "spWords" preference file and launches WordActivity. The banner is paused, resumed and destroyed
 * from the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter9;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's API-level checks for the whole class and changes nothing at runtime.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment9 extends Fragment implements RecyclerAdapter9.ClickListener {

    /**
     * Built in onCreateView over wordsList; package-private rather than private, so other classes
     * in this package can reach it.
     */
    RecyclerAdapter9 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    /**
     * Shared by the adapter and itemClicked, because the click position indexes straight into this
     * list, so its order must match the order the adapter shows.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Reassigned on every click from mSharedPreferences.edit(), so each click works with a fresh
     * editor.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // any banner left from the earlier view is destroyed before the field is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after findViewById, since setUpBottomBanner uses mBottomBanner without a null
        // check.
        setUpBottomBanner();

        // This is the preference file that itemClicked writes to before launching WordActivity;
        // MODE_PRIVATE keeps it to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE); /* 0 -> mode private */

        // A new list is made on each view creation, so rebuilding the view does not duplicate
        // entries.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter9(getContext(), wordsList);

        // Tells the RecyclerView that item changes never alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that was given to the adapter's
        // constructor.
        prepareWordsList();

        return view;
    }

    /**
     * Called by RecyclerAdapter9 through the listener set in onCreateView. Position 0 picks the
     * first Word added in prepareWordsList, the one built with "y83.gif". Values go in under fixed
     * keys ("word", "pos", "gif", "texto", "reps", "series", "peso", "notas"), so each click
     * overwrites the previous selection.
     */
    @Override
    public void itemClicked(View view, int position) {

        /********************************** Ejercicios ***********************************/
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif= word.getGif();
        int texto= word.getTexto();

        // All eight puts below share this one editor and are written together by the single
        // commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        /********************************** Guardar en SP *******************************/
        String reps = word.getReps();
        // prepareWordsList gives each Word four per-row strings of the form "D1_M9_Reps_n",
        // "D1_M9_Series_n", "D1_M9_Peso_n" and "D1_M9_Notas_n"; whatever these getters return is
        // stored as plain strings.
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas= word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        /********************************** Share Preferences *******************************/
        mEditor.commit();

        // commit above writes synchronously and has returned before this line runs, so the new
        // selection is already stored when WordActivity starts.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds the 37 entries in display order, each with R.string.musculo_9 as its second argument
     * and a per-row number n in its last four strings. Adding, removing or reordering rows changes
     * which entry a given click position selects.
     */
    private void prepareWordsList() {

        /********************************** Ejercicios ***********************************/
        Word word = new Word(R.string.y83, R.string.musculo_9, "y83.gif", R.string.Desc_y83, "D1_M9_Reps_1","D1_M9_Series_1", "D1_M9_Peso_1", "D1_M9_Notas_1");
        // Each add appends, so a row's position equals its order in this method, starting at 0.
        wordsList.add(word);
        word = new Word(R.string.y86, R.string.musculo_9, "y86.gif", R.string.Desc_y86, "D1_M9_Reps_2", "D1_M9_Series_2", "D1_M9_Peso_2", "D1_M9_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y90, R.string.musculo_9, "y90.gif", R.string.Desc_y90, "D1_M9_Reps_3","D1_M9_Series_3", "D1_M9_Peso_3", "D1_M9_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y94, R.string.musculo_9, "y94.gif", R.string.Desc_y90, "D1_M9_Reps_4","D1_M9_Series_4","D1_M9_Peso_4","D1_M9_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y117, R.string.musculo_9, "y117.gif", R.string.Desc_y117, "D1_M9_Reps_5","D1_M9_Series_5", "D1_M9_Peso_5", "D1_M9_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y118, R.string.musculo_9, "y118.gif", R.string.Desc_y118, "D1_M9_Reps_6", "D1_M9_Series_6", "D1_M9_Peso_6", "D1_M9_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y119, R.string.musculo_9, "y119.gif", R.string.Desc_y119, "D1_M9_Reps_7","D1_M9_Series_7", "D1_M9_Peso_7", "D1_M9_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y120, R.string.musculo_9, "y120.gif", R.string.Desc_y120, "D1_M9_Reps_8","D1_M9_Series_8","D1_M9_Peso_8","D1_M9_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y129, R.string.musculo_9, "y129.gif", R.string.Desc_y129, "D1_M9_Reps_9","D1_M9_Series_9", "D1_M9_Peso_9", "D1_M9_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y132, R.string.musculo_9, "y132.gif", R.string.Desc_y132, "D1_M9_Reps_10", "D1_M9_Series_10", "D1_M9_Peso_10", "D1_M9_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y288, R.string.musculo_9, "y288.gif", R.string.Desc_y288, "D1_M9_Reps_11","D1_M9_Series_11", "D1_M9_Peso_11", "D1_M9_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y289, R.string.musculo_9, "y289.gif", R.string.Desc_y289, "D1_M9_Reps_12","D1_M9_Series_12","D1_M9_Peso_12","D1_M9_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y290, R.string.musculo_9, "y290.gif", R.string.Desc_y290, "D1_M9_Reps_13","D1_M9_Series_13", "D1_M9_Peso_13", "D1_M9_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y291, R.string.musculo_9, "y291.gif", R.string.Desc_y291, "D1_M9_Reps_14", "D1_M9_Series_14", "D1_M9_Peso_14", "D1_M9_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y292, R.string.musculo_9, "y292.gif", R.string.Desc_y292, "D1_M9_Reps_15","D1_M9_Series_15", "D1_M9_Peso_15", "D1_M9_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y293, R.string.musculo_9, "y293.gif", R.string.Desc_y293, "D1_M9_Reps_16", "D1_M9_Series_16", "D1_M9_Peso_16", "D1_M9_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y294, R.string.musculo_9, "y294.gif", R.string.Desc_y294, "D1_M9_Reps_17","D1_M9_Series_17", "D1_M9_Peso_17", "D1_M9_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y295, R.string.musculo_9, "y295.gif", R.string.Desc_y295, "D1_M9_Reps_18","D1_M9_Series_18","D1_M9_Peso_18","D1_M9_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y296, R.string.musculo_9, "y296.gif", R.string.Desc_y296, "D1_M9_Reps_19","D1_M9_Series_19", "D1_M9_Peso_19", "D1_M9_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y297, R.string.musculo_9, "y297.gif", R.string.Desc_y297, "D1_M9_Reps_20", "D1_M9_Series_20", "D1_M9_Peso_20", "D1_M9_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y298, R.string.musculo_9, "y298.gif", R.string.Desc_y298, "D1_M9_Reps_21","D1_M9_Series_21", "D1_M9_Peso_21", "D1_M9_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y299, R.string.musculo_9, "y299.gif", R.string.Desc_y299, "D1_M9_Reps_22","D1_M9_Series_22","D1_M9_Peso_22","D1_M9_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y300, R.string.musculo_9, "y300.gif", R.string.Desc_y300, "D1_M9_Reps_23","D1_M9_Series_23", "D1_M9_Peso_23", "D1_M9_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y301, R.string.musculo_9, "y301.gif", R.string.Desc_y301, "D1_M9_Reps_24", "D1_M9_Series_24", "D1_M9_Peso_24", "D1_M9_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y302, R.string.musculo_9, "y302.gif", R.string.Desc_y302, "D1_M9_Reps_25","D1_M9_Series_25", "D1_M9_Peso_25", "D1_M9_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y303, R.string.musculo_9, "y303.gif", R.string.Desc_y303, "D1_M9_Reps_26", "D1_M9_Series_26", "D1_M9_Peso_26", "D1_M9_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y304, R.string.musculo_9, "y304.gif", R.string.Desc_y304, "D1_M9_Reps_27","D1_M9_Series_27", "D1_M9_Peso_27", "D1_M9_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y305, R.string.musculo_9, "y305.gif", R.string.Desc_y305, "D1_M9_Reps_28","D1_M9_Series_28","D1_M9_Peso_28","D1_M9_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y306, R.string.musculo_9, "y306.gif", R.string.Desc_y306, "D1_M9_Reps_29","D1_M9_Series_29", "D1_M9_Peso_29", "D1_M9_Notas_29");
        wordsList.add(word);
        word = new Word(R.string.y307, R.string.musculo_9, "y307.gif", R.string.Desc_y307, "D1_M9_Reps_31", "D1_M9_Series_31", "D1_M9_Peso_31", "D1_M9_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y308, R.string.musculo_9, "y308.gif", R.string.Desc_y308, "D1_M9_Reps_32","D1_M9_Series_32", "D1_M9_Peso_32", "D1_M9_Notas_32");
        wordsList.add(word);
        word = new Word(R.string.y309, R.string.musculo_9, "y309.gif", R.string.Desc_y309, "D1_M9_Reps_33","D1_M9_Series_33","D1_M9_Peso_33","D1_M9_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y310, R.string.musculo_9, "y310.gif", R.string.Desc_y310, "D1_M9_Reps_34","D1_M9_Series_34", "D1_M9_Peso_34", "D1_M9_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y311, R.string.musculo_9, "y311.gif", R.string.Desc_y311, "D1_M9_Reps_35", "D1_M9_Series_35", "D1_M9_Peso_35", "D1_M9_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y312, R.string.musculo_9, "y312.gif", R.string.Desc_y312, "D1_M9_Reps_36","D1_M9_Series_36", "D1_M9_Peso_36", "D1_M9_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y313, R.string.musculo_9, "y313.gif", R.string.Desc_y313, "D1_M9_Reps_37", "D1_M9_Series_37", "D1_M9_Peso_37", "D1_M9_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y314, R.string.musculo_9, "y314.gif", R.string.Desc_y314, "D1_M9_Reps_38","D1_M9_Series_38", "D1_M9_Peso_38", "D1_M9_Notas_38");
        // The last entry, which sits at position 36.
        wordsList.add(word);
        /********************************** Ejercicios ***********************************/
    }


    /**
     * Resumes the banner that onPause paused, keeping ad activity in step with the fragment being
     * visible.
     */
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds a request that marks DEVICE_ID as a test device, starts loading it into
     * mBottomBanner, and then attaches a listener. The listener is attached after loadAd is
     * called.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so ad close and load events cause no action in this
            // fragment.
            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }
        });
    }

    /**
     * Pauses the banner while the fragment is out of the foreground; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment itself is destroyed. Only the banner from the most
     * recent onCreateView is still held here, because earlier ones were destroyed there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a fixed one-column list of 37 exercise entries with a banner ad at the bottom.
 * onCreateView inflates the layout, loads the banner, opens the "spWords" preferences, builds the
 * list and adapter, then fills the list. A click on an entry writes eight of its values into
 * "spWords" and starts WordActivity with no extras, so the preferences file is the only channel
 * between the two screens. The banner follows the fragment's lifecycle: it is resumed in onResume,
 * paused in onPause and destroyed in onDestroy or when a new view replaces it.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter9;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment9 extends Fragment implements RecyclerAdapter9.ClickListener {
    /**
     * Gets wordsList and this fragment as its click listener in onCreateView; a new adapter is
     * made each time the view is created.
     */
    RecyclerAdapter9 mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Adapter positions are indexes into this list, and itemClicked looks entries up by position,
     * so the order of the adds in prepareWordsList sets which entry each row opens.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every click; nothing is kept in it between clicks.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Replaced by the banner of each new view; the old one is destroyed first in onCreateView.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice, so requests from the device with this id are marked as test
     * requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned above, since setUpBottomBanner calls loadAd on
        // it with no null check.
        setUpBottomBanner();
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on every view creation keeps a recreated view from holding the 37 entries
        // twice, since prepareWordsList only appends.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter9(getContext(), wordsList);

        // Tells the RecyclerView that its own size does not change when items are added or
        // removed.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter and listener are in place, before the view is returned.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must be between 0 and 36; ArrayList.get throws IndexOutOfBoundsException
        // outside that range.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();
        // Each click overwrites the same eight keys, so "spWords" holds only the most recent
        // selection.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() writes synchronously before startActivity, so the values are already stored
        // when WordActivity starts and reads them.
        mEditor.commit();
        // The intent carries no data; WordActivity has to take the chosen entry from the "word",
        // "pos", "gif", "texto", "reps", "series", "peso" and "notas" keys.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    /**
     * Appends 37 entries in a fixed order, word1 at position 0 through word37 at position 36. Each
     * takes two string resource ids, a gif file name, a third resource id and four strings
     * beginning with "D2_M9_"; the second id is R.string.musculo_9 for every entry. itemClicked
     * copies these eight values out of the clicked entry.
     */
    private void prepareWordsList() {
        Word word1 = new Word(R.string.y83, R.string.musculo_9, "y83.gif", R.string.Desc_y83, "D2_M9_Reps_1", "D2_M9_Series_1", "D2_M9_Peso_1", "D2_M9_Notas_1");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y86, R.string.musculo_9, "y86.gif", R.string.Desc_y86, "D2_M9_Reps_2", "D2_M9_Series_2", "D2_M9_Peso_2", "D2_M9_Notas_2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y90, R.string.musculo_9, "y90.gif", R.string.Desc_y90, "D2_M9_Reps_3", "D2_M9_Series_3", "D2_M9_Peso_3", "D2_M9_Notas_3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y94, R.string.musculo_9, "y94.gif", R.string.Desc_y90, "D2_M9_Reps_4", "D2_M9_Series_4", "D2_M9_Peso_4", "D2_M9_Notas_4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y117, R.string.musculo_9, "y117.gif", R.string.Desc_y117, "D2_M9_Reps_5", "D2_M9_Series_5", "D2_M9_Peso_5", "D2_M9_Notas_5");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y118, R.string.musculo_9, "y118.gif", R.string.Desc_y118, "D2_M9_Reps_6", "D2_M9_Series_6", "D2_M9_Peso_6", "D2_M9_Notas_6");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y119, R.string.musculo_9, "y119.gif", R.string.Desc_y119, "D2_M9_Reps_7", "D2_M9_Series_7", "D2_M9_Peso_7", "D2_M9_Notas_7");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y120, R.string.musculo_9, "y120.gif", R.string.Desc_y120, "D2_M9_Reps_8", "D2_M9_Series_8", "D2_M9_Peso_8", "D2_M9_Notas_8");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y129, R.string.musculo_9, "y129.gif", R.string.Desc_y129, "D2_M9_Reps_9", "D2_M9_Series_9", "D2_M9_Peso_9", "D2_M9_Notas_9");
        wordsList.add(word9);

        Word word10 = new Word(R.string.y132, R.string.musculo_9, "y132.gif", R.string.Desc_y132, "D2_M9_Reps_10", "D2_M9_Series_10", "D2_M9_Peso_10", "D2_M9_Notas_10");
        wordsList.add(word10);

        Word word11 = new Word(R.string.y288, R.string.musculo_9, "y288.gif", R.string.Desc_y288, "D2_M9_Reps_11", "D2_M9_Series_11", "D2_M9_Peso_11", "D2_M9_Notas_11");
        wordsList.add(word11);

        Word word12 = new Word(R.string.y289, R.string.musculo_9, "y289.gif", R.string.Desc_y289, "D2_M9_Reps_12", "D2_M9_Series_12", "D2_M9_Peso_12", "D2_M9_Notas_12");
        wordsList.add(word12);

        Word word13 = new Word(R.string.y290, R.string.musculo_9, "y290.gif", R.string.Desc_y290, "D2_M9_Reps_13", "D2_M9_Series_13", "D2_M9_Peso_13", "D2_M9_Notas_13");
        wordsList.add(word13);

        Word word14 = new Word(R.string.y291, R.string.musculo_9, "y291.gif", R.string.Desc_y291, "D2_M9_Reps_14", "D2_M9_Series_14", "D2_M9_Peso_14", "D2_M9_Notas_14");
        wordsList.add(word14);

        Word word15 = new Word(R.string.y292, R.string.musculo_9, "y292.gif", R.string.Desc_y292, "D2_M9_Reps_15", "D2_M9_Series_15", "D2_M9_Peso_15", "D2_M9_Notas_15");
        wordsList.add(word15);

        Word word16 = new Word(R.string.y293, R.string.musculo_9, "y293.gif", R.string.Desc_y293, "D2_M9_Reps_16", "D2_M9_Series_16", "D2_M9_Peso_16", "D2_M9_Notas_16");
        wordsList.add(word16);

        Word word17 = new Word(R.string.y294, R.string.musculo_9, "y294.gif", R.string.Desc_y294, "D2_M9_Reps_17", "D2_M9_Series_17", "D2_M9_Peso_17", "D2_M9_Notas_17");
        wordsList.add(word17);

        Word word18 = new Word(R.string.y295, R.string.musculo_9, "y295.gif", R.string.Desc_y295, "D2_M9_Reps_18", "D2_M9_Series_18", "D2_M9_Peso_18", "D2_M9_Notas_18");
        wordsList.add(word18);

        Word word19 = new Word(R.string.y296, R.string.musculo_9, "y296.gif", R.string.Desc_y296, "D2_M9_Reps_19", "D2_M9_Series_19", "D2_M9_Peso_19", "D2_M9_Notas_19");
        wordsList.add(word19);

        Word word20 = new Word(R.string.y297, R.string.musculo_9, "y297.gif", R.string.Desc_y297, "D2_M9_Reps_20", "D2_M9_Series_20", "D2_M9_Peso_20", "D2_M9_Notas_20");
        wordsList.add(word20);

        Word word21 = new Word(R.string.y298, R.string.musculo_9, "y298.gif", R.string.Desc_y298, "D2_M9_Reps_21", "D2_M9_Series_21", "D2_M9_Peso_21", "D2_M9_Notas_21");
        wordsList.add(word21);

        Word word22 = new Word(R.string.y299, R.string.musculo_9, "y299.gif", R.string.Desc_y299, "D2_M9_Reps_22", "D2_M9_Series_22", "D2_M9_Peso_22", "D2_M9_Notas_22");
        wordsList.add(word22);

        Word word23 = new Word(R.string.y300, R.string.musculo_9, "y300.gif", R.string.Desc_y300, "D2_M9_Reps_23", "D2_M9_Series_23", "D2_M9_Peso_23", "D2_M9_Notas_23");
        wordsList.add(word23);

        Word word24 = new Word(R.string.y301, R.string.musculo_9, "y301.gif", R.string.Desc_y301, "D2_M9_Reps_24", "D2_M9_Series_24", "D2_M9_Peso_24", "D2_M9_Notas_24");
        wordsList.add(word24);

        Word word25 = new Word(R.string.y302, R.string.musculo_9, "y302.gif", R.string.Desc_y302, "D2_M9_Reps_25", "D2_M9_Series_25", "D2_M9_Peso_25", "D2_M9_Notas_25");
        wordsList.add(word25);

        Word word26 = new Word(R.string.y303, R.string.musculo_9, "y303.gif", R.string.Desc_y303, "D2_M9_Reps_26", "D2_M9_Series_26", "D2_M9_Peso_26", "D2_M9_Notas_26");
        wordsList.add(word26);

        Word word27 = new Word(R.string.y304, R.string.musculo_9, "y304.gif", R.string.Desc_y304, "D2_M9_Reps_27", "D2_M9_Series_27", "D2_M9_Peso_27", "D2_M9_Notas_27");
        wordsList.add(word27);

        Word word28 = new Word(R.string.y305, R.string.musculo_9, "y305.gif", R.string.Desc_y305, "D2_M9_Reps_28", "D2_M9_Series_28", "D2_M9_Peso_28", "D2_M9_Notas_28");
        wordsList.add(word28);

        Word word29 = new Word(R.string.y306, R.string.musculo_9, "y306.gif", R.string.Desc_y306, "D2_M9_Reps_29", "D2_M9_Series_29", "D2_M9_Peso_29", "D2_M9_Notas_29");
        wordsList.add(word29);

        // From this entry on, the number in the "D2_M9_" strings is one higher than the entry's
        // number, so word30 uses suffix 31 and word37 uses suffix 38.
        Word word30 = new Word(R.string.y307, R.string.musculo_9, "y307.gif", R.string.Desc_y307, "D2_M9_Reps_31", "D2_M9_Series_31", "D2_M9_Peso_31", "D2_M9_Notas_31");
        wordsList.add(word30);

        Word word31 = new Word(R.string.y308, R.string.musculo_9, "y308.gif", R.string.Desc_y308, "D2_M9_Reps_32", "D2_M9_Series_32", "D2_M9_Peso_32", "D2_M9_Notas_32");
        wordsList.add(word31);

        Word word32 = new Word(R.string.y309, R.string.musculo_9, "y309.gif", R.string.Desc_y309, "D2_M9_Reps_33", "D2_M9_Series_33", "D2_M9_Peso_33", "D2_M9_Notas_33");
        wordsList.add(word32);

        Word word33 = new Word(R.string.y310, R.string.musculo_9, "y310.gif", R.string.Desc_y310, "D2_M9_Reps_34", "D2_M9_Series_34", "D2_M9_Peso_34", "D2_M9_Notas_34");
        wordsList.add(word33);

        Word word34 = new Word(R.string.y311, R.string.musculo_9, "y311.gif", R.string.Desc_y311, "D2_M9_Reps_35", "D2_M9_Series_35", "D2_M9_Peso_35", "D2_M9_Notas_35");
        wordsList.add(word34);

        Word word35 = new Word(R.string.y312, R.string.musculo_9, "y312.gif", R.string.Desc_y312, "D2_M9_Reps_36", "D2_M9_Series_36", "D2_M9_Peso_36", "D2_M9_Notas_36");
        wordsList.add(word35);

        Word word36 = new Word(R.string.y313, R.string.musculo_9, "y313.gif", R.string.Desc_y313, "D2_M9_Reps_37", "D2_M9_Series_37", "D2_M9_Peso_37", "D2_M9_Notas_37");
        wordsList.add(word36);

        Word word37 = new Word(R.string.y314, R.string.musculo_9, "y314.gif", R.string.Desc_y314, "D2_M9_Reps_38", "D2_M9_Series_38", "D2_M9_Peso_38", "D2_M9_Notas_38");
        wordsList.add(word37);
    }

    @Override
    public void onResume() {
        // The superclass call comes first, as the support Fragment requires for lifecycle
        // callbacks.
        super.onResume();
        // The banner is null only if no view was ever created, so the check guards a fragment
        // resumed without one.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds one request with the test device added and starts loading it; the ad is fetched
     * asynchronously, so this returns before any ad is shown.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd; both callbacks have empty bodies, so load and close
        // events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                        }
                                    }
        );
    }

    @Override
    public void onPause() {
        // Pausing the banner while the fragment is not in the foreground stops its ad activity
        // until onResume resumes it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() is tied to the fragment's onDestroy, not onDestroyView. A banner from an
        // earlier view is destroyed when onCreateView replaces it with the banner of a new view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

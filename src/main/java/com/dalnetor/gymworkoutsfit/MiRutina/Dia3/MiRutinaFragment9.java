/*
 * Builds a fixed list of Word entries, shows them in a single-column RecyclerView through
 * RecyclerAdapter9, and keeps a banner AdView in step with the fragment lifecycle. onCreateView
 * wires up the banner, the preferences file, the adapter and its click listener, then fills the
 * list. When a row is tapped, the adapter calls itemClicked with a position; the chosen entry's
 * eight values are written to the "spWords" preferences and WordActivity is started. No Intent
 * extras are set, so those values reach the next screen only through that preferences file.
 * onResume, onPause and onDestroy pass each lifecycle step on to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter9;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for the whole class, so calls that need a newer platform than
 * the minimum are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment9 extends Fragment implements RecyclerAdapter9.ClickListener{
    /**
     * Passed to the ad request builder as a test device id; it is the only use of this constant in
     * the class.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Package-private rather than private; it is rebuilt on every onCreateView call together with
     * the list it shows.
     */
    RecyclerAdapter9 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Fields outlive the view, so onCreateView can run again on the same fragment instance.
        // The banner from the earlier view is destroyed before the field is pointed at the new
        // layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        // Must come after findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on every view creation keeps a second onCreateView from adding all 37
        // entries again to the old list.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter9(getContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not trigger a full relayout of the parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays every item out in its own row, giving a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, with no change notification. Rows are
        // first laid out only after onCreateView returns.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index into wordsList, so it follows the order of
        // prepareWordsList. For example, position 0 is the first entry built there, and position 2
        // is the third, whose gif is "y90.gif". A position outside 0..36 throws
        // IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);
        int word = selectedWord.getWord();
        int pos = selectedWord.getPartOfSpeech();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();
        // The same fixed keys are overwritten on every tap, so the file only ever holds the most
        // recently selected entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps = selectedWord.getReps();
        String series = selectedWord.getSeries();
        String peso = selectedWord.getPeso();
        String notas = selectedWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously, unlike apply. The values are therefore on disk before
        // WordActivity is started on the next lines.
        mEditor.commit();

        Intent wordDetailIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordDetailIntent);
    }

    /**
     * Adds 37 entries in a fixed order that becomes their list position. Each entry passes
     * R.string.musculo_9 as its second argument, a "yN.gif" file name matching its first resource,
     * and four labels of the form "D3_M9_<field>_<n>".
     */
    private void prepareWordsList() {
        Word uno = new Word(R.string.y83, R.string.musculo_9, "y83.gif", R.string.Desc_y83, "D3_M9_Reps_1", "D3_M9_Series_1", "D3_M9_Peso_1", "D3_M9_Notas_1");
        wordsList.add(uno);

        Word dos = new Word(R.string.y86, R.string.musculo_9, "y86.gif", R.string.Desc_y86, "D3_M9_Reps_2", "D3_M9_Series_2", "D3_M9_Peso_2", "D3_M9_Notas_2");
        wordsList.add(dos);

        Word tres = new Word(R.string.y90, R.string.musculo_9, "y90.gif", R.string.Desc_y90, "D3_M9_Reps_3", "D3_M9_Series_3", "D3_M9_Peso_3", "D3_M9_Notas_3");
        wordsList.add(tres);

        Word cuatro = new Word(R.string.y94, R.string.musculo_9, "y94.gif", R.string.Desc_y90, "D3_M9_Reps_4", "D3_M9_Series_4", "D3_M9_Peso_4", "D3_M9_Notas_4");
        wordsList.add(cuatro);

        Word cinco = new Word(R.string.y117, R.string.musculo_9, "y117.gif", R.string.Desc_y117, "D3_M9_Reps_5", "D3_M9_Series_5", "D3_M9_Peso_5", "D3_M9_Notas_5");
        wordsList.add(cinco);

        Word seis = new Word(R.string.y118, R.string.musculo_9, "y118.gif", R.string.Desc_y118, "D3_M9_Reps_6", "D3_M9_Series_6", "D3_M9_Peso_6", "D3_M9_Notas_6");
        wordsList.add(seis);

        Word siete = new Word(R.string.y119, R.string.musculo_9, "y119.gif", R.string.Desc_y119, "D3_M9_Reps_7", "D3_M9_Series_7", "D3_M9_Peso_7", "D3_M9_Notas_7");
        wordsList.add(siete);

        Word ocho = new Word(R.string.y120, R.string.musculo_9, "y120.gif", R.string.Desc_y120, "D3_M9_Reps_8", "D3_M9_Series_8", "D3_M9_Peso_8", "D3_M9_Notas_8");
        wordsList.add(ocho);

        Word nueve = new Word(R.string.y129, R.string.musculo_9, "y129.gif", R.string.Desc_y129, "D3_M9_Reps_9", "D3_M9_Series_9", "D3_M9_Peso_9", "D3_M9_Notas_9");
        wordsList.add(nueve);

        Word diez = new Word(R.string.y132, R.string.musculo_9, "y132.gif", R.string.Desc_y132, "D3_M9_Reps_10", "D3_M9_Series_10", "D3_M9_Peso_10", "D3_M9_Notas_10");
        wordsList.add(diez);

        Word once = new Word(R.string.y288, R.string.musculo_9, "y288.gif", R.string.Desc_y288, "D3_M9_Reps_11", "D3_M9_Series_11", "D3_M9_Peso_11", "D3_M9_Notas_11");
        wordsList.add(once);

        Word doce = new Word(R.string.y289, R.string.musculo_9, "y289.gif", R.string.Desc_y289, "D3_M9_Reps_12", "D3_M9_Series_12", "D3_M9_Peso_12", "D3_M9_Notas_12");
        wordsList.add(doce);

        Word trece = new Word(R.string.y290, R.string.musculo_9, "y290.gif", R.string.Desc_y290, "D3_M9_Reps_13", "D3_M9_Series_13", "D3_M9_Peso_13", "D3_M9_Notas_13");
        wordsList.add(trece);

        Word catorce = new Word(R.string.y291, R.string.musculo_9, "y291.gif", R.string.Desc_y291, "D3_M9_Reps_14", "D3_M9_Series_14", "D3_M9_Peso_14", "D3_M9_Notas_14");
        wordsList.add(catorce);

        Word quince = new Word(R.string.y292, R.string.musculo_9, "y292.gif", R.string.Desc_y292, "D3_M9_Reps_15", "D3_M9_Series_15", "D3_M9_Peso_15", "D3_M9_Notas_15");
        wordsList.add(quince);

        Word dieciseis = new Word(R.string.y293, R.string.musculo_9, "y293.gif", R.string.Desc_y293, "D3_M9_Reps_16", "D3_M9_Series_16", "D3_M9_Peso_16", "D3_M9_Notas_16");
        wordsList.add(dieciseis);

        Word diecisiete = new Word(R.string.y294, R.string.musculo_9, "y294.gif", R.string.Desc_y294, "D3_M9_Reps_17", "D3_M9_Series_17", "D3_M9_Peso_17", "D3_M9_Notas_17");
        wordsList.add(diecisiete);

        Word dieciocho = new Word(R.string.y295, R.string.musculo_9, "y295.gif", R.string.Desc_y295, "D3_M9_Reps_18", "D3_M9_Series_18", "D3_M9_Peso_18", "D3_M9_Notas_18");
        wordsList.add(dieciocho);

        Word diecinueve = new Word(R.string.y296, R.string.musculo_9, "y296.gif", R.string.Desc_y296, "D3_M9_Reps_19", "D3_M9_Series_19", "D3_M9_Peso_19", "D3_M9_Notas_19");
        wordsList.add(diecinueve);

        Word veinte = new Word(R.string.y297, R.string.musculo_9, "y297.gif", R.string.Desc_y297, "D3_M9_Reps_20", "D3_M9_Series_20", "D3_M9_Peso_20", "D3_M9_Notas_20");
        wordsList.add(veinte);

        Word veintiuno = new Word(R.string.y298, R.string.musculo_9, "y298.gif", R.string.Desc_y298, "D3_M9_Reps_21", "D3_M9_Series_21", "D3_M9_Peso_21", "D3_M9_Notas_21");
        wordsList.add(veintiuno);

        Word veintedos = new Word(R.string.y299, R.string.musculo_9, "y299.gif", R.string.Desc_y299, "D3_M9_Reps_22", "D3_M9_Series_22", "D3_M9_Peso_22", "D3_M9_Notas_22");
        wordsList.add(veintedos);

        Word veintetres = new Word(R.string.y300, R.string.musculo_9, "y300.gif", R.string.Desc_y300, "D3_M9_Reps_23", "D3_M9_Series_23", "D3_M9_Peso_23", "D3_M9_Notas_23");
        wordsList.add(veintetres);

        Word veintecuatro = new Word(R.string.y301, R.string.musculo_9, "y301.gif", R.string.Desc_y301, "D3_M9_Reps_24", "D3_M9_Series_24", "D3_M9_Peso_24", "D3_M9_Notas_24");
        wordsList.add(veintecuatro);

        Word veinticinco = new Word(R.string.y302, R.string.musculo_9, "y302.gif", R.string.Desc_y302, "D3_M9_Reps_25", "D3_M9_Series_25", "D3_M9_Peso_25", "D3_M9_Notas_25");
        wordsList.add(veinticinco);

        Word veintiseis = new Word(R.string.y303, R.string.musculo_9, "y303.gif", R.string.Desc_y303, "D3_M9_Reps_26", "D3_M9_Series_26", "D3_M9_Peso_26", "D3_M9_Notas_26");
        wordsList.add(veintiseis);

        Word vientisiete = new Word(R.string.y304, R.string.musculo_9, "y304.gif", R.string.Desc_y304, "D3_M9_Reps_27", "D3_M9_Series_27", "D3_M9_Peso_27", "D3_M9_Notas_27");
        wordsList.add(vientisiete);

        Word veintiocho = new Word(R.string.y305, R.string.musculo_9, "y305.gif", R.string.Desc_y305, "D3_M9_Reps_28", "D3_M9_Series_28", "D3_M9_Peso_28", "D3_M9_Notas_28");
        wordsList.add(veintiocho);

        Word veintinueve = new Word(R.string.y306, R.string.musculo_9, "y306.gif", R.string.Desc_y306, "D3_M9_Reps_29", "D3_M9_Series_29", "D3_M9_Peso_29", "D3_M9_Notas_29");
        wordsList.add(veintinueve);

        Word treintaiuno = new Word(R.string.y307, R.string.musculo_9, "y307.gif", R.string.Desc_y307, "D3_M9_Reps_31", "D3_M9_Series_31", "D3_M9_Peso_31", "D3_M9_Notas_31");
        wordsList.add(treintaiuno);

        Word treintaidos = new Word(R.string.y308, R.string.musculo_9, "y308.gif", R.string.Desc_y308, "D3_M9_Reps_32", "D3_M9_Series_32", "D3_M9_Peso_32", "D3_M9_Notas_32");
        wordsList.add(treintaidos);

        Word treintaitres = new Word(R.string.y309, R.string.musculo_9, "y309.gif", R.string.Desc_y309, "D3_M9_Reps_33", "D3_M9_Series_33", "D3_M9_Peso_33", "D3_M9_Notas_33");
        wordsList.add(treintaitres);

        Word treintaicuatro = new Word(R.string.y310, R.string.musculo_9, "y310.gif", R.string.Desc_y310, "D3_M9_Reps_34", "D3_M9_Series_34", "D3_M9_Peso_34", "D3_M9_Notas_34");
        wordsList.add(treintaicuatro);

        Word treintaicinco = new Word(R.string.y311, R.string.musculo_9, "y311.gif", R.string.Desc_y311, "D3_M9_Reps_35", "D3_M9_Series_35", "D3_M9_Peso_35", "D3_M9_Notas_35");
        wordsList.add(treintaicinco);

        Word treintaiseis = new Word(R.string.y312, R.string.musculo_9, "y312.gif", R.string.Desc_y312, "D3_M9_Reps_36", "D3_M9_Series_36", "D3_M9_Peso_36", "D3_M9_Notas_36");
        wordsList.add(treintaiseis);

        Word treintaisiete = new Word(R.string.y313, R.string.musculo_9, "y313.gif", R.string.Desc_y313, "D3_M9_Reps_37", "D3_M9_Series_37", "D3_M9_Peso_37", "D3_M9_Notas_37");
        wordsList.add(treintaisiete);

        Word treintaiocho = new Word(R.string.y314, R.string.musculo_9, "y314.gif", R.string.Desc_y314, "D3_M9_Reps_38", "D3_M9_Series_38", "D3_M9_Peso_38", "D3_M9_Notas_38");
        wordsList.add(treintaiocho);
    }

    /**
     * The banner is paused and resumed with the fragment. The null check covers the case where
     * onCreateView has not run yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Expects mBottomBanner to be set already. The request marks DEVICE_ID as a test device, so
     * requests from that device get test ads instead of live ones.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called. Both callbacks are empty, so
        // loading and closing the ad cause no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }


    /**
     * Pausing the banner while the fragment is not in the foreground stops its work until onResume
     * resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * The banner is released when the fragment itself is destroyed, not when only its view is torn
     * down. The destroy call in onCreateView handles the case where the view is rebuilt in
     * between.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

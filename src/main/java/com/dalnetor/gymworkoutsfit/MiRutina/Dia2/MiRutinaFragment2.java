/*
 * Shows a one-column list of 51 exercise entries with a bottom ad banner. When an entry is tapped,
 * its details are saved to the "spWords" preferences and WordActivity is started. onCreateView
 * builds the banner, the preferences handle, the list and its adapter, then fills the list. The
 * list, the adapter and itemClicked share one wordsList, so a position reported by the adapter is
 * used directly as an index into it. The lifecycle callbacks pass pause, resume and destroy on to
 * the banner whenever it exists.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter2;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole fragment. The fragment registers itself as
 * the adapter's click listener, so taps arrive in itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Package-private adapter, created again on every onCreateView, so it always wraps the
     * wordsList built in that same call.
     */
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for both the adapter and itemClicked. It is replaced with a new list each time
     * the view is created, so entries are never added twice.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Kept as a field but reassigned on every click; no edit outlives one itemClicked call.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Null until the first onCreateView, which is why every lifecycle method checks it before use.
     */
    private AdView mBottomBanner;

    //ADMOB DEVICE ID FOR TEST
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Order matters here. The banner and the preferences must be ready before any click can
     * arrive, and the adapter is given the list while the list is still empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // A fragment can outlive its view and get onCreateView again. Destroying the banner from
        // the previous view first means only the banner in the new layout stays live.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Loads an ad as soon as the view is built; see setUpBottomBanner.
        setUpBottomBanner();
        // Private "spWords" file shared with whatever reads these keys. itemClicked relies on this
        // handle being set.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Activity.MODE_PRIVATE);

        // A fresh empty list for each view. The adapter below gets this reference, and
        // prepareWordsList fills it afterwards.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Tells RecyclerView that item changes will not change its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Clase que posiciona los elementos en forma de lista vertical
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled only after setAdapter, and before the view is returned.
        prepareWordsList();
        return view;
    }

    /**
     * Called by RecyclerAdapter2 with the tapped row's position. The position indexes wordsList
     * directly, so a value outside 0 to 50 throws IndexOutOfBoundsException. Each tap overwrites
     * the same eight keys, so only the most recently tapped entry is stored.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);

        //obtiene los parametros del item seleccionado
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        //guarda en las preferences las variables
        mEditor = mSharedPreferences.edit();
        // Fixed key names such as "word", "pos" and "gif" are what is stored. Whoever reads them
        // must use the same spellings.
        mEditor.putInt("word", word); //clave en menos de 10 caracteres
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        //obtiene los parametros desde el modelo e inicia el intent

        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously and blocks until the write is done. That keeps it ahead of
        // startActivity, so the values are in place before the new screen starts.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }


    /**
     * Adds 51 entries in display order. Each entry has a string resource, the same musculo_2
     * resource for all, a gif file name, a description resource, and four key-name strings. The
     * gif name follows the first resource's name, for example y150 with "y150.gif".
     */
    private void prepareWordsList() {
        //obiene los valores y los agrega a la lista desde el modelo
        Word $100 = new Word(R.string.y150, R.string.musculo_2, "y150.gif", R.string.Desc_y150, "D2_M2_Reps_1", "D2_M2_Series_1", "D2_M2_Peso_1", "D2_M2_Notas_1");
        // Entries 1 to 29 (y150 to y178) use key suffixes _1 to _29, so each suffix is the 0-based
        // index plus one.
        wordsList.add($100);

        Word $101 = new Word(R.string.y151, R.string.musculo_2, "y151.gif", R.string.Desc_y151, "D2_M2_Reps_2", "D2_M2_Series_2", "D2_M2_Peso_2", "D2_M2_Notas_2");
        wordsList.add($101);

        Word $102 = new Word(R.string.y152, R.string.musculo_2, "y152.gif", R.string.Desc_y152, "D2_M2_Reps_3", "D2_M2_Series_3", "D2_M2_Peso_3", "D2_M2_Notas_3");
        wordsList.add($102);

        Word $103 = new Word(R.string.y153, R.string.musculo_2, "y153.gif", R.string.Desc_y153, "D2_M2_Reps_4", "D2_M2_Series_4", "D2_M2_Peso_4", "D2_M2_Notas_4");
        wordsList.add($103);

        Word $104 = new Word(R.string.y154, R.string.musculo_2, "y154.gif", R.string.Desc_y154, "D2_M2_Reps_5", "D2_M2_Series_5", "D2_M2_Peso_5", "D2_M2_Notas_5");
        wordsList.add($104);

        Word $105 = new Word(R.string.y155, R.string.musculo_2, "y155.gif", R.string.Desc_y155, "D2_M2_Reps_6", "D2_M2_Series_6", "D2_M2_Peso_6", "D2_M2_Notas_6");
        wordsList.add($105);

        Word $106 = new Word(R.string.y156, R.string.musculo_2, "y156.gif", R.string.Desc_y156, "D2_M2_Reps_7", "D2_M2_Series_7", "D2_M2_Peso_7", "D2_M2_Notas_7");
        wordsList.add($106);

        Word $107 = new Word(R.string.y157, R.string.musculo_2, "y157.gif", R.string.Desc_y157, "D2_M2_Reps_8", "D2_M2_Series_8", "D2_M2_Peso_8", "D2_M2_Notas_8");
        wordsList.add($107);

        Word $108 = new Word(R.string.y158, R.string.musculo_2, "y158.gif", R.string.Desc_y158, "D2_M2_Reps_9", "D2_M2_Series_9", "D2_M2_Peso_9", "D2_M2_Notas_9");
        wordsList.add($108);

        Word $109 = new Word(R.string.y159, R.string.musculo_2, "y159.gif", R.string.Desc_y159, "D2_M2_Reps_10", "D2_M2_Series_10", "D2_M2_Peso_10", "D2_M2_Notas_10");
        wordsList.add($109);

        Word $110 = new Word(R.string.y160, R.string.musculo_2, "y160.gif", R.string.Desc_y160, "D2_M2_Reps_11", "D2_M2_Series_11", "D2_M2_Peso_11", "D2_M2_Notas_11");
        wordsList.add($110);

        Word $111 = new Word(R.string.y161, R.string.musculo_2, "y161.gif", R.string.Desc_y161, "D2_M2_Reps_12", "D2_M2_Series_12", "D2_M2_Peso_12", "D2_M2_Notas_12");
        wordsList.add($111);

        Word $112 = new Word(R.string.y162, R.string.musculo_2, "y162.gif", R.string.Desc_y162, "D2_M2_Reps_13", "D2_M2_Series_13", "D2_M2_Peso_13", "D2_M2_Notas_13");
        wordsList.add($112);

        Word $113 = new Word(R.string.y163, R.string.musculo_2, "y163.gif", R.string.Desc_y163, "D2_M2_Reps_14", "D2_M2_Series_14", "D2_M2_Peso_14", "D2_M2_Notas_14");
        wordsList.add($113);

        Word $114 = new Word(R.string.y164, R.string.musculo_2, "y164.gif", R.string.Desc_y164, "D2_M2_Reps_15", "D2_M2_Series_15", "D2_M2_Peso_15", "D2_M2_Notas_15");
        wordsList.add($114);

        Word $115 = new Word(R.string.y165, R.string.musculo_2, "y165.gif", R.string.Desc_y165, "D2_M2_Reps_16", "D2_M2_Series_16", "D2_M2_Peso_16", "D2_M2_Notas_16");
        wordsList.add($115);

        Word $116 = new Word(R.string.y166, R.string.musculo_2, "y166.gif", R.string.Desc_y166, "D2_M2_Reps_17", "D2_M2_Series_17", "D2_M2_Peso_17", "D2_M2_Notas_17");
        wordsList.add($116);

        Word $117 = new Word(R.string.y167, R.string.musculo_2, "y167.gif", R.string.Desc_y167, "D2_M2_Reps_18", "D2_M2_Series_18", "D2_M2_Peso_18", "D2_M2_Notas_18");
        wordsList.add($117);

        Word $118 = new Word(R.string.y168, R.string.musculo_2, "y168.gif", R.string.Desc_y168, "D2_M2_Reps_19", "D2_M2_Series_19", "D2_M2_Peso_19", "D2_M2_Notas_19");
        wordsList.add($118);

        Word $119 = new Word(R.string.y169, R.string.musculo_2, "y169.gif", R.string.Desc_y169, "D2_M2_Reps_20", "D2_M2_Series_20", "D2_M2_Peso_20", "D2_M2_Notas_20");
        wordsList.add($119);

        Word $120 = new Word(R.string.y170, R.string.musculo_2, "y170.gif", R.string.Desc_y170, "D2_M2_Reps_21", "D2_M2_Series_21", "D2_M2_Peso_21", "D2_M2_Notas_21");
        wordsList.add($120);

        Word $121 = new Word(R.string.y171, R.string.musculo_2, "y171.gif", R.string.Desc_y171, "D2_M2_Reps_22", "D2_M2_Series_22", "D2_M2_Peso_22", "D2_M2_Notas_22");
        wordsList.add($121);

        Word $122 = new Word(R.string.y172, R.string.musculo_2, "y172.gif", R.string.Desc_y172, "D2_M2_Reps_23", "D2_M2_Series_23", "D2_M2_Peso_23", "D2_M2_Notas_23");
        wordsList.add($122);

        Word $123 = new Word(R.string.y173, R.string.musculo_2, "y173.gif", R.string.Desc_y173, "D2_M2_Reps_24", "D2_M2_Series_24", "D2_M2_Peso_24", "D2_M2_Notas_24");
        wordsList.add($123);

        Word $124 = new Word(R.string.y174, R.string.musculo_2, "y174.gif", R.string.Desc_y174, "D2_M2_Reps_25", "D2_M2_Series_25", "D2_M2_Peso_25", "D2_M2_Notas_25");
        wordsList.add($124);

        Word $125 = new Word(R.string.y175, R.string.musculo_2, "y175.gif", R.string.Desc_y175, "D2_M2_Reps_26", "D2_M2_Series_26", "D2_M2_Peso_26", "D2_M2_Notas_26");
        wordsList.add($125);

        Word $126 = new Word(R.string.y176, R.string.musculo_2, "y176.gif", R.string.Desc_y176, "D2_M2_Reps_27", "D2_M2_Series_27", "D2_M2_Peso_27", "D2_M2_Notas_27");
        wordsList.add($126);

        Word $127 = new Word(R.string.y177, R.string.musculo_2, "y177.gif", R.string.Desc_y177, "D2_M2_Reps_28", "D2_M2_Series_28", "D2_M2_Peso_28", "D2_M2_Notas_28");
        wordsList.add($127);

        Word $128 = new Word(R.string.y178, R.string.musculo_2, "y178.gif", R.string.Desc_y178, "D2_M2_Reps_29", "D2_M2_Series_29", "D2_M2_Peso_29", "D2_M2_Notas_29");
        wordsList.add($128);

        // From the 30th entry on (index 29, y179) the suffixes start at _31, so each suffix is the
        // index plus two. Suffix _30 and variable $129 are never used. Keep this in mind before
        // inserting or reordering entries.
        Word $130 = new Word(R.string.y179, R.string.musculo_2, "y179.gif", R.string.Desc_y179, "D2_M2_Reps_31", "D2_M2_Series_31", "D2_M2_Peso_31", "D2_M2_Notas_31");
        wordsList.add($130);

        Word $131 = new Word(R.string.y180, R.string.musculo_2, "y180.gif", R.string.Desc_y180, "D2_M2_Reps_32", "D2_M2_Series_32", "D2_M2_Peso_32", "D2_M2_Notas_32");
        wordsList.add($131);

        Word $132 = new Word(R.string.y181, R.string.musculo_2, "y181.gif", R.string.Desc_y181, "D2_M2_Reps_33", "D2_M2_Series_33", "D2_M2_Peso_33", "D2_M2_Notas_33");
        wordsList.add($132);

        Word $133 = new Word(R.string.y182, R.string.musculo_2, "y182.gif", R.string.Desc_y182, "D2_M2_Reps_34", "D2_M2_Series_34", "D2_M2_Peso_34", "D2_M2_Notas_34");
        wordsList.add($133);

        Word $134 = new Word(R.string.y183, R.string.musculo_2, "y183.gif", R.string.Desc_y183, "D2_M2_Reps_35", "D2_M2_Series_35", "D2_M2_Peso_35", "D2_M2_Notas_35");
        wordsList.add($134);

        Word $135 = new Word(R.string.y184, R.string.musculo_2, "y184.gif", R.string.Desc_y184, "D2_M2_Reps_36", "D2_M2_Series_36", "D2_M2_Peso_36", "D2_M2_Notas_36");
        wordsList.add($135);

        Word $136 = new Word(R.string.y185, R.string.musculo_2, "y185.gif", R.string.Desc_y185, "D2_M2_Reps_37", "D2_M2_Series_37", "D2_M2_Peso_37", "D2_M2_Notas_37");
        wordsList.add($136);

        Word $137 = new Word(R.string.y186, R.string.musculo_2, "y186.gif", R.string.Desc_y186, "D2_M2_Reps_38", "D2_M2_Series_38", "D2_M2_Peso_38", "D2_M2_Notas_38");
        wordsList.add($137);

        Word $138 = new Word(R.string.y187, R.string.musculo_2, "y187.gif", R.string.Desc_y187, "D2_M2_Reps_39", "D2_M2_Series_39", "D2_M2_Peso_39", "D2_M2_Notas_39");
        wordsList.add($138);

        Word $139 = new Word(R.string.y188, R.string.musculo_2, "y188.gif", R.string.Desc_y188, "D2_M2_Reps_40", "D2_M2_Series_40", "D2_M2_Peso_40", "D2_M2_Notas_40");
        wordsList.add($139);

        Word $140 = new Word(R.string.y189, R.string.musculo_2, "y189.gif", R.string.Desc_y189, "D2_M2_Reps_41", "D2_M2_Series_41", "D2_M2_Peso_41", "D2_M2_Notas_41");
        wordsList.add($140);

        Word $141 = new Word(R.string.y190, R.string.musculo_2, "y190.gif", R.string.Desc_y190, "D2_M2_Reps_42", "D2_M2_Series_42", "D2_M2_Peso_42", "D2_M2_Notas_42");
        wordsList.add($141);

        Word $142 = new Word(R.string.y191, R.string.musculo_2, "y191.gif", R.string.Desc_y191, "D2_M2_Reps_43", "D2_M2_Series_43", "D2_M2_Peso_43", "D2_M2_Notas_43");
        wordsList.add($142);

        Word $143 = new Word(R.string.y192, R.string.musculo_2, "y192.gif", R.string.Desc_y192, "D2_M2_Reps_44", "D2_M2_Series_44", "D2_M2_Peso_44", "D2_M2_Notas_44");
        wordsList.add($143);

        Word $144 = new Word(R.string.y193, R.string.musculo_2, "y193.gif", R.string.Desc_y193, "D2_M2_Reps_45", "D2_M2_Series_45", "D2_M2_Peso_45", "D2_M2_Notas_45");
        wordsList.add($144);

        Word $145 = new Word(R.string.y194, R.string.musculo_2, "y194.gif", R.string.Desc_y194, "D2_M2_Reps_46", "D2_M2_Series_46", "D2_M2_Peso_46", "D2_M2_Notas_46");
        wordsList.add($145);

        Word $146 = new Word(R.string.y195, R.string.musculo_2, "y195.gif", R.string.Desc_y195, "D2_M2_Reps_47", "D2_M2_Series_47", "D2_M2_Peso_47", "D2_M2_Notas_47");
        wordsList.add($146);

        Word $147 = new Word(R.string.y196, R.string.musculo_2, "y196.gif", R.string.Desc_y196, "D2_M2_Reps_48", "D2_M2_Series_48", "D2_M2_Peso_48", "D2_M2_Notas_48");
        wordsList.add($147);

        Word $148 = new Word(R.string.y197, R.string.musculo_2, "y197.gif", R.string.Desc_y197, "D2_M2_Reps_49", "D2_M2_Series_49", "D2_M2_Peso_49", "D2_M2_Notas_49");
        wordsList.add($148);

        Word $149 = new Word(R.string.y198, R.string.musculo_2, "y198.gif", R.string.Desc_y198, "D2_M2_Reps_50", "D2_M2_Series_50", "D2_M2_Peso_50", "D2_M2_Notas_50");
        wordsList.add($149);

        Word $150 = new Word(R.string.y199, R.string.musculo_2, "y199.gif", R.string.Desc_y199, "D2_M2_Reps_51", "D2_M2_Series_51", "D2_M2_Peso_51", "D2_M2_Notas_51");
        wordsList.add($150);

        Word $151 = new Word(R.string.y200, R.string.musculo_2, "y200.gif", R.string.Desc_y200, "D2_M2_Reps_52", "D2_M2_Series_52", "D2_M2_Peso_52", "D2_M2_Notas_52");
        // The last entry, index 50, uses suffix _52, which gives 51 entries in all.
        wordsList.add($151);
    }

    /**
     * Resumes the banner's ad activity to match the fragment becoming active again. The null check
     * covers a resume that happens before any view was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds the request with the test device id, starts loading asynchronously, and then attaches
     * a listener. Both callbacks do nothing, so load and close events have no effect here.
     * mBottomBanner must already be set, which onCreateView does just before calling this.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd returns at once, and the ad appears in the banner view when it arrives.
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

    /**
     * Pauses the banner's ad activity while the fragment is not in the foreground, matching the
     * resume in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner when the fragment itself is destroyed. A banner left over from an earlier
     * view was already destroyed in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

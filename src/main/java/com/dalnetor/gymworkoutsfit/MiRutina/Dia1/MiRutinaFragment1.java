/*
 * Lists 33 exercises in a one-column RecyclerView through RecyclerAdapter1, and hands the tapped
 * exercise's details to WordActivity through the "spWords" SharedPreferences file. onCreateView
 * loads a bottom banner ad, builds an empty list, attaches the adapter and then fills the list
 * with prepareWordsList. itemClicked reads the tapped Word by position, writes its fields under
 * fixed keys and commits, and only then starts WordActivity. The banner is paused, resumed and
 * destroyed along with the fragment's lifecycle.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi check for the whole class, so API-level warnings on calls made here are
 * not reported.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Opened in onCreateView and used by itemClicked to pass the selected exercise on to
     * WordActivity.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Rebuilt on each onCreateView; the row positions reported by RecyclerAdapter1 index into this
     * list.
     */
    private List<Word> wordsList;
    private Context mContext;

    private AdView mBottomBanner;
    /**
     * Device ID registered with addTestDevice in the banner request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Banner ads
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The private "spWords" file is the hand-off store; every key written in itemClicked lands
        // here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // A fresh list is made each time, so refilling it in prepareWordsList after the view is
        // recreated does not duplicate the 33 entries.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);


        // The adapter gets this list object while it is still empty; prepareWordsList fills it
        // later in this method, before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 puts one item per row, giving a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called last, so the adapter, listener and layout manager are all in place when the 33
        // Word objects are added.
        prepareWordsList();


        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index, so it must follow the order of
        // prepareWordsList; a position of -1, or 33 and above, throws IndexOutOfBoundsException.
        // For example, tapping the first row reads the entry built from R.string.y81 and
        // "y81.gif".
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // A new editor is made on each tap; the keys "word", "pos", "gif" and "texto" overwrite
        // whatever the previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // These four values are strings set in prepareWordsList, such as "D1_M1_Reps_1" for the
        // first entry; they are stored unchanged under "reps", "series", "peso" and "notas".
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);
        // commit() writes synchronously, so all eight values are saved before WordActivity is
        // started below.
        mEditor.commit();

        // The intent carries no extras; the selection is passed only through the values committed
        // above.
        Intent in = new Intent(getContext(), WordActivity.class);
        startActivity(in);

    }

    /**
     * Adds the exercises in display order using Word's eight-argument constructor, which leaves id
     * at 0. Each entry takes a name string ID, the shared R.string.musculo_1, a gif file name, a
     * description string ID and four strings starting with "D1_M1_". Adding, removing or
     * reordering entries changes which exercise a given row position opens in itemClicked.
     */
    private void prepareWordsList(){
        // 1
        Word word = new Word(R.string.y81, R.string.musculo_1, "y81.gif", R.string.Desc_y81,
                "D1_M1_Reps_1", "D1_M1_Series_1", "D1_M1_Peso_1", "D1_M1_Notas_1");
        // The constructor arguments run in Word's order: name, partOfSpeech, gif, texto, then
        // reps, series, peso and notas.
        wordsList.add(word);

        // 2
        Word word1 = new Word(R.string.y82, R.string.musculo_1, "y82.gif", R.string.Desc_y90,
                "D1_M1_Reps_2", "D1_M1_Series_2", "D1_M1_Peso_2", "D1_M1_Notas_2");
        wordsList.add(word1);

        // 3
        Word word2 = new Word(R.string.y96, R.string.musculo_1, "y96.gif", R.string.Desc_y90,
                "D1_M1_Reps_3", "D1_M1_Series_3", "D1_M1_Peso_3", "D1_M1_Notas_3");
        wordsList.add(word2);

        // 4
        Word word3 = new Word(R.string.y97, R.string.musculo_1, "y97.gif", R.string.Desc_y90,
                "D1_M1_Reps_4", "D1_M1_Series_4", "D1_M1_Peso_4", "D1_M1_Notas_4");
        wordsList.add(word3);

        // 5
        Word word4 = new Word(R.string.y98, R.string.musculo_1, "y98.gif", R.string.Desc_y90,
                "D1_M1_Reps_5", "D1_M1_Series_5", "D1_M1_Peso_5", "D1_M1_Notas_5");
        wordsList.add(word4);

        // 6
        Word word5 = new Word(R.string.y99, R.string.musculo_1, "y99.gif", R.string.Desc_y90,
                "D1_M1_Reps_6", "D1_M1_Series_6", "D1_M1_Peso_6", "D1_M1_Notas_6");
        wordsList.add(word5);

        // 7
        Word word6 = new Word(R.string.y110, R.string.musculo_1, "y110.gif", R.string.Desc_y110,
                "D1_M1_Reps_7", "D1_M1_Series_7", "D1_M1_Peso_7", "D1_M1_Notas_7");
        wordsList.add(word6);

        // 8
        Word word7 = new Word(R.string.y111, R.string.musculo_1, "y111.gif", R.string.Desc_y111,
                "D1_M1_Reps_8", "D1_M1_Series_8", "D1_M1_Peso_8", "D1_M1_Notas_8");
        wordsList.add(word7);

        // 9
        Word word8 = new Word(R.string.y112, R.string.musculo_1, "y112.gif", R.string.Desc_y112,
                "D1_M1_Reps_9", "D1_M1_Series_9", "D1_M1_Peso_9", "D1_M1_Notas_9");
        wordsList.add(word8);

        // 10
        Word word9 = new Word(R.string.y113, R.string.musculo_1, "y113.gif", R.string.Desc_y113,
                "D1_M1_Reps_10", "D1_M1_Series_10", "D1_M1_Peso_10", "D1_M1_Notas_10");
        wordsList.add(word9);

        // 11
        Word word10 = new Word(R.string.y114, R.string.musculo_1, "y114.gif", R.string.Desc_y114,
                "D1_M1_Reps_11", "D1_M1_Series_11", "D1_M1_Peso_11", "D1_M1_Notas_11");
        wordsList.add(word10);

        // 12
        Word word11 = new Word(R.string.y115, R.string.musculo_1, "y115.gif", R.string.Desc_y115,
                "D1_M1_Reps_12", "D1_M1_Series_12", "D1_M1_Peso_12", "D1_M1_Notas_12");
        wordsList.add(word11);

        // 13
        Word word12 = new Word(R.string.y116, R.string.musculo_1, "y116.gif", R.string.Desc_y116,
                "D1_M1_Reps_13", "D1_M1_Series_13", "D1_M1_Peso_13", "D1_M1_Notas_13");
        wordsList.add(word12);

        // 14
        Word word13 = new Word(R.string.y117, R.string.musculo_1, "y117.gif", R.string.Desc_y117,
                "D1_M1_Reps_14", "D1_M1_Series_14", "D1_M1_Peso_14", "D1_M1_Notas_14");
        wordsList.add(word13);

        // 15
        Word word14 = new Word(R.string.y118, R.string.musculo_1, "y118.gif", R.string.Desc_y118,
                "D1_M1_Reps_15", "D1_M1_Series_15", "D1_M1_Peso_15", "D1_M1_Notas_15");
        wordsList.add(word14);

        // 16
        Word word15 = new Word(R.string.y119, R.string.musculo_1, "y119.gif", R.string.Desc_y119,
                "D1_M1_Reps_16", "D1_M1_Series_16", "D1_M1_Peso_16", "D1_M1_Notas_16");
        wordsList.add(word15);

        // 17
        Word word16 = new Word(R.string.y120, R.string.musculo_1, "y120.gif", R.string.Desc_y120,
                "D1_M1_Reps_17", "D1_M1_Series_17", "D1_M1_Peso_17", "D1_M1_Notas_17");
        wordsList.add(word16);

        // 18
        Word word17 = new Word(R.string.y121, R.string.musculo_1, "y121.gif", R.string.Desc_y121,
                "D1_M1_Reps_18", "D1_M1_Series_18", "D1_M1_Peso_18", "D1_M1_Notas_18");
        wordsList.add(word17);

        // 19
        Word word18 = new Word(R.string.y122, R.string.musculo_1, "y122.gif", R.string.Desc_y122,
                "D1_M1_Reps_19", "D1_M1_Series_19", "D1_M1_Peso_19", "D1_M1_Notas_19");
        wordsList.add(word18);

        // 20
        Word word19 = new Word(R.string.y123, R.string.musculo_1, "y123.gif", R.string.Desc_y123,
                "D1_M1_Reps_20", "D1_M1_Series_20", "D1_M1_Peso_20", "D1_M1_Notas_20");
        wordsList.add(word19);

        // 21
        Word word20 = new Word(R.string.y124, R.string.musculo_1, "y124.gif", R.string.Desc_y124,
                "D1_M1_Reps_21", "D1_M1_Series_21", "D1_M1_Peso_21", "D1_M1_Notas_21");
        wordsList.add(word20);

        // 22
        Word word21 = new Word(R.string.y125, R.string.musculo_1, "y125.gif", R.string.Desc_y125,
                "D1_M1_Reps_22", "D1_M1_Series_22", "D1_M1_Peso_22", "D1_M1_Notas_22");
        wordsList.add(word21);

        // 23
        Word word22 = new Word(R.string.y126, R.string.musculo_1, "y126.gif", R.string.Desc_y126,
                "D1_M1_Reps_23", "D1_M1_Series_23", "D1_M1_Peso_23", "D1_M1_Notas_23");
        wordsList.add(word22);

        // 24
        Word word23 = new Word(R.string.y127, R.string.musculo_1, "y127.gif", R.string.Desc_y127,
                "D1_M1_Reps_24", "D1_M1_Series_24", "D1_M1_Peso_24", "D1_M1_Notas_24");
        wordsList.add(word23);

        // 25
        Word word24 = new Word(R.string.y128, R.string.musculo_1, "y128.gif", R.string.Desc_y128,
                "D1_M1_Reps_25", "D1_M1_Series_25", "D1_M1_Peso_25", "D1_M1_Notas_25");
        wordsList.add(word24);

        // 26
        Word word25 = new Word(R.string.y129, R.string.musculo_1, "y129.gif", R.string.Desc_y129,
                "D1_M1_Reps_26", "D1_M1_Series_26", "D1_M1_Peso_26", "D1_M1_Notas_26");
        wordsList.add(word25);

        // 27
        Word word26 = new Word(R.string.y130, R.string.musculo_1, "y130.gif", R.string.Desc_y130,
                "D1_M1_Reps_27", "D1_M1_Series_27", "D1_M1_Peso_27", "D1_M1_Notas_27");
        wordsList.add(word26);

        // 28
        Word word27 = new Word(R.string.y131, R.string.musculo_1, "y131.gif", R.string.Desc_y131,
                "D1_M1_Reps_28", "D1_M1_Series_28", "D1_M1_Peso_28", "D1_M1_Notas_28");
        wordsList.add(word27);

        // 29
        Word word28 = new Word(R.string.y132, R.string.musculo_1, "y132.gif", R.string.Desc_y132,
                "D1_M1_Reps_29", "D1_M1_Series_29", "D1_M1_Peso_29", "D1_M1_Notas_29");
        wordsList.add(word28);

        // 30
        Word word29 = new Word(R.string.y133, R.string.musculo_1, "y133.gif", R.string.Desc_y133,
                "D1_M1_Reps_31", "D1_M1_Series_31", "D1_M1_Peso_31", "D1_M1_Notas_31");
        wordsList.add(word29);

        // 31
        Word word30 = new Word(R.string.y134, R.string.musculo_1, "y134.gif", R.string.Desc_y134,
                "D1_M1_Reps_32", "D1_M1_Series_32", "D1_M1_Peso_32", "D1_M1_Notas_32");
        wordsList.add(word30);

        // 32
        Word word31 = new Word(R.string.y135, R.string.musculo_1, "y135.gif", R.string.Desc_y135,
                "D1_M1_Reps_33", "D1_M1_Series_33", "D1_M1_Peso_33", "D1_M1_Notas_33");
        wordsList.add(word31);

        // 33
        Word word32 = new Word(R.string.y136, R.string.musculo_1, "y136.gif", R.string.Desc_y136,
                "D1_M1_Reps_34", "D1_M1_Series_34", "D1_M1_Peso_34", "D1_M1_Notas_34");
        // Last entry; after this the list holds 33 Words, at positions 0 to 32.
        wordsList.add(word32);



    }

    /**
     * The null check covers a fragment whose view was never created, where the banner field is
     * still unset.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Resume banner ad
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     *Banner ads
     */
    private void setUpBottomBanner() {
        // Builds a request carrying the test device and starts loading it. The listener is
        // attached after loadAd, and both of its callbacks are empty, so load and close events
        // change nothing here.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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
        // Paired with resume() in onResume, so the banner is paused whenever the fragment is
        // paused.
        super.onPause();
        //Pause banner ad
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Together with the destroy() at the start of onCreateView, this destroys both a banner
        // being replaced and the last one when the fragment goes away.
        super.onDestroy();
        //Cleanup banner ad
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

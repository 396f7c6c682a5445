/*
 * Builds a screen with a one-column RecyclerView of 38 fixed Word entries and a bottom banner ad.
 * onCreateView inflates the layout, starts the banner loading, opens the private "spWords"
 * preferences, attaches an adapter to wordsList and only then fills that list through
 * prepareWordsList. When the adapter reports a tap, itemClicked copies the tapped Word's fields
 * into "spWords" and starts WordActivity, so the preferences file is what carries the selection
 * from this screen to the next. The lifecycle callbacks pass pause, resume and destroy on to the
 * banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter8;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses Android lint's warnings about calls to APIs newer than the module's minimum SDK for
 * the whole class; it changes no runtime behaviour.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment8 extends Fragment implements RecyclerAdapter8.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests made from the device with this
     * ID are served test ads instead of live ones.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Kept as a field, not a local, so that a banner from an earlier onCreateView can be destroyed
     * before being replaced and so that onResume, onPause and onDestroy can reach it; it is null
     * until the first onCreateView runs.
     */
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    /**
     * Rebuilt on every onCreateView around that call's new wordsList, so it always reads the same
     * list object that itemClicked indexes.
     */
    RecyclerAdapter8 mRecyclerAdapter;
    private Context mContext;
    /**
     * The "spWords" file opened in onCreateView; itemClicked depends on it being set, which holds
     * because the adapter that reports taps is created in that same call.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on every tap and used only inside itemClicked, so nothing carries
     * over between taps.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * The one list shared by the adapter and itemClicked: because the adapter is constructed with
     * this same object, a position it reports indexes the matching Word here.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it a second time.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Anuncio inferior
        if (mBottomBanner != null) {
            // onCreateView can run again on the same fragment instance when its view is recreated,
            // so the previous AdView is released before the field is overwritten with the newly
            // inflated one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner and would fail on null.
        setUpBottomBanner();

        // Preferencias internas
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recycler
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // wordsList was replaced just before this, so a recreated view gets an empty list and
        // prepareWordsList does not stack a second set of 38 entries onto an old one.
        mRecyclerAdapter = new RecyclerAdapter8(getContext(), wordsList);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip a full
        // relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the adapter's ClickListener, which is how taps on rows reach
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places one item per row, so the list shows as a single
        // vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but before the view is returned, filling the list object the
        // adapter was built with.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and must lie in 0 to 37, the range prepareWordsList
        // fills; anything outside that makes List.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each key below ("word", "pos", "gif", "texto", "reps", "series", "peso", "notas") is
        // overwritten on every tap, so the file only ever holds the last tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // These four are the strings the entry was built with, not numbers typed in by the user;
        // for position 0 the value stored under "reps" is "D2_M8_Reps_1" and under "notas"
        // "D2_M8_Notas_1".
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously and returns only when done, so all eight values are stored
        // before the next line starts WordActivity.
        mEditor.commit();

        // Nothing is put into the Intent; the selection travels only through the "spWords" values
        // committed above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 38 Words in a fixed order, and that order is the list position: the entry under the
     * comment ITEM N ends up at position N. Each Word gets its own string resource, the shared
     * R.string.musculo_8, a gif filename, a description resource and four strings that start with
     * D2_M8_.
     */
    private void prepareWordsList() {
        // ITEM 0
        Word word = new Word(
                R.string.y38,
                R.string.musculo_8,
                "y38.gif",
                R.string.Desc_y38,
                "D2_M8_Reps_1",
                "D2_M8_Series_1",
                "D2_M8_Peso_1",
                "D2_M8_Notas_1");
        // First add, so this Word (the one built with "y38.gif") sits at position 0 and is what
        // itemClicked reads for a tap on the top row.
        wordsList.add(word);

        // ITEM 1
        word = new Word(
                R.string.y39,
                R.string.musculo_8,
                "y39.gif",
                R.string.Desc_y39,
                "D2_M8_Reps_2",
                "D2_M8_Series_2",
                "D2_M8_Peso_2",
                "D2_M8_Notas_2");
        wordsList.add(word);

        // ITEM 2
        word = new Word(
                R.string.y40,
                R.string.musculo_8,
                "y40.gif",
                R.string.Desc_y40,
                "D2_M8_Reps_3",
                "D2_M8_Series_3",
                "D2_M8_Peso_3",
                "D2_M8_Notas_3");
        wordsList.add(word);

        // ITEM 3
        word = new Word(
                R.string.y41,
                R.string.musculo_8,
                "y41.gif",
                R.string.Desc_y41,
                "D2_M8_Reps_4",
                "D2_M8_Series_4",
                "D2_M8_Peso_4",
                "D2_M8_Notas_4");
        wordsList.add(word);

        // ITEM 4
        word = new Word(
                R.string.y42,
                R.string.musculo_8,
                "y42.gif",
                R.string.Desc_y42,
                "D2_M8_Reps_5",
                "D2_M8_Series_5",
                "D2_M8_Peso_5",
                "D2_M8_Notas_5");
        // Each add in this run lands at the next position, so the Word with "y42.gif" is at
        // position 4.
        wordsList.add(word);

        // ITEM 5
        word = new Word(
                R.string.y43,
                R.string.musculo_8,
                "y43.gif",
                R.string.Desc_y43,
                "D2_M8_Reps_6",
                "D2_M8_Series_6",
                "D2_M8_Peso_6",
                "D2_M8_Notas_6");
        wordsList.add(word);

        // ITEM 6
        word = new Word(
                R.string.y44,
                R.string.musculo_8,
                "y44.gif",
                R.string.Desc_y44,
                "D2_M8_Reps_7",
                "D2_M8_Series_7",
                "D2_M8_Peso_7",
                "D2_M8_Notas_7");
        wordsList.add(word);

        // ITEM 7
        word = new Word(
                R.string.y45,
                R.string.musculo_8,
                "y45.gif",
                R.string.Desc_y45,
                "D2_M8_Reps_8",
                "D2_M8_Series_8",
                "D2_M8_Peso_8",
                "D2_M8_Notas_8");
        wordsList.add(word);

        // ITEM 8
        word = new Word(
                R.string.y46,
                R.string.musculo_8,
                "y46.gif",
                R.string.Desc_y46,
                "D2_M8_Reps_9",
                "D2_M8_Series_9",
                "D2_M8_Peso_9",
                "D2_M8_Notas_9");
        wordsList.add(word);

        // ITEM 9
        word = new Word(
                R.string.y47,
                R.string.musculo_8,
                "y47.gif",
                R.string.Desc_y47,
                "D2_M8_Reps_10",
                "D2_M8_Series_10",
                "D2_M8_Peso_10",
                "D2_M8_Notas_10");
        // The Word built with "y47.gif" and the strings ending in _10 lands at position 9.
        wordsList.add(word);

        // ITEM 10
        word = new Word(
                R.string.y48,
                R.string.musculo_8,
                "y48.gif",
                R.string.Desc_y48,
                "D2_M8_Reps_11",
                "D2_M8_Series_11",
                "D2_M8_Peso_11",
                "D2_M8_Notas_11");
        wordsList.add(word);

        // ITEM 11
        word = new Word(
                R.string.y49,
                R.string.musculo_8,
                "y49.gif",
                R.string.Desc_y49,
                "D2_M8_Reps_12",
                "D2_M8_Series_12",
                "D2_M8_Peso_12",
                "D2_M8_Notas_12");
        wordsList.add(word);

        // ITEM 12
        word = new Word(
                R.string.y50,
                R.string.musculo_8,
                "y50.gif",
                R.string.Desc_y50,
                "D2_M8_Reps_13",
                "D2_M8_Series_13",
                "D2_M8_Peso_13",
                "D2_M8_Notas_13");
        wordsList.add(word);

        // ITEM 13
        word = new Word(
                R.string.y51,
                R.string.musculo_8,
                "y51.gif",
                R.string.Desc_y51,
                "D2_M8_Reps_14",
                "D2_M8_Series_14",
                "D2_M8_Peso_14",
                "D2_M8_Notas_14");
        wordsList.add(word);

        // ITEM 14
        word = new Word(
                R.string.y52,
                R.string.musculo_8,
                "y52.gif",
                R.string.Desc_y52,
                "D2_M8_Reps_15",
                "D2_M8_Series_15",
                "D2_M8_Peso_15",
                "D2_M8_Notas_15");
        wordsList.add(word);

        // ITEM 15
        word = new Word(
                R.string.y53,
                R.string.musculo_8,
                "y53.gif",
                R.string.Desc_y53,
                "D2_M8_Reps_16",
                "D2_M8_Series_16",
                "D2_M8_Peso_16",
                "D2_M8_Notas_16");
        wordsList.add(word);

        // ITEM 16
        word = new Word(
                R.string.y54,
                R.string.musculo_8,
                "y54.gif",
                R.string.Desc_y54,
                "D2_M8_Reps_17",
                "D2_M8_Series_17",
                "D2_M8_Peso_17",
                "D2_M8_Notas_17");
        wordsList.add(word);

        // ITEM 17
        word = new Word(
                R.string.y55,
                R.string.musculo_8,
                "y55.gif",
                R.string.Desc_y55,
                "D2_M8_Reps_18",
                "D2_M8_Series_18",
                "D2_M8_Peso_18",
                "D2_M8_Notas_18");
        wordsList.add(word);

        // ITEM 18
        word = new Word(
                R.string.y56,
                R.string.musculo_8,
                "y56.gif",
                R.string.Desc_y56,
                "D2_M8_Reps_19",
                "D2_M8_Series_19",
                "D2_M8_Peso_19",
                "D2_M8_Notas_19");
        wordsList.add(word);

        // ITEM 19
        word = new Word(
                R.string.y57,
                R.string.musculo_8,
                "y57.gif",
                R.string.Desc_y57,
                "D2_M8_Reps_20",
                "D2_M8_Series_20",
                "D2_M8_Peso_20",
                "D2_M8_Notas_20");
        // The Word built with "y57.gif" lands at position 19.
        wordsList.add(word);

        // ITEM 20
        word = new Word(
                R.string.y58,
                R.string.musculo_8,
                "y58.gif",
                R.string.Desc_y58,
                "D2_M8_Reps_21",
                "D2_M8_Series_21",
                "D2_M8_Peso_21",
                "D2_M8_Notas_21");
        wordsList.add(word);

        // ITEM 21
        word = new Word(
                R.string.y59,
                R.string.musculo_8,
                "y59.gif",
                R.string.Desc_y59,
                "D2_M8_Reps_22",
                "D2_M8_Series_22",
                "D2_M8_Peso_22",
                "D2_M8_Notas_22");
        wordsList.add(word);

        // ITEM 22
        word = new Word(
                R.string.y60,
                R.string.musculo_8,
                "y60.gif",
                R.string.Desc_y60,
                "D2_M8_Reps_23",
                "D2_M8_Series_23",
                "D2_M8_Peso_23",
                "D2_M8_Notas_23");
        wordsList.add(word);

        // ITEM 23
        word = new Word(
                R.string.y61,
                R.string.musculo_8,
                "y61.gif",
                R.string.Desc_y61,
                "D2_M8_Reps_24",
                "D2_M8_Series_24",
                "D2_M8_Peso_24",
                "D2_M8_Notas_24");
        wordsList.add(word);

        // ITEM 24
        word = new Word(
                R.string.y62,
                R.string.musculo_8,
                "y62.gif",
                R.string.Desc_y62,
                "D2_M8_Reps_25",
                "D2_M8_Series_25",
                "D2_M8_Peso_25",
                "D2_M8_Notas_25");
        wordsList.add(word);

        // ITEM 25
        word = new Word(
                R.string.y63,
                R.string.musculo_8,
                "y63.gif",
                R.string.Desc_y63,
                "D2_M8_Reps_26",
                "D2_M8_Series_26",
                "D2_M8_Peso_26",
                "D2_M8_Notas_26");
        wordsList.add(word);

        // ITEM 26
        word = new Word(
                R.string.y64,
                R.string.musculo_8,
                "y64.gif",
                R.string.Desc_y64,
                "D2_M8_Reps_27",
                "D2_M8_Series_27",
                "D2_M8_Peso_27",
                "D2_M8_Notas_27");
        wordsList.add(word);

        // ITEM 27
        word = new Word(
                R.string.y65,
                R.string.musculo_8,
                "y65.gif",
                R.string.Desc_y65,
                "D2_M8_Reps_28",
                "D2_M8_Series_28",
                "D2_M8_Peso_28",
                "D2_M8_Notas_28");
        wordsList.add(word);

        // ITEM 28
        word = new Word(
                R.string.y66,
                R.string.musculo_8,
                "y66.gif",
                R.string.Desc_y66,
                "D2_M8_Reps_29",
                "D2_M8_Series_29",
                "D2_M8_Peso_29",
                "D2_M8_Notas_29");
        wordsList.add(word);

        // ITEM 29
        word = new Word(
                R.string.y67,
                R.string.musculo_8,
                "y67.gif",
                R.string.Desc_y67,
                "D2_M8_Reps_31",
                "D2_M8_Series_31",
                "D2_M8_Peso_31",
                "D2_M8_Notas_31");
        // The Word built with "y67.gif" lands at position 29; its four strings end in _31.
        wordsList.add(word);

        // ITEM 30
        word = new Word(
                R.string.y68,
                R.string.musculo_8,
                "y68.gif",
                R.string.Desc_y68,
                "D2_M8_Reps_32",
                "D2_M8_Series_32",
                "D2_M8_Peso_32",
                "D2_M8_Notas_32");
        wordsList.add(word);

        // ITEM 31
        word = new Word(
                R.string.y69,
                R.string.musculo_8,
                "y69.gif",
                R.string.Desc_y69,
                "D2_M8_Reps_33",
                "D2_M8_Series_33",
                "D2_M8_Peso_33",
                "D2_M8_Notas_33");
        wordsList.add(word);

        // ITEM 32
        word = new Word(
                R.string.y70,
                R.string.musculo_8,
                "y70.gif",
                R.string.Desc_y70,
                "D2_M8_Reps_34",
                "D2_M8_Series_34",
                "D2_M8_Peso_34",
                "D2_M8_Notas_34");
        wordsList.add(word);

        // ITEM 33
        word = new Word(
                R.string.y71,
                R.string.musculo_8,
                "y71.gif",
                R.string.Desc_y71,
                "D2_M8_Reps_35",
                "D2_M8_Series_35",
                "D2_M8_Peso_35",
                "D2_M8_Notas_35");
        wordsList.add(word);

        // ITEM 34
        word = new Word(
                R.string.y72,
                R.string.musculo_8,
                "y72.gif",
                R.string.Desc_y72,
                "D2_M8_Reps_36",
                "D2_M8_Series_36",
                "D2_M8_Peso_36",
                "D2_M8_Notas_36");
        wordsList.add(word);

        // ITEM 35
        word = new Word(
                R.string.y73,
                R.string.musculo_8,
                "y73.gif",
                R.string.Desc_y73,
                "D2_M8_Reps_37",
                "D2_M8_Series_37",
                "D2_M8_Peso_37",
                "D2_M8_Notas_37");
        wordsList.add(word);

        // ITEM 36
        word = new Word(
                R.string.y74,
                R.string.musculo_8,
                "y74.gif",
                R.string.Desc_y74,
                "D2_M8_Reps_38",
                "D2_M8_Series_38",
                "D2_M8_Peso_38",
                "D2_M8_Notas_38");
        wordsList.add(word);

        // ITEM 37 (último)
        word = new Word(
                R.string.y75,
                R.string.musculo_8,
                "y75.gif",
                R.string.Desc_y75,
                "D2_M8_Reps_39",
                "D2_M8_Series_39",
                "D2_M8_Peso_39",
                "D2_M8_Notas_39");
        // Last add, leaving wordsList at 38 entries covering positions 0 to 37.
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        // The superclass call comes first, as the Fragment lifecycle requires, before the banner
        // is told to resume.
        super.onResume();
        if (mBottomBanner != null) {
            // Restarts the banner's activity that onPause paused; the null check covers the case
            // where onCreateView has not yet set the field.
            mBottomBanner.resume();
        }
    }

    /**
     * Builds a single request that includes the test device and starts loading it into
     * mBottomBanner, which must already be set.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // loadAd only starts the request and returns; the ad shows in the banner whenever loading
        // finishes.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so neither a finished load nor the closing of an ad causes any
        // action in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // No-op
            }

            @Override
            public void onAdClosed() {
                // No-op
            }
        });
    }

    @Override
    public void onPause() {
        // The superclass is called first, then the banner is paused so it stops its work while the
        // fragment is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself ends, while the destroy call in
        // onCreateView covers a view being rebuilt during the fragment's life.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a fixed list of twenty exercises in a one-column RecyclerView, with an ad banner at the
 * bottom. onCreateView inflates the layout, loads the banner, builds an adapter over wordsList,
 * registers this fragment as its click listener, and then fills the list. A tap copies the chosen
 * Word's fields into the "spWords" SharedPreferences and opens WordActivity. The banner's pause,
 * resume and destroy calls are forwarded from the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener{
    /**
     * Passed to addTestDevice, so ad requests from that one device are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Only set in itemClicked, where a fresh editor is taken for each tap.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    RecyclerAdapter5 mRecyclerAdapter;
    private Context mContext;
    /**
     * The same list instance is handed to the adapter, so an adapter position is also an index
     * into this list.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        /** BottomBanner **/
        if (mBottomBanner != null) {
            // The fragment can outlive its view, so a banner left from an earlier view is
            // destroyed before its reference is replaced by the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Must come after the findViewById above, because setUpBottomBanner works on
        // mBottomBanner.
        setUpBottomBanner();
        // Opened here, before the list exists, so itemClicked can always write to it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on every view creation, so calling prepareWordsList below never adds
        // duplicate entries.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Tells the RecyclerView that its own size does not change when items are added or
        // removed.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator()); // Agrego soporte de animaciones para agregar o borrar objetos
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList(); // Para que siempre despliegue la lista
        return view;

    }

    @Override
    public void itemClicked(View v, int position) {

        // position comes from the adapter, which reads the same wordsList, so it is in range for
        // this list.
        Word word = wordsList.get(position); // Palabra seleccionada
        int wordId = word.getWord(); // consigo el id (en string) de cualquier palabra de la lista
        int partOfSpeech = word.getPartOfSpeech(); // consigo el id (en String) del part of speech de cualquier palabra
        String gif = word.getGif();

        int texto = word.getTexto();

        // Every tap writes all eight keys again, so a later tap fully overwrites the values left
        // by an earlier one.
        mEditor = mSharedPreferences.edit();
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

        // commit writes synchronously, so the values are stored before startActivity below is
        // reached.
        mEditor.commit();

        // Only the shared preferences carry the selection; the intent itself has no extras.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);


    }

    /**
     * Appends twenty entries in a fixed order, each with R.string.musculo_5 as its second
     * argument. Each entry's four trailing strings carry a suffix equal to its list position plus
     * one, so each entry gets its own set; for example, the entry at index 0 gets "D5_M5_Reps_1"
     * and the one at index 19 gets "D5_M5_Reps_20".
     */
    private void prepareWordsList() {

        /**
         * DIA 5 MUSCULO 5
         */
        Word word = new Word(R.string.y1, R.string.musculo_5, "y1.gif", R.string.Desc_y1,
                "D5_M5_Reps_1","D5_M5_Series_1","D5_M5_Peso_1","D5_M5_Notas_1");
        // The gif file name always repeats the name of the first resource id, for example
        // R.string.y1 with "y1.gif".
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_5, "y2.gif", R.string.Desc_y2,
                "D5_M5_Reps_2","D5_M5_Series_2","D5_M5_Peso_2","D5_M5_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_5, "y3.gif", R.string.Desc_y3,
                "D5_M5_Reps_3","D5_M5_Series_3","D5_M5_Peso_3","D5_M5_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_5, "y140.gif", R.string.Desc_y140,
                "D5_M5_Reps_4","D5_M5_Series_4","D5_M5_Peso_4","D5_M5_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_5, "y141.gif", R.string.Desc_y141,
                "D5_M5_Reps_5","D5_M5_Series_5","D5_M5_Peso_5","D5_M5_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_5, "y142.gif", R.string.Desc_y142,
                "D5_M5_Reps_6","D5_M5_Series_6","D5_M5_Peso_6","D5_M5_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y143, R.string.musculo_5, "y143.gif", R.string.Desc_y143,
                "D5_M5_Reps_7","D5_M5_Series_7","D5_M5_Peso_7","D5_M5_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y144, R.string.musculo_5, "y144.gif", R.string.Desc_y144,
                "D5_M5_Reps_8","D5_M5_Series_8","D5_M5_Peso_8","D5_M5_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y147, R.string.musculo_5, "y147.gif", R.string.Desc_y147,
                "D5_M5_Reps_9","D5_M5_Series_9","D5_M5_Peso_9","D5_M5_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_5, "y201.gif", R.string.Desc_y201,
                "D5_M5_Reps_10","D5_M5_Series_10","D5_M5_Peso_10","D5_M5_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_5, "y202.gif", R.string.Desc_y202,
                "D5_M5_Reps_11","D5_M5_Series_11","D5_M5_Peso_11","D5_M5_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_5, "y203.gif", R.string.Desc_y203,
                "D5_M5_Reps_12","D5_M5_Series_12","D5_M5_Peso_12","D5_M5_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_5, "y225.gif", R.string.Desc_y225,
                "D5_M5_Reps_13","D5_M5_Series_13","D5_M5_Peso_13","D5_M5_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_5, "y226.gif", R.string.Desc_y226,
                "D5_M5_Reps_14","D5_M5_Series_14","D5_M5_Peso_14","D5_M5_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_5, "y227.gif", R.string.Desc_y227,
                "D5_M5_Reps_15","D5_M5_Series_15","D5_M5_Peso_15","D5_M5_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_5, "y228.gif", R.string.Desc_y228,
                "D5_M5_Reps_16","D5_M5_Series_16","D5_M5_Peso_16","D5_M5_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_5, "y229.gif", R.string.Desc_y229,
                "D5_M5_Reps_17","D5_M5_Series_17","D5_M5_Peso_17","D5_M5_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_5, "y230.gif", R.string.Desc_y230,
                "D5_M5_Reps_18","D5_M5_Series_18","D5_M5_Peso_18","D5_M5_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_5, "y231.gif", R.string.Desc_y231,
                "D5_M5_Reps_19","D5_M5_Series_19","D5_M5_Peso_19","D5_M5_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.musculo_5, "y234.gif", R.string.Desc_y234,
                "D5_M5_Reps_20","D5_M5_Series_20","D5_M5_Peso_20","D5_M5_Notas_20");
        // The last of the twenty entries; its strings end in 20.
        wordsList.add(word);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the time before onCreateView has found the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request is built once per view creation and carries the test-device id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading and closing an ad cause no action in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing here pairs with resume in onResume, so the banner is paused whenever the
            // fragment is paused.
            mBottomBanner.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the fragment itself is destroyed; the destroy call in
            // onCreateView only handles a banner left from an earlier view.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows a single-column list of twenty fixed exercise entries with a banner ad below it, and
 * passes the tapped entry to WordActivity through shared preferences. onCreateView inflates the
 * layout, loads the banner, opens the "spWords" preferences, attaches an adapter over wordsList,
 * registers this fragment as its click listener and then fills the list. itemClicked copies every
 * field of the chosen entry into the same preferences file and commits before starting
 * WordActivity. The banner is paused, resumed and destroyed from the matching fragment lifecycle
 * callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Entries in display order; itemClicked indexes it by the adapter position, so its order must
     * match what the adapter shows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter5 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that ad requests from that device are marked
     * as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The fragment instance can outlive its view, so onCreateView may run again while this
        // field still holds the previous view's AdView; destroying it first releases that ad
        // before the reference is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Private to the app; itemClicked writes to this same file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // With one column the GridLayoutManager lays the items out as a plain vertical list.
        int columnas = 1;

        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), columnas));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, so the entries are added to the list the adapter was built with.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is an index into wordsList, so tapping the third row gives position 2 and
        // selects the y3 entry.
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // All puts below are held in this editor and written together by the commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        //Poniendo objetos: reps, series, peso, notas en mShared Preferences
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes the edits synchronously, so they are stored before WordActivity is started
        // on the next lines.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    // Fills the list with the exercises of this muscle group
    private void prepareWordsList() {

        // Each entry's last four strings follow the pattern D6_M5_<field>_<n>, where n is the
        // entry's 1-based place in the list, e.g. the twentieth entry uses D6_M5_Reps_20; a new
        // entry should continue that numbering.
        Word word = new Word(R.string.y1, R.string.musculo_5, "y1.gif", R.string.Desc_y1, "D6_M5_Reps_1", "D6_M5_Series_1",
                "D6_M5_Peso_1", "D6_M5_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_5, "y2.gif", R.string.Desc_y2, "D6_M5_Reps_2", "D6_M5_Series_2",
                "D6_M5_Peso_2", "D6_M5_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_5, "y3.gif", R.string.Desc_y3, "D6_M5_Reps_3", "D6_M5_Series_3",
                "D6_M5_Peso_3", "D6_M5_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_5, "y140.gif", R.string.Desc_y140, "D6_M5_Reps_4", "D6_M5_Series_4",
                "D6_M5_Peso_4", "D6_M5_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_5, "y141.gif", R.string.Desc_y141, "D6_M5_Reps_5", "D6_M5_Series_5",
                "D6_M5_Peso_5", "D6_M5_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_5, "y142.gif", R.string.Desc_y142, "D6_M5_Reps_6", "D6_M5_Series_6",
                "D6_M5_Peso_6", "D6_M5_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y143, R.string.musculo_5, "y143.gif", R.string.Desc_y143, "D6_M5_Reps_7", "D6_M5_Series_7",
                "D6_M5_Peso_7", "D6_M5_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y144, R.string.musculo_5, "y144.gif", R.string.Desc_y144, "D6_M5_Reps_8", "D6_M5_Series_8",
                "D6_M5_Peso_8", "D6_M5_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y147, R.string.musculo_5, "y147.gif", R.string.Desc_y147, "D6_M5_Reps_9", "D6_M5_Series_9",
                "D6_M5_Peso_9", "D6_M5_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_5, "y201.gif", R.string.Desc_y201, "D6_M5_Reps_10", "D6_M5_Series_10",
                "D6_M5_Peso_10", "D6_M5_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_5, "y202.gif", R.string.Desc_y202, "D6_M5_Reps_11", "D6_M5_Series_11",
                "D6_M5_Peso_11", "D6_M5_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_5, "y203.gif", R.string.Desc_y203, "D6_M5_Reps_12", "D6_M5_Series_12",
                "D6_M5_Peso_12", "D6_M5_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_5, "y225.gif", R.string.Desc_y225, "D6_M5_Reps_13", "D6_M5_Series_13",
                "D6_M5_Peso_13", "D6_M5_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_5, "y226.gif", R.string.Desc_y226, "D6_M5_Reps_14", "D6_M5_Series_14",
                "D6_M5_Peso_14", "D6_M5_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_5, "y227.gif", R.string.Desc_y227, "D6_M5_Reps_15", "D6_M5_Series_15",
                "D6_M5_Peso_15", "D6_M5_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_5, "y228.gif", R.string.Desc_y228, "D6_M5_Reps_16", "D6_M5_Series_16",
                "D6_M5_Peso_16", "D6_M5_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_5, "y229.gif", R.string.Desc_y229, "D6_M5_Reps_17", "D6_M5_Series_17",
                "D6_M5_Peso_17", "D6_M5_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_5, "y230.gif", R.string.Desc_y230, "D6_M5_Reps_18", "D6_M5_Series_18",
                "D6_M5_Peso_18", "D6_M5_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_5, "y231.gif", R.string.Desc_y231, "D6_M5_Reps_19", "D6_M5_Series_19",
                "D6_M5_Peso_19", "D6_M5_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.musculo_5, "y234.gif", R.string.Desc_y234, "D6_M5_Reps_20", "D6_M5_Series_20",
                "D6_M5_Peso_20", "D6_M5_Notas_20");
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the field is only set once onCreateView has run.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request carries DEVICE_ID as a test device; loadAd fetches the ad asynchronously and
        // shows it in the banner when it arrives.
        AdRequest testRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(testRequest);

        // Both callbacks are empty, so load and close events currently trigger nothing.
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
        // Pausing the AdView while the fragment is not in the foreground; onResume restarts it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the AdView of the most recent view; AdViews from earlier views were already
        // destroyed in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

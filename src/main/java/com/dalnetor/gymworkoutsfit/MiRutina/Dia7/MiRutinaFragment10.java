/*
 * Shows one column of four cardio exercises for a routine day, with an ad banner below them.
 * onCreateView inflates the layout, starts the banner and fills the list. The adapter sends row
 * taps back to itemClicked, which copies the tapped entry's fields into the "spWords" preferences
 * under fixed keys and then opens WordActivity. The banner is tied to the fragment's lifecycle: it
 * is paused in onPause, resumed in onResume, and destroyed in onDestroy or when a newer view
 * replaces it.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter10;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own adapter's click listener, and wordsList serves two roles: it is the list
 * handed to the adapter, and it is the list indexed when a row is tapped.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment10 extends Fragment implements RecyclerAdapter10.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to the ad request as a test device id.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private List<Word> wordsList;
    RecyclerAdapter10 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // If this fragment instance builds its view again, the banner from the old view is
        // destroyed before the field moves to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the assignment above, since it loads the ad into mBottomBanner.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made on every view creation, so coming back to the fragment shows three
        // rows, not six.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter10(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list that was handed to the adapter above, and the order of the add calls is
        // the position order that itemClicked receives.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be 0 to 2. Tapping the second row gives
        // position 1, which picks word2.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every tap overwrites the same eight keys, so only the last chosen entry is kept.
        // MiRutinaFragment12 writes these same keys in the same "spWords" file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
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

        // commit writes synchronously, so the values are stored before the activity below is
        // started.
        mEditor.commit();


        Intent word_activity = new Intent(getContext(), WordActivity.class);
        startActivity(word_activity);
    }

    private void prepareWordsList() {
        // Each entry pairs string resources and a gif file name with four key strings that end in
        // the item's number, 1 to 3.
        Word word1 = new Word(R.string.y137, R.string.musculo_10,
                "y137.gif",R.string.Desc_y137,"D7_M10_Reps_1",
                "D7_M10_Series_1","D7_M10_Peso_1","D7_M10_Notas_1");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y138, R.string.musculo_10,
                "y138.gif",R.string.Desc_y138,"D7_M10_Reps_2",
                "D7_M10_Series_2","D7_M10_Peso_2","D7_M10_Notas_2");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y139, R.string.musculo_10,
                "y139.gif",R.string.Desc_y139,"D7_M10_Reps_3",
                "D7_M10_Series_3","D7_M10_Peso_3","D7_M10_Notas_3");
        wordsList.add(word3);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until onCreateView has assigned it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    private void setUpBottomBanner() {
        // addTestDevice marks DEVICE_ID as a device that gets test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing here.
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
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner of the latest view, since earlier ones were already destroyed in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

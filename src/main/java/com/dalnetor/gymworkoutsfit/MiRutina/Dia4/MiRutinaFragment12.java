/*
 * Lists a fixed set of four exercise entries in a single-column RecyclerView with an ad banner at
 * the bottom, and opens WordActivity for the row the user taps. onCreateView builds the list and
 * adapter and makes this fragment the click listener. itemClicked stores all fields of the tapped
 * Word in the private "spWords" preferences, which is how the selection reaches the next screen.
 * The banner's pause, resume and destroy calls follow the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia4;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from the adapter through the ClickListener callback.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment
        implements RecyclerAdapter12.ClickListener {

    /**
     * Created again with each view, so its indices always match the rows currently shown.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter12 mRecyclerAdapter;
    private AdView mBottomBanner;
    /**
     * Only set in onCreateView; itemClicked relies on that having run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutinaFragment12(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Releases a banner left from an earlier view of this same instance before the new one is
        // looked up.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starting from an empty list on each call keeps the four entries from being duplicated
        // when the view is recreated.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row makes the grid behave as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();

        return view ;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Looks up the tapped entry by index; for example position 3 is the last entry, giving
        // R.string.y243 under "word" and "y243.gif" under "gif".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // The same keys are overwritten on each tap, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // A synchronous commit ensures the values are written before the activity is launched.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Adds four entries at positions 0 to 3, all sharing the R.string.cardio category, each with
     * its own name, gif file, description and four labels stored later as reps, series, peso and
     * notas.
     */
    private void prepareWordsList() { /* DIA 4 CARDIO 12 */
        Word word = new Word(R.string.y240, R.string.cardio, "y240.gif", R.string.Desc_y240,"D4_M12_Reps_1","D4_M12_Series_1","D4_M12_Peso_1","D4_M12_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y241, R.string.cardio, "y241.gif", R.string.Desc_y241,"D4_M12_Reps_2","D4_M12_Series_2","D4_M12_Peso_2","D4_M12_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y242, R.string.cardio, "y242.gif", R.string.Desc_y242,"D4_M12_Reps_3","D4_M12_Series_3","D4_M12_Peso_3","D4_M12_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y243, R.string.cardio, "y243.gif", R.string.Desc_y243,"D4_M12_Reps_4","D4_M12_Series_4","D4_M12_Peso_4","D4_M12_Notas_4");
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped if the banner has not been assigned yet.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Added to each ad request as the test device id.
     */
    public final static String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private void setUpBottomBanner(){
        // Loads an ad marked for DEVICE_ID as a test device, then attaches a listener whose load
        // and close callbacks are both empty.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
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
        // Destroys the banner with the fragment so its resources are released after the last
        // pause.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Lists four cardio exercises for a routine day in one column, with an ad banner under the list.
 * onCreateView sets up the banner, the preferences and the list, and the adapter reports taps to
 * itemClicked. That method stores the tapped entry's fields in "spWords" and starts WordActivity.
 * The banner's pause, resume and destroy calls follow the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The same wordsList drives both the adapter's rows and the lookup on a tap, so the two cannot
 * differ in order.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener{
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Registered as a test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private List<Word> wordsList;
    RecyclerAdapter12 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // The field still holds the old banner when the view is rebuilt, and it is destroyed here
        // before being replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner having been found one line earlier, or loadAd would hit null.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Rebuilt with each view, so the four entries are not added again on top of earlier ones.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The four add calls set the positions 0 to 3 that itemClicked will receive.
        prepareWordsList();

        return view;

    }

    @Override
    public void itemClicked(View view, int position) {
        // Position is used as a list index, valid from 0 to 3 here. Tapping the last row gives 3
        // and selects word4; any other value throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // These are the same keys MiRutinaFragment10 writes, so a tap in either fragment replaces
        // what the other stored.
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

        // The write finishes before commit returns, so the new values are already saved when
        // WordActivity is started.
        mEditor.commit();


        Intent word_activity = new Intent(getContext(), WordActivity.class);
        startActivity(word_activity);
    }

    private void prepareWordsList() {
        // All four entries share R.string.cardio. Their key strings differ only in the trailing
        // number, 1 to 4.
        Word word1 = new Word(R.string.y240, R.string.cardio,
                "y240.gif",R.string.Desc_y240,"D7_M12_Reps_1",
                "D7_M12_Series_1","D7_M12_Peso_1","D7_M12_Notas_1");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y241, R.string.cardio,
                "y241.gif",R.string.Desc_y241,"D7_M12_Reps_2",
                "D7_M12_Series_2","D7_M12_Peso_2","D7_M12_Notas_2");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y242, R.string.cardio,
                "y242.gif",R.string.Desc_y242,"D7_M12_Reps_3",
                "D7_M12_Series_3","D7_M12_Peso_3","D7_M12_Notas_3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y243, R.string.cardio,
                "y243.gif",R.string.Desc_y243,"D7_M12_Reps_4",
                "D7_M12_Series_4","D7_M12_Peso_4","D7_M12_Notas_4");
        wordsList.add(word4);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This check skips the call when no view has set the banner yet.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    private void setUpBottomBanner() {
        // The built request carries DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // No code runs on load or close, because both overrides are empty.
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
        // Only the banner of the current view is destroyed here, since older ones were handled in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

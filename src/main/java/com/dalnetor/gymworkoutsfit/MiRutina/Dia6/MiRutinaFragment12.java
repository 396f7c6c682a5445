/*
 * Shows another routine screen: a single-column list of four exercises with a bottom banner ad.
 * The lifecycle is the same as in MiRutinaFragment10. onCreateView inflates the shared layout,
 * starts the ad, attaches RecyclerAdapter12 with this fragment as its listener, and fills the
 * list. Tapping an item writes that Word's fields into the "spWords" preferences and starts
 * WordActivity. onPause, onResume and onDestroy forward to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener {

    /**
     * Identifier passed to addTestDevice for every banner request this fragment makes.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    RecyclerAdapter12 mRecyclerAdapter;
    private AdView mBottomBanner;
    /**
     * Rows in display order; itemClicked looks up the tapped entry here by adapter position.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from the preferences on each click.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Guards against a second onCreateView on the same instance, which would otherwise leave
        // the earlier view's banner alive.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Same "spWords" file and same keys as MiRutinaFragment10, so a tap on either screen
        // overwrites what the other stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so items stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added only after the list has been given to the adapter and the adapter has
        // been set on the RecyclerView.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 3, one per entry added in prepareWordsList.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // The eight puts below overwrite the previous click's values; only the last tapped
        // exercise is kept.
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
        // A synchronous commit, not apply(), so the preferences are written before startActivity
        // runs.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // All four entries share R.string.cardio as the value that itemClicked stores under "pos".
        // The trailing key strings take the form D6_M12_<field>_<n>, where n runs from 1 to 4 in
        // list order.
        Word word = new Word(R.string.y240, R.string.cardio, "y240.gif", R.string.Desc_y240, "D6_M12_Reps_1", "D6_M12_Series_1", "D6_M12_Peso_1", "D6_M12_Notas_1");
        wordsList.add(word); // Objeto 1

        word = new Word(R.string.y241, R.string.cardio, "y241.gif", R.string.Desc_y241, "D6_M12_Reps_2", "D6_M12_Series_2", "D6_M12_Peso_2", "D6_M12_Notas_2");
        wordsList.add(word); // Objeto 2

        word = new Word(R.string.y242, R.string.cardio, "y242.gif", R.string.Desc_y242, "D6_M12_Reps_3", "D6_M12_Series_3", "D6_M12_Peso_3", "D6_M12_Notas_3");
        wordsList.add(word); // Objeto 3

        word = new Word(R.string.y243, R.string.cardio, "y243.gif", R.string.Desc_y243, "D6_M12_Reps_4", "D6_M12_Series_4", "D6_M12_Peso_4", "D6_M12_Notas_4");
        wordsList.add(word); // Objeto 4

    }

    public void onResume() {
        super.onResume();
        // Null only if the view was never inflated, because the banner is assigned solely in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when the fragment is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Creates an ad request that marks DEVICE_ID as a test device, then loads it into the banner
     * found in onCreateView.
     */
    private void setUpBottomBanner() {
        // Request a banner ad.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener's overrides do nothing, so ad load and close events leave the UI unchanged.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Update the UI after the ad has been closed.
            }

            @Override
            public void onAdLoaded() {
                // Update the UI after the ad has been loaded.
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner with the fragment; onResume resumes it and onDestroy releases it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
}

/*
 * Builds a one-column RecyclerView of 33 fixed Word entries, each made of string resource IDs, a
 * GIF asset name and four key strings, and loads a banner ad into the fragment's layout. The
 * adapter calls itemClicked with a row position; that method copies the entry at the same position
 * in wordsList into the "spWords" SharedPreferences file and then starts WordActivity. The AdView
 * is found and loaded on each view creation and receives the fragment's resume, pause and destroy
 * calls.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Created anew in each onCreateView, passed to the adapter and then filled by
     * prepareWordsList; itemClicked reads from it by position.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when the ad request is built.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Empty public constructor, which Android uses to re-create the fragment.
     */
    public MiRutinaFragment1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // If this fragment instance builds its view a second time, the AdView from the earlier
        // view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Private preferences file that itemClicked writes the tapped entry into.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list each time keeps entries from piling up: prepareWordsList appends 33 entries
        // per call, so reusing the old list on a second onCreateView would give 66.
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after the list has been given to the adapter.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter, so it must match the order in which
        // prepareWordsList added the entries.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every call writes the same eight keys, so each tap overwrites the values stored by the
        // previous one.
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

        // commit writes synchronously and returns only when done, so the values are stored before
        // WordActivity is started.
        mEditor.commit();

        Intent detailsIntent = new Intent(getContext(), WordActivity.class);
        startActivity(detailsIntent);

    }

    /**
     * Appends 33 entries in a fixed order; that order is the row order and the position that
     * itemClicked receives.
     */
    private void prepareWordsList() {
        // Each entry's four key strings share the pattern D2_M1_ then the field name then a number
        // that rises with the entry's place in the list.
        Word word = new Word(R.string.y81, R.string.musculo_1 ,
                "y81.gif", R.string.Desc_y81,
                "D2_M1_Reps_1", "D2_M1_Series_1", "D2_M1_Peso_1", "D2_M1_Notas_1");
        wordsList.add(word);
        // word2 to word6 all pass R.string.Desc_y90 as the fourth argument, while the other
        // entries use the Desc resource matching their own y resource.
        Word word2 = new Word(R.string.y82, R.string.musculo_1 ,
                "y82.gif", R.string.Desc_y90,
                "D2_M1_Reps_2", "D2_M1_Series_2", "D2_M1_Peso_2", "D2_M1_Notas_2");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y96, R.string.musculo_1 ,
                "y96.gif", R.string.Desc_y90,
                "D2_M1_Reps_3", "D2_M1_Series_3", "D2_M1_Peso_3", "D2_M1_Notas_3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y97, R.string.musculo_1 ,
                "y97.gif", R.string.Desc_y90,
                "D2_M1_Reps_4", "D2_M1_Series_4", "D2_M1_Peso_4", "D2_M1_Notas_4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y98, R.string.musculo_1 ,
                "y98.gif", R.string.Desc_y90,
                "D2_M1_Reps_5", "D2_M1_Series_5", "D2_M1_Peso_5", "D2_M1_Notas_5");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y99, R.string.musculo_1 ,
                "y99.gif", R.string.Desc_y90,
                "D2_M1_Reps_6", "D2_M1_Series_6", "D2_M1_Peso_6", "D2_M1_Notas_6");
        wordsList.add(word6);
        Word word7 = new Word(R.string.y110, R.string.musculo_1 ,
                "y110.gif", R.string.Desc_y110,
                "D2_M1_Reps_7", "D2_M1_Series_7", "D2_M1_Peso_7", "D2_M1_Notas_7");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y111, R.string.musculo_1 ,
                "y111.gif", R.string.Desc_y111,
                "D2_M1_Reps_8", "D2_M1_Series_8", "D2_M1_Peso_8", "D2_M1_Notas_8");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y112, R.string.musculo_1 ,
                "y112.gif", R.string.Desc_y112,
                "D2_M1_Reps_9", "D2_M1_Series_9", "D2_M1_Peso_9", "D2_M1_Notas_9");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y113, R.string.musculo_1 ,
                "y113.gif", R.string.Desc_y113,
                "D2_M1_Reps_10", "D2_M1_Series_10", "D2_M1_Peso_10", "D2_M1_Notas_10");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y114, R.string.musculo_1 ,
                "y114.gif", R.string.Desc_y114,
                "D2_M1_Reps_11", "D2_M1_Series_11", "D2_M1_Peso_11", "D2_M1_Notas_11");
        wordsList.add(word11);
        // Variable names jump from word11 to word14 here; only the order of the add calls affects
        // the list.
        Word word14 = new Word(R.string.y115, R.string.musculo_1 ,
                "y115.gif", R.string.Desc_y115,
                "D2_M1_Reps_12", "D2_M1_Series_12", "D2_M1_Peso_12", "D2_M1_Notas_12");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y116, R.string.musculo_1 ,
                "y116.gif", R.string.Desc_y116,
                "D2_M1_Reps_13", "D2_M1_Series_13", "D2_M1_Peso_13", "D2_M1_Notas_13");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y117, R.string.musculo_1 ,
                "y117.gif", R.string.Desc_y117,
                "D2_M1_Reps_14", "D2_M1_Series_14", "D2_M1_Peso_14", "D2_M1_Notas_14");
        wordsList.add(word16);
        Word word17 = new Word(R.string.y118, R.string.musculo_1 ,
                "y118.gif", R.string.Desc_y118,
                "D2_M1_Reps_15", "D2_M1_Series_15", "D2_M1_Peso_15", "D2_M1_Notas_15");
        wordsList.add(word17);
        Word word18 = new Word(R.string.y119, R.string.musculo_1 ,
                "y119.gif", R.string.Desc_y119,
                "D2_M1_Reps_16", "D2_M1_Series_16", "D2_M1_Peso_16", "D2_M1_Notas_16");
        wordsList.add(word18);

        // Entries from here on use other variable names but follow the same argument pattern as
        // the ones above.
        Word word82 = new Word(R.string.y120, R.string.musculo_1 ,
                "y120.gif", R.string.Desc_y120,
                "D2_M1_Reps_17", "D2_M1_Series_17", "D2_M1_Peso_17", "D2_M1_Notas_17");
        wordsList.add(word82);
        Word word84 = new Word(R.string.y121, R.string.musculo_1 ,
                "y121.gif", R.string.Desc_y121,
                "D2_M1_Reps_18", "D2_M1_Series_18", "D2_M1_Peso_18", "D2_M1_Notas_18");
        wordsList.add(word84);

        Word word85 = new Word(R.string.y122, R.string.musculo_1 ,
                "y122.gif", R.string.Desc_y122,
                "D2_M1_Reps_19", "D2_M1_Series_19", "D2_M1_Peso_19", "D2_M1_Notas_19");
        wordsList.add(word85);

        Word word87 = new Word(R.string.y123, R.string.musculo_1 ,
                "y123.gif", R.string.Desc_y123,
                "D2_M1_Reps_20", "D2_M1_Series_20", "D2_M1_Peso_20", "D2_M1_Notas_20");
        wordsList.add(word87);

        Word word88 = new Word(R.string.y124, R.string.musculo_1 ,
                "y124.gif", R.string.Desc_y124,
                "D2_M1_Reps_21", "D2_M1_Series_21", "D2_M1_Peso_21", "D2_M1_Notas_21");
        wordsList.add(word88);

        Word word89 = new Word(R.string.y125, R.string.musculo_1 ,
                "y125.gif", R.string.Desc_y125,
                "D2_M1_Reps_22", "D2_M1_Series_22", "D2_M1_Peso_22", "D2_M1_Notas_22");
        wordsList.add(word89);

        Word word811 = new Word(R.string.y126, R.string.musculo_1 ,
                "y126.gif", R.string.Desc_y126,
                "D2_M1_Reps_23", "D2_M1_Series_23", "D2_M1_Peso_23", "D2_M1_Notas_23");
        wordsList.add(word811);

        Word word812 = new Word(R.string.y127, R.string.musculo_1 ,
                "y127.gif", R.string.Desc_y127,
                "D2_M1_Reps_24", "D2_M1_Series_24", "D2_M1_Peso_24", "D2_M1_Notas_24");
        wordsList.add(word812);

        Word word813 = new Word(R.string.y128, R.string.musculo_1 ,
                "y128.gif", R.string.Desc_y128,
                "D2_M1_Reps_25", "D2_M1_Series_25", "D2_M1_Peso_25", "D2_M1_Notas_25");
        wordsList.add(word813);

        Word word83 = new Word(R.string.y129, R.string.musculo_1 ,
                "y129.gif", R.string.Desc_y129,
                "D2_M1_Reps_26", "D2_M1_Series_26", "D2_M1_Peso_26", "D2_M1_Notas_26");
        wordsList.add(word83);

        Word word815 = new Word(R.string.y130, R.string.musculo_1 ,
                "y130.gif", R.string.Desc_y130,
                "D2_M1_Reps_27", "D2_M1_Series_27", "D2_M1_Peso_27", "D2_M1_Notas_27");
        wordsList.add(word815);

        Word word816 = new Word(R.string.y131, R.string.musculo_1 ,
                "y131.gif", R.string.Desc_y131,
                "D2_M1_Reps_28", "D2_M1_Series_28", "D2_M1_Peso_28", "D2_M1_Notas_28");
        wordsList.add(word816);

        Word word817 = new Word(R.string.y132, R.string.musculo_1 ,
                "y132.gif", R.string.Desc_y132,
                "D2_M1_Reps_29", "D2_M1_Series_29", "D2_M1_Peso_29", "D2_M1_Notas_29");
        wordsList.add(word817);

        Word word818 = new Word(R.string.y133, R.string.musculo_1 ,
                "y133.gif", R.string.Desc_y133,
                "D2_M1_Reps_31", "D2_M1_Series_31", "D2_M1_Peso_31", "D2_M1_Notas_31");
        wordsList.add(word818);

        Word word819 = new Word(R.string.y134, R.string.musculo_1 ,
                "y134.gif", R.string.Desc_y134,
                "D2_M1_Reps_32", "D2_M1_Series_32", "D2_M1_Peso_32", "D2_M1_Notas_32");
        wordsList.add(word819);

        Word word820 = new Word(R.string.y135, R.string.musculo_1 ,
                "y135.gif", R.string.Desc_y135,
                "D2_M1_Reps_33", "D2_M1_Series_33", "D2_M1_Peso_33", "D2_M1_Notas_33");
        wordsList.add(word820);

        Word word821 = new Word(R.string.y136, R.string.musculo_1 ,
                "y136.gif", R.string.Desc_y136,
                "D2_M1_Reps_34", "D2_M1_Series_34", "D2_M1_Peso_34", "D2_M1_Notas_34");
        // The 33rd and last entry; with no other adds, getItemCount for a fresh view should be 33.
        wordsList.add(word821);

    }
    @Override
    public void onResume() {
        // Resumes the AdView's activity once the fragment is visible again.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Requires mBottomBanner to be set, which onCreateView does right before calling this.
     */
    private void setUpBottomBanner(){
        // The request carries the test device ID so this device is registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are left empty, so load and close events change nothing here.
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
        // Pauses the AdView while the fragment is not in the foreground.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the AdView when the fragment itself is destroyed; onCreateView covers the case
        // of an earlier view being replaced.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Builds a fixed list of 33 exercise entries as Word objects and shows them in a one-column
 * RecyclerView through RecyclerAdapter1, with this fragment registered as the row-tap listener. A
 * tap copies that entry's fields into the private "spWords" preferences and then starts
 * WordActivity, so the values must be written before the activity is launched. A bottom AdView
 * banner is loaded when the view is created. Its pause, resume and destroy calls follow the
 * fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * itemClicked indexes this list with the adapter's reported position, so the entries must stay
     * in the same order as the rows.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // The fragment object can outlive its view, so a banner from an earlier onCreateView is
        // destroyed before the new view's banner takes its place.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned, since it loads the ad into that view.
        setUpBottomBanner();
        // Opened once per view; itemClicked writes every tapped entry's fields into this file,
        // replacing those of the previous tap.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The list is still empty when handed over; prepareWordsList fills this same object after
        // the adapter is attached.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView its own size does not depend on how many items it holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes straight from the adapter and is used as an index here, so it must be
        // within 0 to 32.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // Each key overwrites the one stored by the previous tap, so the file always holds only
        // the last entry tapped.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() writes synchronously and its boolean result is ignored; because it completes
        // before startActivity, the values are in place when WordActivity starts.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //add all the words to the list
    private void prepareWordsList() {

        // The first entry uses the key suffix _1, and every entry shares musculo_1 as its second
        // text.
        Word word1 = new Word(R.string.y81, R.string.musculo_1, "y81.gif", R.string.Desc_y81, "D7_M1_Reps_1", "D7_M1_Series_1", "D7_M1_Peso_1", "D7_M1_Notas_1");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y82, R.string.musculo_1, "y82.gif", R.string.Desc_y90, "D7_M1_Reps_2", "D7_M1_Series_2", "D7_M1_Peso_2",  "D7_M1_Notas_2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y96, R.string.musculo_1, "y96.gif", R.string.Desc_y90, "D7_M1_Reps_3", "D7_M1_Series_3", "D7_M1_Peso_3",  "D7_M1_Notas_3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y97, R.string.musculo_1, "y97.gif", R.string.Desc_y90, "D7_M1_Reps_4", "D7_M1_Series_4", "D7_M1_Peso_4",  "D7_M1_Notas_4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y98, R.string.musculo_1, "y98.gif", R.string.Desc_y90, "D7_M1_Reps_5", "D7_M1_Series_5", "D7_M1_Peso_5",  "D7_M1_Notas_5");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y99, R.string.musculo_1, "y99.gif", R.string.Desc_y90, "D7_M1_Reps_6", "D7_M1_Series_6", "D7_M1_Peso_6",  "D7_M1_Notas_6");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y110, R.string.musculo_1, "y110.gif", R.string.Desc_y110, "D7_M1_Reps_7", "D7_M1_Series_7", "D7_M1_Peso_7",  "D7_M1_Notas_7");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y111, R.string.musculo_1, "y111.gif", R.string.Desc_y111, "D7_M1_Reps_8", "D7_M1_Series_8", "D7_M1_Peso_8",  "D7_M1_Notas_8");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y112, R.string.musculo_1, "y112.gif", R.string.Desc_y112, "D7_M1_Reps_9", "D7_M1_Series_9", "D7_M1_Peso_9",  "D7_M1_Notas_9");
        wordsList.add(word9);

        Word word10 = new Word(R.string.y113, R.string.musculo_1, "y113.gif", R.string.Desc_y113, "D7_M1_Reps_10", "D7_M1_Series_10", "D7_M1_Peso_10",  "D7_M1_Notas_10");
        wordsList.add(word10);

        Word word11 = new Word(R.string.y114, R.string.musculo_1, "y114.gif", R.string.Desc_y114, "D7_M1_Reps_11", "D7_M1_Series_11", "D7_M1_Peso_11",  "D7_M1_Notas_11");
        wordsList.add(word11);

        Word word12 = new Word(R.string.y115, R.string.musculo_1, "y115.gif", R.string.Desc_y115, "D7_M1_Reps_12", "D7_M1_Series_12", "D7_M1_Peso_12",  "D7_M1_Notas_12");
        wordsList.add(word12);

        Word word13 = new Word(R.string.y116, R.string.musculo_1, "y116.gif", R.string.Desc_y116, "D7_M1_Reps_13", "D7_M1_Series_13", "D7_M1_Peso_13",  "D7_M1_Notas_13");
        wordsList.add(word13);

        Word word14 = new Word(R.string.y117, R.string.musculo_1, "y117.gif", R.string.Desc_y117, "D7_M1_Reps_14", "D7_M1_Series_14", "D7_M1_Peso_14",  "D7_M1_Notas_14");
        wordsList.add(word14);

        Word word15 = new Word(R.string.y118, R.string.musculo_1, "y118.gif", R.string.Desc_y118, "D7_M1_Reps_15", "D7_M1_Series_15", "D7_M1_Peso_15",  "D7_M1_Notas_15");
        wordsList.add(word15);

        Word word16 = new Word(R.string.y119, R.string.musculo_1, "y119.gif", R.string.Desc_y119, "D7_M1_Reps_16", "D7_M1_Series_16", "D7_M1_Peso_16",  "D7_M1_Notas_16");
        wordsList.add(word16);

        Word word17 = new Word(R.string.y120, R.string.musculo_1, "y120.gif", R.string.Desc_y120, "D7_M1_Reps_17", "D7_M1_Series_17", "D7_M1_Peso_17",  "D7_M1_Notas_17");
        wordsList.add(word17);

        Word word18 = new Word(R.string.y121, R.string.musculo_1, "y121.gif", R.string.Desc_y121, "D7_M1_Reps_18", "D7_M1_Series_18", "D7_M1_Peso_18",  "D7_M1_Notas_18");
        wordsList.add(word18);

        Word word19 = new Word(R.string.y122, R.string.musculo_1, "y122.gif", R.string.Desc_y122, "D7_M1_Reps_19", "D7_M1_Series_19", "D7_M1_Peso_19",  "D7_M1_Notas_19");
        wordsList.add(word19);

        Word word20 = new Word(R.string.y123, R.string.musculo_1, "y123.gif", R.string.Desc_y123, "D7_M1_Reps_20", "D7_M1_Series_20", "D7_M1_Peso_20",  "D7_M1_Notas_20");
        wordsList.add(word20);

        Word word21 = new Word(R.string.y124, R.string.musculo_1, "y124.gif", R.string.Desc_y124, "D7_M1_Reps_21", "D7_M1_Series_21", "D7_M1_Peso_21",  "D7_M1_Notas_21");
        wordsList.add(word21);

        Word word22 = new Word(R.string.y125, R.string.musculo_1, "y125.gif", R.string.Desc_y125, "D7_M1_Reps_22", "D7_M1_Series_22", "D7_M1_Peso_22",  "D7_M1_Notas_22");
        wordsList.add(word22);

        Word word23 = new Word(R.string.y126, R.string.musculo_1, "y126.gif", R.string.Desc_y126, "D7_M1_Reps_23", "D7_M1_Series_23", "D7_M1_Peso_23",  "D7_M1_Notas_23");
        wordsList.add(word23);

        Word word24 = new Word(R.string.y127, R.string.musculo_1, "y127.gif", R.string.Desc_y127, "D7_M1_Reps_24", "D7_M1_Series_24", "D7_M1_Peso_24",  "D7_M1_Notas_24");
        wordsList.add(word24);

        Word word25 = new Word(R.string.y128, R.string.musculo_1, "y128.gif", R.string.Desc_y128, "D7_M1_Reps_25", "D7_M1_Series_25", "D7_M1_Peso_25",  "D7_M1_Notas_25");
        wordsList.add(word25);

        Word word26 = new Word(R.string.y129, R.string.musculo_1, "y129.gif", R.string.Desc_y129, "D7_M1_Reps_26", "D7_M1_Series_26", "D7_M1_Peso_26",  "D7_M1_Notas_26");
        wordsList.add(word26);

        Word word27 = new Word(R.string.y130, R.string.musculo_1, "y130.gif", R.string.Desc_y130, "D7_M1_Reps_27", "D7_M1_Series_27", "D7_M1_Peso_27",  "D7_M1_Notas_27");
        wordsList.add(word27);

        Word word28 = new Word(R.string.y131, R.string.musculo_1, "y131.gif", R.string.Desc_y131, "D7_M1_Reps_28", "D7_M1_Series_28", "D7_M1_Peso_28",  "D7_M1_Notas_28");
        wordsList.add(word28);

        Word word29 = new Word(R.string.y132, R.string.musculo_1, "y132.gif", R.string.Desc_y132, "D7_M1_Reps_29", "D7_M1_Series_29", "D7_M1_Peso_29",  "D7_M1_Notas_29");
        wordsList.add(word29);

        Word word30 = new Word(R.string.y133, R.string.musculo_1, "y133.gif", R.string.Desc_y133, "D7_M1_Reps_31", "D7_M1_Series_31", "D7_M1_Peso_31",  "D7_M1_Notas_31");
        wordsList.add(word30);

        Word word31 = new Word(R.string.y134, R.string.musculo_1, "y134.gif", R.string.Desc_y134, "D7_M1_Reps_32", "D7_M1_Series_32", "D7_M1_Peso_32",  "D7_M1_Notas_32");
        wordsList.add(word31);

        Word word32 = new Word(R.string.y135, R.string.musculo_1, "y135.gif", R.string.Desc_y135, "D7_M1_Reps_33", "D7_M1_Series_33", "D7_M1_Peso_33",  "D7_M1_Notas_33");
        wordsList.add(word32);

        Word word33 = new Word(R.string.y136, R.string.musculo_1, "y136.gif", R.string.Desc_y136, "D7_M1_Reps_34", "D7_M1_Series_34", "D7_M1_Peso_34",  "D7_M1_Notas_34");
        // This is the last of the 33 entries, so valid positions for itemClicked run from 0 to 32.
        wordsList.add(word33);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check covers a resume that happens before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Passed to addTestDevice, so ad requests from a device with this id are marked as test
     * requests.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private void setUpBottomBanner() {
        // A new request is built for each load, and it carries only the test-device setting.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both of its callbacks are empty, so it does
        // not change how the ad loads or shows.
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

        // Pausing the AdView here stops its activity while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the last banner when the fragment itself ends; banners from earlier views were
        // already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Fragment showing one day's fixed list of 33 Word entries in a single-column RecyclerView through
 * RecyclerAdapter1, above an AdMob bottom banner. onCreateView sets up the banner, creates an
 * empty list, hands that list object to the adapter and then fills it with prepareWordsList. A row
 * tap comes back through itemClicked, which writes the tapped Word's fields into the "spWords"
 * SharedPreferences and then starts WordActivity. The banner is resumed, paused and destroyed from
 * the matching fragment lifecycle methods.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Passed to addTestDevice when the banner's ad request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private Context mContext;
    /**
     * The same object is given to the adapter and filled afterwards; itemClicked indexes it with
     * the adapter's position, so the two must keep the same order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter1 mRecyclerAdapter;
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Configurando AdMob
        if (mBottomBanner != null) {
            // If the view is created again for the same fragment instance, the earlier banner is
            // destroyed before the field points to the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //Reference for the Shared Preference
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        // The list is still empty here; entries are added to this same object by prepareWordsList
        // below.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid behaves like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, adding the rows to the list object the adapter already received.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter, and this only picks the right Word while wordsList
        // matches the adapter's order.
        Word word = wordsList.get(position);

        // A new editor is taken for each tap, and every key below is overwritten on each tap, so
        // the stored values always describe the last tapped item.
        mEditor = mSharedPreferences.edit();
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);

        // These strings are key-like names set in prepareWordsList; tapping the first row stores
        // "D4_M1_Reps_1" under "reps", "D4_M1_Series_1" under "series", and so on.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);

        // commit writes synchronously and returns only after the write, so the values are stored
        // before WordActivity is started on the next line.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * The add order is the display order and the position order that itemClicked relies on. Every
     * entry uses musculo_1 as its second value and its own "D4_M1_…" reps, series, peso and notas
     * names. The first entry uses Desc_y81, and the next five all use Desc_y90.
     */
    private void prepareWordsList() {
        //add first Word
        Word word2 = new Word(R.string.y81,R.string.musculo_1,"y81.gif",R.string.Desc_y81,"D4_M1_Reps_1","D4_M1_Series_1","D4_M1_Peso_1","D4_M1_Notas_1");
        wordsList.add(word2);

        //add second Word
        Word word1 = new Word(R.string.y82,R.string.musculo_1,"y82.gif",R.string.Desc_y90,"D4_M1_Reps_2","D4_M1_Series_2","D4_M1_Peso_2","D4_M1_Notas_2");
        wordsList.add(word1);

        //add third Word
        Word word3 = new Word(R.string.y96,R.string.musculo_1,"y96.gif",R.string.Desc_y90,"D4_M1_Reps_3","D4_M1_Series_3","D4_M1_Peso_3","D4_M1_Notas_3");
        wordsList.add(word3);

        //add fourth Word
        Word word4 = new Word(R.string.y97,R.string.musculo_1,"y97.gif",R.string.Desc_y90,"D4_M1_Reps_4","D4_M1_Series_4","D4_M1_Peso_4","D4_M1_Notas_4");
        wordsList.add(word4);

        //add fifth Word
        Word word5 = new Word(R.string.y98,R.string.musculo_1,"y98.gif",R.string.Desc_y90,"D4_M1_Reps_5","D4_M1_Series_5","D4_M1_Peso_5","D4_M1_Notas_5");
        wordsList.add(word5);

        //add sixth Word
        Word word6 = new Word(R.string.y99,R.string.musculo_1,"y99.gif",R.string.Desc_y90,"D4_M1_Reps_6","D4_M1_Series_6","D4_M1_Peso_6","D4_M1_Notas_6");
        wordsList.add(word6);

        //add seventh Word
        Word word7 = new Word(R.string.y110,R.string.musculo_1,"y110.gif",R.string.Desc_y110,"D4_M1_Reps_7","D4_M1_Series_7","D4_M1_Peso_7","D4_M1_Notas_7");
        wordsList.add(word7);

        //add eighth Word
        Word word8 = new Word(R.string.y111,R.string.musculo_1,"y111.gif",R.string.Desc_y111,"D4_M1_Reps_8","D4_M1_Series_8","D4_M1_Peso_8","D4_M1_Notas_8");
        wordsList.add(word8);

        //add ninth Word
        Word word9 = new Word(R.string.y112,R.string.musculo_1,"y112.gif",R.string.Desc_y112,"D4_M1_Reps_9","D4_M1_Series_9","D4_M1_Peso_9","D4_M1_Notas_9");
        wordsList.add(word9);

        //add tenth Word
        Word word10 = new Word(R.string.y113,R.string.musculo_1,"y113.gif",R.string.Desc_y113,"D4_M1_Reps_10","D4_M1_Series_10","D4_M1_Peso_10","D4_M1_Notas_10");
        wordsList.add(word10);

        //add eleventh Word
        Word word11 = new Word(R.string.y114,R.string.musculo_1,"y114.gif",R.string.Desc_y114,"D4_M1_Reps_11","D4_M1_Series_11","D4_M1_Peso_11","D4_M1_Notas_11");
        wordsList.add(word11);

        //add twelfth Word
        Word word12 = new Word(R.string.y115,R.string.musculo_1,"y115.gif",R.string.Desc_y115,"D4_M1_Reps_12","D4_M1_Series_12","D4_M1_Peso_12","D4_M1_Notas_12");
        wordsList.add(word12);

        //add thirteenth Word
        Word word13 = new Word(R.string.y116,R.string.musculo_1,"y116.gif",R.string.Desc_y116,"D4_M1_Reps_13","D4_M1_Series_13","D4_M1_Peso_13","D4_M1_Notas_13");
        wordsList.add(word13);

        // From here on the entries carry no numbered comment, but they follow the same pattern of
        // constructor arguments and are appended in order.
        Word word14 = new Word(R.string.y117,R.string.musculo_1,"y117.gif",R.string.Desc_y117,"D4_M1_Reps_14","D4_M1_Series_14","D4_M1_Peso_14","D4_M1_Notas_14");
        wordsList.add(word14);

        Word word15 = new Word(R.string.y118,R.string.musculo_1,"y118.gif",R.string.Desc_y118,"D4_M1_Reps_15","D4_M1_Series_15","D4_M1_Peso_15","D4_M1_Notas_15");
        wordsList.add(word15);

        Word word16 = new Word(R.string.y119,R.string.musculo_1,"y119.gif",R.string.Desc_y119,"D4_M1_Reps_16","D4_M1_Series_16","D4_M1_Peso_16","D4_M1_Notas_16");
        wordsList.add(word16);

        Word word17 = new Word(R.string.y120,R.string.musculo_1,"y120.gif",R.string.Desc_y120,"D4_M1_Reps_17","D4_M1_Series_17","D4_M1_Peso_17","D4_M1_Notas_17");
        wordsList.add(word17);

        Word word18 = new Word(R.string.y121,R.string.musculo_1,"y121.gif",R.string.Desc_y121,"D4_M1_Reps_18","D4_M1_Series_18","D4_M1_Peso_18","D4_M1_Notas_18");
        wordsList.add(word18);

        Word word19 = new Word(R.string.y122,R.string.musculo_1,"y122.gif",R.string.Desc_y122,"D4_M1_Reps_19","D4_M1_Series_19","D4_M1_Peso_19","D4_M1_Notas_19");
        wordsList.add(word19);

        Word word20 = new Word(R.string.y123,R.string.musculo_1,"y123.gif",R.string.Desc_y123,"D4_M1_Reps_20","D4_M1_Series_20","D4_M1_Peso_20","D4_M1_Notas_20");
        wordsList.add(word20);

        Word word21 = new Word(R.string.y124,R.string.musculo_1,"y124.gif",R.string.Desc_y124,"D4_M1_Reps_21","D4_M1_Series_21","D4_M1_Peso_21","D4_M1_Notas_21");
        wordsList.add(word21);

        Word word22 = new Word(R.string.y125,R.string.musculo_1,"y125.gif",R.string.Desc_y125,"D4_M1_Reps_22","D4_M1_Series_22","D4_M1_Peso_22","D4_M1_Notas_22");
        wordsList.add(word22);

        Word word23 = new Word(R.string.y126,R.string.musculo_1,"y126.gif",R.string.Desc_y126,"D4_M1_Reps_23","D4_M1_Series_23","D4_M1_Peso_23","D4_M1_Notas_23");
        wordsList.add(word23);

        Word word24 = new Word(R.string.y127,R.string.musculo_1,"y127.gif",R.string.Desc_y127,"D4_M1_Reps_24","D4_M1_Series_24","D4_M1_Peso_24","D4_M1_Notas_24");
        wordsList.add(word24);

        Word word25 = new Word(R.string.y128,R.string.musculo_1,"y128.gif",R.string.Desc_y128,"D4_M1_Reps_25","D4_M1_Series_25","D4_M1_Peso_25","D4_M1_Notas_25");
        wordsList.add(word25);

        Word word26 = new Word(R.string.y129,R.string.musculo_1,"y129.gif",R.string.Desc_y129,"D4_M1_Reps_26","D4_M1_Series_26","D4_M1_Peso_26","D4_M1_Notas_26");
        wordsList.add(word26);

        Word word27 = new Word(R.string.y130,R.string.musculo_1,"y130.gif",R.string.Desc_y130,"D4_M1_Reps_27","D4_M1_Series_27","D4_M1_Peso_27","D4_M1_Notas_27");
        wordsList.add(word27);

        Word word28 = new Word(R.string.y131,R.string.musculo_1,"y131.gif",R.string.Desc_y131,"D4_M1_Reps_28","D4_M1_Series_28","D4_M1_Peso_28","D4_M1_Notas_28");
        wordsList.add(word28);

        Word word29 = new Word(R.string.y132,R.string.musculo_1,"y132.gif",R.string.Desc_y132,"D4_M1_Reps_29","D4_M1_Series_29","D4_M1_Peso_29","D4_M1_Notas_29");
        wordsList.add(word29);

        Word word30 = new Word(R.string.y133,R.string.musculo_1,"y133.gif",R.string.Desc_y133,"D4_M1_Reps_31","D4_M1_Series_31","D4_M1_Peso_31","D4_M1_Notas_31");
        wordsList.add(word30);

        Word word31 = new Word(R.string.y134,R.string.musculo_1,"y134.gif",R.string.Desc_y134,"D4_M1_Reps_32","D4_M1_Series_32","D4_M1_Peso_32","D4_M1_Notas_32");
        wordsList.add(word31);

        Word word32 = new Word(R.string.y135,R.string.musculo_1,"y135.gif",R.string.Desc_y135,"D4_M1_Reps_33","D4_M1_Series_33","D4_M1_Peso_33","D4_M1_Notas_33");
        wordsList.add(word32);

        Word word33 = new Word(R.string.y136,R.string.musculo_1,"y136.gif",R.string.Desc_y136,"D4_M1_Reps_34","D4_M1_Series_34","D4_M1_Peso_34","D4_M1_Notas_34");
        wordsList.add(word33);
    }

    /**
     * The banner field is assigned in onCreateView; the null check covers a resume with no banner
     * created yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds the request with DEVICE_ID registered as a test device, starts loading, and then
     * attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        /*AdMob STARTS*/
        /**For Test Ads in Test Device**/
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdClosed() {
                //Keep Empty if there is any no need to perform
                // operation when ad is closed.
            }
        });
        /*AdMob ENDS*/
    }

    /**
     * Pausing the banner here matches the resume call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment is destroyed; onCreateView destroys any earlier banner
     * itself before creating a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

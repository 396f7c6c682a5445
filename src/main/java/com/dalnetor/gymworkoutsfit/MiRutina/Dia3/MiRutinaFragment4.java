/*
 * Lists 17 fixed Word entries tagged with R.string.musculo_4 in one scrolling column under an
 * AdView banner, using a RecyclerAdapter4. The view is built in onCreateView, which loads the
 * banner, opens "spWords", attaches the adapter to wordsList and then fills the list. Taps come
 * back through itemClicked, which stores the chosen entry in "spWords" and opens WordActivity.
 * Banner pause, resume and destroy track the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

@SuppressLint("NewApi")
public class MiRutinaFragment4 extends Fragment implements RecyclerAdapter4.ClickListener {

    /**
     * Same list object the adapter was given; a tap index is looked up directly in it, so rows and
     * entries stay in the same order.
     */
    private List<Word> wordsList;
    RecyclerAdapter4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Shared "spWords" file that itemClicked fills before launching WordActivity.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned from the layout in onCreateView; stays null until then, which the lifecycle methods
     * check.
     */
    private AdView mBottomBanner;
    /**
     * Only used as the test-device argument when building the ad request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Releases a banner left over from an earlier view of this same fragment before the new
        // one is looked up.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) mainView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Obtained through the hosting activity, which is attached while onCreateView runs.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)mainView.findViewById(R.id.recicladort);
        // Given the list while it is empty; the add calls in prepareWordsList run before this
        // method returns the view.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 lays the rows out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return mainView;
    }


    @Override // Abre la activida al clickear un item
    public void itemClicked(View view, int position) {
        // position must be a valid index into wordsList; for example, the last row is position 16
        // and holds the entry built from R.string.y231.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // A new editor is taken per tap, and the eight fixed keys are rewritten each time,
        // replacing whatever the previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",word);
        mEditor.putInt("pos", pos);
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

        // commit blocks until the write completes, so the stored entry is in place before the
        // activity launch below.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }



    /**
     * Builds the 17 rows in display order, each tagged R.string.musculo_4. Each entry's four
     * trailing strings end in its 1-based position: the entry at index 5, built from
     * R.string.y140, carries "D3_M4_Reps_6".
     */
    private void prepareWordsList(){

        Word myword1 = new Word(R.string.y76,R.string.musculo_4,"y76.gif",R.string.Desc_y76,"D3_M4_Reps_1","D3_M4_Series_1","D3_M4_Peso_1","D3_M4_Notas_1");
        wordsList.add(myword1);

        Word myword2 = new Word(R.string.y77,R.string.musculo_4,"y77.gif",R.string.Desc_y77,"D3_M4_Reps_2","D3_M4_Series_2","D3_M4_Peso_2","D3_M4_Notas_2");
        wordsList.add(myword2);

        Word myword3 = new Word(R.string.y78,R.string.musculo_4,"y78.gif",R.string.Desc_y78,"D3_M4_Reps_3","D3_M4_Series_3","D3_M4_Peso_3","D3_M4_Notas_3");
        wordsList.add(myword3);

        Word myword4 = new Word(R.string.y79,R.string.musculo_4,"y79.gif",R.string.Desc_y79,"D3_M4_Reps_4","D3_M4_Series_4","D3_M4_Peso_4","D3_M4_Notas_4");
        wordsList.add(myword4);

        Word myword5 = new Word(R.string.y80,R.string.musculo_4,"y80.gif",R.string.Desc_y80,"D3_M4_Reps_5","D3_M4_Series_5","D3_M4_Peso_5","D3_M4_Notas_5");
        wordsList.add(myword5);

        Word myword6 = new Word(R.string.y140,R.string.musculo_4,"y140.gif",R.string.Desc_y140,"D3_M4_Reps_6","D3_M4_Series_6","D3_M4_Peso_6","D3_M4_Notas_6");
        wordsList.add(myword6);

        Word myword7 = new Word(R.string.y141,R.string.musculo_4,"y141.gif",R.string.Desc_y141,"D3_M4_Reps_7","D3_M4_Series_7","D3_M4_Peso_7","D3_M4_Notas_7");
        wordsList.add(myword7);

        Word myword8 = new Word(R.string.y142,R.string.musculo_4,"y142.gif",R.string.Desc_y142,"D3_M4_Reps_8","D3_M4_Series_8","D3_M4_Peso_8","D3_M4_Notas_8");
        wordsList.add(myword8);

        Word myword9 = new Word(R.string.y145,R.string.musculo_4,"y145.gif",R.string.Desc_y145,"D3_M4_Reps_9","D3_M4_Series_9","D3_M4_Peso_9","D3_M4_Notas_9");
        wordsList.add(myword9);

        Word myword10 = new Word(R.string.y146,R.string.musculo_4,"y146.gif",R.string.Desc_y146,"D3_M4_Reps_10","D3_M4_Series_10","D3_M4_Peso_10","D3_M4_Notas_10");
        wordsList.add(myword10);

        Word myword11 = new Word(R.string.y148,R.string.musculo_4,"y148.gif",R.string.Desc_y148,"D3_M4_Reps_11","D3_M4_Series_11","D3_M4_Peso_11","D3_M4_Notas_11");
        wordsList.add(myword11);

        Word myword12 = new Word(R.string.y201,R.string.musculo_4,"y201.gif",R.string.Desc_y201,"D3_M4_Reps_12","D3_M4_Series_12","D3_M4_Peso_12","D3_M4_Notas_12");
        wordsList.add(myword12);

        Word myword13 = new Word(R.string.y202,R.string.musculo_4,"y202.gif",R.string.Desc_y202,"D3_M4_Reps_13","D3_M4_Series_13","D3_M4_Peso_13","D3_M4_Notas_13");
        wordsList.add(myword13);

        Word myword14 = new Word(R.string.y203,R.string.musculo_4,"y203.gif",R.string.Desc_y203,"D3_M4_Reps_14","D3_M4_Series_14","D3_M4_Peso_14","D3_M4_Notas_14");
        wordsList.add(myword14);

        // Entries 15 to 17 reuse resource names also used in MiRutinaFragment3 but carry their own
        // "D3_M4_" strings.
        Word myword15 = new Word(R.string.y229,R.string.musculo_4,"y229.gif",R.string.Desc_y229,"D3_M4_Reps_15","D3_M4_Series_15","D3_M4_Peso_15","D3_M4_Notas_15");
        wordsList.add(myword15);

        Word myword16 = new Word(R.string.y230,R.string.musculo_4,"y230.gif",R.string.Desc_y230,"D3_M4_Reps_16","D3_M4_Series_16","D3_M4_Peso_16","D3_M4_Notas_16");
        wordsList.add(myword16);

        Word myword17 = new Word(R.string.y231,R.string.musculo_4,"y231.gif",R.string.Desc_y231,"D3_M4_Reps_17","D3_M4_Series_17","D3_M4_Peso_17","D3_M4_Notas_17");
        wordsList.add(myword17);

    }


    /**
     * Resumes the banner each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Runs only from onCreateView after the banner field is set, so mBottomBanner is non-null
     * here.
     */
    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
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
        // Pauses the banner when the fragment leaves the foreground, matching the resume in
        // onResume.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banner when the fragment is destroyed; a view rebuilt earlier already had its
        // previous banner destroyed in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

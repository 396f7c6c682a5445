/*
 * Shows a second workout list of 17 exercises as a single-column RecyclerView beneath a bottom
 * banner ad, and passes a tapped exercise to WordActivity. onCreateView sets up the banner, opens
 * the "spWords" preferences, wires a RecyclerAdapter4 with this fragment as listener, and only
 * then fills the list. itemClicked writes the selected Word into "spWords" and starts WordActivity
 * without extras. onResume, onPause and onDestroy keep the banner's state in line with the
 * fragment's lifecycle.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment4  extends Fragment implements RecyclerAdapter4.ClickListener{

    /**
     * Given to addTestDevice when the ad request is built, so the device with this id receives
     * test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Shared by both steps: onCreateView opens it and itemClicked overwrites the same keys on
     * every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
   RecyclerAdapter4 mRecyclerAdapter;
    /**
     * Item order here fixes the positions that itemClicked receives.
     */
    private List<Word> wordsList;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Releases a banner belonging to a previous view of this same fragment instance before the
        // new one replaces it in the field.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Depends on the assignment just above; calling it earlier would dereference a null or
        // stale banner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated per view so that prepareWordsList never doubles the entries.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Taps reported by the adapter arrive in itemClicked through this registration.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each exercise row takes the full width.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populates the list the adapter already references.
        prepareWordsList();

        return view;
    }

    /**
     * Reads the Word at position, stores its fields in "spWords", then opens WordActivity. Valid
     * positions are 0..16, and anything else throws IndexOutOfBoundsException. Example: position
     * 14 stores word = R.string.y229, pos = R.string.musculo_4, gif = "y229.gif", texto =
     * R.string.Desc_y229 and reps = "D6_M4_Reps_15".
     */
    public void itemClicked(View view, int position){

        Word checkWord = wordsList.get(position);

        int id = checkWord. getWord();
        int pos = checkWord.getPartOfSpeech();
        String gif = checkWord.getGif();
        int texto = checkWord.getTexto();

        // Changes collect in this editor and take effect only at commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word",id);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // Label strings fixed per exercise in prepareWordsList, stored as text.
        String reps = checkWord.getReps();
        String series = checkWord.getSeries();
        String peso = checkWord.getPeso();
        String notas = checkWord.getNotas();

        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        mEditor.putString("notas",notas);

        // A synchronous write, so the data is in place before the activity that follows is
        // launched.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * Adds the exercises in order, each with R.string.musculo_4 and labels whose suffix is its
     * position plus one.
     */
    private void prepareWordsList() {
        Word w1 = new Word(R.string.y76,R.string.musculo_4,  "y76.gif",R.string.Desc_y76, "D6_M4_Reps_1","D6_M4_Series_1","D6_M4_Peso_1","D6_M4_Notas_1");
        wordsList.add(w1);

        Word w2 = new Word(R.string.y77,R.string.musculo_4,  "y77.gif",R.string.Desc_y77, "D6_M4_Reps_2","D6_M4_Series_2","D6_M4_Peso_2","D6_M4_Notas_2");
        wordsList.add(w2);

        Word w3 = new Word(R.string.y78,R.string.musculo_4,  "y78.gif",R.string.Desc_y78, "D6_M4_Reps_3","D6_M4_Series_3","D6_M4_Peso_3","D6_M4_Notas_3");
        wordsList.add(w3);

        Word w4 = new Word(R.string.y79,R.string.musculo_4,  "y79.gif",R.string.Desc_y79, "D6_M4_Reps_4","D6_M4_Series_4","D6_M4_Peso_4","D6_M4_Notas_4");
        wordsList.add(w4);

        Word w5 = new Word(R.string.y80,R.string.musculo_4,  "y80.gif",R.string.Desc_y80, "D6_M4_Reps_5","D6_M4_Series_5","D6_M4_Peso_5","D6_M4_Notas_5");
        wordsList.add(w5);

        Word w6 = new Word(R.string.y140,R.string.musculo_4,  "y140.gif",R.string.Desc_y140, "D6_M4_Reps_6","D6_M4_Series_6","D6_M4_Peso_6","D6_M4_Notas_6");
        wordsList.add(w6);

        Word w7 = new Word(R.string.y141,R.string.musculo_4,  "y141.gif",R.string.Desc_y141, "D6_M4_Reps_7","D6_M4_Series_7","D6_M4_Peso_7","D6_M4_Notas_7");
        wordsList.add(w7);

        Word w8 = new Word(R.string.y142,R.string.musculo_4,  "y142.gif",R.string.Desc_y142, "D6_M4_Reps_8","D6_M4_Series_8","D6_M4_Peso_8","D6_M4_Notas_8");
        wordsList.add(w8);

        Word w9 = new Word(R.string.y145,R.string.musculo_4, "y145.gif",R.string.Desc_y145, "D6_M4_Reps_9","D6_M4_Series_9","D6_M4_Peso_9","D6_M4_Notas_9");
        wordsList.add(w9);

        Word w10 = new Word(R.string.y146,R.string.musculo_4,  "y146.gif",R.string.Desc_y146, "D6_M4_Reps_10","D6_M4_Series_10","D6_M4_Peso_10","D6_M4_Notas_10");
        wordsList.add(w10);

        Word w11 = new Word(R.string.y148,R.string.musculo_4,  "y148.gif",R.string.Desc_y148, "D6_M4_Reps_11","D6_M4_Series_11","D6_M4_Peso_11","D6_M4_Notas_11");
        wordsList.add(w11);

        Word w12 = new Word(R.string.y201,R.string.musculo_4,  "y201.gif",R.string.Desc_y201, "D6_M4_Reps_12","D6_M4_Series_12","D6_M4_Peso_12","D6_M4_Notas_12");
        wordsList.add(w12);

        Word w13 = new Word(R.string.y202,R.string.musculo_4,  "y202.gif",R.string.Desc_y202, "D6_M4_Reps_13","D6_M4_Series_13","D6_M4_Peso_13","D6_M4_Notas_13");
        wordsList.add(w13);

        Word w14 = new Word(R.string.y203,R.string.musculo_4,  "y203.gif",R.string.Desc_y203, "D6_M4_Reps_14","D6_M4_Series_14","D6_M4_Peso_14","D6_M4_Notas_14");
        wordsList.add(w14);


        Word w15 = new Word(R.string.y229,R.string.musculo_4,  "y229.gif",R.string.Desc_y229, "D6_M4_Reps_15","D6_M4_Series_15","D6_M4_Peso_15","D6_M4_Notas_15");
        wordsList.add(w15);

        Word w16 = new Word(R.string.y230,R.string.musculo_4,  "y230.gif",R.string.Desc_y230, "D6_M4_Reps_16","D6_M4_Series_16","D6_M4_Peso_16","D6_M4_Notas_16");
        wordsList.add(w16);

        Word w17 = new Word(R.string.y231,R.string.musculo_4,  "y231.gif",R.string.Desc_y231, "D6_M4_Reps_17","D6_M4_Series_17","D6_M4_Peso_17","D6_M4_Notas_17");
        wordsList.add(w17);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner field is set only in onCreateView, so these null checks cover a callback that
        // arrives with no view ever created.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    /**
     * Requests an ad for the current banner, with DEVICE_ID marked as a test device.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder() .addTestDevice(DEVICE_ID).build();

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
        super.onPause();

        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Final release when the fragment is destroyed; banners from replaced views are destroyed
        // earlier, in onCreateView.
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }

    }

}

/*
 * Shows a single-column list of twenty exercise entries for one muscle group and carries a bottom
 * banner ad whose pause, resume and destroy calls follow the fragment's lifecycle. onCreateView
 * builds the list, wires this fragment as the adapter's click listener and fills the entries
 * through prepareWordsList. When a row is tapped, itemClicked reads the entry at that position
 * from wordsList, saves its fields under fixed keys in the "spWords" preferences and then starts
 * WordActivity. Click positions index wordsList directly, so the row order has to match the order
 * in which entries are added.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter5;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment5 extends Fragment implements RecyclerAdapter5.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Registered as a test device in setUpBottomBanner's ad request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private RecyclerView mRecyclerView;
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Backs the list rows and is also indexed by itemClicked, so the same instance must stay in
     * place while the view is live.
     */
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the view is recreated, the banner from the previous view is destroyed before the
        // field is pointed at the new one, so the old ad is not left running.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // getActivity() must be non-null here, which holds while the fragment is attached during
        // onCreateView.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on every view creation keeps prepareWordsList from appending a second set
        // of twenty entries when the view is rebuilt.
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Marks the RecyclerView's own size as independent of its content, so changes to the items
        // do not trigger a size relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is set and before the view is returned, so the entries are
        // present before the list is first laid out.
        prepareWordsList();
        return view;
    }

    // The selected exercise is handed to WordActivity through shared preferences
    @Override
    public void itemClicked(View view, int position ) {
    // position comes from the adapter; entry 0 is the first Word added in prepareWordsList.
    Word word = wordsList.get(position);
    int wordId = word.getWord();
    int pos = word.getPartOfSpeech();
    String gif = word.getGif();
    int texto = word.getTexto();
    mEditor = mSharedPreferences.edit();
    // These four keys carry the resource IDs and the GIF file name of the chosen entry.
    mEditor.putInt("word", wordId);
    mEditor.putInt("pos", pos);
    mEditor.putString("gif", gif);
    mEditor.putInt("texto",texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        // The last four values are the strings passed to the Word constructor, such as
        // "D2_M5_Reps_1" for the first entry.
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() writes synchronously, so every key is stored before WordActivity is started on
        // the next lines.
        mEditor.commit();
    Intent intent= new Intent(getContext(), WordActivity.class);
    startActivity(intent);
}

    /**
     * Each call appends twenty entries, all sharing R.string.musculo_5 as the second argument. The
     * last four strings follow a D2_M5_<field>_<n> pattern where n runs from 1 to 20 in list
     * order, independent of the GIF number; for example, the fourth entry uses y140.gif with index
     * 4.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y1,R.string.musculo_5,"y1.gif",R.string.Desc_y1,"D2_M5_Reps_1","D2_M5_Series_1","D2_M5_Peso_1","D2_M5_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y2,R.string.musculo_5,"y2.gif",R.string.Desc_y2,"D2_M5_Reps_2","D2_M5_Series_2","D2_M5_Peso_2","D2_M5_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y3,R.string.musculo_5,"y3.gif",R.string.Desc_y3,"D2_M5_Reps_3","D2_M5_Series_3","D2_M5_Peso_3","D2_M5_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y140,R.string.musculo_5,"y140.gif",R.string.Desc_y140,"D2_M5_Reps_4","D2_M5_Series_4","D2_M5_Peso_4","D2_M5_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y141,R.string.musculo_5,"y141.gif",R.string.Desc_y141,"D2_M5_Reps_5","D2_M5_Series_5","D2_M5_Peso_5","D2_M5_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y142,R.string.musculo_5,"y142.gif",R.string.Desc_y142,"D2_M5_Reps_6","D2_M5_Series_6","D2_M5_Peso_6","D2_M5_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y143,R.string.musculo_5,"y143.gif",R.string.Desc_y143,"D2_M5_Reps_7","D2_M5_Series_7","D2_M5_Peso_7","D2_M5_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y144,R.string.musculo_5,"y144.gif",R.string.Desc_y144,"D2_M5_Reps_8","D2_M5_Series_8","D2_M5_Peso_8","D2_M5_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y147,R.string.musculo_5,"y147.gif",R.string.Desc_y147,"D2_M5_Reps_9","D2_M5_Series_9","D2_M5_Peso_9","D2_M5_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y201,R.string.musculo_5,"y201.gif",R.string.Desc_y201,"D2_M5_Reps_10","D2_M5_Series_10","D2_M5_Peso_10","D2_M5_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y202,R.string.musculo_5,"y202.gif",R.string.Desc_y202,"D2_M5_Reps_11","D2_M5_Series_11","D2_M5_Peso_11","D2_M5_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y203,R.string.musculo_5,"y203.gif",R.string.Desc_y203,"D2_M5_Reps_12","D2_M5_Series_12","D2_M5_Peso_12","D2_M5_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y225,R.string.musculo_5,"y225.gif",R.string.Desc_y225,"D2_M5_Reps_13","D2_M5_Series_13","D2_M5_Peso_13","D2_M5_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y226,R.string.musculo_5,"y226.gif",R.string.Desc_y226,"D2_M5_Reps_14","D2_M5_Series_14","D2_M5_Peso_14","D2_M5_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y227,R.string.musculo_5,"y227.gif",R.string.Desc_y227,"D2_M5_Reps_15","D2_M5_Series_15","D2_M5_Peso_15","D2_M5_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y228,R.string.musculo_5,"y228.gif",R.string.Desc_y228,"D2_M5_Reps_16","D2_M5_Series_16","D2_M5_Peso_16","D2_M5_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y229,R.string.musculo_5,"y229.gif",R.string.Desc_y229,"D2_M5_Reps_17","D2_M5_Series_17","D2_M5_Peso_17","D2_M5_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y230,R.string.musculo_5,"y230.gif",R.string.Desc_y230,"D2_M5_Reps_18","D2_M5_Series_18","D2_M5_Peso_18","D2_M5_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y231,R.string.musculo_5,"y231.gif",R.string.Desc_y231,"D2_M5_Reps_19","D2_M5_Series_19","D2_M5_Peso_19","D2_M5_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y234,R.string.musculo_5,"y234.gif",R.string.Desc_y234,"D2_M5_Reps_20","D2_M5_Series_20","D2_M5_Peso_20","D2_M5_Notas_20");
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls where onCreateView has not assigned a banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad is requested before the listener is attached; both listener callbacks only call
        // the default AdListener behaviour.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is not in the foreground mirrors the resume call
        // in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current banner when the fragment itself is destroyed; earlier banners are
        // already destroyed in onCreateView when the view is rebuilt.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

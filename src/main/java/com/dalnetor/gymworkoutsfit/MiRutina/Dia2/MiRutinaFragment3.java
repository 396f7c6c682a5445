/*
 * Shows a fixed list of 22 Word entries in a single-column RecyclerView, with an ad banner whose
 * lifecycle follows the fragment's. onCreateView sets up the banner, opens the private "spWords"
 * preferences, attaches a RecyclerAdapter3 over an empty list and then fills that list,
 * registering the fragment as the adapter's click listener. A tap reaches itemClicked, which
 * copies every field of the chosen Word into "spWords" under fixed keys and then starts
 * WordActivity. The banner's resume, pause and destroy calls are driven by onResume, onPause and
 * onDestroy.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment implements RecyclerAdapter3.ClickListener {
    private Context mContext;

    RecyclerAdapter3 mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Rebuilt on every onCreateView; itemClicked indexes it directly by the adapter position, so
     * entry order here is the order positions refer to.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every click, so nothing is carried over in this field from one
     * click to the next.
     */
    private SharedPreferences.Editor mEditor;


    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from the device
     * with this id are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);



        // onCreateView can run more than once for one fragment instance when its view is
        // recreated, such as on return from the back stack; the banner from the earlier view is
        // destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)view.findViewById(R.id.av_bottom_banner);
        // findViewById returns null if the layout has no av_bottom_banner view, and
        // setUpBottomBanner calls the banner without a null check.
        setUpBottomBanner();

        // MiRutinaFragment4 opens the same file name and writes the same keys, so the last tap in
        // either fragment decides what is stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list each time keeps a second onCreateView call from adding another 22 entries on
        // top of the first.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills, in place, the same list object that was passed to the
        // RecyclerAdapter3 constructor.
        prepareWordsList();



        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        int texto = currentWord.getTexto();
        String gif = currentWord.getGif();


        // Every key is overwritten on each tap, so only the most recently tapped entry remains
        // stored.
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
        // commit() writes synchronously before returning, so the values are stored by the time
        // startActivity runs.
        mEditor.commit();

        // The Intent carries no extras; it names only the target class.
        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivityIntent);
    }

    /**
     * Adds 22 entries in a fixed order, each with R.string.musculo_3 as the second argument. The
     * first, third and fourth arguments share one resource name (y1, "y1.gif", Desc_y1), and the
     * last four strings follow D2_M3_<field>_<n>, with n running 1 to 22 in list order.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y1, R.string.musculo_3, "y1.gif", R.string.Desc_y1, "D2_M3_Reps_1", "D2_M3_Series_1", "D2_M3_Peso_1", "D2_M3_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.musculo_3, "y2.gif", R.string.Desc_y2, "D2_M3_Reps_2", "D2_M3_Series_2", "D2_M3_Peso_2", "D2_M3_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y3, R.string.musculo_3, "y3.gif", R.string.Desc_y3, "D2_M3_Reps_3", "D2_M3_Series_3", "D2_M3_Peso_3", "D2_M3_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y149, R.string.musculo_3, "y149.gif", R.string.Desc_y149, "D2_M3_Reps_4", "D2_M3_Series_4", "D2_M3_Peso_4", "D2_M3_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y204, R.string.musculo_3, "y204.gif", R.string.Desc_y204, "D2_M3_Reps_5", "D2_M3_Series_5", "D2_M3_Peso_5", "D2_M3_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y221, R.string.musculo_3, "y221.gif", R.string.Desc_y221, "D2_M3_Reps_6", "D2_M3_Series_6", "D2_M3_Peso_6", "D2_M3_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y222, R.string.musculo_3, "y222.gif", R.string.Desc_y222, "D2_M3_Reps_7", "D2_M3_Series_7", "D2_M3_Peso_7", "D2_M3_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y223, R.string.musculo_3, "y223.gif", R.string.Desc_y223, "D2_M3_Reps_8", "D2_M3_Series_8", "D2_M3_Peso_8", "D2_M3_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y224, R.string.musculo_3, "y224.gif", R.string.Desc_y224, "D2_M3_Reps_9", "D2_M3_Series_9", "D2_M3_Peso_9", "D2_M3_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.musculo_3, "y225.gif", R.string.Desc_y225, "D2_M3_Reps_10", "D2_M3_Series_10", "D2_M3_Peso_10", "D2_M3_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.musculo_3, "y226.gif", R.string.Desc_y226, "D2_M3_Reps_11", "D2_M3_Series_11", "D2_M3_Peso_11", "D2_M3_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y227, R.string.musculo_3, "y227.gif", R.string.Desc_y227, "D2_M3_Reps_12", "D2_M3_Series_12", "D2_M3_Peso_12", "D2_M3_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.musculo_3, "y228.gif", R.string.Desc_y228, "D2_M3_Reps_13", "D2_M3_Series_13", "D2_M3_Peso_13", "D2_M3_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.musculo_3, "y229.gif", R.string.Desc_y229, "D2_M3_Reps_14", "D2_M3_Series_14", "D2_M3_Peso_14", "D2_M3_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_3, "y230.gif", R.string.Desc_y230, "D2_M3_Reps_15", "D2_M3_Series_15", "D2_M3_Peso_15", "D2_M3_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_3, "y231.gif", R.string.Desc_y231, "D2_M3_Reps_16", "D2_M3_Series_16", "D2_M3_Peso_16", "D2_M3_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y232, R.string.musculo_3, "y232.gif", R.string.Desc_y232, "D2_M3_Reps_17", "D2_M3_Series_17", "D2_M3_Peso_17", "D2_M3_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y233, R.string.musculo_3, "y233.gif", R.string.Desc_y233, "D2_M3_Reps_18", "D2_M3_Series_18", "D2_M3_Peso_18", "D2_M3_Notas_18");
        wordsList.add(word);

        // The y resource number jumps from 233 to 235 here, while the string suffix goes on from
        // 18 to 19 without a gap.
        word = new Word(R.string.y235, R.string.musculo_3, "y235.gif", R.string.Desc_y235, "D2_M3_Reps_19", "D2_M3_Series_19", "D2_M3_Peso_19", "D2_M3_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y236, R.string.musculo_3, "y236.gif", R.string.Desc_y236, "D2_M3_Reps_20", "D2_M3_Series_20", "D2_M3_Peso_20", "D2_M3_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.y237, R.string.musculo_3, "y237.gif", R.string.Desc_y237, "D2_M3_Reps_21", "D2_M3_Series_21", "D2_M3_Peso_21", "D2_M3_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.y238, R.string.musculo_3, "y238.gif", R.string.Desc_y238, "D2_M3_Reps_22", "D2_M3_Series_22", "D2_M3_Peso_22", "D2_M3_Notas_22");
        wordsList.add(word);

    }




    @Override
    public void onResume(){
        super.onResume();
        // Guarded because the field is null if the layout lacked the banner view.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }
    private void setUpBottomBanner() {
        // The test-device request is built first and loaded; the listener is attached only after
        // loadAd has been called.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    @Override
    public void onPause(){
        super.onPause();
        if(mBottomBanner != null){
            // Pauses the banner while the fragment is out of the foreground; onResume reverses
            // this.
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(mBottomBanner != null){
            // Only the banner from the latest view is released here; banners from earlier views
            // were already destroyed in onCreateView.
            mBottomBanner.destroy();
        }
    }

}

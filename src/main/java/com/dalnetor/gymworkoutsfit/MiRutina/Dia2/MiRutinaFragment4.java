/*
 * Fills a single-column RecyclerView with 17 fixed Word entries and keeps an ad banner in step
 * with the fragment's lifecycle. onCreateView destroys any earlier banner, loads a new one, opens
 * the private "spWords" preferences, binds a RecyclerAdapter4 to a new list and then fills it,
 * with this fragment as click listener. itemClicked writes all eight fields of the tapped Word
 * into "spWords" and then opens WordActivity. onResume, onPause and onDestroy forward to the
 * banner when it exists.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment4 extends Fragment implements RecyclerAdapter4.ClickListener {
    private Context mContext;

    RecyclerAdapter4 mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Indexed by itemClicked with the adapter position, so entry order here sets which Word each
     * position means.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned to a new editor on every click.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    /**
     * Same value as in MiRutinaFragment3; setUpBottomBanner registers it through addTestDevice.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // A recreated view brings a new banner, so the one held from the earlier onCreateView call
        // is destroyed before being replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Shared file name with MiRutinaFragment3; both fragments overwrite the same keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starting from a new list means a repeated onCreateView call still yields exactly 17
        // entries.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after the adapter is attached, into the same list object the adapter was given.
        prepareWordsList();



        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Keys are the same for every entry, so each tap replaces the values from the previous
        // one.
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
        // commit() returns only after the write, so the stored values are in place before
        // WordActivity is started.
        mEditor.commit();

        // The new activity receives no extras in its Intent.
        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivityIntent);
    }
    /**
     * Adds 17 entries, all with R.string.musculo_4 as the second argument. The first, third and
     * fourth arguments share one name (y76, "y76.gif", Desc_y76), and the last four strings follow
     * D2_M4_<field>_<n>, with n running 1 to 17 in list order.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y76, R.string.musculo_4, "y76.gif", R.string.Desc_y76, "D2_M4_Reps_1", "D2_M4_Series_1", "D2_M4_Peso_1", "D2_M4_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y77, R.string.musculo_4, "y77.gif", R.string.Desc_y77, "D2_M4_Reps_2", "D2_M4_Series_2", "D2_M4_Peso_2", "D2_M4_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y78, R.string.musculo_4, "y78.gif", R.string.Desc_y78, "D2_M4_Reps_3", "D2_M4_Series_3", "D2_M4_Peso_3", "D2_M4_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y79, R.string.musculo_4, "y79.gif", R.string.Desc_y79, "D2_M4_Reps_4", "D2_M4_Series_4", "D2_M4_Peso_4", "D2_M4_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y80, R.string.musculo_4, "y80.gif", R.string.Desc_y80, "D2_M4_Reps_5", "D2_M4_Series_5", "D2_M4_Peso_5", "D2_M4_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.musculo_4, "y140.gif", R.string.Desc_y140, "D2_M4_Reps_6", "D2_M4_Series_6", "D2_M4_Peso_6", "D2_M4_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.musculo_4, "y141.gif", R.string.Desc_y141, "D2_M4_Reps_7", "D2_M4_Series_7", "D2_M4_Peso_7", "D2_M4_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.musculo_4, "y142.gif", R.string.Desc_y142, "D2_M4_Reps_8", "D2_M4_Series_8", "D2_M4_Peso_8", "D2_M4_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y145, R.string.musculo_4, "y145.gif", R.string.Desc_y145, "D2_M4_Reps_9", "D2_M4_Series_9", "D2_M4_Peso_9", "D2_M4_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y146, R.string.musculo_4, "y146.gif", R.string.Desc_y146, "D2_M4_Reps_10", "D2_M4_Series_10", "D2_M4_Peso_10", "D2_M4_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y148, R.string.musculo_4, "y148.gif", R.string.Desc_y148, "D2_M4_Reps_11", "D2_M4_Series_11", "D2_M4_Peso_11", "D2_M4_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.musculo_4, "y201.gif", R.string.Desc_y201, "D2_M4_Reps_12", "D2_M4_Series_12", "D2_M4_Peso_12", "D2_M4_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.musculo_4, "y202.gif", R.string.Desc_y202, "D2_M4_Reps_13", "D2_M4_Series_13", "D2_M4_Peso_13", "D2_M4_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y203, R.string.musculo_4, "y203.gif", R.string.Desc_y203, "D2_M4_Reps_14", "D2_M4_Series_14", "D2_M4_Peso_14", "D2_M4_Notas_14");
        wordsList.add(word);

        // y229, y230 and y231 also appear in MiRutinaFragment3's list, there with the D2_M3 prefix
        // and suffixes 14 to 16.
        word = new Word(R.string.y229, R.string.musculo_4, "y229.gif", R.string.Desc_y229, "D2_M4_Reps_15", "D2_M4_Series_15", "D2_M4_Peso_15", "D2_M4_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y230, R.string.musculo_4, "y230.gif", R.string.Desc_y230, "D2_M4_Reps_16", "D2_M4_Series_16", "D2_M4_Peso_16", "D2_M4_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y231, R.string.musculo_4, "y231.gif", R.string.Desc_y231, "D2_M4_Reps_17", "D2_M4_Series_17", "D2_M4_Peso_17", "D2_M4_Notas_17");
        wordsList.add(word);

    }
    @Override
    public void onResume(){
        super.onResume();
        // Null only when the layout had no banner view.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }
    private void setUpBottomBanner() {
        // The request carries the test device id; the listener is attached after loadAd has
        // started.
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
            // Pausing here pairs with the resume call in onResume.
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(mBottomBanner != null){
            // Releases the banner tied to the latest view; banners from earlier views were
            // destroyed in onCreateView.
            mBottomBanner.destroy();
        }
    }

}

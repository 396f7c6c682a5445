/*
 * Shows one day's exercise list for a single muscle group with a bottom ad banner, and hands the
 * tapped exercise to WordActivity. onCreateView builds the banner and a one-column RecyclerView,
 * then fills wordsList, which both the adapter and the click handler index. A click copies the
 * chosen exercise's fields into the "spWords" preferences under fixed keys, and only after that
 * starts WordActivity. The lifecycle callbacks pause, resume and destroy the banner in step with
 * the fragment.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers as the adapter's click listener, so taps on rows arrive in itemClicked with the row
 * position.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment  implements RecyclerAdapter3.ClickListener {

    /**
     * Passed to addTestDevice when the banner request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner;
    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Rebuilt in each onCreateView, and its insertion order is the row order, so adapter positions
     * index it directly.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from mSharedPreferences on every click before any values are written.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {

        View view = inflater.inflate
                (R.layout.fragmento_mi_rutina, container, false);
        // Fields outlive the view when the fragment's view is recreated, so a banner left over
        // from an earlier view is released before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // MiRutinaFragment4 opens this same file and writes the same key names in itemClicked, so
        // each click overwrites whatever the previous selection stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list each time keeps a recreated view from appending all the entries a second
        // time.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps from the adapter to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, so the grid lays rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but before the view is returned and laid out, and
        // the adapter was constructed with this same list reference.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie between 0 and size minus one, or get throws IndexOutOfBoundsException;
        // position 3, for example, is the fourth entry added, y149.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Every selection writes the same eight keys, so only the most recent tap is kept.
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

        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //fills the list with the exercises of this muscle group: name, muscle, gif, description and preference keys
    private void prepareWordsList() {
       // Key suffixes run from 1 to 22 in insertion order, so each entry's suffix is its list
       // position plus one. The D4_M3 prefix keeps these key strings apart from
       // MiRutinaFragment4's D4_M4 ones, even for an exercise such as y229 that appears in both.
       Word word = new Word(R.string.y1,R.string.musculo_3,"y1.gif",R.string.Desc_y1,"D4_M3_Reps_1","D4_M3_Series_1","D4_M3_Peso_1","D4_M3_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y2,R.string.musculo_3,"y2.gif",R.string.Desc_y2,"D4_M3_Reps_2","D4_M3_Series_2","D4_M3_Peso_2","D4_M3_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y3,R.string.musculo_3,"y3.gif",R.string.Desc_y3,"D4_M3_Reps_3","D4_M3_Series_3","D4_M3_Peso_3","D4_M3_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y149,R.string.musculo_3,"y149.gif",R.string.Desc_y149,"D4_M3_Reps_4","D4_M3_Series_4","D4_M3_Peso_4","D4_M3_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y204,R.string.musculo_3,"y204.gif",R.string.Desc_y204,"D4_M3_Reps_5","D4_M3_Series_5","D4_M3_Peso_5","D4_M3_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y221,R.string.musculo_3,"y221.gif",R.string.Desc_y221,"D4_M3_Reps_6","D4_M3_Series_6","D4_M3_Peso_6","D4_M3_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y222,R.string.musculo_3,"y222.gif",R.string.Desc_y222,"D4_M3_Reps_7","D4_M3_Series_7","D4_M3_Peso_7","D4_M3_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y223,R.string.musculo_3,"y223.gif",R.string.Desc_y223,"D4_M3_Reps_8","D4_M3_Series_8","D4_M3_Peso_8","D4_M3_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y224,R.string.musculo_3,"y224.gif",R.string.Desc_y224,"D4_M3_Reps_9","D4_M3_Series_9","D4_M3_Peso_9","D4_M3_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y225,R.string.musculo_3,"y225.gif",R.string.Desc_y225,"D4_M3_Reps_10","D4_M3_Series_10","D4_M3_Peso_10","D4_M3_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y226,R.string.musculo_3,"y226.gif",R.string.Desc_y226,"D4_M3_Reps_11","D4_M3_Series_11","D4_M3_Peso_11","D4_M3_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y227,R.string.musculo_3,"y227.gif",R.string.Desc_y227,"D4_M3_Reps_12","D4_M3_Series_12","D4_M3_Peso_12","D4_M3_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y228,R.string.musculo_3,"y228.gif",R.string.Desc_y228,"D4_M3_Reps_13","D4_M3_Series_13","D4_M3_Peso_13","D4_M3_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y229,R.string.musculo_3,"y229.gif",R.string.Desc_y229,"D4_M3_Reps_14","D4_M3_Series_14","D4_M3_Peso_14","D4_M3_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y230,R.string.musculo_3,"y230.gif",R.string.Desc_y230,"D4_M3_Reps_15","D4_M3_Series_15","D4_M3_Peso_15","D4_M3_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y231,R.string.musculo_3,"y231.gif",R.string.Desc_y231,"D4_M3_Reps_16","D4_M3_Series_16","D4_M3_Peso_16","D4_M3_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y232,R.string.musculo_3,"y232.gif",R.string.Desc_y232,"D4_M3_Reps_17","D4_M3_Series_17","D4_M3_Peso_17","D4_M3_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y233,R.string.musculo_3,"y233.gif",R.string.Desc_y233,"D4_M3_Reps_18","D4_M3_Series_18","D4_M3_Peso_18","D4_M3_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y235,R.string.musculo_3,"y235.gif",R.string.Desc_y235,"D4_M3_Reps_19","D4_M3_Series_19","D4_M3_Peso_19","D4_M3_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y236,R.string.musculo_3,"y236.gif",R.string.Desc_y236,"D4_M3_Reps_20","D4_M3_Series_20","D4_M3_Peso_20","D4_M3_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y237,R.string.musculo_3,"y237.gif",R.string.Desc_y237,"D4_M3_Reps_21","D4_M3_Series_21","D4_M3_Peso_21","D4_M3_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y238,R.string.musculo_3,"y238.gif",R.string.Desc_y238,"D4_M3_Reps_22","D4_M3_Series_22","D4_M3_Peso_22","D4_M3_Notas_22");
        wordsList.add(word);
    }


    @Override
    public void onResume() {
        // Resumes the banner paused in onPause; the null check guards the case where the field has
        // not been assigned yet.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device and the load starts at once; the listener
        // is attached only after loadAd.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events cause no action here.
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
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is out of the foreground; onResume resumes it
        // again.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner when the fragment itself is destroyed; banners from earlier views
        // are already released in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

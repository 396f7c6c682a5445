/*
 * Same flow as MiRutinaFragment3, but for another muscle group with its own exercise list and
 * D4_M4 key prefix. The banner, the one-column RecyclerView and wordsList are built in
 * onCreateView. A tap copies the chosen entry's fields into the shared "spWords" preferences and
 * then opens WordActivity.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter4;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter4's click interface so row taps reach itemClicked with their position.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment4 extends Fragment  implements RecyclerAdapter4.ClickListener {

    /**
     * Passed to addTestDevice when setUpBottomBanner builds the request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner;
    RecyclerAdapter4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Shared by the adapter and itemClicked; list order equals row order.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate
                (R.layout.fragmento_mi_rutina, container, false);
        // A banner kept from a previous view of this fragment is released before the field is
        // replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // The same preferences file and key names as MiRutinaFragment3, so a tap in either
        // fragment replaces the last stored selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created anew on each view creation so the entries are not appended twice.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span, so rows stack in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after the adapter is attached but before the view is returned and laid out; the
        // adapter holds this same list reference.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 16 for the 17 entries; position 5, for example, is y140, whose
        // keys end in _6.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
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

        // Synchronous write, so the selection is stored before WordActivity starts.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //fills the list with the exercises of this muscle group: name, muscle, gif, description and preference keys
    private void prepareWordsList() {
        // Suffixes 1 to 17 follow insertion order (position plus one). y229, y230 and y231 also
        // appear in MiRutinaFragment3, but here they get D4_M4 key strings.
        Word word = new Word(R.string.y76,R.string.musculo_4,"y76.gif",R.string.Desc_y76,"D4_M4_Reps_1","D4_M4_Series_1","D4_M4_Peso_1","D4_M4_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y77,R.string.musculo_4,"y77.gif",R.string.Desc_y77,"D4_M4_Reps_2","D4_M4_Series_2","D4_M4_Peso_2","D4_M4_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y78,R.string.musculo_4,"y78.gif",R.string.Desc_y78,"D4_M4_Reps_3","D4_M4_Series_3","D4_M4_Peso_3","D4_M4_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y79,R.string.musculo_4,"y79.gif",R.string.Desc_y79,"D4_M4_Reps_4","D4_M4_Series_4","D4_M4_Peso_4","D4_M4_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y80,R.string.musculo_4,"y80.gif",R.string.Desc_y80,"D4_M4_Reps_5","D4_M4_Series_5","D4_M4_Peso_5","D4_M4_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y140,R.string.musculo_4,"y140.gif",R.string.Desc_y140,"D4_M4_Reps_6","D4_M4_Series_6","D4_M4_Peso_6","D4_M4_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y141,R.string.musculo_4,"y141.gif",R.string.Desc_y141,"D4_M4_Reps_7","D4_M4_Series_7","D4_M4_Peso_7","D4_M4_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y142,R.string.musculo_4,"y142.gif",R.string.Desc_y142,"D4_M4_Reps_8","D4_M4_Series_8","D4_M4_Peso_8","D4_M4_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y145,R.string.musculo_4,"y145.gif",R.string.Desc_y145,"D4_M4_Reps_9","D4_M4_Series_9","D4_M4_Peso_9","D4_M4_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y146,R.string.musculo_4,"y146.gif",R.string.Desc_y146,"D4_M4_Reps_10","D4_M4_Series_10","D4_M4_Peso_10","D4_M4_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y148,R.string.musculo_4,"y148.gif",R.string.Desc_y148,"D4_M4_Reps_11","D4_M4_Series_11","D4_M4_Peso_11","D4_M4_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y201,R.string.musculo_4,"y201.gif",R.string.Desc_y201,"D4_M4_Reps_12","D4_M4_Series_12","D4_M4_Peso_12","D4_M4_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y202,R.string.musculo_4,"y202.gif",R.string.Desc_y202,"D4_M4_Reps_13","D4_M4_Series_13","D4_M4_Peso_13","D4_M4_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y203,R.string.musculo_4,"y203.gif",R.string.Desc_y203,"D4_M4_Reps_14","D4_M4_Series_14","D4_M4_Peso_14","D4_M4_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y229,R.string.musculo_4,"y229.gif",R.string.Desc_y229,"D4_M4_Reps_15","D4_M4_Series_15","D4_M4_Peso_15","D4_M4_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y230,R.string.musculo_4,"y230.gif",R.string.Desc_y230,"D4_M4_Reps_16","D4_M4_Series_16","D4_M4_Peso_16","D4_M4_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y231,R.string.musculo_4,"y231.gif",R.string.Desc_y231,"D4_M4_Reps_17","D4_M4_Series_17","D4_M4_Peso_17","D4_M4_Notas_17");
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Null check guards an unassigned banner field; otherwise this undoes the pause from
            // onPause.
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // Marks DEVICE_ID as a test device and starts loading before the listener is set.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Empty callbacks: loading and closing the ad trigger nothing here.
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
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Final release of the banner when the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a single-column list of fixed exercise entries in a RecyclerView, with a bottom banner ad
 * whose pause, resume and destroy follow the fragment's lifecycle. onCreateView builds an empty
 * list and hands it to a RecyclerAdapter1, and registers this fragment as the adapter's click
 * listener. Only then does it fill the list with 33 Word entries through prepareWordsList. When a
 * row is clicked, the fields of the Word at that position are written to the "spWords" shared
 * preferences and WordActivity is started. The Intent carries no extras, so those preferences are
 * the only place this code leaves the chosen entry's data.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {
    // Recycler View
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;
    private AdView mBottomBanner;
   /**
    * Passed to addTestDevice in setUpBottomBanner, so ad requests from that device are marked as
    * test requests.
    */
   public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Shared Preference
     **/
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click in itemClicked, so it carries nothing from one click to the next.
     */
    private SharedPreferences.Editor mEditor;

    public MiRutinaFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragmento_mi_rutina, container,
                false);

        // The fragment instance can outlive its view. A banner left from an earlier onCreateView
        // is therefore destroyed before the field is pointed at the newly inflated one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // setUpBottomBanner reads this field, so it must be assigned first. A layout without
        // av_bottom_banner would leave it null, and the loadAd call would throw
        // NullPointerException.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked writes into this preferences file, so the field has to be set before any row
        // can be clicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list is made on every view creation, so rebuilding the view never appends a
        // second set of entries to an old list.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The list object is handed over while still empty. It is filled later in this method,
        // before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Because the listener is this fragment, row clicks arrive in itemClicked along with the
        // adapter position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // Indexes the fragment's own list, so it relies on the adapter showing the same entries in
        // the same order. For example, a click at position 0 reads the entry built from
        // R.string.y81 and "y81.gif".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
       // Eight values are stored under "word", "pos", "gif", "texto", "reps", "series", "peso" and
       // "notas", replacing those from any earlier click.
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
        // WordActivity is started below.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Each entry takes three string resource ids, a GIF asset name and four strings that share
        // one numeric suffix. The second id is always R.string.musculo_1. The order of additions
        // gives the row order and the positions itemClicked receives.
        Word word = new Word(R.string.y81, R.string.musculo_1, "y81.gif", R.string.Desc_y81,
                "D6_M1_Reps_1", "D6_M1_Series_1", "D6_M1_Peso_1", "D6_M1_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y82, R.string.musculo_1, "y82.gif",
                R.string.Desc_y90, "D6_M1_Reps_2", "D6_M1_Series_2", "D6_M1_Peso_2", "D6_M1_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y96, R.string.musculo_1, "y96.gif", R.string.Desc_y90,
                "D6_M1_Reps_3", "D6_M1_Series_3", "D6_M1_Peso_3", "D6_M1_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y97, R.string.musculo_1, "y97.gif", R.string.Desc_y90,
                "D6_M1_Reps_4", "D6_M1_Series_4", "D6_M1_Peso_4", "D6_M1_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y98, R.string.musculo_1, "y98.gif", R.string.Desc_y90,
                "D6_M1_Reps_5", "D6_M1_Series_5", "D6_M1_Peso_5", "D6_M1_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y99, R.string.musculo_1, "y99.gif", R.string.Desc_y90,
                "D6_M1_Reps_6", "D6_M1_Series_6", "D6_M1_Peso_6", "D6_M1_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y110, R.string.musculo_1, "y110.gif", R.string.Desc_y110,
                "D6_M1_Reps_7", "D6_M1_Series_7", "D6_M1_Peso_7", "D6_M1_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y111, R.string.musculo_1, "y111.gif", R.string.Desc_y111,
                "D6_M1_Reps_8", "D6_M1_Series_8", "D6_M1_Peso_8", "D6_M1_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y112, R.string.musculo_1, "y112.gif", R.string.Desc_y112,
                "D6_M1_Reps_9", "D6_M1_Series_9", "D6_M1_Peso_9", "D6_M1_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y113, R.string.musculo_1, "y113.gif", R.string.Desc_y113,
                "D6_M1_Reps_10", "D6_M1_Series_10", "D6_M1_Peso_10", "D6_M1_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y114, R.string.musculo_1, "y114.gif", R.string.Desc_y114,
                "D6_M1_Reps_11", "D6_M1_Series_11", "D6_M1_Peso_11", "D6_M1_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y115, R.string.musculo_1, "y115.gif", R.string.Desc_y115,
                "D6_M1_Reps_12", "D6_M1_Series_12", "D6_M1_Peso_12", "D6_M1_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y116, R.string.musculo_1, "y116.gif", R.string.Desc_y116,
                "D6_M1_Reps_13", "D6_M1_Series_13", "D6_M1_Peso_13", "D6_M1_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y117, R.string.musculo_1, "y117.gif", R.string.Desc_y117,
                "D6_M1_Reps_14", "D6_M1_Series_14", "D6_M1_Peso_14", "D6_M1_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y118, R.string.musculo_1, "y118.gif", R.string.Desc_y118,
                "D6_M1_Reps_15", "D6_M1_Series_15", "D6_M1_Peso_15", "D6_M1_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y119, R.string.musculo_1, "y119.gif", R.string.Desc_y119,
                "D6_M1_Reps_16", "D6_M1_Series_16", "D6_M1_Peso_16", "D6_M1_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y120, R.string.musculo_1, "y120.gif", R.string.Desc_y120,
                "D6_M1_Reps_17", "D6_M1_Series_17", "D6_M1_Peso_17", "D6_M1_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y121, R.string.musculo_1, "y121.gif", R.string.Desc_y121,
                "D6_M1_Reps_18", "D6_M1_Series_18", "D6_M1_Peso_18", "D6_M1_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y122, R.string.musculo_1, "y122.gif", R.string.Desc_y122,
                "D6_M1_Reps_19", "D6_M1_Series_19", "D6_M1_Peso_19", "D6_M1_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y123, R.string.musculo_1, "y123.gif", R.string.Desc_y123,
                "D6_M1_Reps_20", "D6_M1_Series_20", "D6_M1_Peso_20", "D6_M1_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y124, R.string.musculo_1, "y124.gif", R.string.Desc_y124,
                "D6_M1_Reps_21", "D6_M1_Series_21", "D6_M1_Peso_21", "D6_M1_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y125, R.string.musculo_1, "y125.gif", R.string.Desc_y125,
                "D6_M1_Reps_22", "D6_M1_Series_22", "D6_M1_Peso_22", "D6_M1_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y126, R.string.musculo_1, "y126.gif", R.string.Desc_y126,
                "D6_M1_Reps_23", "D6_M1_Series_23", "D6_M1_Peso_23", "D6_M1_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y127, R.string.musculo_1, "y127.gif", R.string.Desc_y127,
                "D6_M1_Reps_24", "D6_M1_Series_24", "D6_M1_Peso_24", "D6_M1_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y128, R.string.musculo_1, "y128.gif", R.string.Desc_y128,
                "D6_M1_Reps_25", "D6_M1_Series_25", "D6_M1_Peso_25", "D6_M1_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y129, R.string.musculo_1, "y129.gif", R.string.Desc_y129,
                "D6_M1_Reps_26", "D6_M1_Series_26", "D6_M1_Peso_26", "D6_M1_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y130, R.string.musculo_1, "y130.gif", R.string.Desc_y130,
                "D6_M1_Reps_27", "D6_M1_Series_27", "D6_M1_Peso_27", "D6_M1_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y131, R.string.musculo_1, "y131.gif", R.string.Desc_y131,
                "D6_M1_Reps_28", "D6_M1_Series_28", "D6_M1_Peso_28", "D6_M1_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y132, R.string.musculo_1, "y132.gif", R.string.Desc_y132,
                "D6_M1_Reps_29", "D6_M1_Series_29", "D6_M1_Peso_29", "D6_M1_Notas_29");
        wordsList.add(word);
        word = new Word(R.string.y133, R.string.musculo_1, "y133.gif", R.string.Desc_y133,
                "D6_M1_Reps_31", "D6_M1_Series_31", "D6_M1_Peso_31", "D6_M1_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y134, R.string.musculo_1, "y134.gif", R.string.Desc_y134,
                "D6_M1_Reps_32", "D6_M1_Series_32", "D6_M1_Peso_32", "D6_M1_Notas_32");
        wordsList.add(word);
        word = new Word(R.string.y135, R.string.musculo_1, "y135.gif", R.string.Desc_y135,
                "D6_M1_Reps_33", "D6_M1_Series_33", "D6_M1_Peso_33", "D6_M1_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y136, R.string.musculo_1, "y136.gif", R.string.Desc_y136,
                "D6_M1_Reps_34", "D6_M1_Series_34", "D6_M1_Peso_34", "D6_M1_Notas_34");
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused. The null check covers a banner that was never
        // assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // Builds a new request on each call, with DEVICE_ID marked as a test device, and starts
        // loading it into the banner found in onCreateView.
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
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed. The destroy in onCreateView
        // covers a view that is replaced while the fragment lives on.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

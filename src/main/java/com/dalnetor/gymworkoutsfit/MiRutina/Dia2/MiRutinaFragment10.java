/*
 * Shows a single-column list of three Word entries above an ad banner, and opens WordActivity for
 * the entry the user taps. onCreateView inflates the layout, loads the banner, opens the "spWords"
 * preferences and connects the RecyclerView to a RecyclerAdapter10 whose click callback is this
 * fragment. prepareWordsList then fills the list. itemClicked copies the tapped entry's fields
 * into "spWords" under fixed keys and commits them before starting WordActivity. The banner is
 * paused, resumed and destroyed along with the fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter10;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment10 extends Fragment implements RecyclerAdapter10.ClickListener {

    /**
     * A new banner is taken from each inflated view; the old one is destroyed in onCreateView
     * before it is replaced, and the current one is destroyed in onDestroy.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice every time setUpBottomBanner builds an ad request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    RecyclerAdapter10 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The same index space as the click positions, because itemClicked reads this list by
     * position, so insertion order decides which entry each row opens.
     */
    private List<Word> wordsList;
    /**
     * Assigned only in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutinaFragment10() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // The fragment instance can outlive its view, so a banner left from an earlier
        // onCreateView is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Uses the same file name and mode as MiRutinaFragment12, so both fragments write into one
        // store under the same keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);



        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter10(getContext(),wordsList);

        // Tells the RecyclerView that changes in adapter content never change its own size.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator( new DefaultItemAnimator());

        // A span count of 1 turns the grid into a single column with one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries go into the same list object that was passed to the adapter above, and this
        // happens before the view is returned.
        prepareWordsList();


        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index into wordsList. Valid values here are 0 to 2,
        // and any other value throws IndexOutOfBoundsException. For example, tapping the second
        // row gives position 1, which is the entry built from R.string.y138 and "y138.gif".
        Word selectedWord = wordsList.get(position);
        int word = selectedWord.getWord();
        int pos = selectedWord.getPartOfSpeech();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();
        // Every click overwrites the same eight keys, so the file keeps only the most recent
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = selectedWord.getReps();
        String series = selectedWord.getSeries();
        String peso = selectedWord.getPeso();
        String notas = selectedWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before WordActivity is started.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);


    }
    /**
     * Builds three entries in a fixed order. Each one shares the musculo_10 resource and has its
     * own name resource, .gif file name, description resource and four D2_M10 strings.
     */
    private void prepareWordsList(){
        //int word, int partOfSpeech
        Word word = new Word(R.string.y137,R.string.musculo_10,"y137.gif",R.string.Desc_y137,"D2_M10_Reps_1","D2_M10_Series_1","D2_M10_Peso_1","D2_M10_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y138,R.string.musculo_10,"y138.gif",R.string.Desc_y138,"D2_M10_Reps_2","D2_M10_Series_2","D2_M10_Peso_2","D2_M10_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y139,R.string.musculo_10,"y139.gif",R.string.Desc_y139,"D2_M10_Reps_3","D2_M10_Series_3","D2_M10_Peso_3","D2_M10_Notas_3");
        wordsList.add(word);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where the fragment resumes without onCreateView having
        // assigned a banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad loads asynchronously. The listener set below has empty callbacks, so it has no
        // effect on the banner.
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
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed. A banner from an earlier view
        // that was recreated was already destroyed in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

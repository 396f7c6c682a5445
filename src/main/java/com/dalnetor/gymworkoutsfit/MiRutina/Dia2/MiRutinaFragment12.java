/*
 * Displays four Word entries in one column under an ad banner, and opens WordActivity with the
 * tapped entry. When the view is created, the fragment sets up the banner, opens the "spWords"
 * preferences, attaches a RecyclerAdapter12 with this fragment as its click listener, and then
 * fills the list through prepareWordsList. A tap runs itemClicked, which stores the entry's eight
 * fields in "spWords" with a synchronous commit and then starts WordActivity. The banner's pause,
 * resume and destroy calls follow the fragment's lifecycle. The preference file and key names are
 * the same ones MiRutinaFragment10 writes, so a selection in either fragment replaces the previous
 * one.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener {

    /**
     * Replaced on every onCreateView, where the previous instance is destroyed first; onDestroy
     * releases whichever banner is current.
     */
    private AdView mBottomBanner;
    /**
     * Supplied to addTestDevice on each request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    RecyclerAdapter12 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Read by itemClicked using the click position, so the order in which prepareWordsList adds
     * entries is the row order.
     */
    private List<Word> wordsList;
    /**
     * Only set in onCreateView, so any click handling assumes the view has already been created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public MiRutinaFragment12() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Fields survive when the fragment's view is torn down and recreated, so a leftover banner
        // is released before the new layout's banner is assigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // "spWords" with MODE_PRIVATE is the same store MiRutinaFragment10 uses.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);



        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter12(getContext(),wordsList);

        // Declares that the RecyclerView's dimensions do not depend on how many items the adapter
        // holds.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator( new DefaultItemAnimator());

        // A span count of 1 makes this grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added to the list object the adapter was just constructed with, and this
        // happens before onCreateView returns the view.
        prepareWordsList();


        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList as is. Only 0 to 3 are valid here; any other value throws
        // IndexOutOfBoundsException. For example, position 3 selects the last entry, built from
        // R.string.y243 and "y243.gif".
        Word selectedWord = wordsList.get(position);
        int word = selectedWord.getWord();
        int pos = selectedWord.getPartOfSpeech();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();
        // Each tap overwrites the previous values under the same keys instead of adding new ones.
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
        // The commit completes before startActivity below runs, so the stored fields are already
        // in place when WordActivity is launched.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);


    }
    /**
     * Adds four entries, all tagged with the cardio resource, each with its own name and
     * description resources, a .gif file name and four D2_M12 strings. The order of the adds fixes
     * which click position opens which entry.
     */
    private void prepareWordsList(){
        //int word, int partOfSpeech
        Word word = new Word(R.string.y240,R.string.cardio,"y240.gif",R.string.Desc_y240,"D2_M12_Reps_1","D2_M12_Series_1","D2_M12_Peso_1","D2_M12_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y241,R.string.cardio,"y241.gif",R.string.Desc_y241,"D2_M12_Reps_2","D2_M12_Series_2","D2_M12_Peso_2","D2_M12_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y242,R.string.cardio,"y242.gif",R.string.Desc_y242,"D2_M12_Reps_3","D2_M12_Series_3","D2_M12_Peso_3","D2_M12_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y243,R.string.cardio,"y243.gif",R.string.Desc_y243,"D2_M12_Reps_4","D2_M12_Series_4","D2_M12_Peso_4","D2_M12_Notas_4");
        wordsList.add(word);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check protects a resume that happens before a banner has been assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The request is loaded asynchronously. The AdListener registered next overrides two
        // callbacks with empty bodies, so it adds no behavior.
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
        // Pausing the banner together with the fragment stops ad activity while the fragment is
        // not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Final release of the banner when the fragment instance ends. Banners from recreated
        // views were already destroyed in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

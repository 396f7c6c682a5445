/*
 * Shows a single-column scrolling list of exercise entries with an ad banner, and passes the
 * tapped entry on to a detail screen. onCreateView inflates the layout, loads the banner, opens
 * the "spWords" preferences and binds a RecyclerAdapter9 to wordsList. It then calls
 * prepareWordsList, which fills that same list in a fixed order. When a row is tapped, the adapter
 * calls back into itemClicked, which copies the Word at that position into preferences and then
 * starts WordActivity. The list, preferences and adapter are all created in onCreateView, so
 * itemClicked depends on that having run first.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter9;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's click listener; the adapter learns about this fragment through
 * setListener in onCreateView, not through its constructor.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment9 extends Fragment implements RecyclerAdapter9.ClickListener
{

    /**
     * Passed to AdRequest.Builder.addTestDevice so that a device with this identifier is served
     * test ads instead of live ones.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    /**
     * Kept as a field so the lifecycle callbacks, and any later onCreateView, act on the same
     * banner that was loaded.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    RecyclerAdapter9 mRecyclerAdapter;
    /**
     * The same list instance the adapter receives, so a position reported by the adapter is an
     * index into this list.
     */
    private List<Word> wordsList;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay; all state is built in onCreateView instead.
     */
    public MiRutinaFragment9(){/*Requiere constructor vacio*/}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);


        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // the banner from the previous view is destroyed before the field is pointed at the new
        // one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // MODE_PRIVATE limits the file to this app; whatever reads the values written in
        // itemClicked must open the same "spWords" name.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list is made on every onCreateView, so recreating the view does not append the
        // entries a second time.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter9(getContext(), wordsList);

        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        // Registered before the adapter is attached, so no row can be tapped without a listener in
        // place.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item in each row, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter; the adapter holds the same list reference, so the entries reach
        // it without being passed again.
        prepareWordsList();

        return rootView;
    }

    /**
     * Called by RecyclerAdapter9 with the tapped row's position. For example, tapping the top row
     * gives position 0, which is the first Word added in prepareWordsList.
     */
    @Override
    public void itemClicked(View view, int position)
    {
        Word clickedWord = wordsList.get(position);

        int word = clickedWord.getWord();
        int pos = clickedWord.getPartOfSpeech();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();

        // All eight values go through one editor and one commit, so the stored set always comes
        // from a single Word. A later click overwrites every key.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = clickedWord.getReps();
        String series = clickedWord.getSeries();
        String peso = clickedWord.getPeso();
        String notas = clickedWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so the values are already stored when WordActivity is
        // started on the next lines.
        mEditor.commit();

        // No extras are attached to the intent; the selection reaches the next screen only through
        // the preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 37 entries in a fixed order, which is both the display order and the position
     * itemClicked receives. Each entry pairs a name with the ".gif" file of the same name and
     * shares R.string.musculo_9 as its second value. Its last four strings share one index suffix.
     * Adding, removing or reordering entries shifts the position of every later row.
     */
    private void prepareWordsList()
    {
        Word word = new Word (R.string.y83, R.string.musculo_9, "y83.gif", R.string.Desc_y83, "D6_M9_Reps_1", "D6_M9_Series_1", "D6_M9_Peso_1", "D6_M9_Notas_1");
        wordsList.add(word);

        word = new Word (R.string.y86, R.string.musculo_9, "y86.gif", R.string.Desc_y86, "D6_M9_Reps_2", "D6_M9_Series_2", "D6_M9_Peso_2", "D6_M9_Notas_2");
        wordsList.add(word);

        word = new Word (R.string.y90, R.string.musculo_9, "y90.gif", R.string.Desc_y90, "D6_M9_Reps_3", "D6_M9_Series_3", "D6_M9_Peso_3", "D6_M9_Notas_3");
        wordsList.add(word);

        word = new Word (R.string.y94, R.string.musculo_9, "y94.gif", R.string.Desc_y90, "D6_M9_Reps_4", "D6_M9_Series_4", "D6_M9_Peso_4", "D6_M9_Notas_4");
        wordsList.add(word);

        word = new Word (R.string.y117, R.string.musculo_9, "y117.gif", R.string.Desc_y117, "D6_M9_Reps_5", "D6_M9_Series_5", "D6_M9_Peso_5", "D6_M9_Notas_5");
        wordsList.add(word);

        word = new Word (R.string.y118, R.string.musculo_9, "y118.gif", R.string.Desc_y118, "D6_M9_Reps_6", "D6_M9_Series_6", "D6_M9_Peso_6", "D6_M9_Notas_6");
        wordsList.add(word);

        word = new Word (R.string.y119, R.string.musculo_9, "y119.gif", R.string.Desc_y119, "D6_M9_Reps_7", "D6_M9_Series_7", "D6_M9_Peso_7", "D6_M9_Notas_7");
        wordsList.add(word);

        word = new Word (R.string.y120, R.string.musculo_9, "y120.gif", R.string.Desc_y120, "D6_M9_Reps_8", "D6_M9_Series_8", "D6_M9_Peso_8", "D6_M9_Notas_8");
        wordsList.add(word);

        word = new Word (R.string.y129, R.string.musculo_9, "y129.gif", R.string.Desc_y129, "D6_M9_Reps_9", "D6_M9_Series_9", "D6_M9_Peso_9", "D6_M9_Notas_9");
        wordsList.add(word);

        word = new Word (R.string.y132, R.string.musculo_9, "y132.gif", R.string.Desc_y132, "D6_M9_Reps_10", "D6_M9_Series_10", "D6_M9_Peso_10", "D6_M9_Notas_10");
        wordsList.add(word);

        word = new Word (R.string.y288, R.string.musculo_9, "y288.gif", R.string.Desc_y288, "D6_M9_Reps_11", "D6_M9_Series_11", "D6_M9_Peso_11", "D6_M9_Notas_11");
        wordsList.add(word);

        word = new Word (R.string.y289, R.string.musculo_9, "y289.gif", R.string.Desc_y289, "D6_M9_Reps_12", "D6_M9_Series_12", "D6_M9_Peso_12", "D6_M9_Notas_12");
        wordsList.add(word);

        word = new Word (R.string.y290, R.string.musculo_9, "y290.gif", R.string.Desc_y290, "D6_M9_Reps_13", "D6_M9_Series_13", "D6_M9_Peso_13", "D6_M9_Notas_13");
        wordsList.add(word);

        word = new Word (R.string.y291, R.string.musculo_9, "y291.gif", R.string.Desc_y291, "D6_M9_Reps_14", "D6_M9_Series_14", "D6_M9_Peso_14", "D6_M9_Notas_14");
        wordsList.add(word);

        word = new Word (R.string.y292, R.string.musculo_9, "y292.gif", R.string.Desc_y292, "D6_M9_Reps_15", "D6_M9_Series_15", "D6_M9_Peso_15", "D6_M9_Notas_15");
        wordsList.add(word);

        word = new Word (R.string.y293, R.string.musculo_9, "y293.gif", R.string.Desc_y293, "D6_M9_Reps_16", "D6_M9_Series_16", "D6_M9_Peso_16", "D6_M9_Notas_16");
        wordsList.add(word);

        word = new Word (R.string.y294, R.string.musculo_9, "y294.gif", R.string.Desc_y294, "D6_M9_Reps_17", "D6_M9_Series_17", "D6_M9_Peso_17", "D6_M9_Notas_17");
        wordsList.add(word);

        word = new Word (R.string.y295, R.string.musculo_9, "y295.gif", R.string.Desc_y295, "D6_M9_Reps_18", "D6_M9_Series_18", "D6_M9_Peso_18", "D6_M9_Notas_18");
        wordsList.add(word);

        word = new Word (R.string.y296, R.string.musculo_9, "y296.gif", R.string.Desc_y296, "D6_M9_Reps_19", "D6_M9_Series_19", "D6_M9_Peso_19", "D6_M9_Notas_19");
        wordsList.add(word);

        word = new Word (R.string.y297, R.string.musculo_9, "y297.gif", R.string.Desc_y297, "D6_M9_Reps_20", "D6_M9_Series_20", "D6_M9_Peso_20", "D6_M9_Notas_20");
        wordsList.add(word);

        word = new Word (R.string.y298, R.string.musculo_9, "y298.gif", R.string.Desc_y298, "D6_M9_Reps_21", "D6_M9_Series_21", "D6_M9_Peso_21", "D6_M9_Notas_21");
        wordsList.add(word);

        word = new Word (R.string.y299, R.string.musculo_9, "y299.gif", R.string.Desc_y299, "D6_M9_Reps_22", "D6_M9_Series_22", "D6_M9_Peso_22", "D6_M9_Notas_22");
        wordsList.add(word);

        word = new Word (R.string.y300, R.string.musculo_9, "y300.gif", R.string.Desc_y300, "D6_M9_Reps_23", "D6_M9_Series_23", "D6_M9_Peso_23", "D6_M9_Notas_23");
        wordsList.add(word);

        word = new Word (R.string.y301, R.string.musculo_9, "y301.gif", R.string.Desc_y301, "D6_M9_Reps_24", "D6_M9_Series_24", "D6_M9_Peso_24", "D6_M9_Notas_24");
        wordsList.add(word);

        word = new Word (R.string.y302, R.string.musculo_9, "y302.gif", R.string.Desc_y302, "D6_M9_Reps_25", "D6_M9_Series_25", "D6_M9_Peso_25", "D6_M9_Notas_25");
        wordsList.add(word);

        word = new Word (R.string.y303, R.string.musculo_9, "y303.gif", R.string.Desc_y303, "D6_M9_Reps_26", "D6_M9_Series_26", "D6_M9_Peso_26", "D6_M9_Notas_26");
        wordsList.add(word);

        word = new Word (R.string.y304, R.string.musculo_9, "y304.gif", R.string.Desc_y304, "D6_M9_Reps_27", "D6_M9_Series_27", "D6_M9_Peso_27", "D6_M9_Notas_27");
        wordsList.add(word);

        word = new Word (R.string.y305, R.string.musculo_9, "y305.gif", R.string.Desc_y305, "D6_M9_Reps_28", "D6_M9_Series_28", "D6_M9_Peso_28", "D6_M9_Notas_28");
        wordsList.add(word);

        word = new Word (R.string.y306, R.string.musculo_9, "y306.gif", R.string.Desc_y306, "D6_M9_Reps_29", "D6_M9_Series_29", "D6_M9_Peso_29", "D6_M9_Notas_29");
        wordsList.add(word);

        word = new Word (R.string.y307, R.string.musculo_9, "y307.gif", R.string.Desc_y307, "D6_M9_Reps_31", "D6_M9_Series_31", "D6_M9_Peso_31", "D6_M9_Notas_31");
        wordsList.add(word);

        word = new Word (R.string.y308, R.string.musculo_9, "y308.gif", R.string.Desc_y308, "D6_M9_Reps_32", "D6_M9_Series_32", "D6_M9_Peso_32", "D6_M9_Notas_32");
        wordsList.add(word);

        word = new Word (R.string.y309, R.string.musculo_9, "y309.gif", R.string.Desc_y309, "D6_M9_Reps_33", "D6_M9_Series_33", "D6_M9_Peso_33", "D6_M9_Notas_33");
        wordsList.add(word);

        word = new Word (R.string.y310, R.string.musculo_9, "y310.gif", R.string.Desc_y310, "D6_M9_Reps_34", "D6_M9_Series_34", "D6_M9_Peso_34", "D6_M9_Notas_34");
        wordsList.add(word);

        word = new Word (R.string.y311, R.string.musculo_9, "y311.gif", R.string.Desc_y311, "D6_M9_Reps_35", "D6_M9_Series_35", "D6_M9_Peso_35", "D6_M9_Notas_35");
        wordsList.add(word);

        word = new Word (R.string.y312, R.string.musculo_9, "y312.gif", R.string.Desc_y312, "D6_M9_Reps_36", "D6_M9_Series_36", "D6_M9_Peso_36", "D6_M9_Notas_36");
        wordsList.add(word);

        word = new Word (R.string.y313, R.string.musculo_9, "y313.gif", R.string.Desc_y313, "D6_M9_Reps_37", "D6_M9_Series_37", "D6_M9_Peso_37", "D6_M9_Notas_37");
        wordsList.add(word);

        word = new Word (R.string.y314, R.string.musculo_9, "y314.gif", R.string.Desc_y314, "D6_M9_Reps_38", "D6_M9_Series_38", "D6_M9_Peso_38", "D6_M9_Notas_38");
        wordsList.add(word);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarts the banner's ad activity that onPause stopped; the null check skips the call if
        // no banner was assigned.
        if (mBottomBanner != null)
        mBottomBanner.resume();
    }

    /**
     * Cargar el anuncio.
     */
    private void setUpBottomBanner()
    {
        // Crear una solicitud de la publicación
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Requires mBottomBanner to be set, which onCreateView does just before calling this
        // method. A new request is built on each call, so each recreated view loads its own ad.
        mBottomBanner.loadAd(adRequest);
        // Both overridden callbacks have empty bodies, so loading or closing an ad changes nothing
        // in this fragment.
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
        // Pausing stops the banner's ad work while the fragment is not in the foreground; onResume
        // reverses it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the current banner when the fragment itself ends; banners from earlier views
        // were already destroyed in onCreateView when they were replaced.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one workout day: a single-column list of fifteen exercises built in prepareWordsList, a
 * checkbox that records whether the day is done, and a bottom ad banner. Tapping a row copies that
 * exercise's fields into the "spWords" preferences before Frag1 is created. The checkbox state is
 * kept in the default shared preferences under its own key, apart from "spWords". The banner
 * follows the fragment's lifecycle, resumed and paused with it and destroyed with its view.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    /**
     * Passed to addTestDevice so that ad requests from the device with this id are served as test
     * ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    AdapterRutina7 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Context mContext;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // "spWords" holds the fields of the most recently tapped exercise; itemClicked is what
        // writes them.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // The adapter keeps this same list object, so prepareWordsList below can fill it without a
        // notify call, since the rows are read only when the view is first laid out after
        // onCreateView returns.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if(prefs.contains("Fragment7R5BAS")){
            boolean isChecked = prefs.getBoolean("Fragment7R5BAS", false);

                if(isChecked) {
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }
        }else {
            checkBox.setChecked(false);
        }
        // The listener is attached only after the saved state is restored, so the setChecked calls
        // above neither show the toast nor rewrite the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply updates the in-memory value at once and writes to storage in the
                    // background.
                    editor.putBoolean("Fragment7R5BAS", true).apply();

                }else {
                    editor.putBoolean("Fragment7R5BAS", false).apply();
                }
            }
        });

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from getAdapterPosition in the adapter's view holder and indexes the same
        // list the adapter shows, so the tapped row and the stored entry match.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Keys from an earlier tap are overwritten one by one; all seven are written on every tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after storing, so every key is saved before
        // the next line runs.
        mEditor.commit();

        Frag1 myDialog = new Frag1(getContext());

    }

    /**
     * Listado de las palabras que se mostrarán en el RecyclerView.
     */
    private void prepareWordsList() {

        // Each entry pairs string resource ids and an asset gif name with two literal strings;
        // rows appear in the order added, so the first row uses y15.gif with "12" and "1" and the
        // last uses y29.gif with "30" and "1".
        Word word = new Word(R.string.y15, R.string.Desc_y15, "y15.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

       Word word1 = new Word(R.string.y16, R.string.Desc_y16, "y16.gif", R.string.hint_reps, "15",R.string.hint_series, "1");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y17, R.string.Desc_y17, "y17.gif",R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y18, R.string.Desc_y18, "y18.gif",R.string.hint_reps, "25",  R.string.hint_series, "1");
        wordsList.add(word3);

       Word word4 = new Word(R.string.y19, R.string.Desc_y19, "y19.gif",R.string.hint_reps, "30",  R.string.hint_series, "1");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y20, R.string.Desc_y20, "y20.gif",R.string.hint_reps, "18",  R.string.hint_series, "1");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y21, R.string.Desc_y21, "y21.gif",R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y22, R.string.Desc_y22, "y22.gif",R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y23, R.string.Desc_y23, "y23.gif",R.string.hint_reps, "25",  R.string.hint_series, "1");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y24, R.string.Desc_y24, "y24.gif",R.string.hint_reps, "30", R.string.hint_series, "1");
        wordsList.add(word9);

        Word word10 = new Word(R.string.y25, R.string.Desc_y25, "y25.gif",R.string.hint_reps, "18",  R.string.hint_series, "1");
        wordsList.add(word10);

       Word word11 = new Word(R.string.y26, R.string.Desc_y26, "y26.gif",R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word11);

        Word word12 = new Word(R.string.y27, R.string.Desc_y27, "y27.gif",R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word12);

        Word word13 = new Word(R.string.y28, R.string.Desc_y28, "y28.gif",R.string.hint_reps, "25",  R.string.hint_series, "1");
        wordsList.add(word13);

        Word word14 = new Word(R.string.y29, R.string.Desc_y29, "y29.gif", R.string.hint_reps,"30", R.string.hint_series, "1");
        wordsList.add(word14);

    }

    private void setUpBottomBanner() {
        // The request is built with the test device marked and the banner starts loading it right
        // away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is null once onDestroyView has run, so the resume and pause calls are
        // skipped then.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * The banner is destroyed together with its view.
     */
    @Override
    public void onDestroyView() {
        // Setting the field to null after destroy keeps onDestroy from destroying the same banner
        // a second time.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached with a banner only if onDestroyView has not already destroyed and cleared it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

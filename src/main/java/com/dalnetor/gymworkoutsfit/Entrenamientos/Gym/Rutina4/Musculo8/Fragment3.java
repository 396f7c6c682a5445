/*
 * Shows a third routine as a single-column list of seven exercises, with a bottom ad banner and a
 * checkbox for marking the routine complete. onCreateView loads the banner, connects the adapter
 * and makes this fragment its click listener, fills the list, and restores the checkbox from the
 * default preferences. When a row is tapped, its exercise fields are saved to the "spWords"
 * preferences and Frag1 is constructed with the context. onResume, onPause and onDestroy forward
 * to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina3 mRecyclerAdapter;
    /**
     * A fresh list is built on each onCreateView; itemClicked looks rows up here by position.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * The "spWords" store for the tapped exercise. The checkbox state is kept in the default
     * preferences, not here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private CheckBox checkBox;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The fragment may get a new view while keeping this object, so the previous view's banner
        // is destroyed first.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 lays the grid out as a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Appends all seven entries to the list already passed to the adapter.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        // The box starts unchecked unless the key exists and is true. The listener is attached
        // only afterwards, so the restore does not show a toast or save anything.
        if ((preferences.contains("Fragment3R4M8")) && (preferences.getBoolean("Fragment3R4M8", false))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            // Both branches go through the same editor that was captured once in onCreateView.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // Keep "Fragment3R4M8" unchanged, or ticks saved under it will not be
                    // restored. apply saves asynchronously.
                    editor.putBoolean("Fragment3R4M8", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R4M8", false);
                    editor.apply();
                }

            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View v, int position) {
        // Valid positions run from 0 to 6. For example, position 4 gives the y48 entry, the fifth
        // one added.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Writing the same seven keys on every tap leaves only the most recent exercise stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // The synchronous commit guarantees the values are in the store before Frag1 is
        // constructed.
        mEditor.commit();

        new Frag1(getContext());

    }

    private void prepareWordsList() {

        // All seven entries are added in display order and share the reps literal "12-8"; each
        // differs only in its resource ids and gif name.
        Word word = new Word(R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word);

        Word word1 = new Word(R.string.y42,  R.string.Desc_y42, "y42.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y44, R.string.Desc_y44, "y44.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y46, R.string.Desc_y46, "y46.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y48, R.string.Desc_y48, "y48.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y50, R.string.Desc_y50, "y50.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y52, R.string.Desc_y52, "y52.gif", R.string.hint_reps, "12-8", R.string.hint_series, "1 ");
        wordsList.add(word6);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is added as a test device before the request is built and loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {

                                        }

                                        @Override
                                        public void onAdClosed() {

                                        }
                                    }
        );
    }

    @Override

    public void onResume() {
        super.onResume();
        // mBottomBanner stays null until onCreateView has run, and each of these lifecycle methods
        // checks for that.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

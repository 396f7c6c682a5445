/*
 * Shows one routine as a single-column list of four exercises, with a bottom ad banner and a
 * checkbox that marks the routine as done. onCreateView starts the banner, attaches the adapter
 * with this fragment as its click listener, fills the list, and then restores the checkbox from
 * the default preferences. Tapping a row copies that exercise's fields into the "spWords"
 * preferences and then constructs Frag1 with the context. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Rebuilt on every onCreateView; an index into this list is the position that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * The "spWords" store that itemClicked writes to. It is separate from the default preferences
     * that hold the checkbox state.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private CheckBox checkBox;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The fragment object can outlive its view, so a banner left from an earlier onCreateView
        // is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and appends entries to the list that was passed to it
        // above.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        // A missing key reads as unchecked, the same as a stored false. setChecked runs before the
        // listener is attached, so restoring the state shows no toast and writes nothing.
        if ((preferences.contains("Fragment1R4M8")) && (preferences.getBoolean("Fragment1R4M8", false))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            // Every toggle stores the new state under this fragment's own key. It uses the single
            // editor created above, which is reused for every change.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R4M8", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R4M8", false);
                    editor.apply();
                }

            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View v, int position) {
        // position indexes wordsList directly and must lie in 0..size-1. For example, tapping the
        // third row gives position 2, which is the y41 entry.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same seven keys, so the store only ever holds the last tapped
        // exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so all seven values are stored before Frag1 is constructed.
        mEditor.commit();

        new Frag1(getContext());

    }

    private void prepareWordsList() {

        // Entries are added in display order, so y38 is at position 0. All four entries here share
        // the literals "15-12-10-8" and "4".
        Word word = new Word(R.string.y38, R.string.Desc_y38, "y38.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.y39,  R.string.Desc_y39, "y39.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y58, R.string.Desc_y58, "y58.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word3);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device before the banner loads it.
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
        // mBottomBanner is assigned only in onCreateView, so these null checks cover lifecycle
        // calls on a fragment whose view was never built.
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

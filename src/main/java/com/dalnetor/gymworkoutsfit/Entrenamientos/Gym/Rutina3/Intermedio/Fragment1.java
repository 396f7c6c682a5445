/*
 * Shows one workout routine with a bottom banner ad, a one-column list of five exercises and a
 * checkbox that marks the routine as done. The exercise list is created empty and handed to
 * AdapterRutina by reference; prepareWordsList fills it afterwards. This works because the adapter
 * reads that same list when layout first runs, after onCreateView returns. Tapping a row copies
 * that exercise's fields into the private "spWords" preferences and then constructs Frag1 with the
 * context. The done flag is kept under "Fragment1R3INT" in the default preferences, which is a
 * separate store from "spWords".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {


    /**
     * Passed to addTestDevice, so requests from a device that reports this id are served as test
     * ads.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private CheckBox checkBox;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // onCreateView can run again on the same instance, for example when the fragment comes
        // back from the back stack. The old banner is destroyed before the field is pointed at the
        // new view's banner.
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
        mRecyclerAdapter.setListener(Fragment1.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain one-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        // The checkbox marks this routine as done and is persisted in the default preferences
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if (prefs.contains("Fragment1R3INT")) {
            boolean isChecked = prefs.getBoolean("Fragment1R3INT", false);
            if (isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the saved state has been applied, so restoring a
        // checked box shows no toast and writes nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (checkBox.isChecked()) {
                    // The toast appears only when the box is checked, not when it is unchecked.
                    // apply saves the flag asynchronously.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R3INT", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R3INT", false);
                    editor.apply();
                }

            }

        });


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Position indexes the same list the adapter shows, in the order prepareWordsList added
        // the entries. For example, position 4 is the y240 entry.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        final String gif = word.getGif();
        int texto = word.getTexto();


        // Every tap overwrites the same keys, so "spWords" holds only the last tapped exercise.
        // commit writes synchronously, so the values are stored before Frag1 is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The new object is not kept; only its constructor's effect is used.
        new Frag1(getContext());
    }

    private void prepareWordsList() {

        // The order of the add calls sets both the display order and the positions that
        // itemClicked receives.
        Word word = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y228, R.string.Desc_y228, "y228.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y229, R.string.Desc_y229, "y229.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y145, R.string.Desc_y145, "y145.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The last entry has empty reps text, R.string.espacio labels and "25 Min" as its series
        // text, unlike the rep-and-set entries above it.
        word = new Word(R.string.y240, R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "25 Min");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing the ad triggers nothing here.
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
    public void onResume() {
        super.onResume();
        // Resuming and pausing with the fragment keeps the banner's ad refresh in step with the
        // fragment's visibility.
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
        // Releases the banner of the most recent view when the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }

}

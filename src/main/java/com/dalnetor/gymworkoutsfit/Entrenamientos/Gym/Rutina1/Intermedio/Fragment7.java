/*
 * Shows one fixed routine of eight exercises in a single-column RecyclerView, with a banner ad and
 * a checkbox that records whether the routine was done. onCreateView wires everything in order:
 * banner, list and adapter, filling the list, then restoring the checkbox from default preferences
 * before attaching its listener. Tapping a row writes that exercise's fields to the "spWords"
 * preferences and then constructs Frag1 with the context. The lifecycle overrides forward resume,
 * pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi") public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    AdapterRutina7 mRecyclerAdapter;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Passed to addTestDevice so that the device with this id is served test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A fragment kept across view recreation can get here still holding the banner of its
        // previous view, which is destroyed before the field switches to the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Private preferences file written by itemClicked; the checkbox state lives in the default
        // preferences instead.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // The adapter gets the same list object that prepareWordsList fills below; that happens
        // before this method returns the view, so the eight rows exist before the first layout.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // An absent key reads as false, so the box starts unchecked until the routine has been
        // marked once.
        if (prefs.contains("Fragment7R1INT") && prefs.getBoolean("Fragment7R1INT", false)){
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after setChecked, so restoring the saved state neither
        // shows the toast nor rewrites the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking shows the confirmation toast, while both directions save the new
                // state through apply, which writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R1INT", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment7R1INT", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList in the order prepareWordsList added entries, so position 0 is
        // the y221 exercise and position 4 the y76 one.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every tap overwrites the same seven keys, so spWords only ever holds the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit stores the values synchronously, so they are saved before Frag1 is constructed;
        // the new Frag1 object is not kept in any field.
        mEditor.commit();
        new Frag1(getContext());
    }

    private void prepareWordsList() {

        // Order of addition fixes row order; each entry pairs the hint_reps and hint_series
        // resources with literal count strings, here "12" and "4".
        Word word = new Word(R.string.y221, R.string.Desc_y221, "y221.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.Desc_y225, "y225.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.Desc_y226, "y226.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.Desc_y234, "y234.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y76, R.string.Desc_y76, "y76.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y77, R.string.Desc_y77, "y77.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y29, R.string.Desc_y29, "y29.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device; the AdListener overrides below take no
        // action when an ad loads or closes.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
    public void onResume() {
        super.onResume();
        // The banner exists only after onCreateView has run, so each lifecycle forward checks for
        // null first.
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
            // Releases the banner when the fragment itself is destroyed; a banner from an earlier
            // view is released in onCreateView instead.
            mBottomBanner.destroy();
        }
    }

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private CheckBox checkBox;
}

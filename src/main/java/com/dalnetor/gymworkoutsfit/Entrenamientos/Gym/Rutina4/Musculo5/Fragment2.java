/*
 * Builds a one-column exercise list with a banner ad and a completion checkbox. onCreateView sets
 * up the banner, then the RecyclerView with its adapter, and then fills the list the adapter
 * holds. The checkbox gets its saved state before its listener is added, so restoring the state
 * does not fire the listener. A tapped row is found by position in that list, its fields are
 * stored in "spWords", and a Frag1 is then constructed. The remaining callbacks pass the
 * fragment's lifecycle on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo5;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo5.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixed exercise list with a done checkbox. The done state lives in the default
 * preferences under "Fragment2R4M5", and a tapped row is copied into the "spWords" preferences.
 */
@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    /**
     * Single list shared by the adapter and itemClicked; a tapped position is an index into the
     * order in which prepareWordsList added rows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Rebuilt from mSharedPreferences on every tap.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreateView; must be set before itemClicked can run.
     */
    private SharedPreferences mSharedPreferences;
    AdapterRutina2 mRecyclerAdapter;
    private Context mContext;
    private CheckBox checkBox;

    /**
     * Test-device id passed to addTestDevice on every banner request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Null until onCreateView assigns the current view's banner.
     */
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A rebuilt view for the same fragment instance would otherwise leave the previous banner
        // alive once the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The fragment is attached while onCreateView runs, so getActivity() is available here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", getActivity().MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.recicladort);
        // Handed the empty list; the rows are added to this same object afterwards.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        SharedPreferences checkBoxPref= PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor checkBoxPrefEditor = checkBoxPref.edit();

        // Only a stored true ticks the box. A key that is absent because the box was never used
        // behaves like a stored false.
        if (checkBoxPref.contains("Fragment2R4M5")) {
            boolean hecho = checkBoxPref.getBoolean("Fragment2R4M5", false);
            if (hecho) {
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
        }else{
            checkBox.setChecked(false);
        }

        // Added after the restore above; added earlier, the restore itself would show the toast
        // and write the value back.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // checkBox.isChecked() matches isChecked here. True shows the toast and stores
                // true; false stores false without a toast. Both use apply, which writes to disk
                // in the background.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    checkBoxPrefEditor.putBoolean("Fragment2R4M5", true);
                    checkBoxPrefEditor.apply();
                }else{
                    checkBoxPrefEditor.putBoolean("Fragment2R4M5", false);
                    checkBoxPrefEditor.apply();


                }
            }
        });

        return rootView;
    }


    /**
     * position comes from the adapter. For these four rows only 0..3 is valid; anything else
     * throws from get.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The same seven fixed keys are used by every tap, so only the latest tap is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit finishes the write before Frag1 is constructed.
        mEditor.commit();

        new Frag1(getContext());

    }

    /**
     * Four rows alternating 15 reps by 4 series with 10 reps by 3 series; add order fixes the
     * index each row gets.
     */
    private void prepareWordsList() {
        Word w;
            w = new Word(R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
            wordsList.add(w);
        w = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps,"10", R.string.hint_series,"3");
        wordsList.add(w);
        w = new Word(R.string.y234, R.string.Desc_y234, "y234.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(w);
        w = new Word(R.string.y231, R.string.Desc_y231, "y231.gif", R.string.hint_reps,"10", R.string.hint_series,"3");
        wordsList.add(w);
    }

    /**
     * Called only after mBottomBanner is assigned. Its listener callbacks are empty, so ad load
     * and close events do nothing here.
     */
    private void setUpBottomBanner() {

            AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
            mBottomBanner.loadAd(adRequest);
            mBottomBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                public void onAdClosed() {
                }
            });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the banner not being assigned yet or missing from the layout.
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
        // Releases the ad at the end of the fragment; the field keeps its reference.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a third advanced routine: six exercises in a single-column list, plus an ad banner and a
 * checkbox recording completion. onCreateView loads the banner and binds an AdapterRutina3 to an
 * initially empty list, which prepareWordsList then fills. It restores the checkbox from default
 * preferences under Fragment3R3ADV and saves every change. Selecting a row saves that exercise's
 * fields to the spWords preferences and then constructs Frag1. Banner pause, resume and destroy
 * follow the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {

    AdapterRutina3 mRecyclerAdapter;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private Context mContext;
    private CheckBox checkBox;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    public Fragment3(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // When the view is rebuilt on a retained fragment instance, the old banner is destroyed
        // here before the reference moves to the newly inflated one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);

        // Has to run after the banner is looked up, since the ad request is loaded into
        // mBottomBanner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = rootView.findViewById(R.id.recicladort);

        // The list handed to the adapter is the one filled afterwards by prepareWordsList. Because
        // the adapter keeps that reference, the six rows show at first layout without a notify
        // call.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = rootView.findViewById(R.id.checkBox);
        final SharedPreferences sharedPreferences =  PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Restoring happens before setOnCheckedChangeListener, so the initial state neither pops
        // the toast nor rewrites the flag. An absent key is treated like false, and the box stays
        // clear.
        if (sharedPreferences.contains("Fragment3R3ADV")) {
            boolean value = sharedPreferences.getBoolean("Fragment3R3ADV", false);
            if (value){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking saves true and shows the done toast; clearing saves false without a
                // toast. Both use apply, which saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R3ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R3ADV", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position is the tapped row's adapter position, which also indexes wordsList here because
        // the adapter renders this same list.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Each tap rewrites all seven keys, so spWords always reflects the most recently tapped
        // exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the write finishes, so the stored values are in place before Frag1
        // is constructed on the next line.
        mEditor.commit();

        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // All six rows are rep-based, with 4 series each and reps alternating 12, 15, 12, 15, 12,
        // 15. No row here uses the timed espacio format.
        Word word = new Word(R.string.y201, R.string.Desc_y201, "y201.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word);
        Word word1 = new Word(R.string.y146, R.string.Desc_y146, "y146.gif",
                R.string.hint_reps, "15", R.string.hint_series,
                "4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y144, R.string.Desc_y144, "y144.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y140, R.string.Desc_y140, "y140.gif",
                R.string.hint_reps, "15", R.string.hint_series,
                "4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y78, R.string.Desc_y78, "y78.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y79, R.string.Desc_y79, "y79.gif",
                R.string.hint_reps, "15", R.string.hint_series,
                "4");
        wordsList.add(word5);
    }

    /**
     * Load the banner and set listeners for the ad.
     */
    private void setUpBottomBanner() {
        // The request flags the device with id DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks are empty, so ad loading and closing trigger nothing in this
        // fragment.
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
        // The banner is only set in onCreateView, so these checks guard a fragment whose view was
        // never built.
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
     * Destroy the banner when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

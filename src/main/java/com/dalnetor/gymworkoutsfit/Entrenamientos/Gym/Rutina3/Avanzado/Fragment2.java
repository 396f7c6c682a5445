/*
 * Lists the exercises of another advanced routine in one column, with an ad banner and a done
 * checkbox. On view creation it loads the banner, attaches an AdapterRutina2 to an empty list,
 * then adds six exercises to that shared list. It reads the checkbox state from default
 * preferences under Fragment2R3ADV and writes it back on each toggle. A row tap stores the chosen
 * exercise in the spWords preferences before constructing Frag1. Banner pause, resume and destroy
 * follow the fragment's lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    AdapterRutina2 mRecyclerAdapter;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private Context mContext;
    private CheckBox checkBox;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    public Fragment2(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A fragment instance can create its view more than once, so any banner held from a
        // previous view is destroyed before this field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);

        // Depends on mBottomBanner having just been assigned, because the ad is loaded into that
        // view.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = rootView.findViewById(R.id.recicladort);

        // Both the adapter and this fragment hold the same wordsList. Items added by
        // prepareWordsList after setAdapter are therefore displayed at first layout, and
        // itemClicked reads the same entries the rows show.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1, the grid is a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = rootView.findViewById(R.id.checkBox);
        final SharedPreferences sharedPreferences =  PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The saved value is restored while no listener is attached yet, so a restored tick does
        // not trigger the toast or a redundant write. If the key has never been saved, the box
        // starts unchecked, the same as a stored false.
        if (sharedPreferences.contains("Fragment2R3ADV")) {
            boolean value = sharedPreferences.getBoolean("Fragment2R3ADV", false);
            if (value){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        checkBox.
                setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean
                            isChecked) {
                        // The toast appears only when the box becomes ticked. Both ticked and
                        // unticked states are persisted with apply, which returns at once and
                        // saves asynchronously.
                        if (checkBox.isChecked()) {
                            Toast.makeText(getContext(), R.string.rutinarealizada,
                                    Toast.LENGTH_SHORT).show();
                            editor.putBoolean("Fragment2R3ADV", true);
                            editor.apply();
                        } else {
                            editor.putBoolean("Fragment2R3ADV", false);
                            editor.apply();
                        }
                    }
                });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The index is the tapped row's adapter position in wordsList.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // A fresh editor is taken on every tap, and the same keys are written each time, so only
        // the latest exercise's values remain under them.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // The synchronous commit makes sure the values are saved before Frag1 is created just
        // after.
        mEditor.commit();

        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // The five strength rows use the reps and series hints, with reps of 12, 12, 15, 12 and 15
        // and series of 4, 4, 4, 3 and 3. The sixth row is a timed entry: both labels are espacio,
        // the reps text is empty and the series text is 25 Min.
        Word word = new Word(R.string.y226, R.string.Desc_y226, "y226.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word);
        Word word1 = new Word(R.string.y227, R.string.Desc_y227, "y227.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y228, R.string.Desc_y228, "y228.gif",
                R.string.hint_reps, "15", R.string.hint_series,
                "4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y229, R.string.Desc_y229, "y229.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y230, R.string.Desc_y230, "y230.gif",
                R.string.hint_reps, "15", R.string.hint_series,
                "3");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y241, R.string.Desc_y241, "y241.gif",
                R.string.espacio, "", R.string.espacio,
                "25 Min");
        wordsList.add(word5);
    }

    /**
     * Load the banner and set listeners for the ad.
     */
    private void setUpBottomBanner() {
        // The request treats the device with id DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The loaded and closed callbacks do nothing, so the banner's ad events have no effect
        // here.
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
        // Skipped when no view was created, since the banner is only set in onCreateView.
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

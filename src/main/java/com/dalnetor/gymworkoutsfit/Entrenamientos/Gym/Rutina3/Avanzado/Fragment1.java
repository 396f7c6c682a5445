/*
 * Shows an advanced routine as a single-column exercise list, with an ad banner and a checkbox
 * that marks the routine as done. onCreateView sets up the banner and builds the adapter over an
 * empty list. It then adds five exercises and restores the checkbox from default shared
 * preferences under Fragment1R3ADV. Tapping a row copies that exercise's fields into the spWords
 * preferences and constructs Frag1. The banner is paused, resumed and destroyed in step with the
 * fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private Context mContext;
    private CheckBox checkBox;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    public Fragment1(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment instance after its view is torn down, so
        // a banner left from the earlier view is destroyed before the field is pointed at the new
        // one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);

        // Must follow the assignment above, since setUpBottomBanner loads the ad into
        // mBottomBanner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = rootView.findViewById(R.id.recicladort);

        // The adapter shares wordsList instead of copying it, so the rows that prepareWordsList
        // adds below still show at the first layout without a notify call.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = rootView.findViewById(R.id.checkBox);
        final SharedPreferences sharedPreferences =  PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored flag is applied before the listener is attached, so restoring a true value
        // neither shows the toast nor writes the preference again. A missing key and a stored
        // false both leave the box unchecked.
        if (sharedPreferences.contains("Fragment1R3ADV")) {
            boolean value = sharedPreferences.getBoolean("Fragment1R3ADV", false);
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
                // checkBox.isChecked() equals isChecked at this point. Only ticking shows the done
                // toast, but both states are saved, and apply writes them in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R3ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R3ADV", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the tapped adapter row and indexes the same list the adapter
        // displays.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Each field of the tapped exercise goes under a fixed key, so every tap overwrites the
        // values from the previous one.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are already stored when Frag1 is constructed
        // on the next line.
        mEditor.commit();

        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // The first four rows pair hint_reps and hint_series with 12 reps and 4 series. The last
        // row is timed: it uses espacio for both labels, leaves the reps text empty and shows 25
        // Min as its series text.
        Word word = new Word(R.string.y221, R.string.Desc_y221, "y221.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word);
        Word word1 = new Word(R.string.y222, R.string.Desc_y222, "y222.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y223, R.string.Desc_y223, "y223.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y225, R.string.Desc_y225, "y225.gif",
                R.string.hint_reps, "12", R.string.hint_series,
                "4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y240, R.string.Desc_y240, "y240.gif",
                R.string.espacio, "", R.string.espacio,
                "25 Min");
        wordsList.add(word4);
    }

    /**
     * Load the banner and set listeners for the ad.
     */
    private void setUpBottomBanner() {
        // Requests from the device whose id is DEVICE_ID are marked as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so loading or closing the ad changes nothing in this fragment.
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
        // The null checks cover a fragment whose view, and so its banner, was never created.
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

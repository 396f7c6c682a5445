/*
 * Presents a one-column list of seven exercises under an ad banner, plus a checkbox that records
 * whether the routine was done. onCreateView links the adapter to wordsList, fills it, restores
 * the checkbox from default preferences and then registers a listener that saves every change. A
 * tapped row's Word is written field by field into the "spWords" preferences file before Frag1 is
 * constructed with the context. Banner pause, resume and destroy calls follow the fragment
 * lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists this routine's exercises with a completion checkbox. The checkbox is persisted under
 * "Fragment3R4M7", a key unique to this screen.
 */
@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {

    AdapterRutina3 mRecyclerAdapter;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";//aquí agrega tú id
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private RecyclerView mRecyclerView;
    /**
     * Held on the fragment rather than in a local variable, so onCreateView and the lifecycle
     * callbacks all act on the same banner.
     */
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Private "spWords" preferences that receive the tapped exercise; it is distinct from the
     * default preferences used for the checkbox.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained fresh from mSharedPreferences on each click rather than kept from an earlier one.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Each onCreateView assigns a new list, so the seven entries are added once per view.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // Skipped on first creation, when the field is null; a second onCreateView on this
        // instance destroys the earlier banner before it is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        // Looks up the list by its id in the shared layout; the adapter and listener are set
        // before the data is added.
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span per row turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds seven entries in a fixed order that adapter positions map onto.
        prepareWordsList();

        checkBox = v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // If nothing is stored yet, or the stored value is false, the box stays unchecked.
        if (prefs.contains("Fragment3R4M7")) {
            boolean checked = prefs.getBoolean("Fragment3R4M7", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }



        // Set after the restore so that applying the saved state triggers neither the toast nor a
        // save.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // Every toggle writes through the same editor, and apply stores the value
                    // asynchronously.
                    editor.putBoolean("Fragment3R4M7", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R4M7", false);
                    editor.apply();
                }
            }
        });


        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position goes straight into wordsList.get, so it must be between 0 and 6 for these
        // seven entries, or IndexOutOfBoundsException is thrown.
        Word clickedWord = wordsList.get(position);

        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();

        mEditor = mSharedPreferences.edit();


        // Each tap overwrites these fixed keys, so the file holds only the latest selection.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are stored before Frag1 is created
        // below.
        mEditor.commit();

        new Frag1 (getContext());

    }

    private void prepareWordsList() {
        // Every entry here uses "12-8" and a series value of 2; for example, position 6 stores
        // "y263.gif".
        Word word = new Word(R.string.y247, R.string.Desc_y247, "y247.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y252, R.string.Desc_y252, "y252.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y254, R.string.Desc_y254, "y254.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y258, R.string.Desc_y258, "y258.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y268, R.string.Desc_y268, "y268.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y267, R.string.Desc_y267, "y267.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.y263, R.string.Desc_y263, "y263.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2 ");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        // The request adds DEVICE_ID as a test device before it is built and loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Neither callback does anything, so loading or closing an ad has no effect on the screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }


            @Override
            public void onAdClosed() {
                // User returned to the app
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Guards against calling the banner when it was never assigned.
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
        // Destroy the AdView.
        super.onDestroy();
        // Releases the banner when the fragment is destroyed, which matches the pause and resume
        // handling above.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows this screen's exercises in a single-column RecyclerView, with an ad banner and a
 * completion checkbox whose state survives restarts. onCreateView sets up the adapter over
 * wordsList and fills the list with five entries. It then reads the saved checkbox value and
 * registers the change listener after that value is applied. Tapping a row stores the chosen
 * Word's fields in the "spWords" preferences file and then constructs Frag1. The banner follows
 * the fragment's resume, pause and destroy callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen layout as its siblings, with its own exercises. Its checkbox key, "Fragment2R4M7",
 * must stay distinct from the other screens' keys.
 */
@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    AdapterRutina2 mRecyclerAdapter;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";//aquí agrega tú id
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private RecyclerView mRecyclerView;
    /**
     * Survives on the instance between view creations, which lets onCreateView destroy the
     * previous banner before taking the new one from the layout.
     */
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * A private "spWords" file, separate from the default preferences that hold the checkbox; only
     * itemClicked writes to it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rebuilt empty each time the view is created, then filled by prepareWordsList.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // This is null on the first creation; on a later rebuild of the same instance, it releases
        // the banner of the discarded view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        // Tells the RecyclerView that changes to its items do not change its own size.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached and adds five entries in a fixed order.
        prepareWordsList();

        checkBox = v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // The result of this check is the same as getBoolean with a false default: no stored value
        // means the box is unchecked.
        if (prefs.contains("Fragment2R4M7")) {
            boolean checked = prefs.getBoolean("Fragment2R4M7", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }



        // Registered after the restore so that loading the saved state neither shows the toast nor
        // writes it back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the widget's current state; ticking shows the toast and stores true, and
                // unticking stores false without any message.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R4M7", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R4M7", false);
                    editor.apply();
                }
            }
        });


        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Positions index wordsList directly, so the row order from prepareWordsList decides which
        // Word is read; an out-of-range position throws IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);

        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();

        mEditor = mSharedPreferences.edit();


        // The same seven keys are written on every tap, so only the most recently tapped exercise
        // is kept.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // A synchronous commit ensures the values are written before Frag1 is constructed.
        mEditor.commit();

        new Frag1 (getContext());

    }

    private void prepareWordsList() {
        // Reps and series differ per entry; for example, position 1 stores "y246.gif" with "10"
        // and "3", and position 4 stores "y261.gif" with "18" and "3".
        Word word = new Word(R.string.y262, R.string.Desc_y262, "y262.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y246, R.string.Desc_y246, "y246.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y251, R.string.Desc_y251, "y251.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y257, R.string.Desc_y257, "y257.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y261, R.string.Desc_y261, "y261.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        // Builds one request with DEVICE_ID added as a test device, then loads it into the banner
        // found in onCreateView.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener overrides both callbacks with empty bodies, so no state changes when an ad
        // loads or closes.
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
        // Guarded because the banner field is only set once onCreateView has run.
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
        // Releases the banner when the fragment itself is destroyed, which complements the release
        // done in onCreateView when only the view is rebuilt.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

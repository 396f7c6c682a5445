/*
 * Builds a one-column exercise list with a bottom ad banner and a completion checkbox.
 * onCreateView connects the RecyclerView to wordsList, fills the list, restores the checkbox and
 * only then attaches its listener. When a row is tapped, itemClicked copies that Word's fields
 * into the "spWords" preferences file and constructs Frag1. The banner is resumed, paused and
 * destroyed from the matching fragment lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one list of exercises plus a "routine done" checkbox. The checkbox state is kept under the
 * key "Fragment1R4M7" in the default shared preferences.
 */
@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";//aquí agrega tú id
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private RecyclerView mRecyclerView;
    /**
     * Kept on the fragment instance across onCreateView calls, so a banner from an earlier view
     * can still be reached and destroyed before it is replaced.
     */
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Assigned in onCreateView, so itemClicked depends on a view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Replaced by a new empty list on every onCreateView and then filled by prepareWordsList, so a
     * rebuilt view never shows duplicate rows.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // On the first call the field is still null and nothing happens; when the view is rebuilt
        // on the same instance, the old AdView is destroyed before the new one is looked up.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column, so each exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds four entries; their insertion order is the order that click positions refer to.
        prepareWordsList();

        checkBox = v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both end with the box unchecked, so the screen starts
        // unchecked until the user ticks it.
        if (prefs.contains("Fragment1R4M7")) {
            boolean checked = prefs.getBoolean("Fragment1R4M7", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }



        // Attached only after the saved state is restored, so the setChecked calls above fire
        // neither the toast nor a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // The one editor created above is reused on every toggle, and apply saves the
                    // value without blocking the UI thread.
                    editor.putBoolean("Fragment1R4M7", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R4M7", false);
                    editor.apply();
                }
            }
        });


        return v;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used directly as an index into wordsList; a value outside 0 to size
        // minus 1 throws IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);

        int titulo = clickedWord.getTitulo();
        int cantidad = clickedWord.getCantidad();
        int series = clickedWord.getSeries();
        String cantidad_a = clickedWord.getCantidad_a();
        String series_a = clickedWord.getSeries_a();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();

        mEditor = mSharedPreferences.edit();


        // These keys are fixed and shared, so each tap overwrites whatever exercise was stored
        // before it.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before Frag1 is constructed on the
        // next line.
        mEditor.commit();

        new Frag1 (getContext());

    }

    private void prepareWordsList() {
        // Example: tapping position 0 stores "y245.gif" under "gif", together with the text values
        // "15-12-10-8" and "4" and the entry's resource ids.
        Word word = new Word(R.string.y245, R.string.Desc_y245, "y245.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y250, R.string.Desc_y250, "y250.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y253, R.string.Desc_y253, "y253.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y272, R.string.Desc_y272, "y272.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device before it is built and passed to
        // loadAd.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so the load and close events change nothing on this screen.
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
        // The null checks skip banner calls if no banner was ever assigned by onCreateView.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

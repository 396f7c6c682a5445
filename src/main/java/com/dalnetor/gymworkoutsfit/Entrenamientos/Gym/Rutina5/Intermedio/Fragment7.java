/*
 * Builds the next workout day of the same routine: a single-column list of six exercises, a banner
 * ad and a completion checkbox. onCreateView sets up the banner and the adapter and then fills the
 * list, and it restores the checkbox from the default preferences key "Fragment7R5INT". A tapped
 * row's values are committed to the "spWords" file before a Frag1 is constructed. The banner is
 * paused, resumed and destroyed along with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Intermedio.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter through setListener, so row taps arrive in itemClicked with an
 * index into wordsList.
 */
@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {
    /**
     * Handed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private Context mContext;
    private AdView mBottomBanner;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina7 mRecyclerAdapter;

    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // Handles a second onCreateView on the same fragment by destroying the previous view's
        // banner before the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // "spWords" holds only the most recently tapped exercise; each tap overwrites the same
        // seven keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after the adapter is set, giving six rows whose positions follow the add order
        // below.
        prepareWordsList();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Without the key, or with false stored, the box starts unchecked.
        if (prefs.contains("Fragment7R5INT")) {
            if (prefs.getBoolean("Fragment7R5INT", false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Attached only after the restore above, so the initial setChecked does not fire it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // True shows the toast and saves true, and false saves false; the editor captured
                // once in onCreateView is reused for each change, and apply does not block.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R5INT", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment7R5INT", false);
                    editor.apply();
                }
            }
        });

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..5, one for each row added in prepareWordsList.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Synchronous commit, so the values are already stored when Frag1 is constructed right
        // after.
        mEditor.commit();

        // The constructed object is discarded at once; only its construction with the context is
        // used.
        new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Counts here can be per-series sequences, such as "12-10-10" for three series of 12, 10
        // and 10.
        Word word = new Word(R.string.y86, R.string.Desc_y86, "y86.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y103, R.string.Desc_y103, "y103.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y124, R.string.Desc_y124, "y124.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y51, R.string.Desc_y51, "y51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y75, R.string.Desc_y75, "y75.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The last entry uses R.string.espacio instead of hint_reps, with "2 Min" as its count, so
        // its label and value describe a duration.
        word = new Word(R.string.y232, R.string.Desc_y232, "y232.gif", R.string.espacio, "2 Min", R.string.hint_series, "3");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // Loads the ad first and attaches a listener whose callbacks do nothing.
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
        // Guards against a resume before the banner has been found in the inflated view.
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
        // Frees the banner once the fragment is gone; a view recreation is handled earlier in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

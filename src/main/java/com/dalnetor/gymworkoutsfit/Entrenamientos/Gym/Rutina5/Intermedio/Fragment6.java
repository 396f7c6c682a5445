/*
 * Shows one workout day as a single-column list of exercises, with a banner ad and a checkbox that
 * marks the routine as done. onCreateView inflates the layout, starts the banner, attaches an
 * adapter over a new list, and then fills that list with prepareWordsList. The checkbox is
 * restored from, and saved to, the default shared preferences under "Fragment6R5INT". Tapping a
 * row commits that exercise's fields to the "spWords" preferences file and then constructs a Frag1
 * with the context. onResume, onPause and onDestroy pass the fragment's lifecycle on to the
 * banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for its own adapter, so each tapped row comes back to itemClicked
 * with the row's position in wordsList.
 */
@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {
    /**
     * Passed to AdRequest.Builder.addTestDevice each time a banner request is built.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private Context mContext;
    private AdView mBottomBanner;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    AdapterRutina6 mRecyclerAdapter;

    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // The fragment object can outlive its view, so onCreateView may run again; the banner from
        // the earlier view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Private file used by itemClicked to hand off the tapped exercise; it is separate from
        // the default preferences that hold the checkbox state.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and adds eight rows, in the order they are added below.
        prepareWordsList();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked, so a first visit shows
        // the routine as not done.
        if (prefs.contains("Fragment6R5INT")) {
            if (prefs.getBoolean("Fragment6R5INT", false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither shows the toast nor writes the key again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself, which matches isChecked. Checking shows a toast and stores
                // true, and unchecking stores false. The one editor created above is reused for
                // every toggle, and apply writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R5INT", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment6R5INT", false);
                    editor.apply();
                }
            }
        });

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must lie in 0..7 for the eight rows prepared
        // below.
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
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        // The new object is not kept; only the act of constructing it with the context is used.
        new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Every exercise here is three series of a plain count, for example "12" for the first
        // four and "30" for the next two; each gif name repeats the exercise's string key.
        Word word = new Word(R.string.y221, R.string.Desc_y221, "y221.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y225, R.string.Desc_y225, "y225.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y226, R.string.Desc_y226, "y226.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.Desc_y234, "y234.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y76, R.string.Desc_y76, "y76.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y77, R.string.Desc_y77, "y77.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y29, R.string.Desc_y29, "y29.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // The request is loaded before the listener is set, and both listener callbacks are empty.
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
        // The null check covers a resume that happens before onCreateView has assigned the banner.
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
        // Releases the banner when the fragment itself is destroyed, not just its view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows a fixed list of ten exercises in a single-column RecyclerView, along with a completion
 * checkbox and a bottom banner ad. onCreateView wires these together: it loads the banner, builds
 * the adapter over wordsList, fills that list, and restores the checkbox from the default
 * preferences under the key "Fragment2R5BAS". When the adapter reports a tap through itemClicked,
 * the chosen Word's fields are written to the "spWords" preferences file and Frag1 is constructed
 * with the current context. The banner's pause, resume and destroy calls follow the fragment's own
 * lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private RecyclerView mRecyclerView;
    /**
     * Private "spWords" preferences file, opened in onCreateView and written by itemClicked to
     * hand off the tapped exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list for the adapter; an entry's index here is the position the adapter passes back
     * to itemClicked.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    AdapterRutina2 mRecyclerAdapter;
    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // If the view is recreated while this instance already holds a banner, the old AdView is
        // destroyed before the field is pointed at the new one, so its ad resources are released.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is handed the wordsList reference itself, and prepareWordsList fills that
        // list after this point.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // item changes do not force it to lay itself out again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // Completion flags are kept in the app's default preferences, which is a separate file
        // from "spWords".
        SharedPreferences prefs = PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Both branches come down to getBoolean with a false default: a missing key leaves the box
        // unchecked, a stored true checks it and a stored false unchecks it. The box is set here,
        // before the listener is attached, so restoring it does not show the toast or rewrite the
        // flag.
        if (prefs.contains("Fragment2R5BAS")) {
            boolean checked = prefs.getBoolean("Fragment2R5BAS", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Each toggle overwrites the same key, and only checking shows the completed-routine
        // toast. The single editor created above is reused for every toggle, and apply writes
        // asynchronously.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box directly instead of the isChecked argument; both already hold the
                // new state when this callback runs.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R5BAS", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R5BAS", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    /**
     * position indexes wordsList, so it must be from 0 to 9 here, or ArrayList.get throws
     * IndexOutOfBoundsException. Every key is overwritten on each tap, so "spWords" holds only the
     * most recently tapped exercise.
     */
    public void itemClicked(View view, int position) {
        final Word word = wordsList.get(position);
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
        // commit writes synchronously, so the values are stored before Frag1 is constructed on the
        // next line.
        mEditor.commit();
        new Frag1(getContext());
    }

    /**
     * Adds ten exercises in display order. Each Word gets two string ids, a gif file name, then
     * hint_reps with a count string and hint_series with another count string. For example, the
     * first three entries use "12" and "3".
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y221, R.string.Desc_y221, "yy221.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y223, R.string.Desc_y223, "yy223.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y222, R.string.Desc_y222, "yy222.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y76, R.string.Desc_y76, "y76.gif"
                , R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y77, R.string.Desc_y77, "y77.gif"
                , R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y80, R.string.Desc_y80, "y80.gif"
                , R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y140, R.string.Desc_y140, "y140.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y206, R.string.Desc_y140, "y7140.gif"
                , R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y207, R.string.Desc_y206, "y8206.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y208, R.string.Desc_y207, "y9207.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
    }

    /**
     * Requests an ad for the banner found in onCreateView. mBottomBanner must already be assigned,
     * because loadAd is called on it without a null check.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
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
            mBottomBanner.destroy();
        }
    }
}

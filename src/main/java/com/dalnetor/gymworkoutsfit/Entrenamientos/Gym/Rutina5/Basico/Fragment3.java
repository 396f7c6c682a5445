/*
 * Lists eight fixed exercises in a one-column RecyclerView, with a checkbox that records the
 * routine as done and a bottom banner ad. In onCreateView the banner is loaded first, then the
 * adapter is bound to wordsList, the list is filled, and the checkbox is restored from the default
 * preferences key "Fragment3R5BAS". Tapping an item reaches itemClicked, which saves that Word's
 * fields in the "spWords" preferences file and then constructs Frag1 with the current context. The
 * banner is paused, resumed and destroyed in step with the fragment lifecycle.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private RecyclerView mRecyclerView;
    /**
     * "spWords" preferences file, opened in onCreateView; itemClicked stores the tapped exercise
     * in it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Shared with the adapter; list order defines the positions that itemClicked receives.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    AdapterRutina3 mRecyclerAdapter;
    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // Destroys a banner left over from an earlier view of this same instance before the field
        // is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter receives the wordsList reference itself, which is still empty here and is
        // filled by prepareWordsList below.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        // The RecyclerView's own bounds do not change with its contents, so adapter updates do not
        // trigger a relayout of the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so the grid is a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // The done flag lives in the default preferences, not in "spWords", so it is independent
        // of the exercise hand-off.
        SharedPreferences prefs = PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Whether the key is absent or stores false, the box starts unchecked; only a stored true
        // checks it. Restoring before the listener is attached avoids a toast and a redundant
        // write.
        if (prefs.contains("Fragment3R5BAS")) {
            boolean checked = prefs.getBoolean("Fragment3R5BAS", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Each change rewrites "Fragment3R5BAS" through the one editor created above, using
        // asynchronous apply. A toast appears only when the box becomes checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box itself is queried; it already reflects the new state here, as isChecked
                // does.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R5BAS", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R5BAS", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    /**
     * position must be 0 to 7, matching the eight entries, or ArrayList.get throws. All seven keys
     * are replaced on every tap, leaving only the last tapped exercise in "spWords".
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
        // commit is synchronous, so the write has finished before Frag1 is constructed below.
        mEditor.commit();
        new Frag1(getContext());
    }

    /**
     * Adds eight exercises in display order. Most pass hint_reps with a count and hint_series with
     * "3". The last one passes R.string.espacio for both hint ids, with an empty string and "30
     * Min" in place of the counts.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y81, R.string.Desc_y81, "y81.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y93, R.string.Desc_y93, "y93.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y116, R.string.Desc_y116, "y116.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y124, R.string.Desc_y124, "y124.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y61, R.string.Desc_y61, "y61.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y52, R.string.Desc_y52, "y52.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y49, R.string.Desc_y49, "y49.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y141, R.string.Desc_y141, "y141.gif"
                , R.string.espacio, "", R.string.espacio, "30 Min");
        wordsList.add(word);
    }

    /**
     * Starts loading an ad into mBottomBanner, which onCreateView assigns just before calling
     * this; there is no null check here.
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

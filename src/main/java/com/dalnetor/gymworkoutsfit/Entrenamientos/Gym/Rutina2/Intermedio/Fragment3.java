/*
 * Shows one fixed workout as a single-column list of exercises, with a bottom ad banner and a
 * checkbox for marking the routine done. onCreateView sets up the banner, builds the list and its
 * adapter, then restores the checkbox from the default preferences under "Fragment3R2INT". When
 * the adapter reports a tap through itemClicked, the chosen exercise's fields are written to the
 * "spWords" preferences and a Frag1 is constructed with the context. The lifecycle overrides pass
 * resume, pause and destroy on to the banner, which exists only after onCreateView has run.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
    private AdView mBottomBanner;

    AdapterRutina3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Context mContext;
    private List<Word> wordsList;

    private android.content.SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private CheckBox checkBox;


    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // the previous banner is destroyed before the field points at the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked writes the same seven keys into this private "spWords" file on every tap, so
        // only the most recently tapped exercise is kept there.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter receives wordsList while it is still empty. prepareWordsList fills it
        // further down, before the view is returned, and no notify call follows.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the items stack like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();

        checkBox = view.findViewById(R.id.checkBox);
        // The completion flag is kept in the default preferences, separate from "spWords", under a
        // key specific to this routine screen.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked.
        if (prefs.contains("Fragment3R2INT")) {
            if (prefs.getBoolean("Fragment3R2INT", 	false)) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }
        }
        else {
            checkBox.setChecked(false);
        }


        // The listener is attached only after the initial setChecked, so restoring the saved state
        // shows no toast and writes nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box shows the done message and stores true. Unchecking stores
                // false. apply() writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R2INT", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("Fragment3R2INT", false);
                    editor.apply();
                }
            }
        });


        return view;
    }

    /**
     * Called through the ClickListener registered in onCreateView. position indexes wordsList
     * directly, so any value outside 0..6 throws IndexOutOfBoundsException.
     */
    public void itemClicked(View v, int position){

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
        // commit() writes synchronously, so all seven values are stored before Frag1 is
        // constructed on the next line.
        mEditor.commit();

        new Frag1(getContext());


    }

    /**
     * Adds seven exercises in display order. Each pairs a label resource with a text value, for
     * example hint_reps with "12" and hint_series with "3".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y5, R.string.Desc_y5, "y5.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y86, R.string.Desc_y86, "y86.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y171, R.string.Desc_y171, "y171.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y293, R.string.Desc_y293, "y293.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y46, R.string.Desc_y46, "y46.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y267, R.string.Desc_y267, "y267.gif", R.string.hint_reps,"18", R.string.hint_series,"3");
        wordsList.add(word);

        // The last entry uses espacio labels with an empty first value and "25 Min", so it carries
        // a duration instead of repetitions and sets.
        word = new Word(R.string.y241, R.string.Desc_y241, "y241.gif", R.string.espacio,"", R.string.espacio,"25 Min");
        wordsList.add(word);



    }

    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing the ad changes nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {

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
        // mBottomBanner stays null until onCreateView runs, which is why each lifecycle forward
        // checks it first.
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
        // The banner is released here when the fragment itself is destroyed. When only the view is
        // recreated, onCreateView destroys the old banner instead.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows a second routine as a single-column list of four exercises, with a bottom ad banner and a
 * "routine done" checkbox. When the view is created, the banner is loaded, the adapter is attached
 * with this fragment as its listener, the list is filled, and the checkbox is restored from the
 * default preferences. Selecting a row writes that exercise's fields to the "spWords" preferences
 * and then constructs Frag1 with the context. The banner follows the fragment's resume, pause and
 * destroy calls.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter;
    /**
     * Recreated with each view; row positions reported to itemClicked index into this list.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Holds the details of the last tapped exercise. It is a different store from the default
     * preferences used for the checkbox.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private CheckBox checkBox;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A banner from a previous view of this same fragment instance is destroyed before the
        // field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so rows stack in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after it has already been given to the adapter.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        // Absent and false keys both leave the box unchecked. The state is restored before the
        // listener is set, so this restore does not trigger the toast or a write.
        if ((preferences.contains("Fragment2R4M8")) && (preferences.getBoolean("Fragment2R4M8", false))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            // Uses the one editor captured when the view was built for every toggle, checked or
            // unchecked.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // "Fragment2R4M8" must stay as written, or ticks saved earlier stop restoring.
                    // apply returns before the write reaches disk.
                    editor.putBoolean("Fragment2R4M8", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R4M8", false);
                    editor.apply();
                }

            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View v, int position) {
        // Position 0 is the first entry added in prepareWordsList (y40), and position 3 is the
        // last (y65). A position outside 0..3 would throw.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The keys are fixed, so each tap replaces the previous exercise's values instead of
        // adding new ones.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // Unlike the checkbox's apply, commit finishes the write before Frag1 is constructed.
        mEditor.commit();

        new Frag1(getContext());

    }

    private void prepareWordsList() {

        // List order is display order. Positions 0 and 2 use "15" and "4", and positions 1 and 3
        // use "10" and "3".
        Word word = new Word(R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.y44,  R.string.Desc_y44, "y44.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y56, R.string.Desc_y56, "y56.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y65, R.string.Desc_y65, "y65.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word3);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device in the request that the banner then loads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {

                                        }

                                        @Override
                                        public void onAdClosed() {

                                        }
                                    }
        );
    }

    @Override

    public void onResume() {
        super.onResume();
        // These guards matter only when the fragment never ran onCreateView, because that is where
        // mBottomBanner gets assigned.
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

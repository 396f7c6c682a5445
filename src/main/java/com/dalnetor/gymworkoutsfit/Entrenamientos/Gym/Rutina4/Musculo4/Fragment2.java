/*
 * Builds one workout screen from five fixed exercises in a single-column RecyclerView, under a
 * bottom banner ad and above a completion checkbox. onCreateView wires everything in order:
 * banner, the private "spWords" preferences, the adapter with this fragment as its click listener,
 * the list contents, then the checkbox restored from the default preferences. A row tap runs
 * itemClicked, which saves that row's fields to "spWords" and then constructs Frag1. The banner is
 * paused, resumed and destroyed alongside the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixed exercise list and a "done" checkbox. Its state persists in the default
 * preferences under "Fragment2R4M4"; renaming the key loses every saved check.
 */
@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {
    /**
     * The list the adapter displays and itemClicked reads by position, created fresh with each
     * view.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter ;
    /**
     * Holds the "spWords" file where a tapped exercise's details are stored.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private SharedPreferences.Editor mEditor;
    /**
     * Survives view recreation, which is why onCreateView checks it before reassigning.
     */
    private AdView mBottomBanner;
    /**
     * Registered as a test device on each ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private CheckBox checkBox;


        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

            // A rebuilt view leaves the old banner here; destroying it first keeps only the new
            // layout's banner live.
            if (mBottomBanner != null) {
                mBottomBanner.destroy();
            }
            mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
            setUpBottomBanner();

            mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

            wordsList = new ArrayList<>();


            mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
            // Gets the same list instance that prepareWordsList fills below.
            mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerAdapter.setListener(this);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Span count 1 gives one column, so positions run top to bottom in list order.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // Filled after the adapter is set on the RecyclerView.
            prepareWordsList();


        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Shared by both branches of the listener below for as long as this view lives.
        final SharedPreferences.Editor editor = prefs.edit();
        // With no stored value the box starts unchecked. Setting it before attaching the listener
        // avoids a toast and a redundant write on restore.
        checkBox.setChecked(prefs.contains("Fragment2R4M4") && prefs.getBoolean("Fragment2R4M4", false));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked){

                // Only the checked branch shows the done toast; both branches store the new state
                // and apply it asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R4M4", true);
                    editor.apply();


                } else {
                    editor.putBoolean("Fragment2R4M4", false);
                    editor.apply();
                }
            }
        });

            return v;


        }

    @Override
        public void itemClicked (View view, int position){
            // Throws IndexOutOfBoundsException if position is outside wordsList.
            Word word = wordsList.get(position);

            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();



            // The keys are fixed, so a later tap replaces these values; "spWords" holds one
            // exercise at a time.
            mEditor = mSharedPreferences.edit();

            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            // Synchronous, so the stored values exist before the Frag1 construction below.
            mEditor.commit();

             new Frag1(getContext());

        }


        /**
         * Five entries with per-exercise counts. Rep texts are "15", "10", "15", "10" and "18",
         * and series texts are "4", "3", "4", "3" and "3". Position 4, for example, is y238 with
         * 18 reps in 3 series.
         */
        private void prepareWordsList () {
            Word word = new Word(R.string.y147, R.string.Desc_y147,"y147.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
            wordsList.add(word);

            word = new Word(R.string.y148, R.string.Desc_y148,"y148.gif", R.string.hint_reps, "10",R.string.hint_series, "3");
            wordsList.add(word);


            word = new Word(R.string.y229, R.string.Desc_y229,"y229.gif", R.string.hint_reps, "15",R.string.hint_series, "4");
            wordsList.add(word);

            word = new Word(R.string.y234, R.string.Desc_y234,"y234.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
            wordsList.add(word);

            word = new Word(R.string.y238, R.string.Desc_y238,"y238.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
            wordsList.add(word);

        }



    private void setUpBottomBanner(){

        // Built for each new view, marking DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Neither callback does anything, so ad events have no effect on this screen.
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
        // Null before any view exists, so resume, pause and destroy each check first.
        if(mBottomBanner != null){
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
        // Frees the current banner when the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

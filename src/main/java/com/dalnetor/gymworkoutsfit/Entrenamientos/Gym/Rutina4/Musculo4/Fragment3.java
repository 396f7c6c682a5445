/*
 * Builds one workout screen listing seven fixed exercises in a single-column RecyclerView, with a
 * banner ad and a completion checkbox. onCreateView sets up, in order, the banner, the private
 * "spWords" preferences, the adapter with this fragment as listener, the list entries, and the
 * checkbox, whose state lives in the default preferences. itemClicked turns a row tap into saved
 * values in "spWords" followed by a Frag1 construction. The banner follows the fragment's resume,
 * pause and destroy.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixed exercise list and a "done" checkbox. Its state is kept in the default
 * preferences under "Fragment3R4M4"; each screen needs its own key or checks would be shared.
 */
@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
    /**
     * Fresh per view and shared with the adapter. Its order decides which entry each clicked
     * position names.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina3 mRecyclerAdapter ;
    /**
     * The "spWords" file that itemClicked writes the tapped exercise into.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private SharedPreferences.Editor mEditor;
    /**
     * Outlives the view so the previous banner can be destroyed when a new view is built.
     */
    private AdView mBottomBanner;
    /**
     * Added as a test device to every ad request here.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private CheckBox checkBox;


        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

            // After a view rebuild this field still points at the old banner, which is destroyed
            // before the new one replaces it.
            if (mBottomBanner != null) {
                mBottomBanner.destroy();
            }
            mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
            setUpBottomBanner();

            mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

            wordsList = new ArrayList<>();


            mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
            // Receives the very list prepareWordsList fills after setAdapter.
            mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerAdapter.setListener(this);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // One column, so list order is screen order.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // Adds the seven entries after the adapter is attached.
            prepareWordsList();


        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        // Default preferences, separate from "spWords"; only the checkbox state lives here.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // Unchecked when nothing is stored. The box is restored before the listener exists, so no
        // toast or write fires.
        checkBox.setChecked(prefs.contains("Fragment3R4M4") && prefs.getBoolean("Fragment3R4M4", false));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked){

                // Checking shows the done toast and saves true; unchecking saves false without a
                // toast, both through apply.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R4M4", true);
                    editor.apply();


                } else {
                    editor.putBoolean("Fragment3R4M4", false);
                    editor.apply();
                }
            }
        });

            return v;


        }

    @Override
        public void itemClicked (View view, int position){
            // position has to index into wordsList, or get throws IndexOutOfBoundsException.
            Word word = wordsList.get(position);

            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();



            // Fixed keys mean each tap overwrites the last, so "spWords" keeps a single exercise.
            mEditor = mSharedPreferences.edit();

            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            // commit finishes writing before returning, so Frag1 is constructed after the values
            // are stored.
            mEditor.commit();

             new Frag1(getContext());

        }


        /**
         * Seven entries, all with rep text "12-8" beside the reps hint. Several exercises here
         * also appear in Fragment1 and Fragment2 with other counts, so the counts belong to each
         * screen, not to the exercise.
         */
        private void prepareWordsList () {
            Word word = new Word(R.string.y77, R.string.Desc_y77,"y77.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word(R.string.y78, R.string.Desc_y78,"y78.gif", R.string.hint_reps, "12-8",R.string.hint_series, "2");
            wordsList.add(word);

            // y201 is shown with "15-12-10-8" in Fragment1; here it uses "12-8".
            word = new Word(R.string.y201, R.string.Desc_y201,"y201.gif", R.string.hint_reps, "12-8",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word(R.string.y144, R.string.Desc_y144,"y144.gif", R.string.hint_reps, "12-8", R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word(R.string.y231, R.string.Desc_y231,"y231.gif", R.string.hint_reps, "12-8",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word(R.string.y234, R.string.Desc_y234,"y234.gif", R.string.hint_reps, "12-8",R.string.hint_series, "2");
            wordsList.add(word);

            word = new Word(R.string.y238, R.string.Desc_y238,"y238.gif", R.string.hint_reps, "12-8",R.string.hint_series, "2 ");
            wordsList.add(word);

        }



    private void setUpBottomBanner(){

        // A new request per view, with DEVICE_ID flagged as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Empty callbacks: loading or closing an ad triggers nothing here.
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
        // Guards against a banner that was never created because no view was built.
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
        // Destroys the banner of the last view when the fragment goes away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

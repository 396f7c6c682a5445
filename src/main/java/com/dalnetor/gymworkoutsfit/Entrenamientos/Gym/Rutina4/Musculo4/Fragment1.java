/*
 * Builds one workout screen. onCreateView inflates the shared detail layout, loads a bottom banner
 * ad, fills a single-column RecyclerView with four fixed exercise entries, and restores a
 * completion checkbox from the default preferences. Tapping a row reaches itemClicked through the
 * adapter's listener. itemClicked copies that row's fields into the private "spWords" preferences
 * and then constructs Frag1 with the context. The banner's resume, pause and destroy follow the
 * fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixed exercise list and a "done" checkbox. The checkbox state survives restarts in the
 * default preferences under "Fragment1R4M4", a key no other screen here writes.
 */
@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {
    /**
     * Recreated on each onCreateView and handed to the adapter. prepareWordsList fills it, and
     * itemClicked indexes it by adapter position.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter ;
    /**
     * Points at the private "spWords" file, not the default preferences the checkbox uses. Only
     * itemClicked writes through it.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private SharedPreferences.Editor mEditor;
    /**
     * Outlives the view, so onCreateView can still reach the banner of a previous view.
     */
    private AdView mBottomBanner;
    /**
     * Sent with every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private CheckBox checkBox;


        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

            // When the fragment's view is rebuilt, this field still holds the old view's banner.
            // It is destroyed before the reference moves to the new layout's banner.
            if (mBottomBanner != null) {
                mBottomBanner.destroy();
            }
            mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
            setUpBottomBanner();

            mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

            wordsList = new ArrayList<>();


            mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
            mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerAdapter.setListener(this);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // A span count of 1 makes the grid a single column.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // Runs after the adapter is attached, adding entries to the same wordsList passed to
            // the adapter's constructor.
            prepareWordsList();


             checkBox = (CheckBox) v.findViewById(R.id.checkBox);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            // One editor serves every toggle for the life of this view.
            final SharedPreferences.Editor editor = prefs.edit();
            // A missing key reads as unchecked. The box is set before the listener is attached, so
            // restoring it neither shows the toast nor writes back.
            checkBox.setChecked(prefs.contains("Fragment1R4M4") && prefs.getBoolean("Fragment1R4M4", false));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged (CompoundButton buttonView, boolean isChecked){

                    // Checking shows the done toast and stores true. Unchecking stores false
                    // silently. apply writes in the background.
                    if (checkBox.isChecked()) {
                        Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                        editor.putBoolean("Fragment1R4M4", true);
                        editor.apply();


                    } else {
                        editor.putBoolean("Fragment1R4M4", false);
                        editor.apply();
                    }
                }
            });

            return v;


        }

    @Override
        public void itemClicked (View view, int position){
            // position must fall inside wordsList, otherwise get throws IndexOutOfBoundsException.
            Word word = wordsList.get(position);

            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();



            // Every field goes under a fixed key, so each tap overwrites the previous exercise and
            // only the last one tapped is stored.
            mEditor = mSharedPreferences.edit();

            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);
            // commit writes synchronously, so these values are already saved when Frag1 is
            // constructed on the next line.
            mEditor.commit();

             new Frag1(getContext());

        }


        /**
         * Four entries, each with rep text "15-12-10-8" and series text "4" beside the reps and
         * series hint resources. The order here is the row order that itemClicked's position
         * refers to.
         */
        private void prepareWordsList () {
            Word word = new Word(R.string.y201, R.string.Desc_y201,"y201.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
            wordsList.add(word);

            word = new Word(R.string.y144, R.string.Desc_y144,"y144.gif", R.string.hint_reps, "15-12-10-8",R.string.hint_series, "4");
            wordsList.add(word);

            word = new Word(R.string.y145, R.string.Desc_y145,"y145.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
            wordsList.add(word);

            word = new Word(R.string.y146, R.string.Desc_y146,"y146.gif", R.string.hint_reps, "15-12-10-8",R.string.hint_series, "4");
            wordsList.add(word);



        }



    private void setUpBottomBanner(){

        // Built anew for each view, with DEVICE_ID registered as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so load and close events change nothing here.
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
        // The banner is null until the first onCreateView, hence the guard on each lifecycle
        // forward.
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
        // Releases the banner last held; banners replaced earlier were already destroyed in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

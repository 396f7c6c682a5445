/*
 * Shows one workout as a single-column list of four exercises, plus a bottom banner ad and a
 * checkbox that records whether the workout is done. onCreateView builds the list and banner, then
 * restores the checkbox from the default preferences under the key Fragment1R4M9; each later
 * toggle rewrites that key. Tapping a row copies the exercise's fields into the private "spWords"
 * preferences and only afterwards constructs Frag1 with the fragment's context. The lifecycle
 * callbacks pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo9;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo9.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    private CheckBox checkBox;


    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor, for example after a configuration change.
     */
    public Fragment1() {
    }

    /**
     * Passed to addTestDevice in setUpBottomBanner, so the device with this ID is served test ads.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle sinceBundle) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //Initialise Google banner
        if (mBottomBanner != null) {
            // The fields outlive the view, so onCreateView can run again on the same instance;
            // destroying the old banner here releases it before the field is replaced.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner at once.
        setUpBottomBanner();

        //Initialise the sharedPreferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Create a list of words
        wordsList = new ArrayList<>();

        //Connect the recycler to the Adapter and layout managers
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts every row in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Fill the list of exercises
        prepareWordsList();

        checkBox = view.findViewById(R.id.checkBox);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key and a stored false both leave the box unchecked, so the workout starts as
        // not done.
        if (sharedPreferences.contains("Fragment1R4M9")
                && sharedPreferences.getBoolean("Fragment1R4M9", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the setChecked calls above, so restoring the saved
        // state neither shows the toast nor writes the flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The one editor captured above is reused for every toggle, and apply writes in
                // the background, so checking then unchecking ends with false stored.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R4M9", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R4M9", false);
                    editor.apply();
                }
            }
        });
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        //Select the word and prepare to show it
        Word word = wordsList.get(position);

        // position indexes wordsList directly, so it follows the order built in prepareWordsList;
        // anything outside 0 to 3 makes the get above throw IndexOutOfBoundsException.
        int titulo   =      word.getTitulo();
        int cantidad   =    word.getCantidad();
        int series   =      word.getSeries();
        String cantidad_a  =   word.getCantidad_a();
        String series_a  =   word.getSeries_a();
        String gif  =      word.getGif();
        int texto   =       word.getTexto();

        // The keys are fixed, so each tap overwrites the previous selection in spWords and only
        // the latest exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);


        // commit finishes the write before returning, so the stored values are in place when Frag1
        // is constructed below.
        mEditor.commit(); //Save changes to mSharedPreferences

        Context context;
        context = getContext();
        // Only the context is passed; the selected exercise is recorded nowhere but in the spWords
        // entries written above.
        new Frag1(context);
    }

    private void prepareWordsList() {
        // All four exercises share the reps value 15-12-10-8 and the series value 4; only the y291
        // to y294 resources and GIF names differ.
        Word word = new Word(R.string.y291, R.string.Desc_y291, "y291.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");

        wordsList.add(word);
        word = new Word(R.string.y292, R.string.Desc_y292, "y292.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y293, R.string.Desc_y293, "y293.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y294, R.string.Desc_y294, "y294.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series, "4"); wordsList.add(word);

    }

    //Monetization settings.
    private void setUpBottomBanner() {

        // One request is built per view, with DEVICE_ID as its only registered test device.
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
        //Monetization resume pause destroy
        if (mBottomBanner != null) {
            // mBottomBanner stays null until onCreateView assigns it, which is why this method,
            // onPause and onDestroy all check for null.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released here rather than when the view goes, so a banner from a destroyed
        // view remains until the next onCreateView destroys it or the fragment ends.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }

}

/*
 * Shows five fixed Word entries in a single-column RecyclerView through AdapterRutina7, together
 * with a checkbox whose state persists and a bottom ad banner. onCreateView sets up the banner,
 * builds the list and adapter, registers this fragment as the tap listener, and restores the
 * checkbox from the default preferences. A tap copies the chosen entry's fields into the "spWords"
 * preferences and then constructs a Frag1 with the context. onPause, onResume and onDestroy
 * forward to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    /**
     * The same list instance is handed to the adapter, so the displayed rows and the positions
     * that itemClicked receives both index into it.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    AdapterRutina7 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //AdMob
        if (mBottomBanner != null) {
            // onCreateView can run again on the same fragment instance when its view is recreated,
            // so any banner from the previous view is destroyed before the field is reassigned.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();




// recycler
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter, with no notify call. This works because the adapter
        // shares the list and the first layout pass runs after onCreateView returns, when
        // getItemCount already sees five items.
        prepareWordsList();

        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);



        // The checkbox state is kept in the default preferences under "Fragment7R3ADV", which is a
        // separate file from "spWords".
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // An absent key and a stored false both leave the box unchecked.
        if (prefs.contains("Fragment7R3ADV") && prefs.getBoolean("Fragment7R3ADV",false)){

            checkBox.setChecked(true);
        }else{

            checkBox.setChecked(false);

        }



        // Registered after the initial setChecked calls, so restoring the saved state does not
        // show the toast or rewrite the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This matches the isChecked argument. Only checking the box shows the toast,
                // while both branches store the new state with apply, which writes asynchronously.
                if(checkBox.isChecked()) {
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R3ADV",true);
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment7R3ADV",false);
                    editor.apply();
                }
            }
        });



        return rootView;}
    @Override
    public void itemClicked(View view, int position) {
        // position is an adapter position, equal to the index in wordsList because the adapter
        // reads the same list; for example, position 4 is the y201 entry.
        Word word = wordsList.get(position); // get position
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();


        //save the currently selected word's data to be used to create fragment
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // below.
        mEditor.commit();





        new Frag1(getContext());



    }
    /**
     * Adds five entries in display order. Each takes two string resources, a GIF file name, then
     * R.string.hint_reps with a value and R.string.hint_series with a value. Four entries use "12"
     * and "4"; the last uses "30" and "4".
     */
    private void prepareWordsList(){

        Word word = new Word(R.string.y223, R.string.Desc_y223,"y223.gif",R.string.hint_reps,"12",R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.y221, R.string.Desc_y221,"y221.gif",R.string.hint_reps,"12",R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y234, R.string.Desc_y234,"y234.gif",R.string.hint_reps,"12",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y229, R.string.Desc_y229,"y229.gif",R.string.hint_reps,"12",R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y201, R.string.Desc_y201,"y201.gif",R.string.hint_reps,"30",R.string.hint_series, "4");
        wordsList.add(word4);
    }

    /**
     * mBottomBanner must already be assigned; onCreateView does this just before the call. loadAd
     * starts the request asynchronously, marking DEVICE_ID as a test device.
     */
    private void setUpBottomBanner() {
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder()

                // Add a test device to show Test Ads
                .addTestDevice(DEVICE_ID)
                .build();

        // Load ads into Banner Ads
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener on the AdView to respond to lifecycle events for bottom banner ads.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * Called when the fragment is paused
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Each lifecycle hook checks for null because mBottomBanner stays null if onCreateView
            // never ran for this instance.
            mBottomBanner.pause();
        }
    }

    /**
     * Called when the fragment is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows one fixed workout of fifteen exercises in a single-column RecyclerView, with a banner ad
 * and a "done" checkbox. onCreateView builds the banner, adapter and list, then restores the
 * checkbox from the default preferences under the key "Fragment5R5BAS". A tap on a row reaches
 * itemClicked through the adapter's ClickListener. itemClicked copies that row's Word fields into
 * the private "spWords" preferences and then constructs Frag1. The lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener in onCreateView, so each tapped row index arrives in
 * itemClicked.
 */
@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {
    private CheckBox checkBox;
    /**
     * The "spWords" file holds the values of the last tapped exercise; it is separate from the
     * default preferences that hold the checkbox state.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Filled once per onCreateView with fifteen entries, so valid click positions run from 0 to
     * 14.
     */
    private List<Word> wordsList;
    AdapterRutina5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    // Declare an instance variable for our AdView
    private AdView mBottomBanner;

    // Insert your device ID's below to test on device or emulator
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private  ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // get a reference to the bottom banner
        if (mBottomBanner != null) {
            // If the view is built again while this fragment instance lives on, the old banner is
            // released before the field points at the new one.
            mBottomBanner.destroy();
        }
        // The banner must be found before setUpBottomBanner, which calls loadAd on this field.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // initialize the list to store Words
        wordsList = new ArrayList<>();

        // Inicializamos el RecyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // initialise the adapter and populate it with the words list
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        // Fixed size lets the RecyclerView skip a re-measure when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        // Configuramos un GridLayoutManager para usarlo con el RecyclerView. Lo hace internamente.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        // A span count of 1 makes the grid lay the rows out in a single column.
        mRecyclerView.setLayoutManager(layoutManager);
        // The list is still empty at this point; prepareWordsList fills the same list object that
        // was handed to the adapter's constructor.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // populate the words list
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        // The checkbox state lives in the default preferences, not in "spWords", under a key
        // unique to this fragment.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key or a stored false both leave the box unchecked.
        if (prefs.contains("Fragment5R5BAS") && prefs.getBoolean("Fragment5R5BAS", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the stored state is restored, so the setChecked calls
        // above raise no toast and write nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checking the box shows a toast and stores true; unchecking stores false with no
                // toast. apply writes in the background, so the flag may not be on disk at once.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R5BAS", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment5R5BAS", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; a value outside 0 to 14 would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The "spWords" keys are overwritten on every tap, so they always describe only the most
        // recently tapped row.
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

        // The new Frag1 is given the context and is not kept in any field.
        new Frag1(getContext());
    }

    // method to add words to the wordsList
    private void prepareWordsList() {

        // Every entry uses the same two hint resources and a second count of "3". The first count
        // cycles through 12, 15, 20, 25, 30, 18 and then 15, 20, 25, 30, 18, 15, 20, 25, 30. For
        // example, a tap on position 0 stores "y116.gif", "12" and "3".
        Word word = new Word(R.string.y116, R.string.Desc_y116, "y116.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y117, R.string.Desc_y117, "y117.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y118, R.string.Desc_y118, "y118.gif", R.string.hint_reps, "20",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y119, R.string.Desc_y119, "y119.gif", R.string.hint_reps, "25",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y120, R.string.Desc_y120, "y120.gif", R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y121, R.string.Desc_y121, "y121.gif", R.string.hint_reps, "18",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y122, R.string.Desc_y122, "y122.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y123, R.string.Desc_y123, "y123.gif", R.string.hint_reps, "20",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y124, R.string.Desc_y124, "y124.gif", R.string.hint_reps, "25",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y125, R.string.Desc_y125, "y125.gif", R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y126, R.string.Desc_y126, "y126.gif", R.string.hint_reps, "18",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y127, R.string.Desc_y127, "y127.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y128, R.string.Desc_y128, "y128.gif", R.string.hint_reps, "20",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y129, R.string.Desc_y129, "y129.gif", R.string.hint_reps, "25",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y130, R.string.Desc_y130, "y130.gif", R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word);

    }

    /**
     * Requires mBottomBanner to be set; onCreateView calls this method just after finding the
     * view.
     */
    private void setUpBottomBanner() {

        // Create an ad request that registers the test device
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // start loading ads into the bottom banner
        mBottomBanner.loadAd(adRequest);

        // set an AdListener to monitor ad events
        mBottomBanner.setAdListener(new AdListener(){

            // Both ad callbacks are empty, so loading and closing an ad change nothing in this
            // fragment.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // Resume the AdView when the Fragment resumes
    @Override
    public void onResume() {
        // The null check covers the case where no view has been created yet, because the banner is
        // assigned only in onCreateView.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // "Pause" the AdView if the Fragment is paused
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner while the fragment is hidden stops its ad work until onResume
            // resumes it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is released here when the fragment itself is destroyed, in addition to
            // the release in onCreateView when the view is rebuilt.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Builds a screen with a single-column list of exercises, a done checkbox and a bottom banner ad.
 * onCreateView sets things up in order: the banner, the preference file, the adapter with this
 * fragment as its click listener, the list content, and then the checkbox. A tap on a row arrives
 * in itemClicked, which copies that Word's fields into preferences before constructing Frag1. The
 * banner follows the fragment's lifecycle through onResume, onPause and onDestroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows this routine's three exercises, saves the tapped one to the "spWords" preferences and
 * keeps a done flag under "Fragment4R4M6" in the default preferences.
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    private RecyclerView mRecyclerView;
    AdapterRutina4 mRecyclerAdapter;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;

    private SharedPreferences.Editor mEditor;

    private CheckBox checkBox;
    private Context mContext;

    private com.google.android.gms.ads.AdView mBottomBanner;
    /**
     * Registered with AdRequest.Builder.addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle, container,
                false);

        // onCreateView can run again on the same fragment when its view is recreated, so the
        // previous view's banner is destroyed before the field points to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (com.google.android.gms.ads.AdView) vista.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The private preference file where itemClicked stores the tapped exercise.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        //Recycler View
        mRecyclerView = (RecyclerView) vista.findViewById(R.id.recicladort);
        // The adapter keeps this same list object, so the three words that prepareWordsList adds
        // below appear without a notify call, since they are in place before the first layout
        // pass. The list must stay an ArrayList because the adapter's constructor casts it.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // This sets the listener of this fragment's adapter only.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        // CheckBox
        checkBox = (CheckBox) vista.findViewById(R.id.checkBox);
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPrefs.edit();

        // A missing key reads as false, so the box starts unchecked until the user ticks it once.
        if (sharedPrefs.contains("Fragment4R4M6")
                && sharedPrefs.getBoolean("Fragment4R4M6", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The listener is attached after the initial setChecked call, so restoring the saved state
        // neither writes it back nor shows the toast.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply() saves in the background. Unticking stores false rather than removing the
                // key, and that gives the same result on the next read as a missing key.
                if (checkBox.isChecked()) {
                    Toast toast = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    toast.show();
                    editor.putBoolean("Fragment4R4M6", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment4R4M6", false);
                    editor.apply();
                }

            }
        });

        return vista;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter's getAdapterPosition and indexes the same wordsList
        // the adapter displays.
        final Word word = wordsList.get(position);
        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();
        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final int texto = word.getTexto();

        //Storing the data of the selected word in SharedPreference
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before Frag1 is constructed on
        // the next line.
        mEditor.commit();

        new Frag1(getContext());
    }

    //Inserting words in the list
    private void prepareWordsList() {

        // Each GIF name must match a file in the app's assets, because the adapter opens it by
        // this name and shows the row without a GIF if it is missing. The order of the adds sets
        // the row order and the positions passed to itemClicked.
        Word w = new Word(R.string.y19, R.string.Desc_y19, "y19.gif", R.string.hint_reps, "15-8-15-8",
                R.string.hint_series, "4");
        wordsList.add(w);

        w = new Word(R.string.y20, R.string.Desc_y20, "y20.gif", R.string.hint_reps, "15-8-15-8",
                R.string.hint_series, "4");
        wordsList.add(w);

        w = new Word(R.string.y21, R.string.Desc_y21, "y21.gif", R.string.hint_reps, "15-8-15-8",
                R.string.hint_series, "4");
        wordsList.add(w);



    }

    /**
     * Sets up the bottom banner ad at the bottom and starts loading an ad
     */
    private void setUpBottomBanner() {
        // The request is built with DEVICE_ID registered as a test device and loaded at once. The
        // listener is set afterwards, and both of its callbacks are empty.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Nothing to do when an ad finishes loading.
            }


            @Override
            public void onAdClosed() {
                // Nothing to do when the ad is closed.
            }

        });
    }


    /**
     * Resumes the banner ad after the fragment resumes
     */
    @Override
    public void onResume() {
        // AdView needs resume, pause and destroy forwarded from the host's lifecycle; the null
        // check covers calls made before onCreateView has found the banner.
        super.onResume();

        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner ad after the fragment pauses
     */
    @Override
    public void onPause() {

        super.onPause();

        // Pausing the banner here matches the resume call in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner ad
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        // Releases the banner held by the most recently created view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

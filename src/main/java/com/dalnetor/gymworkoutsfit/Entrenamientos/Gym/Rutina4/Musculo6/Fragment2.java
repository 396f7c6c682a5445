/*
 * Shows a single-column list of four exercise entries with a banner ad and a checkbox that records
 * whether this routine has been done. onCreateView loads the banner, fills the list and binds it
 * to AdapterRutina2, then restores the checkbox from the default preferences before attaching its
 * listener. A row tap reaches itemClicked, which stores that entry's fields in the "spWords"
 * preferences under fixed keys and then constructs a Frag1 with the context. The banner follows
 * the fragment's lifecycle: it is paused and resumed with it and destroyed and cleared when the
 * view goes away.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, set in onCreateView, so taps arrive in itemClicked with
 * the row's index.
 */
@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener{
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    private AdView mBottomBanner;
    AdapterRutina2 mRecyclerAdapter;
    /**
     * Passed to addTestDevice, so ad requests from the matching device get test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * The "spWords" file; each tap overwrites the same keys, so only the most recently tapped
     * entry is kept.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Rebuilt per view and filled by prepareWordsList; index equals adapter position.
     */
    private List<Word> wordsList;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // No earlier banner needs destroying here, because onDestroyView has already released and
        // cleared it.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, since setUpBottomBanner uses mBottomBanner
        // without a null check.
        setUpBottomBanner();

        //Define SharedPreference object.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list per view keeps entries from being added twice when the view is rebuilt.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filling after setAdapter still shows the items, because the list is first laid out only
        // after the view is returned.
        prepareWordsList();
      /*
       CHECK BOX
       */
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // Completion lives in the default preferences under a key unique to this fragment, apart
        // from "spWords".
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The default preferences keep whether this routine was done
        final android.content.SharedPreferences.Editor editor = prefs.edit();
        // A missing key counts as false, so a routine never marked starts unchecked.
        if (prefs.contains("Fragment2R4M6") && prefs.getBoolean("Fragment2R4M6", false)) {

            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Registered after the initial setChecked, so restoring state shows no toast and writes
        // nothing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (checkBox.isChecked() ) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply writes asynchronously; the captured editor is shared by every toggle.
                    editor.putBoolean("Fragment2R4M6", true);
                    editor.apply();
                }
                else {

                    editor.putBoolean("Fragment2R4M6", false);
                    editor.apply();
                }
            }
        });
        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // With four entries, a position outside 0..3 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // One edit holds all seven values; commit writes synchronously, so they are stored before
        // Frag1 is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        final Frag1 dialogo = new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Entries alternate between "15" with "4" and "10" with "3"; list order is the position
        // itemClicked receives.
        Word word = new Word(R.string.y8, R.string.Desc_y8, "y8.gif", R.string.hint_reps, "15", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y9, R.string.Desc_y9, "y9.gif", R.string.hint_reps, "10", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y10, R.string.Desc_y10,"y10.gif",  R.string.hint_reps, "15", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y11, R.string.Desc_y11,"y11.gif" , R.string.hint_reps, "10", R.string.hint_series,"3");
        wordsList.add(word);


    }



    private void setUpBottomBanner() {
        // A new request is built on each call, and loading starts before the listener is attached.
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
        // Forwarding resume and pause to the AdView lets the banner follow the fragment's
        // visibility; the checks skip calls while no view exists.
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
    public void onDestroyView() {
        // Runs before super.onDestroyView; clearing the field stops onDestroy from destroying the
        // banner a second time.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView has run, the field is null and this does nothing.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Lists four exercises in a RecyclerView, with a banner ad and a checkbox whose state is saved.
 * onCreateView builds an AdapterRutina2 over a list this fragment fills, and makes itself the
 * adapter's click listener. It also restores the checkbox from the default preferences under
 * "Fragment2R4M1" and saves it on every change. Clicking a row stores that exercise's fields in
 * the "spWords" preferences file and then constructs a Frag1. The AdView is looked up per view and
 * follows the fragment's resume, pause and destroy callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo1;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    /**
     * The ad request in setUpBottomBanner registers this value with addTestDevice.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private CheckBox checkBox;

    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A fragment instance can create its view more than once, so any banner left from a
        // previous view is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked stores the selected exercise here. This private file is distinct from the
        // default preferences that hold the checkbox state.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // create the list
        wordsList = new ArrayList<>();

        // find the view by id
        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recicladort);

        // initialise the adapter
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);

        // to improve performance
        mRecyclerView.setHasFixedSize(true);

        // Routes row clicks from the adapter to itemClicked below.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a single-column vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        // set the adapter
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // initialise the data set
        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        // Get Preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // SharedPreferent Editor - manage preferences file
        final SharedPreferences.Editor editor = prefs.edit();

        // An absent key is treated as unchecked. Setting the state before attaching the listener
        // keeps the restore from triggering a toast or a write.
        if (prefs.contains("Fragment2R4M1") && prefs.getBoolean("Fragment2R4M1", false)) {
            checkBox.setChecked(true);
        }
        else {
            checkBox.setChecked(false);
        }
        // set click listener, update the preferences and display a toast
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking stores true and shows the toast; unchecking stores false and shows
                // nothing. apply() persists asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // put in editor
                    editor.putBoolean("Fragment2R4M1", true);
                    // Apply changes
                    //  editor.commit() returns boolean, true if success, this method returns void
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R4M1", false);
                    // Apply changes
                    editor.apply();
                }

            }

        });

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // The position is looked up in this fragment's wordsList, so it points at the clicked row
        // only while the adapter displays this same list in the same order.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // get the editor
        mEditor = mSharedPreferences.edit();

        // Each click replaces the same seven keys, so only the last exercise clicked is kept.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() saves synchronously, so the values are in place before Frag1 is created below.
        mEditor.commit();

        // The constructed object is discarded; whatever happens comes from its constructor, which
        // gets the context.
        new Frag1(getContext());
    }


    /**
     * Adds to the list the adapter already holds, with no notify call. The rows appear only if the
     * adapter reads this same list object on its first layout.
     */
    private void prepareWordsList() {
        // Rows follow insertion order: position 0 is y82 and position 3 is y106. The first and
        // third entries use "15" with "4", the second and fourth "10" with "3".
        Word word = new Word(R.string.y82, R.string.Desc_y82, "y82.gif", R.string.hint_reps, "15", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y84, R.string.Desc_y84, "y84.gif", R.string.hint_reps, "10", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y96, R.string.Desc_y96, "y96.gif", R.string.hint_reps, "15", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y106, R.string.Desc_y106, "y106.gif", R.string.hint_reps, "10", R.string.hint_series,"3");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty, so ad load and close events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is null until onCreateView runs, which is why resume, pause and destroy
        // are guarded.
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
        // Frees the banner when the fragment is destroyed; earlier views' banners were already
        // destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

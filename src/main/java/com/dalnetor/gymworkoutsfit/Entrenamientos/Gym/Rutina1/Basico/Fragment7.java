/*
 * Presents another routine of the same program: a one-column exercise list, a banner ad at the
 * bottom, and a checkbox whose state is kept in the default preferences under "Fragment7R1BAS".
 * The view is inflated and wired up in onCreateView, which also loads the ad, builds the
 * eight-entry exercise list and restores the checkbox before it starts listening for changes. When
 * the adapter reports a tapped row through itemClicked, that exercise's values are copied into the
 * shared "spWords" file under fixed keys, overwriting whatever was stored there before. Resume,
 * pause and destroy are forwarded to the banner only once a view has created it.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with AdapterRutina7 as its click listener in onCreateView, so row taps arrive at
 * itemClicked.
 */
@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener{

    /**
     * Given to addTestDevice when the banner request is built, so that one device receives test
     * ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    AdapterRutina7 mRecyclerAdapter;
    /**
     * Row order and list order must agree, because itemClicked looks exercises up by adapter
     * position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private ArrayList<android.util.Pair> piecesAndButtons = new ArrayList<>();
    /**
     * The "spWords" file, assigned in onCreateView; itemClicked depends on that having run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // When the same fragment instance inflates a fresh view, the banner belonging to the
        // previous view is destroyed first, so it does not keep running after the field points at
        // the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // The same file name and keys are used by Fragment6, so only the most recently tapped
        // exercise from either screen survives here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList );
        // The RecyclerView's dimensions are independent of the number of rows, which allows it to
        // avoid re-measuring itself when the data changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, the grid behaves like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the exercises to wordsList, the list object the adapter was constructed with.
        prepareWordsList();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Only a stored true checks the box; an absent key and a stored false both end unchecked.
        // This happens before setOnCheckedChangeListener, so restoring the state triggers neither
        // the toast nor a write.
        if(prefs.contains("Fragment7R1BAS")){
            if(prefs.getBoolean("Fragment7R1BAS", false )){
               checkBox.setChecked(true);
            }else
                checkBox.setChecked(false);
        }else
            checkBox.setChecked(false);

        // Saves every change under the same key with apply(), without blocking the UI thread. The
        // toast appears only when the box becomes checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R1BAS", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment7R1BAS", false);
                    editor.apply();
                }
            }
        });
        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Uses the adapter position as a list index; a position outside 0 to 7 throws
        // IndexOutOfBoundsException. For example, position 4 is the fifth Word added, the y76
        // exercise.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // The seven values share one editor and one commit(), so they are stored as a set, and
        // commit() returns only after the write has finished.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        Frag1 frag1 = new Frag1(getContext());
    }

    /**
     * Creates eight exercises, each with title and description resources, a gif name and two
     * label/value pairs. The first four use "12" under hint_reps, y76 and y77 use "30", and y29
     * and y30 use "15"; under hint_series the first entry, y77, y29 and y30 use "4" and the others
     * use "3".
     */
    private void prepareWordsList() {
        Word word0 = new Word(R.string.y221, R.string.Desc_y221, "y221.gif",R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(word0);
        Word word1 = new Word(R.string.y225, R.string.Desc_y225, "y225.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word1);
        Word word = new Word(R.string.y226, R.string.Desc_y226, "y226.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        Word word2 = new Word(R.string.y234, R.string.Desc_y234, "y234.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y76, R.string.Desc_y76, "y76.gif",R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y77, R.string.Desc_y77, "y77.gif",R.string.hint_reps, "30",R.string.hint_series, "4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y29, R.string.Desc_y29, "y29.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y30, R.string.Desc_y30, "y30.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word6);
    }

    /**
     * Relies on mBottomBanner already holding the AdView from the inflated layout, because the
     * request is loaded into it directly.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)  // Test device
                .build();

        mBottomBanner.loadAd(request);
        // Attached only after the load has started; with both overrides empty, loaded and closed
        // events have no effect.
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
        // Before onCreateView runs there is no banner, so this check and the ones in onPause and
        // onDestroy avoid a NullPointerException.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the banner when the fragment is destroyed, while the guard in onCreateView handles
        // an older view being replaced on the same instance.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

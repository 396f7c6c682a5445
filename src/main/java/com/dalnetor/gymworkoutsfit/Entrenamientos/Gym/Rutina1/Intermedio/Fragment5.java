/*
 * Shows one workout routine as a single-column list of seven entries, with a bottom banner ad and
 * a checkbox that records the routine as finished. onCreateView sets up the banner, fills the list
 * through prepareWordsList, and restores the checkbox from the key "Fragment5R1INT" in the default
 * preferences. A tap on a row reaches itemClicked, which writes that entry's fields into the
 * private "spWords" file and then constructs a Frag1 with the current context. The banner is
 * paused, resumed and destroyed alongside the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdapterRutina5.ClickListener so row taps arrive in itemClicked, which looks up
 * exercises by position in wordsList.
 */
@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    //Context Variable
    private Context mContext;

    //Array list for our words (donde esta los ejercicios)
    private List<Word> wordsList;

    //RecyclerView
    private RecyclerView mRecyclerView;

    //Adapter
    AdapterRutina5 mRecyclerAdapter;

    //Shared Preferences
    private SharedPreferences mSharedPreferences;

    //Shared Editor
    private SharedPreferences.Editor mEditor;

    private CheckBox checkBox;
    /**
     * Shared between onCreateView and the lifecycle callbacks, which must act on the banner that
     * was loaded.
     */
    private AdView mBottomBanner;

    @SuppressLint("CommitPrefEdits")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the framework
        // attaches the returned root.
        View rootView= inflater.inflate(R.layout.fragmento_rutinas_detalle, container,false);
        // Rebuilding the view on the same instance would otherwise leave the old banner alive; it
        // is destroyed before being replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Holds only the last tapped entry; each tap in itemClicked rewrites it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // Built while wordsList is empty, and filled after setAdapter. itemClicked indexes
        // wordsList with the adapter's position, so the list order is the row order.
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one row per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        //checkBOX

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        // The finished flag lives in the default preferences, apart from "spWords", so tapping an
        // exercise never changes it.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // Checked only for a stored true; with no key, getBoolean would also return false, so a
        // first visit starts unchecked.
        if (sharedPreferences.contains("Fragment5R1INT") && sharedPreferences.getBoolean("Fragment5R1INT", false)){
            checkBox.setChecked(true);
        }  else{
            checkBox.setChecked(false);
        }

        // Registered after the initial setChecked so that restoring state does not fire the toast
        // or rewrite the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the toast and stores true; unchecking stores false silently.
                // apply writes without blocking the UI thread.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R1INT",true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment5R1INT",false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    /**
     * i is the tapped row position; it must be within wordsList or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int i) {
        //Obtenemos el exercicios
        Word currentWord = wordsList.get(i);

        //Obtenemos los data de la posicion
        int titulo = currentWord.getTitulo();
        // Values are copied from the Word without validation.
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        //colocamos los datos de las posiciones
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the stored values are in place before Frag1 is constructed.
        mEditor.commit();

        // Constructed for its constructor's effect only; the instance is not kept.
        new Frag1(getContext());
    }

    /********************************************************************************
     * Fills the list with the exercises of this routine
     ********************************************************************************/
    private void prepareWordsList() {
        // Position 0 is this entry, with reps "10" and series "4"; the list order sets the row
        // positions.
        Word word = new Word(R.string.y98, R.string.Desc_y98, "y98.gif", R.string.hint_reps, "10", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word(R.string.y108, R.string.Desc_y108, "y108.gif", R.string.hint_reps, "10", R.string.hint_series,"3");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y268, R.string.Desc_y268, "y268.gif", R.string.hint_reps, "12", R.string.hint_series,"3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y272, R.string.Desc_y272, "y272.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y307, R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series,"3");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y307 , R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series,"3");
        wordsList.add(word5);
        // The final entry uses R.string.espacio for both hints, an empty reps string and "25 Min"
        // as its series text, so it is timed instead of counted in sets.
        Word word6 = new Word( R.string.y242 , R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio,"25 Min");
        wordsList.add(word6);
    }
    //Google Add************************************************************************
    private void setUpBottomBanner() {
        // Marks DEVICE_ID as a test device in the request, then starts loading before the listener
        // is set.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty; ad events have no effect on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner is only assigned in onCreateView, hence the null check before forwarding
        // resume.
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
        // Destroys the banner from the most recently built view when the fragment ends.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

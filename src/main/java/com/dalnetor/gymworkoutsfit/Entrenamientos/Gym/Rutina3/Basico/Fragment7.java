/*
 * Shows one workout routine as a single-column list of five exercises, together with a bottom
 * banner ad and a checkbox recording that the routine is done. onCreateView binds the banner,
 * fills the list and restores the checkbox from the default preferences under the key
 * Fragment7R3BAS. A tap on an exercise arrives in itemClicked, which stores that exercise's fields
 * in the "spWords" preferences and then creates a Frag1. The lifecycle overrides forward resume,
 * pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Basico.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {
    /**
     * Wraps wordsList and calls itemClicked on this fragment when a row is tapped.
     */
    AdapterRutina7 mRecyclerAdapter;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Populated by prepareWordsList; itemClicked indexes it with the adapter position.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    /**
     * Added as a test device to every ad request made in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Survives view recreation, which lets onCreateView destroy an old banner before binding the
     * new one.
     */
    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        //Define AdMod
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        //SharedPreferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //RecyclerView
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Items are added after setAdapter, yet still within onCreateView, so the list is complete
        // before the view is returned.
        prepareWordsList();

        //CheckBox
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // The done flag is kept in the default preferences rather than spWords; one editor is made
        // here and shared by every later toggle.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // Only a stored true checks the box; an absent key or a stored false leaves it unchecked.
        if (prefs.contains("Fragment7R3BAS")) {
            boolean checked = prefs.getBoolean("Fragment7R3BAS", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
        // Registering the listener after the initial setChecked calls keeps the restore step from
        // showing a toast or writing a value.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // A check shows the done message and stores true; an uncheck stores false
                // silently. apply saves asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(),R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R3BAS", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment7R3BAS", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // get throws unless position is between 0 and wordsList.size() - 1.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // commit is synchronous, so all seven fields are written before Frag1 is created.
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
     * Adds five exercises in display order; each Word takes a name and description resource, a gif
     * file name, then R.string.hint_reps with 12 or 30 and R.string.hint_series with 3.
     */
    private void prepareWordsList() {

        /**
         * Añadir Ejercicios
         */
        Word word = new Word(R.string.y223,R.string.Desc_y223,"y223.gif",R.string.hint_reps,"12",R.string.hint_series,"3"  );
        wordsList.add(word);

        Word word2 = new Word(R.string.y221,R.string.Desc_y221,"y221.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y234,R.string.Desc_y234,"y234.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y229,R.string.Desc_y229,"y229.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word4);

        // The last exercise is the only one here with 30 as its first value; the others use 12.
        Word word5 = new Word(R.string.y201,R.string.Desc_y201,"y201.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word5);

    }

    /**
     * Loads an ad straight away on the freshly bound banner, registering DEVICE_ID as a test
     * device.
     */
    private void setUpBottomBanner() {
        AdRequest.Builder adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID);

        mBottomBanner.loadAd(adRequest.build());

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
        // Resumes the banner; the null check guards a fragment whose view was never created.
        super.onResume();

        // Resume the AdView.
        if (mBottomBanner != null) {

            mBottomBanner.resume();
        }

    }

    @Override
    public void onPause() {
        // Pauses the banner whenever the fragment leaves the foreground.
        super.onPause();

        // Pause the AdView.
        if (mBottomBanner != null) {

            mBottomBanner.pause();

        }

    }

    @Override
    public void onDestroy() {
        // Called when the fragment itself goes away, not merely its view; the view-only case is
        // handled in onCreateView by destroying any earlier banner.
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {

            mBottomBanner.destroy();

        }


    }

}

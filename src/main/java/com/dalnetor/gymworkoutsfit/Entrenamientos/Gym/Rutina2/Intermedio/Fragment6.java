/*
 * Shows a fixed list of six exercise rows in a one-column RecyclerView, with a banner ad and a
 * checkbox that marks the routine as done. onCreateView sets up the banner, the list adapter and
 * the checkbox. When a row is tapped, the adapter calls itemClicked through its ClickListener.
 * itemClicked copies that row's fields into the "spWords" preferences and then constructs a Frag1.
 * The checkbox state is kept as a boolean under "Fragment6R2INT" in the default preferences,
 * separate from "spWords", and the banner follows the fragment's resume, pause and destroy
 * callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {

    private Context mContext;

    /**
     * Opened on the "spWords" file in onCreateView; itemClicked writes the tapped row into it.
     */
    private SharedPreferences mSharedPreferences;

    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    /**
     * Rows in display order; an index here is the same adapter position that itemClicked receives.
     */
    private List<Word> wordsList;
    AdapterRutina6 mRecyclerAdapter;

    // the banner ad
    private AdView mBottomBanner;

    // the test device ID for banner ad
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;

    /**
     * Order matters: mBottomBanner must be assigned before setUpBottomBanner runs, and
     * mSharedPreferences and wordsList must exist before a row click can reach itemClicked.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // release the banner of a previous view before assigning the new one
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // find the AdView from layout and assign it to mBottomBanner
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // call setUpBottomBanner method
        setUpBottomBanner();

        //starting the Shared Preferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);


        mRecyclerView.setHasFixedSize(true);


        // Registers this fragment so the adapter's row clicks arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached; no notify call is made here.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // Uses the default preferences file rather than "spWords", so the done flag is stored
        // apart from the tapped-row data.
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = settings.edit();

        // The box is checked only when the key exists and holds true; a missing key leaves it
        // unchecked.
        if (settings.contains("Fragment6R2INT") && settings.getBoolean("Fragment6R2INT", false) == true) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // shows no toast and writes nothing back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box's own state, which matches isChecked here. Checking shows a toast
                // and stores true, unchecking stores false, and apply writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R2INT", true);
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment6R2INT", false);
                    editor.apply();
                }
            }
        });


        return rootView;

    }


    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so only 0 to 5 are valid and any other value throws
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Every click overwrites the same seven keys, so "spWords" only ever holds the last tapped
        // row; for example, tapping the first row stores gif "y160.gif".
        mEditor = mSharedPreferences.edit(); ///Guarda el Valor en un SharedPreferences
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
        // Built from the context alone; the reference is not kept after this method returns.
        Frag1 frag1 = new Frag1(getContext());

    }

    // prepareWordsList
    private void prepareWordsList() {
        // Each Word gets title and description string IDs, a GIF file name, and then two label
        // IDs, each followed by its value; the first five rows use "12" with hint_reps and "3"
        // with hint_series.
        Word word = new Word(R.string.y160, R.string.Desc_y160, "y160.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y172, R.string.Desc_y172, "y172.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y191, R.string.Desc_y191, "y191.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y39, R.string.Desc_y39, "y39.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y51, R.string.Desc_y51, "y51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The last row passes R.string.espacio for both labels, an empty first value and "20 Min"
        // as the second value, instead of reps and sets.
        word = new Word(R.string.y240, R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "20 Min");
        wordsList.add(word);

    }

    /**
     * Setup the banner ad
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                // add Test Device ID for the default banner ad, find the device ID from Logcat
                .addTestDevice(DEVICE_ID)
                .build();
        // load the default banner ad
        mBottomBanner.loadAd(adRequest);
        // set the adlistener to detect ad loading callbacks
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so load and close events change nothing.
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdClosed() {

            }
        });
    }


    /**
     * put the adview in its lifecycle
     */

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner stays null until onCreateView assigns it, so the check skips the ad when
        // no view was created.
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
        // Releases the banner when the fragment itself ends; onCreateView does the same for a
        // banner left over from an earlier view.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

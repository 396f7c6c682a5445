/*
 * Shows one workout as a single-column list of seven exercise entries, with a bottom ad banner and
 * a checkbox that records whether the routine was done. onCreateView builds everything in order:
 * it loads the banner, opens the "spWords" preferences, wires AdapterRutina3 to the word list with
 * this fragment as click listener, fills the list, then restores and watches the checkbox. A
 * tapped entry has its fields copied into "spWords" by itemClicked before a Frag1 is built. The
 * checkbox state lives in the default shared preferences under "Fragment3R4M1", apart from
 * "spWords", and the banner follows the fragment's resume, pause and destroy.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener{
    /**
     * Passed to addTestDevice each time setUpBottomBanner builds an ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    AdapterRutina3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Set in onCreateView to the "spWords" file and written by itemClicked, so a click can only be
     * handled after onCreateView has run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;

    /**
     * Null until the first onCreateView assigns it, which is why every lifecycle method below
     * checks it before use.
     */
    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The fragment object can outlive its view, so onCreateView may run again; the banner of
        // the earlier view is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is given the same wordsList that prepareWordsList fills below, and
        // setListener routes row taps to itemClicked.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // The completion flag goes to the default shared preferences, not to "spWords", so the two
        // stores never share keys.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if(prefs.contains("Fragment3R4M1")) {
            if(prefs.getBoolean("Fragment3R4M1", false)){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else  {
            checkBox.setChecked(false);
        }

        // The listener is attached after the saved state is restored, so restoring does not fire
        // it, show the toast or rewrite the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Every toggle saves the new state with apply(), which writes in the background;
                // only checking shows the done message.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R4M1", true);
                    editor.apply();
                } else  {
                    editor.putBoolean("Fragment3R4M1", false);
                    editor.apply();
                }

            }
        });
        return rootView;
    }

    /**
     * Reached through AdapterRutina3.ClickListener; position indexes wordsList, which holds seven
     * entries, so it must be 0 to 6 or get throws.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // A fresh editor per click; each key is overwritten, so "spWords" only ever holds the most
        // recently tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so all seven values are stored before Frag1 is
        // constructed on the next line.
        mEditor.commit();
        Frag1 frag1 = new Frag1(getContext());

    }

    /**
     * Adds entries in display order, row 0 being y102 and row 6 being y133; each pairs title and
     * description strings with a gif file name and the rep text "12-8".
     */
    private void prepareWordsList() {


        Word word = new Word(R.string.y102,   R.string.Desc_y102, "y102.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y98,   R.string.Desc_y98, "y98.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y117,  R.string.Desc_y117, "y117.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y123,  R.string.Desc_y123, "y123.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y135,  R.string.Desc_y135, "y135.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y134,  R.string.Desc_y134, "y134.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y133,  R.string.Desc_y133, "y133.gif",R.string.hint_reps,"12-8",R.string.hint_series,"2 ");
        wordsList.add(word);

    }
    /**
     * Must run after mBottomBanner is assigned, since it loads the request into that view.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing an ad triggers nothing here.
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
        // Passes the fragment's resume on to the banner so its ad resumes with the screen.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner with the fragment keeps it from running while the screen is hidden.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner of the current view; banners of earlier views were already destroyed
        // in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

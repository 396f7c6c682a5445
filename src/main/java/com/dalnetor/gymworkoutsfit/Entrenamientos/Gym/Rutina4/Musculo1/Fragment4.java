/*
 * Shows another workout as a one-column list of three exercise entries, together with a bottom ad
 * banner and a checkbox for marking the routine done. Setup all happens in onCreateView: the
 * banner is loaded, the "spWords" preferences opened, AdapterRutina4 bound to the word list and to
 * this fragment as listener, the list filled, and the checkbox restored from and saved to the
 * default preferences under "Fragment4R4M1". On a tap, itemClicked stores the chosen entry's
 * fields in "spWords" and then constructs a Frag1. Banner resume, pause and destroy track the
 * fragment lifecycle.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener{
    /**
     * Registered as the test device in every ad request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    AdapterRutina4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Only valid after onCreateView opens "spWords"; itemClicked writes to it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;

    /**
     * Replaced on each onCreateView and null before the first one, hence the null checks in the
     * lifecycle methods.
     */
    private AdView mBottomBanner;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A second onCreateView on the same fragment would otherwise leave the previous view's
        // banner alive; it is destroyed first.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // Built on the list prepareWordsList fills further down; setListener makes row taps call
        // itemClicked.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so entries stack in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // Kept in the default preferences under a key unique to this screen, separate from the
        // "spWords" entry data.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // The box is checked only when the key exists and holds true; otherwise it starts
        // unchecked.
        if(prefs.contains("Fragment4R4M1")) {
            if(prefs.getBoolean("Fragment4R4M1", false)){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else  {
            checkBox.setChecked(false);
        }

        // Registered after the restore, so setting the saved state does not show the toast or
        // write the key back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking stores true and shows the done message, unchecking stores false;
                // apply() saves asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M1", true);
                    editor.apply();

                } else  {
                    editor.putBoolean("Fragment4R4M1", false);
                    editor.apply();
                }

            }
        });
        return rootView;
    }

    /**
     * position comes from AdapterRutina4 and indexes wordsList; with three entries only 0, 1 and 2
     * are valid, anything else makes get throw.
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
        // A new editor per tap; the same seven keys are reused, so a later tap replaces the
        // earlier entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Because commit() blocks until the write finishes, the values are in "spWords" before
        // Frag1 is built.
        mEditor.commit();
        Frag1 frag1 = new Frag1(getContext());

    }

    /**
     * Three entries in display order, y81, y84, then y108; each carries the rep text
     * "20-15-8-15-8" and series text "5" as literal strings.
     */
    private void prepareWordsList() {


        Word word = new Word(R.string.y81,   R.string.Desc_y81, "y81.gif",R.string.hint_reps,"20-15-8-15-8",R.string.hint_series,"5");
        wordsList.add(word);

        word = new Word(R.string.y84,   R.string.Desc_y84, "y84.gif",R.string.hint_reps,"20-15-8-15-8",R.string.hint_series,"5");
        wordsList.add(word);

        word = new Word(R.string.y108,  R.string.Desc_y108, "y108.gif",R.string.hint_reps,"20-15-8-15-8",R.string.hint_series,"5");
        wordsList.add(word);

    }
    /**
     * Needs mBottomBanner already set by onCreateView, since it loads straight into that view.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The load and close callbacks are empty, so ad events have no effect on this screen.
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
        // Lets the banner resume when the fragment becomes visible again.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner's ad while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner of the last view; any earlier one was destroyed when onCreateView
        // replaced it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

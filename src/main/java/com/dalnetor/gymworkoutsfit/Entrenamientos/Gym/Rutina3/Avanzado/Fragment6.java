/*
 * Shows one advanced routine day as a one-column list of five fixed exercises, with a completion
 * checkbox and a bottom banner ad. It uses AdapterRutina6 from the Intermedio adapter package, and
 * that adapter reports row taps back through itemClicked. onCreateView releases any earlier
 * banner, loads a new one, fills wordsList for the adapter, and restores the checkbox from the
 * "Fragment6R3ADV" preference before listening for changes. itemClicked stores the tapped exercise
 * in "spWords" with a synchronous commit and then constructs a Frag1.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {

    /**
     * Registered through addTestDevice in setUpBottomBanner so that this device receives test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private CheckBox checkBox;
    private Context mContext;
    /**
     * Shared by reference with the adapter; positions passed to itemClicked index into it in the
     * order prepareWordsList adds them.
     */
    private List<Word> wordsList;
    /**
     * The "spWords" file, separate from the default preferences used for the checkbox flag.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina6 mRecyclerAdapter;
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // Set Up Bottom Banner
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //Shared Preferences Instance
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // The contains test changes nothing: a missing key and a stored false both leave the box
        // unchecked, just as getBoolean's false default would.
        if (prefs.contains("Fragment6R3ADV")) {
            boolean checked = prefs.getBoolean("Fragment6R3ADV", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            //Unchecked
            checkBox.setChecked(false);
        }

        // Attached after the saved state is applied, so the restore itself causes no toast and no
        // write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // A check shows the R.string.rutinarealizada toast and stores true, while an
                // uncheck stores false silently; apply saves in the background through the one
                // editor captured above.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R3ADV", true);
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment6R3ADV", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

    /**
     * Position must be within wordsList, e.g. 3 selects y238. Every call overwrites the same seven
     * keys in "spWords", so only the latest tap survives.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit finishes writing before returning, so the stored values are in place when Frag1
        // is constructed.
        mEditor.commit();

        new Frag1(getContext());

    }

    /**
     * Adds five entries in display order: y222, y224, y234 and y238 with "12" and "4", then y240
     * with R.string.espacio in both hint slots and "" with "20 Min".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y222, R.string.Desc_y222,"y222.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y224, R.string.Desc_y224,"y224.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y234, R.string.Desc_y234,"y234.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y238, R.string.Desc_y238,"y238.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y240, R.string.Desc_y240,"y240.gif", R.string.espacio,"",R.string.espacio,"20 Min");
        wordsList.add(word);

    }

    /**
     * Loads the request into mBottomBanner and then sets a listener with empty callbacks, so a
     * load success or a closed ad has no effect here.
     */
    private void setUpBottomBanner() {

        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDEF0123456") to get test ads on this device."
        AdRequest adRequest  = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener.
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
        // The field is never nulled in this class, so the check only skips a banner that was never
        // assigned.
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

    /**
     * The last banner is released only here, since onCreateView releases older ones only when the
     * view is built again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

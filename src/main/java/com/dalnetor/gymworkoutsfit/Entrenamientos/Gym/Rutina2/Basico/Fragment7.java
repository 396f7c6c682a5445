/*
 * Shows a routine's exercises as a single-column RecyclerView list, with a bottom ad banner and a
 * checkbox that records whether the routine was done. onCreateView builds the adapter over an
 * empty list and registers this fragment as its click listener. It then fills that list through
 * prepareWordsList. Tapping an exercise copies the tapped Word's fields into the "spWords"
 * preferences and then constructs Frag1. The checkbox state is stored under Fragment7R2BAS in the
 * default shared preferences, and the banner receives resume, pause and destroy calls that follow
 * the fragment lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements
        AdapterRutina7.ClickListener {

    /**
     * Passed to addTestDevice when setUpBottomBanner builds the banner's ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    AdapterRutina7 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();


        // This private "spWords" file receives the tapped exercise's fields in itemClicked. It is
        // separate from the default preferences used for the checkbox below.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter keeps this same wordsList reference, so the items that prepareWordsList adds
        // after setAdapter are the ones it counts and binds.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(Fragment7.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if (prefs.contains("Fragment7R2BAS")) {

            // si esta activado
            boolean checked = prefs.getBoolean("Fragment7R2BAS", false);

            if (checked)
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);

        } else
            checkBox.setChecked(false);


        // The listener is attached after the saved state has been restored, so setting that
        // initial state neither shows the toast nor writes the preference again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Checking the box shows the routine-done toast and stores true; unchecking stores
                // false with no toast. apply saves in the background without blocking the click.
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();

                    editor.putBoolean("Fragment7R2BAS", true);
                    editor.apply();

                } else {

                    editor.putBoolean("Fragment7R2BAS", false);
                    editor.apply(); // commit changes
                }
            }
        });


        return view;

    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter's getAdapterPosition and indexes wordsList directly,
        // which is the same list the adapter displays.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same keys, so only the last tapped exercise is kept. commit
        // writes synchronously, so the values are stored before Frag1 is constructed below.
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


    // metodo para cargar la lista
    private void prepareWordsList() {

        // Seven items are added in display order. Each takes two string ids, a GIF file name, and
        // then two label-id and text pairs, here "12" and "2" under the reps and series hints.
        Word word = new Word(R.string.y61, R.string.Desc_y61, "y61.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        Word word1 = new Word(R.string.y291, R.string.Desc_y291, "y291g.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y81, R.string.Desc_y81, "y81.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y158, R.string.Desc_y158, "y158.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y247, R.string.Desc_y247, "y247.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y29, R.string.Desc_y29, "y29.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word5);

        // The last entry differs from the others: both labels use R.string.espacio, the first text
        // is empty and the second is "25 Min".
        Word word6 = new Word(R.string.y240, R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "25 Min");
        wordsList.add(word6);


    }

    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request. loadAd runs before the listener
        // is attached, and both listener callbacks are empty.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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

    /**
     * The lifecycle calls are forwarded to the banner. The null checks cover a callback arriving
     * while no view holds the banner.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroyView() {
        // Destroying and nulling the banner here means that when onDestroy follows, its null check
        // skips a second destroy.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}

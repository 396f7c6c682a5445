/*
 * Shows a fixed list of seven exercises with a bottom banner ad and a checkbox that marks the
 * routine as done. onCreateView builds the RecyclerView around an AdapterRutina over wordsList,
 * fills that list in prepareWordsList, and restores the checkbox from the default
 * SharedPreferences key "Fragment1R1ADV". A row tap comes back through the adapter's ClickListener
 * to itemClicked, which copies that exercise's fields into the "spWords" preferences and then
 * constructs a Frag1 with the context. The banner is set up in onCreateView and then follows the
 * fragment's resume, pause and destroy calls.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for every member of this class.
 */
@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    /**
     * Recreated on each onCreateView, with this fragment registered as its listener so that row
     * taps reach itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Exercise rows in display order; itemClicked indexes it with the tapped position, so it must
     * keep the same items in the same order as the adapter shows them.
     */
    private List<Word> wordsList;
    /**
     * Opened on the "spWords" file, which holds only the last exercise tapped because each tap
     * overwrites the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Null until onCreateView runs, which is why the lifecycle overrides check it first.
     */
    private AdView mBottomBanner;
    private CheckBox checkBox;

    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device matching this ID is served test
     * ads instead of live ones.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle,
                container, false);


        // When the view is rebuilt but this fragment instance survives, the previous view's banner
        // is destroyed before the field is replaced, so it stops loading and frees its resources.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // Recreamos el adaptador
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);

        // Tells the RecyclerView that row changes never change its own size, so it can skip
        // resizing itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list goes to the adapter empty and is filled here afterwards; no notify call
        // follows, so the rows depend on the adapter reading this same list object when the
        // RecyclerView first lays out.
        prepareWordsList();
        checkBox=(CheckBox)view.findViewById(R.id.checkBox); // definimos aquí el checkbox
        // The completion flag is kept in the app's default preferences, apart from the "spWords"
        // file used for the tapped exercise.
        final SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor= preferences.edit();

        // si el vaor está en true, el checkbox se marca.
        if (preferences.contains("Fragment1R1ADV") && preferences.getBoolean("Fragment1R1ADV",false)){
            // The state is restored before the listener is attached, so restoring it shows no
            // toast and writes nothing back; if the key is missing, the box starts unchecked.
            checkBox.setChecked(true);
        } else checkBox.setChecked(false);

        // Si dejamos de marcar, el valor del checbox se vuelve false.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself, which gives the same value as isChecked. Only checking it
                // shows the toast. Both branches store the new state with apply, which writes in
                // the background, and reuse the one captured editor for every toggle.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R1ADV",true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R1ADV",false);
                    editor.apply();
                }

            }
        });
        return view;
    }



    @Override
    public void itemClicked(View view, int position) {

        // Throws IndexOutOfBoundsException for a position outside 0 to 6, the seven items
        // prepareWordsList adds.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // A fresh editor per tap; the seven keys are written over each time.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next line runs.
        mEditor.commit();

        // The new Frag1 is not kept in any field; only its construction with the current context
        // is used.
        new Frag1(getContext());

    }

    /**
     * Metodo usado para inicializar lista de palabras
     */
    private void prepareWordsList() {

        // Agregamos una nueva palabra
        Word word = new Word(R.string.y81, R.string.Desc_y81,"y81.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        // Each Word takes title and description string resources, the gif file name, then a label
        // resource and a value for reps and for series; the order added here is the on-screen and
        // click order.
        wordsList.add(word);
        // Agregamos una nueva palabra
        Word word1 = new Word(R.string.y91, R.string.Desc_y91, "y91.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        // Agregamos una nueva palabra
        Word word2 = new Word(R.string.y247, R.string.Desc_y247, "y247.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        // Agregamos una nueva palabra
        Word word3 = new Word(R.string.y250, R.string.Desc_y250,"y250.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        // Agregamos una nueva palabra
        Word word4 = new Word(R.string.y291, R.string.Desc_y291, "y291.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        // Agregamos una nueva palabra
        Word word5 = new Word(R.string.y288, R.string.Desc_y288, "y288.gif",R.string.hint_reps, "12", R.string.hint_series, "3");
        // This entry keeps "12" reps but lowers the series value to "3", where the five before it
        // use "4".
        wordsList.add(word5);
        // Agregamos una nueva palabra
        Word word6 = new Word(R.string.y240, R.string.Desc_y240,"y240.gif", R.string.espacio, "", R.string.espacio,"25 Min");
        // The last entry uses R.string.espacio for both labels, an empty reps value and "25 Min"
        // instead of a series count, so it is a duration rather than counted sets.
        wordsList.add(word6);

    }
    //Ads method
    private void setUpBottomBanner() {
        // Built with the test device ID, so only the matching device is marked for test ads while
        // other devices make normal requests.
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

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Restarts the banner's refresh once the fragment is back in the foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops the banner's refresh and background work while the fragment is not in the
            // foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources when the fragment itself is destroyed; the check in
            // onCreateView covers views rebuilt before that.
            mBottomBanner.destroy();
        }
    }
}

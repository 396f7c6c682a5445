/*
 * Shows one day of an advanced workout routine. onCreateView sets up a bottom ad banner, a
 * one-column RecyclerView over a fixed list of six exercises, and a checkbox whose state is kept
 * as a done flag in the default SharedPreferences. Tapping a row makes the adapter call
 * itemClicked, which copies that exercise's fields into the "spWords" preferences file and then
 * constructs Frag1 with the current context. The banner is paused and resumed with the fragment,
 * and destroyed when a new view replaces it or when the fragment is destroyed.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * itemClicked indexes this list with the adapter's click position, so its order must match the
     * order of the rows shown.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private CheckBox checkBox;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // If the view is rebuilt on the same fragment instance, the banner from the earlier view
        // is still held here, and it is destroyed before the new one takes its place.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked writes the tapped exercise into this file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter gets the list that prepareWordsList fills below, and this fragment registers
        // itself as the adapter's click listener.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the exercises out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        // The editor is taken once here and reused by every later toggle of the checkbox.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        String key = "Fragment1R5ADV";

        // A missing key and a stored false both leave the box unchecked, so a day shows as done
        // only after the user ticks it.
        if (preferences.contains(key)) {
            boolean checked = preferences.getBoolean(key, false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the stored state is restored, so restoring does not
        // show the toast or write the flag back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ticking the box shows the rutinarealizada toast and stores true. Unticking it
                // stores false and shows no toast.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    // This key must match the key above. Each day fragment has its own key in
                    // the default preferences, separate from the "spWords" file.
                    editor.putBoolean("Fragment1R5ADV", true);
                    // apply returns at once and writes to disk in the background, but later reads
                    // of these preferences in the same process already see the new value.
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment1R5ADV", false);
                    editor.apply();
                }

            }

        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position from the adapter is used directly as an index, so any value outside 0 to 5
        // throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every tap writes the same seven keys, so the values from an earlier tap are replaced.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        // The new Frag1 is not kept; only its constructor runs, with the current context.
        new Frag1(getContext());

    }

    /**
     * Each Word gets a title resource, a description resource and a gif file name, then two label
     * resources, each paired with a text value, for example R.string.hint_reps with "12-10-10" and
     * R.string.hint_series with "3".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y86, R.string.Desc_y86, "y86.gif", R.string.hint_reps,
                "12-10-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y103, R.string.Desc_y103, "y103.gif",
                R.string.hint_reps, "12-10-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y124, R.string.Desc_y124, "y124.gif",
                R.string.hint_reps, "15-12-10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y51, R.string.Desc_y51, "y51.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y75, R.string.Desc_y75, "y75.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The last entry pairs R.string.espacio with "2 Min" instead of a repetition count.
        word = new Word(R.string.y232, R.string.Desc_y232, "y232.gif",
                R.string.espacio, "2 Min", R.string.hint_series, "3");
        wordsList.add(word);

    }

    // Configuración del anuncio de la parte inferior de la pantalla.
    private void setUpBottomBanner() {
        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Cargar el anuncio.
        mBottomBanner.loadAd(adRequest);

        // Establecer un AdListener.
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
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Tied to onDestroy, not onDestroyView, so the last banner is released together with the
     * fragment; earlier ones are released when the view is rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

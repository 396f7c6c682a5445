/*
 * Shows a third day of the advanced routine, with seven exercises. As in the other day fragments,
 * a tap stores the exercise in "spWords" and constructs Frag1, and the checkbox keeps a done flag
 * under this day's key. The banner is paused and resumed with the fragment, and it is destroyed
 * when onCreateView runs again or when the fragment is destroyed.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
    /**
     * addTestDevice receives this value on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina3 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * itemClicked indexes this list by click position, so its order must follow the order of the
     * rows shown.
     */
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private CheckBox checkBox;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // A banner left from an earlier view of this same fragment instance is destroyed before
        // the new one is assigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The tapped exercise is written into this private file by itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is given the list that prepareWordsList fills below, and this fragment
        // receives its clicks.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid is a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This single editor is reused by every toggle of the checkbox.
        final SharedPreferences.Editor editor = preferences.edit();
        String key = "Fragment3R5ADV";

        // An absent key behaves like a stored false: the box starts unchecked.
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

        // Attaching the listener after the restore keeps the restore from showing the toast or
        // saving the flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box shows the rutinarealizada toast and saves true. Unchecking it
                // saves false silently.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    // This key must match the key above and must differ from the other days'
                    // keys, or their done flags would be shared.
                    editor.putBoolean("Fragment3R5ADV", true);
                    // apply updates the in-memory preferences at once and persists them in the
                    // background.
                    editor.apply();

                } else {

                    editor.putBoolean("Fragment3R5ADV", false);
                    editor.apply();
                }

            }

        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // This list holds seven exercises, so valid positions are 0 to 6; anything else throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same seven keys, so earlier taps leave nothing behind. For
        // example, tapping row 0 stores gif "y78.gif".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the stored values are complete before Frag1 is constructed.
        mEditor.commit();

        // The constructed Frag1 is discarded; only its constructor runs, with the current context.
        new Frag1(getContext());

    }

    /**
     * Each Word takes a title resource, a description resource and a gif name, followed by two
     * label resources, each paired with text, for example R.string.hint_reps with "20" and
     * R.string.hint_series with "3".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y78, R.string.Desc_y78, "y78.gif", R.string.hint_reps,
                "20", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y222, R.string.Desc_y222, "y222.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y234, R.string.Desc_y234, "y234.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y245, R.string.Desc_y245, "y245.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y254, R.string.Desc_y254, "y254.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y274, R.string.Desc_y274, "y274.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        // The final entry labels both values with R.string.espacio, pairing "15" and "30 Min".
        word = new Word(R.string.y242, R.string.Desc_y242, "y242.gif",
                R.string.espacio, "15", R.string.espacio, "30 Min");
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
     * The banner is paused while the fragment is not in the foreground; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Tied to onDestroy, not onDestroyView, so the current banner is released together with the
     * fragment; earlier banners are released when the view is rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a fixed list of seven exercises in a single-column RecyclerView, with a bottom ad banner
 * and a checkbox that marks the routine done. onCreateView sets everything up: it loads the
 * banner, fills the list through prepareWordsList, and reads and writes the checkbox state in the
 * default preferences under its own key. When the adapter reports a tap through itemClicked, the
 * tapped exercise's fields are committed to the private "spWords" preferences file, and then Frag1
 * is constructed with the context. The banner's resume, pause and destroy follow the fragment's
 * lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    /**
     * Null until the first onCreateView assigns it, which is why each lifecycle override checks it
     * before use.
     */
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Rebuilt empty on each onCreateView and then filled by prepareWordsList. itemClicked indexes
     * it by adapter position, so position 0 is the first entry added.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    AdapterRutina3 mRecyclerAdapter;

    private SharedPreferences.Editor mEditor;
    /**
     * Points to the private "spWords" file. Every tap overwrites the same seven keys, so the file
     * holds only the most recently tapped exercise.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A fragment instance can get a new view more than once. The banner from the previous view
        // is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that was passed to the adapter
        // constructor.
        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();

        // When the key is absent or stored as false, both branches end unchecked, so the box
        // starts cleared until it is first ticked.
        if (preferences.contains("Fragment3R2ADV")) {
            if (preferences.getBoolean("Fragment3R2ADV", false)) {
                checkBox.setChecked(true);
            } else checkBox.setChecked(false);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the saved state is applied, so the setChecked calls
        // above neither show the toast nor rewrite the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than the isChecked argument; both hold the new
                // state. apply() writes asynchronously, so the UI thread does not wait for the
                // disk.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R2ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R2ADV", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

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
        // commit() writes synchronously, so all seven values are stored before Frag1 is
        // constructed on the next line.
        mEditor.commit();

        new Frag1(getContext());
    }

    /**
     * Each entry passes two string resource ids and a gif file name, then two label/value pairs.
     * For example, the first entry pairs R.string.hint_reps with "12" and R.string.hint_series
     * with "4".
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y34, R.string.Desc_y34, "y34.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y38, R.string.Desc_y38, "y38.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y88, R.string.Desc_y88, "y88.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y173, R.string.Desc_y173, "y173.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y245, R.string.Desc_y245, "y245.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.Desc_y10, "y10.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y41, R.string.Desc_y41, "y41.gif",R.string.hint_reps, "12", R.string.hint_series, "3 ");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The load starts here, before the listener below is set.
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed. This also covers the last
        // view, which onCreateView never replaces.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

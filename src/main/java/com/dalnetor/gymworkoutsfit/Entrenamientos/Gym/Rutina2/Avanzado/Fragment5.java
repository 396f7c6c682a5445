/*
 * Displays seven exercise entries in a single-column RecyclerView, along with a bottom ad banner
 * and a checkbox that stores whether the routine was completed. In onCreateView the banner is
 * loaded, prepareWordsList fills the list, and the checkbox reads and writes "Fragment5R2ADV" in
 * the default preferences. Taps come back from the adapter through itemClicked, which commits the
 * chosen exercise's fields to the private "spWords" preferences and then constructs Frag1 with the
 * context. The banner's resume, pause and destroy are driven by the fragment's matching callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {
    /**
     * Handed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    /**
     * Assigned in onCreateView; the lifecycle overrides test it for null because it is unset
     * before then.
     */
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Replaced with an empty list on every onCreateView, then filled by prepareWordsList.
     * itemClicked reads entries from it by adapter position.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    AdapterRutina5 mRecyclerAdapter;

    private SharedPreferences.Editor mEditor;
    /**
     * The private "spWords" file. Each tap overwrites all seven keys, so it keeps only the most
     * recent exercise.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // When the fragment builds a new view, the banner from the old view is destroyed before
        // the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter has been constructed on it and attached to the
        // RecyclerView.
        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();

        // A missing key gives the same unchecked result as a stored false.
        if (preferences.contains("Fragment5R2ADV")) {
            if (preferences.getBoolean("Fragment5R2ADV", false)) {
                checkBox.setChecked(true);
            } else checkBox.setChecked(false);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is registered only after the saved state is restored, so restoring the box
        // triggers no toast and no write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checks the box directly rather than using isChecked; both reflect the new state.
                // apply() persists asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R2ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment5R2ADV", false);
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
        // commit() returns only after the write, so all seven values are saved before Frag1 is
        // constructed.
        mEditor.commit();

        new Frag1(getContext());
    }

    /**
     * Seven entries, each with two string resource ids, a gif file name and two label/value pairs.
     * The first pairs R.string.hint_reps with "10", and the last uses R.string.espacio with "" and
     * "25 Min".
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y98, R.string.Desc_y98, "y98.gif", R.string.hint_reps, "10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y108, R.string.Desc_y108, "y108.gif", R.string.hint_reps, "10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y268, R.string.Desc_y268, "y268.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y272, R.string.Desc_y272, "y272.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y307, R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y307, R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y242, R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio, "25 Min");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The request is sent before the listener below is set.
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
        // Passes the fragment's resume on to the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner along with the fragment.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the fragment is destroyed, including the banner of the last
            // view onCreateView created.
            mBottomBanner.destroy();
        }
    }
}

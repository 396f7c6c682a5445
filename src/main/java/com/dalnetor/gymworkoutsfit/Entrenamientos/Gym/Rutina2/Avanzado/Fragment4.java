/*
 * Lists seven exercises in a one-column RecyclerView, with a bottom ad banner and a checkbox that
 * records whether the routine was done. onCreateView loads the banner, fills the list through
 * prepareWordsList, and ties the checkbox to the "Fragment4R2ADV" key in the default preferences.
 * A tap reported by the adapter reaches itemClicked, which copies that exercise's fields into the
 * private "spWords" preferences and then constructs Frag1 with the context. The resume, pause and
 * destroy overrides pass the lifecycle on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {
    /**
     * Given to addTestDevice when the ad request is built, so requests from the device with this
     * id are flagged as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    /**
     * Stays null until onCreateView runs, so every lifecycle override checks it first.
     */
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * A fresh empty list is created on each onCreateView and filled by prepareWordsList. The index
     * itemClicked receives is a position in this list.
     */
    private List<Word> wordsList;
    private CheckBox checkBox;

    AdapterRutina4 mRecyclerAdapter;

    private SharedPreferences.Editor mEditor;
    /**
     * Holds the private "spWords" file. A tap rewrites the same seven keys each time, so only the
     * last tapped exercise remains.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // If the fragment builds its view again, the previous banner is destroyed before this
        // field is reassigned to the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list only after the adapter has been given the same list object and attached
        // to the RecyclerView.
        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();

        // An absent key and a stored false both lead to an unchecked box; only a stored true
        // checks it.
        if (preferences.contains("Fragment4R2ADV")) {
            if (preferences.getBoolean("Fragment4R2ADV", false)) {
                checkBox.setChecked(true);
            } else checkBox.setChecked(false);
        } else {
            checkBox.setChecked(false);
        }

        // Set after the saved state is applied, so restoring the box does not show the toast or
        // write the preference again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses checkBox.isChecked() rather than the isChecked argument; both carry the new
                // state. apply() saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R2ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment4R2ADV", false);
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
        // commit() blocks until the seven values are written, so they are stored before Frag1 is
        // constructed below.
        mEditor.commit();

        new Frag1(getContext());
    }

    /**
     * Adds seven entries, each made of two string resource ids, a gif file name and two
     * label/value pairs. Six use R.string.hint_reps with "12"; the last uses R.string.espacio with
     * "" for both labels and "25 Min" as its second value.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y81, R.string.Desc_y81, "y81.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y91, R.string.Desc_y91, "y91.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y247, R.string.Desc_y247, "y247.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y250, R.string.Desc_y250, "y250.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y291, R.string.Desc_y291, "y291.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y288, R.string.Desc_y288, "y288.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y240, R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "25 Min");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Starts the ad load before the listener below is set.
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
        // Resumes the banner along with the fragment.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner when the fragment is destroyed, covering the banner that
        // onCreateView leaves in place.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

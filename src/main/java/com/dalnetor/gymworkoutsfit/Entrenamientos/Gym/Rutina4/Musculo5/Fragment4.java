/*
 * Builds a routine detail screen: it inflates the layout, loads a banner ad, fills a one-column
 * RecyclerView with three exercise rows through AdapterRutina4, and restores a done checkbox from
 * the default preferences. The fragment and the adapter share one list object, because the adapter
 * keeps the reference it is given. Clicking a row copies that row's fields into the "spWords"
 * preferences file and then constructs Frag1 with the context. The banner follows the fragment's
 * lifecycle through onResume, onPause and onDestroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo5;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo5.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one routine: a banner ad, a one-column list of three exercises, and a checkbox
 * whose state is kept under the key "Fragment4R4M5" in the default preferences.
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {
    /**
     * Passed to addTestDevice when the banner's ad request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Context mContext;
    AdapterRutina4 mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    private CheckBox checkBox;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // When the view is created again, the old banner is destroyed before the reference moves
        // to the banner in the new layout.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked writes the clicked row into this app-private "spWords" file, which is
        // separate from the default preferences used for the checkbox.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // initialize the words list
        wordsList = new ArrayList<>();

        // initialize the RecyclerView
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter keeps this same list object, so the rows that prepareWordsList adds below
        // are shown; they are added inside onCreateView, before the list is first laid out.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);

        // set has fixed size for recycler view
        mRecyclerView.setHasFixedSize(true);
        // This fragment gets the clicks of its own adapter.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // vertical recycler view
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // set the adapter object to the Recyclerview
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // prepare the words list
        prepareWordsList();

        checkBox = rootView.findViewById(R.id.checkBox);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();

        // The box is checked only when the key exists and holds true, so a missing key leaves it
        // unchecked.
        if (preferences.contains("Fragment4R4M5") && preferences.getBoolean("Fragment4R4M5", false) == true) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after setChecked above, so restoring the saved state does not
        // trigger it or show the toast.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Each toggle saves the new state at once with apply, which writes in the
                // background, and only the checked case shows the toast.
                if (checkBox.isChecked() == true) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M5", true);
                    editor.apply();
                } else if (checkBox.isChecked() == false) {
                    editor.putBoolean("Fragment4R4M5", false);
                    editor.apply();
                }

            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View v, int position) {
        // The position comes from getAdapterPosition in the holder's onClick and indexes this same
        // shared list.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        // The seven fields are stored under fixed keys, and commit writes them synchronously, so
        // they are saved before Frag1 is constructed on the next line.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        new Frag1(getContext());
    }

    /**
     * All three rows use reps "15-8-15-8" and "4" series, and differ only in title, description
     * and gif name; the adapter opens the gif name as an asset file.
     */
    private void prepareWordsList() {
        // initialize the first word object and add to the list
        Word word = new Word(R.string.y140, R.string.Desc_y140, "y140.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y141, R.string.Desc_y141, "y141.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y142, R.string.Desc_y142, "y142.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);


    }

    /**
     * The request is built with the test device id, and both ad listener callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
        // The banner pauses and resumes with the fragment; the null check skips this when no
        // banner has been assigned.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released here in addition to the destroy call made when the view is
        // created again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one fixed workout as a single-column RecyclerView of nine Word entries, with a bottom ad
 * banner and a checkbox that marks the workout as done. onCreateView starts the ad, creates the
 * adapter over an empty list and then fills that list through prepareWordsList. Tapping a row
 * copies that entry's fields into the "spWords" preferences and then constructs Frag1. The done
 * flag is kept apart from those fields, in the default shared preferences under "Fragment1R7ADV".
 * The banner is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina7;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    // List of words
    private List<Word> wordsList;

    // Recyclerview for words
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // When the view is rebuilt, such as on return from the back stack, the fragment instance
        // still holds the previous AdView. That AdView is destroyed before the field is pointed at
        // the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Private store that itemClicked writes the tapped entry into. The checkbox state does not
        // use it; it lives in the default preferences.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Create an ArrayList of Word object
        wordsList = new ArrayList<Word>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries to the same list object given to the adapter above. itemClicked also
        // indexes into this list, so a row's position is its index here.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // This local editor shadows the mEditor field. The checkbox listener writes through it to
        // the default preferences, while itemClicked assigns the field and uses it for the spWords
        // store.
        final SharedPreferences.Editor mEditor;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        mEditor = prefs.edit();


        // A missing key and a stored false both leave the box unchecked, so this branch behaves
        // like getBoolean with a false default.
        if (prefs.contains("Fragment1R7ADV")) {
            if (prefs.getBoolean("Fragment1R7ADV", false)) {
                checkBox.setChecked(true);

            } else {checkBox.setChecked(false); }

        } else {checkBox.setChecked(false);}


        // The listener is attached only after the saved state is restored, so the setChecked calls
        // above neither rewrite the preference nor show the toast.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inside the callback, checkBox.isChecked() equals the isChecked argument. apply()
                // saves asynchronously, and only the checked branch shows the toast.
                if (checkBox.isChecked()) {

                    mEditor.putBoolean("Fragment1R7ADV", true);
                    mEditor.apply();
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                } else {

                    mEditor.putBoolean("Fragment1R7ADV", false);
                    mEditor.apply();

                }
            }
        });


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad =currentWord.getCantidad();
        int series =currentWord.getSeries();
        String cantidad_a =currentWord.getCantidad_a();
        String series_a =currentWord.getSeries_a();
        String gif =currentWord.getGif();
        int texto =currentWord.getTexto();

        // Each tap overwrites the same seven keys, so the store holds only the last tapped entry.
        // For example, tapping the third row gives position 2, the entry built from R.string.y171.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are already stored when Frag1 is
        // constructed on the next line.
        mEditor.commit();

        new Frag1(getContext());

    }

    /**
     * Entries appear in the order they are added here. Each one takes string resource ids, an
     * asset GIF file name and two string literals, and the literals differ from entry to entry.
     */
    private void prepareWordsList() {
        // Create a Word object with correct Strings (input as int resources) and add to wordsList.

       Word word = new Word(R.string.y151,  R.string.Desc_y151, "y151.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y158,  R.string.Desc_y158, "y158.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y171,  R.string.Desc_y171, "y171.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y161,  R.string.Desc_y161, "y161.gif", R.string.hint_reps, "20",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y188,  R.string.Desc_y188, "y188.gif", R.string.hint_reps, "25",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y307,  R.string.Desc_y307, "y307.gif", R.string.hint_reps, "30",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y313,  R.string.Desc_y313, "y313.gif", R.string.hint_reps, "18",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y120,  R.string.Desc_y120, "y120.gif", R.string.hint_reps, "15",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y240,  R.string.Desc_y240, "y240.gif", R.string.hint_reps, "20",
                R.string.hint_series, "4");
        wordsList.add(word);
    }
    private void setUpBottomBanner() {
        // addTestDevice marks the device identified by DEVICE_ID as a test device for this
        // request.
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
        // Forwards the fragment's resume to the banner so its ad activity restarts with the
        // fragment. onPause and onDestroy below do the same for pausing and releasing it.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Builds the second workout screen: a single-column RecyclerView of eight Word entries, an ad
 * banner at the bottom, and a checkbox that records the workout as done. The adapter is created
 * over an empty list that prepareWordsList then fills, and a tapped row's index selects the entry
 * that itemClicked saves. Tapped entries go to the "spWords" preferences before Frag1 is
 * constructed. The done flag lives separately, in the default preferences under "Fragment2R7ADV".
 * The banner follows the fragment through resume, pause and destroy.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    // List of words
    private List<Word> wordsList;

    // Recyclerview for words
    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter;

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
        // The fragment object can outlive its view, so a banner left from an earlier onCreateView
        // is destroyed before it is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Store written by itemClicked. It is kept apart from the default preferences that hold
        // the checkbox flag.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Create an ArrayList of Word object
        wordsList = new ArrayList<Word>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        // Declares that adapter changes never alter the RecyclerView's own size, so it can skip
        // relayout of itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // GridLayoutManager with one span yields a plain vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter and fills the very list object passed to the adapter. itemClicked
        // reads the same list, so adapter positions and list indexes line up.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // Shadows the mEditor field. This final local writes to the default preferences from the
        // checkbox listener, while the field is reassigned in itemClicked for the spWords store.
        final SharedPreferences.Editor mEditor;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        mEditor = prefs.edit();


        // The nested checks reduce to getBoolean("Fragment2R7ADV", false): an absent key and a
        // stored false both give an unchecked box.
        if (prefs.contains("Fragment2R7ADV")) {
            if (prefs.getBoolean("Fragment2R7ADV", false)) {
                checkBox.setChecked(true);

            } else {checkBox.setChecked(false); }

        } else {checkBox.setChecked(false);}


        // Registered after the restore above, so restoring the saved state does not fire it, save
        // again or show the toast.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkBox.isChecked() here matches the isChecked parameter. Checking stores true
                // and shows the toast, unchecking stores false silently, and both save through
                // apply() asynchronously.
                if (checkBox.isChecked()) {

                    mEditor.putBoolean("Fragment2R7ADV", true);
                    mEditor.apply();
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                } else {

                    mEditor.putBoolean("Fragment2R7ADV", false);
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


        // A new editor is taken on each tap, and the seven keys are overwritten every time. For
        // example, tapping the first row passes position 0 and saves the entry built from
        // R.string.y237.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() blocks until the write finishes, so the stored entry is in place before Frag1
        // is constructed below.
        mEditor.commit();

        new Frag1(getContext());

    }

    /**
     * The list order here is the display order. Every entry passes the same two string literals,
     * "12" and "4", alongside its own string resource ids and asset GIF file name.
     */
    private void prepareWordsList() {
        // Create a Word object with correct Strings (input as int resources) and add to wordsList.

       Word word = new Word(R.string.y237,  R.string.Desc_y237, "y237.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y223,  R.string.Desc_y223, "y223.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y222,  R.string.Desc_y222, "y222.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y145,  R.string.Desc_y145, "y145.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y230,  R.string.Desc_y230, "y230.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y221,  R.string.Desc_y221, "y221.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y77,  R.string.Desc_y77, "y77.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y80,  R.string.Desc_y80, "y80.gif", R.string.hint_reps, "12",
                R.string.hint_series, "4");
        wordsList.add(word);
    }
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request through addTestDevice.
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
        // Ties the banner to the fragment's resume so its ad activity restarts along with it. The
        // pause and destroy callbacks below follow the same pattern.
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

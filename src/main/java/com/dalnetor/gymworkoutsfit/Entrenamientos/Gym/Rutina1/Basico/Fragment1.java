/*
 * Shows one basic routine as a single-column list of seven fixed exercises, with a banner ad and a
 * "routine done" checkbox. The exercises are built in prepareWordsList into wordsList, which also
 * serves as the lookup table when a row is tapped. A tap copies that exercise's fields into the
 * private "spWords" preferences and then constructs Frag1 with the current context. The checkbox
 * state is restored from and saved to the default shared preferences under a key owned by this
 * fragment. The banner's resume, pause and destroy calls follow the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico;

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

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener{

    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private CheckBox checkBox;
    private Context mContext;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated.
        // Destroying the earlier banner first keeps only the banner of the current view alive.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // The same file and keys are rewritten on each tap, so it holds only the most recently
        // tapped exercise.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter receives wordsList while it is still empty. prepareWordsList fills that list
        // afterwards, and itemClicked indexes it by the position the adapter reports, so the row
        // order here decides which Word a tap stores.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = defaultSharedPreferences.edit();

        // getBoolean with a false default already covers a missing key, so the box is ticked only
        // when the key exists and holds true.
        if (defaultSharedPreferences.contains("Fragment1R1BAS") && defaultSharedPreferences.getBoolean("Fragment1R1BAS", false) == true) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked. Restoring the saved state
        // therefore neither shows the toast nor writes the preference back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply writes asynchronously. Ticking shows the toast and stores true, and
                    // unticking stores false without a toast.
                    editor.putBoolean("Fragment1R1BAS", true);
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment1R1BAS", false);
                    editor.apply();

                }

            }
        });

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as an index. A tap arriving with NO_POSITION (-1) would
        // make get throw.
        final Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor  = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto" ,texto);
        // commit writes synchronously, so all seven values are stored before the next line
        // constructs Frag1. All seven keys are overwritten together, which means no field from a
        // previously tapped exercise survives.
        mEditor.commit();

        // Frag1 receives only a context, not the selected exercise. The exercise data is passed
        // through the "spWords" values committed just above.
        new Frag1(getContext());

    }

    /**
     * Adds seven exercises in display order. The first six pair a reps hint with a value of "12"
     * and a series hint with "3" or, for the sixth, "2".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y81, R.string.Desc_y81,
                "y81.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "3");
        wordsList.add(word);


        Word word1 = new Word(R.string.y91, R.string.Desc_y91,
                "y91.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "3");
        wordsList.add(word1);


        Word word2 = new Word(R.string.y247, R.string.Desc_y247,
                "y247.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "3");
        wordsList.add(word2);


        Word word3 = new Word(R.string.y250, R.string.Desc_y250,
                "y250.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "3");
        wordsList.add(word3);


        Word word4 = new Word(R.string.y291, R.string.Desc_y291,
                "y291.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "3");
        wordsList.add(word4);


        Word word5 = new Word(R.string.y288, R.string.Desc_y288,
                "y288.gif",
                R.string.hint_reps, "12",
                R.string.hint_series, "2");
        wordsList.add(word5);


        // The last entry uses the espacio string for both labels, with an empty rep value and "25
        // Min" in place of a series count. Its row therefore shows a duration instead of reps and
        // series.
        Word word7 = new Word(R.string.y240, R.string.Desc_y240,
                "y240.gif",
                R.string.espacio, "",
                R.string.espacio, "25 Min");
        wordsList.add(word7);
    }



    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    private AdView mBottomBanner;

    /**
     * Builds a request that marks DEVICE_ID as a test device, starts loading into the banner found
     * in the current view, and then attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {

        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener()
                                    {
                                        @Override
                                        public void onAdLoaded()
                                        {
                                        }

                                        @Override
                                        public void onAdClosed()
                                        {
                                        }
                                    }
        );
    }
    @Override
    public void onResume() {
        super.onResume();
        // The null checks matter because the banner is assigned only in onCreateView, so it is
        // null until a view has been created.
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
        // onDestroy releases the last banner. Banners from earlier views were already destroyed in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

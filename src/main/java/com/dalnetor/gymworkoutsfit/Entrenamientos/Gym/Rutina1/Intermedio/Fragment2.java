/*
 * Lists seven exercise entries in a single-column RecyclerView through AdapterRutina2 and records
 * whether this routine was done. onCreateView loads the bottom banner and hands wordsList to the
 * adapter before filling it. It also restores the checkbox from the default shared preferences,
 * and each later toggle saves the state under Fragment2R1INT. Clicking a row, reported via
 * AdapterRutina2.ClickListener, stores that entry's fields in the spWords preferences and then
 * constructs a Frag1 with the current context. Resume, pause and destroy are forwarded to the
 * banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private  List<Word> wordsList;
    private  SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    AdapterRutina2 mRecyclerAdapter;
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false); //Anilado de vista
        // The view can be recreated while the fragment lives on, so any banner from a previous
        // view is destroyed before the new one is looked up.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // itemClicked writes into this spWords file, which is kept apart from the default
        // preferences used for the checkbox.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Start off with an empty list of words
        wordsList = new ArrayList<>();

        // Recycler view
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The list is filled only after setAdapter, with no notify call afterwards. itemClicked
        // indexes this same wordsList by adapter position, so its order decides which entry a
        // clicked row selects.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Preparing words
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        //checkbox automatic marked if true

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getContext())  ;
        final SharedPreferences.Editor editor = sharedPref.edit();

        // An absent key falls to the else branch, just like a stored false. Restoring happens
        // before the listener is attached, so it neither shows the Toast nor writes back.
        if (sharedPref.contains("Fragment2R1INT") && sharedPref.getBoolean("Fragment2R1INT", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


        //check if checkbox is checked and rising Toast to allow user
        //actions has been done
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkBox.isChecked() equals the isChecked argument here. A check shows the done
                // message and saves true; an uncheck saves false silently.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    editor.putBoolean("Fragment2R1INT", true);
                    // apply changes the in-memory values immediately and persists asynchronously;
                    // one editor serves every toggle.
                    editor.apply();
                }

                if (!checkBox.isChecked()) {
                    editor.putBoolean("Fragment2R1INT", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }


        @Override
        public void itemClicked(View view, int position) {

            // position has to index wordsList. A tap on the third row, for instance, gives 2,
            // which picks word2 with counts 15 and 4.
            Word word = wordsList.get(position);
            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();

            // Fixed keys mean each click replaces the last stored selection.
            mEditor = mSharedPreferences.edit();


            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);

            // commit blocks until the write finishes, so the stored values exist before Frag1 is
            // constructed below.
            mEditor.commit();

            // The constructed Frag1 is not assigned anywhere.
            new Frag1(getContext());
        }


    /**
     * Adds entries in display order. Each takes a string resource, its Desc_ counterpart and a GIF
     * file name with the same stem, then hint_reps with a count and hint_series with a count. Here
     * the counts range from 12 to 18, and from 2 to 4.
     */
    private void prepareWordsList() {

            // define each word

            Word word = new Word(R.string.y163, R.string.Desc_y163, "y163.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word);

            Word word1 = new Word(R.string.y171, R.string.Desc_y171, "y171.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
            wordsList.add(word1);

            Word word2 = new Word(R.string.y174, R.string.Desc_y174, "y174.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
            wordsList.add(word2);

            Word word3 = new Word(R.string.y52, R.string.Desc_y52, "y52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word3);

            Word word4 = new Word(R.string.y65, R.string.Desc_y65, "y65.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
            wordsList.add(word4);

            Word word5 = new Word(R.string.y73, R.string.Desc_y73, "y73.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
            wordsList.add(word5);

            // The final entry swaps both labels for espacio, leaves the first count empty and
            // gives 25 Min as the second, so a time is shown in place of reps and series.
            Word word6 = new Word(R.string.y241, R.string.Desc_y241, "y241.gif", R.string.espacio, "", R.string.espacio, "25 Min");
            wordsList.add(word6);


    }

    /**
     * mBottomBanner must already come from the inflated view. DEVICE_ID is added as a test device
     * on the request, and the listener's callbacks do nothing.
     */
    private void setUpBottomBanner() {

        // Add a Test Device to receive test ads on your device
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
        // The banner field is null until onCreateView runs, which is why each lifecycle forward
        // checks it first.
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

        // Only the banner from the latest created view is still referenced, so that one is
        // released here.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

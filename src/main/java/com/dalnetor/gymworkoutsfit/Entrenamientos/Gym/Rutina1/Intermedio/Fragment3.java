/*
 * Displays seven exercise entries in a one-column RecyclerView via AdapterRutina3 and remembers
 * whether this routine is marked done. onCreateView loads the bottom banner and sets the adapter
 * on wordsList before adding the entries. It restores the checkbox from the default shared
 * preferences and saves each toggle under Fragment3R1INT. A row click through
 * AdapterRutina3.ClickListener copies the entry's fields into the spWords preferences, then
 * constructs a Frag1 with the current context. The banner is resumed, paused and destroyed along
 * with the fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private  List<Word> wordsList;
    private  SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    AdapterRutina3 mRecyclerAdapter;
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false); //Anilado de vista
        // When onCreateView repeats for a recreated view, the banner from the old view is
        // destroyed before the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // The spWords file receives the selection in itemClicked and is distinct from the default
        // preferences that hold the checkbox state.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Start off with an empty list of words
        wordsList = new ArrayList<>();

        // Recycler view
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // Entries are added after setAdapter, and no notify call follows. itemClicked looks up
        // wordsList by adapter position, so the list order links each row to its entry.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Preparing words
        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        //checkbox automatic marked if true



        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getContext())  ;
        final SharedPreferences.Editor editor = sharedPref.edit();

        // If the key was never saved, the checkbox starts unchecked, the same as for a stored
        // false. The state is set before the listener exists, so restoring it triggers no Toast
        // and no write.
        if (sharedPref.contains("Fragment3R1INT") && sharedPref.getBoolean("Fragment3R1INT", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }



        //check if checkbox is checked and rising Toast to allow user
        //actions has been done
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reading the checkbox gives the same value as isChecked. Checking it shows the
                // done message and stores true; unchecking stores false without a message.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    editor.putBoolean("Fragment3R1INT", true);
                    // apply takes effect in memory right away and saves to disk in the background,
                    // using the one editor created above.
                    editor.apply();
                }

                if (!checkBox.isChecked()) {
                    editor.putBoolean("Fragment3R1INT", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }


        @Override
        public void itemClicked(View view, int position) {

            // position must lie within wordsList. Tapping the second row gives 1, selecting word1
            // with counts 15 and 3.
            Word word = wordsList.get(position);
            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();

            // Each click writes the same fixed keys, overwriting the previously stored entry.
            mEditor = mSharedPreferences.edit();


            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);

            // commit is synchronous, so the stored fields are in place before the Frag1
            // constructor runs.
            mEditor.commit();

            // The Frag1 instance is not held in any field.
            new Frag1(getContext());
        }


    /**
     * Adds entries in display order. Each takes a string resource, its matching Desc_ resource and
     * a GIF file name with the same stem, then hint_reps and hint_series each with a count string.
     * All seven use these labels here, with counts of 12 or 15 and 3 or 4.
     */
    private void prepareWordsList() {

            // define each word

            Word word = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word);

            Word word1 = new Word(R.string.y222, R.string.Desc_y222, "y222.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
            wordsList.add(word1);

            Word word2 = new Word(R.string.y202, R.string.Desc_y202, "y202.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word2);

            Word word3 = new Word(R.string.y201, R.string.Desc_y201, "y201.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
            wordsList.add(word3);

            Word word4 = new Word(R.string.y10, R.string.Desc_y10, "y10.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
            wordsList.add(word4);

            Word word5 = new Word(R.string.y17, R.string.Desc_y17, "y17.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
            wordsList.add(word5);

            Word word6 = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
            wordsList.add(word6);


    }

    /**
     * Call only after mBottomBanner is set from the inflated view. The request lists DEVICE_ID as
     * a test device, and the listener's callbacks are empty.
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
        // A fragment whose view was never created leaves the banner null, so each forward checks
        // first.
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

        // The field refers to the banner of the newest view, which is the one released here.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

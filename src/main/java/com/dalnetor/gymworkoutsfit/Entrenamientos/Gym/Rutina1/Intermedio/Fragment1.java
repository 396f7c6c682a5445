/*
 * Shows seven exercise entries in a one-column RecyclerView and keeps a done flag for this
 * routine. onCreateView starts the bottom banner ad and attaches an AdapterRutina built on
 * wordsList before filling that list. It then restores the checkbox from the default shared
 * preferences, and each toggle stores the new state under Fragment1R1INT. A row click, delivered
 * through AdapterRutina.ClickListener, copies that entry's fields into the spWords preferences and
 * then constructs a Frag1 with the current context. The lifecycle overrides pass resume, pause and
 * destroy on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private  List<Word> wordsList;
    private  SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false); //Anilado de vista
        // onCreateView can run again for the same fragment when its view is recreated, so the
        // banner from the earlier view is destroyed before the field moves to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // spWords is the file itemClicked writes the chosen entry to; the checkbox flag lives
        // apart from it, in the default preferences.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Start off with an empty list of words
        wordsList = new ArrayList<>();

        // Recycler view
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // prepareWordsList fills wordsList only after the adapter is attached, and no notify call
        // follows. itemClicked reads wordsList by adapter position, so this list's order is what
        // maps a clicked row to its entry.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with span count 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Preparing words
        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        //checkbox automatic marked if true



        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getContext())  ;
        final SharedPreferences.Editor editor = sharedPref.edit();

        // A missing key counts as not done, since both the contains check and the false default
        // lead to the else branch. The saved state is set before the listener below is attached,
        // so restoring it shows no Toast and writes nothing.
        if (sharedPref.contains("Fragment1R1INT") && sharedPref.getBoolean("Fragment1R1INT", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }



        //check if checkbox is checked and rising Toast to allow user
        //actions has been done
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox itself is read here and holds the same value as isChecked. Checking
                // shows the done message and stores true; unchecking stores false with no message.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    editor.putBoolean("Fragment1R1INT", true);
                    // apply updates the in-memory preferences at once and saves to disk
                    // asynchronously; the same editor is reused on every toggle.
                    editor.apply();
                }

                if (!checkBox.isChecked()) {
                    editor.putBoolean("Fragment1R1INT", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }


        @Override
        public void itemClicked(View view, int position) {

            // position must be a valid index into wordsList. For example, a click on the third row
            // gives 2 and selects word2, whose count strings are 12 and 4.
            Word word = wordsList.get(position);
            int titulo = word.getTitulo();
            int cantidad = word.getCantidad();
            int series = word.getSeries();
            String cantidad_a = word.getCantidad_a();
            String series_a = word.getSeries_a();
            String gif = word.getGif();
            int texto = word.getTexto();

            // Each field goes under a fixed key, so every click overwrites the previous selection
            // rather than adding to it.
            mEditor = mSharedPreferences.edit();


            mEditor.putInt("titulo", titulo);
            mEditor.putInt("cantidad", cantidad);
            mEditor.putInt("series", series);
            mEditor.putString("cantidad_a", cantidad_a);
            mEditor.putString("series_a", series_a);
            mEditor.putString("gif", gif);
            mEditor.putInt("texto", texto);

            // commit writes synchronously and returns after the write, so the values are stored
            // before Frag1 is constructed on the next line.
            mEditor.commit();

            // The new Frag1 is not kept in any field.
            new Frag1(getContext());
        }


    /**
     * Entries are added in display order. Each passes a string resource, its matching Desc_
     * resource and a GIF file name with the same stem. Then come hint_reps with a count string and
     * hint_series with a count string. The first six use counts such as 12 and 4.
     */
    private void prepareWordsList() {

            // define each word

            Word word = new Word(R.string.y81, R.string.Desc_y81, "y81.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word);

            Word word1 = new Word(R.string.y91, R.string.Desc_y91, "y91.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
            wordsList.add(word1);

            Word word2 = new Word(R.string.y247, R.string.Desc_y247, "y247.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word2);

            Word word3 = new Word(R.string.y250, R.string.Desc_y250, "y250.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
            wordsList.add(word3);

            Word word4 = new Word(R.string.y291, R.string.Desc_y291, "y291.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
            wordsList.add(word4);

            Word word5 = new Word(R.string.y288, R.string.Desc_y288, "y288.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
            wordsList.add(word5);

            // The last entry uses espacio for both labels, an empty first count and 25 Min as the
            // second, so it shows a time in place of reps and series.
            Word word6 = new Word(R.string.y240, R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "25 Min");
            wordsList.add(word6);


    }

    /**
     * Needs mBottomBanner already assigned from the inflated view. The request registers DEVICE_ID
     * as a test device, and both listener callbacks are empty.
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
        // mBottomBanner stays null until onCreateView has run, so these checks cover lifecycle
        // calls for a fragment whose view was never built.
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

        // The field holds the banner of the most recently created view, so that is the one
        // released here.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows one advanced workout day as a single-column list of exercises, with a completion checkbox
 * and a bottom banner ad. onCreateView builds the view, loads the banner, fills wordsList with
 * seven Word entries and registers this fragment as the adapter's click listener. A tap copies the
 * chosen Word's fields into the private "spWords" preferences file and then constructs a Frag1
 * with the current context. The checkbox state is kept apart in the default preferences under the
 * key Fragment4R1ADV, so it survives restarts. onResume, onPause and onDestroy pass the lifecycle
 * on to the AdView.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    //BannerAds
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice each time setUpBottomBanner builds an ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private android.content.Context mContext;


    /**
     * Reassigned on every item click to a fresh editor for the spWords file.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Opened in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Exercises in display order; itemClicked uses the adapter position as a direct index into
     * this list, so the two orders must match.
     */
    private List<Word> wordsList;

    // Components
    AdapterRutina4 mRecyclerAdapter;

    private RecyclerView mRecyclerView;


    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //BannerAds
        if (mBottomBanner != null) {
            // The fragment instance can outlive its view, so onCreateView may run again; the old
            // AdView is destroyed before the field is pointed at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);


        //Set up the RecyclerView with its adapter
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 makes the grid behave as a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);


        //Prepare Words
        prepareWordsList();


        //Declaration of CheckBox and SharedPreferences
        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        // Completion flags live in the default preferences, not in spWords, so the two sets of
        // keys never collide.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // The box is checked only when the key exists and holds true; a missing key leaves it
        // unchecked. This runs before the listener is attached, so restoring the state shows no
        // toast and writes nothing.
        if(prefs.contains("Fragment4R1ADV")&&prefs.getBoolean("Fragment4R1ADV",false)){
            checkBox.setChecked(true);
        }
        else
            checkBox.setChecked(false);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the toast and stores true; unchecking stores false silently.
                // apply() writes in the background, so the UI thread does not wait on disk.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R1ADV", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("Fragment4R1ADV", false);
                    editor.apply();
                }
            };
        });

        return v;

    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position throws IndexOutOfBoundsException, since the list holds exactly
        // seven entries.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Every click overwrites the same seven keys, so the file only ever holds the most
        // recently tapped exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so all seven values are stored before Frag1 is
        // constructed below.
        mEditor.commit();


        //initializing frag1
        new Frag1(getContext());

    }

    /**
     * Metodo para agregar las series y las reps a la lista
     */
    private void prepareWordsList() {

        // Each entry takes two string resources, a GIF file name, then two hint resources each
        // followed by a value string; here 12 and 4.
        Word word = new Word(R.string.y81,R.string.Desc_y81,"y81.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);

        Word word2 = new Word(R.string.y91,R.string.Desc_y91,"y91.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y247,R.string.Desc_y247,"y247.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y250,R.string.Desc_y250,"y250.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y291,R.string.Desc_y291,"y291.gif", R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y288,R.string.Desc_y288,"y288.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word6);

        // The last entry uses espacio for both hints, an empty first value and a time of 25 Min
        // where the others give a count.
        Word word7 = new Word(R.string.y240,R.string.Desc_y240,"y240.gif", R.string.espacio,"", R.string.espacio,"25 Min");
        wordsList.add(word7);

    }

    //Banner
    private void setUpBottomBanner() {

        // A new request is built every time the view is created.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)//for testing only
                .build();
        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so loading and closing the ad trigger nothing.
        mBottomBanner.setAdListener (new AdListener() {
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


        if (mBottomBanner != null) {
            // The null check covers a fragment whose view was never created.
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
            // Releases the ad's resources when the fragment itself is destroyed, not just its
            // view.
            mBottomBanner.destroy();
        }
    }


}

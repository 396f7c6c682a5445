/*
 * Shows one workout routine as a single-column list of exercises, with a bottom banner ad and a
 * "routine done" checkbox. onCreateView builds the view, starts the ad, fills the exercise list,
 * and restores the checkbox from the default preferences under the key "Fragment6R1BAS". The
 * checkbox state is written back under the same key whenever the user toggles it. Tapping a row
 * makes the adapter call itemClicked, which copies that exercise's fields into the "spWords"
 * preferences file, replacing the previous selection. The lifecycle callbacks pass resume, pause
 * and destroy on to the banner, with a guard for when no view has been created yet.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so that row taps come back to itemClicked; the NewApi
 * lint suppression applies to the whole class.
 */
@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener{

    /**
     * Passed to addTestDevice in setUpBottomBanner, so that requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    AdapterRutina6 mRecyclerAdapter;
    /**
     * Exercises in display order; itemClicked indexes this list with the adapter position, so the
     * order here must match the rows the adapter shows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private ArrayList<android.util.Pair> piecesAndButtons = new ArrayList<>();
    /**
     * The "spWords" file that itemClicked writes into; it is assigned in onCreateView, so
     * itemClicked relies on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // If this fragment instance already built a view earlier, for example when it comes back
        // from the back stack, the old banner is destroyed before the field is overwritten, so the
        // old ad view is not left running.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Fragment7 writes the same keys into this same file, so it holds the exercise tapped most
        // recently on either screen.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList );
        // The RecyclerView's own size does not depend on its contents, which lets it skip
        // re-measuring itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills wordsList, the same List instance that was handed to the adapter constructor
        // above.
        prepareWordsList();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked, and only a stored true
        // checks it. The state is restored before the listener is attached, so this setChecked
        // neither shows the toast nor writes the preference back.
        if(prefs.contains("Fragment6R1BAS")){
            if(prefs.getBoolean("Fragment6R1BAS", false )){
               checkBox.setChecked(true);
            }else
                checkBox.setChecked(false);
        }else
            checkBox.setChecked(false);

        // Each toggle saves the new state with apply(), which writes asynchronously. Checking the
        // box also shows the routine-done toast, while unchecking it is silent.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R1BAS", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment6R1BAS", false);
                    editor.apply();
                }
            }
        });
        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and is used directly as an index, so an out-of-range
        // value throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // All seven values go into one editor and are written together by commit(), which blocks
        // until they are stored and replaces every key left by the previous tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        Frag1 frag1 = new Frag1(getContext());
    }

    /**
     * Builds the routine's six exercises. Each Word gets a title and description string resource,
     * a gif file name, and two label/value pairs; here the values are "12" under hint_reps, and
     * "4" for the first entry and "3" for the rest under hint_series.
     */
    private void prepareWordsList() {
        Word word0 = new Word(R.string.y160, R.string.Desc_y160, "y160.gif",R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(word0);
        Word word1 = new Word(R.string.y172, R.string.Desc_y172, "y172.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word1);
        Word word = new Word(R.string.y191, R.string.Desc_y191, "y191.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        Word word2 = new Word(R.string.y39, R.string.Desc_y39, "y39.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y51, R.string.Desc_y51, "y51.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word3);
        // The last exercise has the espacio label with an empty value in place of reps, and "20
        // Min" as its second value, so it shows a duration instead of a count.
        Word word4 = new Word(R.string.y240, R.string.Desc_y240, "y240.gif",R.string.espacio, "",R.string.espacio, "20 Min");
        wordsList.add(word4);
    }

    /**
     * Must run after mBottomBanner has been assigned from the inflated view, since it loads the
     * request straight into that banner.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)  // Test device
                .build();

        mBottomBanner.loadAd(request);
        // The listener is set after loadAd has been issued; both callbacks are empty, so load and
        // close events change nothing here.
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
        // mBottomBanner stays null until onCreateView runs, hence the null checks here, in onPause
        // and in onDestroy.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner when the fragment itself is destroyed; the check in onCreateView
        // covers a new view replacing an old one on the same instance.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

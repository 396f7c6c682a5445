/*
 * Shows one workout day as a single-column list of eight exercises, with an ad banner underneath
 * and a check box that records whether the day was done. onCreateView builds the list and restores
 * the check box from the default preferences, and a listener then saves each change. A tap on a
 * row reaches itemClicked, which copies that exercise into the "spWords" preferences before
 * constructing a Frag1. The banner is loaded once per view and follows the fragment's resume,
 * pause and destroy calls.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {

    /**
     * The "spWords" store is opened in onCreateView, so itemClicked depends on the view having
     * been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Rows in display order; itemClicked uses the adapter position as an index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina6 mRecyclerAdapter;

    /**
     * Passed to the ad request as a test device id, so ads on that device are served as test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    /**
     * Assigned in onCreateView and null before it, which is why every lifecycle method checks it.
     */
    private AdView mBottomBanner;

    private CheckBox checkBox;
    @SuppressWarnings("unchecked")
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //AdMob
        if (mBottomBanner != null) {
            // The fragment can outlive its view, so a banner left from an earlier view is
            // destroyed before the new one replaces it.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) vista.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        //AdMob

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) vista.findViewById(R.id.recicladort);
        // The adapter is attached while the list is still empty, and prepareWordsList fills the
        // list afterwards with no notify call; rows appear only if the adapter reads this same
        // list when it is first laid out.
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        //CheckBox
        checkBox = (CheckBox) vista.findViewById(R.id.checkBox);

        // The done flag is kept in the default preferences, a different store from "spWords".
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked. The state is set before
        // the listener is attached, so restoring it shows no toast and writes nothing.
        if (prefs.contains("Fragment6R7ADV") && prefs.getBoolean("Fragment6R7ADV", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only checking the box shows the toast. Both branches save the new state under
                // the same key with apply, which writes asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R7ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment6R7ADV", false);
                    editor.apply();
                }
            }
        });
        //CheckBox

        return vista;
    }

    /**
     * Copies the seven fields of the tapped exercise into "spWords" under fixed keys, replacing
     * the previous selection. For example, position 1 reads the second entry, which was built from
     * y78 with "20" and "4".
     */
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

        // commit writes synchronously, so the values are stored before Frag1 is constructed on the
        // next line.
        mEditor.commit();

        Frag1 frag1 = new Frag1(getContext());
    }

    /**
     * Each entry takes a title and a description resource, a gif file name, and then two label and
     * value pairs. The add order sets the row positions that itemClicked indexes.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y79, R.string.Desc_y79, "y79.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word(R.string.y78, R.string.Desc_y78, "y78.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y222, R.string.Desc_y222, "y222.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y234, R.string.Desc_y234, "y234.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y245, R.string.Desc_y245, "y245.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y254, R.string.Desc_y254, "y254.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y274, R.string.Desc_y274, "y274.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word7);

        // The last entry uses the espacio resource for both labels, with "15" and "30 Min" as its
        // values.
        Word word8 = new Word(R.string.y242, R.string.Desc_y242, "y242.gif", R.string.espacio, "15", R.string.espacio, "30 Min");
        wordsList.add(word8);
    }

    //AdMob
    private void setUpBottomBanner() {
        // The ad is requested before the listener is set. Both callbacks are empty, so load and
        // close events have no effect here.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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

    /**
     * Each lifecycle call is passed on to the banner only when onCreateView has already assigned
     * it.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Releases the banner along with the fragment; onCreateView handles a banner replaced during
     * view re-creation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    //AdMob
}

/*
 * Shows a single-column list of four exercise entries with a banner ad and a checkbox that records
 * whether this routine has been done. onCreateView does the setup in order: it loads the banner,
 * fills the list and binds it to AdapterRutina, then restores the checkbox from the default
 * preferences before attaching its listener. A tap on a row reaches itemClicked, which copies that
 * entry's fields into the "spWords" preferences under fixed keys and then constructs a Frag1 with
 * the context. The lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener in onCreateView, so row taps arrive in itemClicked
 * with the row's index in wordsList.
 */
@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {
    /**
     * Replaced on each onCreateView; no onDestroyView clears it, so it can still point at a banner
     * from an earlier view.
     */
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Passed to addTestDevice, so ad requests from the matching device are served as test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * The "spWords" file; itemClicked writes the same keys on every tap, so it holds only the most
     * recently tapped entry.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Rebuilt empty in onCreateView and filled by prepareWordsList; list index equals adapter
     * position.
     */
    private List<Word> wordsList;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // The field outlives the view, so on a second onCreateView it still holds the earlier
        // banner, which is destroyed before the reference is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner uses mBottomBanner without
        // a null check.
        setUpBottomBanner();

        //Define SharedPreference object.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list per view creation keeps entries from being appended twice when the view is
        // rebuilt.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Items are added after the adapter is set but before the view is returned, so they are
        // present when the list is first laid out.
        prepareWordsList();

      /*
       CHECK BOX
       */
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // Completion is kept in the default preferences, separate from "spWords", under a key
        // unique to this fragment.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The default preferences keep whether this routine was done
        final android.content.SharedPreferences.Editor editor = prefs.edit();
        // A missing key counts as false, so a routine never marked starts unchecked.
        if (prefs.contains("Fragment1R4M6") && prefs.getBoolean("Fragment1R4M6", false)) {

            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Attached after the initial setChecked, so restoring saved state neither shows the toast
        // nor rewrites the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (checkBox.isChecked() ) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply writes asynchronously; the one editor captured above is reused for
                    // every toggle.
                    editor.putBoolean("Fragment1R4M6", true);
                    editor.apply();
                }
                else {

                    editor.putBoolean("Fragment1R4M6", false);
                    editor.apply();
                }
            }
        });
        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter; with four entries, anything outside 0..3 makes get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // All seven values go into one edit; commit writes synchronously, so they are stored
        // before Frag1 is constructed below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        final Frag1 dialogo = new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Insertion order is display order and the position itemClicked receives; all four entries
        // share the text values "15-12-10-8" and "4".
        Word word = new Word(R.string.y4, R.string.Desc_y4, "y4.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y5, R.string.Desc_y5, "y5.gif", R.string.hint_reps, "15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y6, R.string.Desc_y6,"y6.gif",  R.string.hint_reps, "15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y7, R.string.Desc_y7,"y7.gif" , R.string.hint_reps, "15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word);


        }


    private void setUpBottomBanner() {
        // The request is built fresh on each call, and loading starts before the listener is set.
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

    @Override
    public void onResume() {
        // Forwarding resume and pause to the AdView lets the banner stop and restart its work with
        // the fragment's visibility.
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

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; the field is not cleared
        // afterwards.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

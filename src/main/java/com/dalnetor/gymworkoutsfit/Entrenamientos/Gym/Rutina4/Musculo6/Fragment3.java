/*
 * Shows a single-column list of seven exercise entries with a banner ad and a checkbox that
 * records whether this routine has been done. onCreateView loads the banner, fills the list and
 * binds it to AdapterRutina3, then restores the checkbox from the default preferences before
 * attaching its listener. A row tap reaches itemClicked, which writes that entry's fields to the
 * "spWords" preferences under fixed keys and then constructs a Frag1 with the context. The banner
 * is paused and resumed with the fragment and destroyed and cleared in onDestroyView, so each new
 * view gets a new one.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to the adapter as its click listener in onCreateView, so each row tap reaches itemClicked
 * with the tapped row's index.
 */
@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener{
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is non-null only while a
     * view exists.
     */
    private AdView mBottomBanner;
    AdapterRutina3 mRecyclerAdapter;
    /**
     * Given to addTestDevice, so requests from the matching device receive test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * The "spWords" file; every tap overwrites the same seven keys, so only the last tapped entry
     * remains.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Rebuilt empty for each view and filled by prepareWordsList; its indices match adapter
     * positions 0..6.
     */
    private List<Word> wordsList;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // No earlier banner is destroyed here, because onDestroyView has already released and
        // cleared the previous one.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, since setUpBottomBanner dereferences mBottomBanner
        // without a null check.
        setUpBottomBanner();

        //Define SharedPreference object.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list per view creation keeps the seven entries from being appended again when
        // the view is rebuilt.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Items are added after setAdapter but before the view is returned, so they are in place
        // when the list is first laid out.
        prepareWordsList();
      /*
       CHECK BOX
       */
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // Completion is kept in the default preferences under a key unique to this fragment, apart
        // from "spWords".
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The default preferences keep whether this routine was done
        final android.content.SharedPreferences.Editor editor = prefs.edit();
        // An absent key counts as false, so a routine never marked opens unchecked.
        if (prefs.contains("Fragment3R4M6") && prefs.getBoolean("Fragment3R4M6", false)) {

            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Attached after the initial setChecked, so restoring saved state shows no toast and
        // triggers no write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (checkBox.isChecked() ) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply writes asynchronously; the editor captured above is reused for every
                    // later toggle.
                    editor.putBoolean("Fragment3R4M6", true);
                    editor.apply();
                }
                else {

                    editor.putBoolean("Fragment3R4M6", false);
                    editor.apply();
                }
            }
        });
        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // With seven entries, a position outside 0..6 makes get throw IndexOutOfBoundsException.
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
        // Insertion order is display order and the position itemClicked receives; each of the
        // seven entries carries "12-8" as its first text value.
        Word word = new Word(R.string.y12, R.string.Desc_y12, "y12.gif", R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y13, R.string.Desc_y13, "y13.gif", R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y14, R.string.Desc_y14,"y14.gif",  R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y15, R.string.Desc_y15,"y15.gif" , R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y16, R.string.Desc_y16, "y16.gif", R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y17, R.string.Desc_y17, "y17.gif", R.string.hint_reps, "12-8", R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.y18, R.string.Desc_y18,"y18.gif",  R.string.hint_reps, "12-8", R.string.hint_series,"2 ");
        wordsList.add(word);

        }



    private void setUpBottomBanner() {
        // A new request is built on each call, and loading starts before the listener is attached.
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
        super.onResume();
        // Forwarding resume and pause to the AdView lets the banner follow the fragment's
        // visibility; the null checks skip the calls while no view exists.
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
    public void onDestroyView() {
        // Runs before super.onDestroyView; setting the field to null keeps onDestroy from
        // destroying the same banner again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroyView has run, the field is null and this block is skipped.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

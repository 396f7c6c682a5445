/*
 * Shows one workout routine with a bottom banner ad, a one-column list of six exercises and a
 * checkbox that marks the routine as done. AdapterRutina2 gets the empty list by reference, and
 * prepareWordsList fills it before the first layout pass reads it. A row tap stores that
 * exercise's fields in the private "spWords" preferences and then constructs Frag1. The done flag
 * is kept under "Fragment2R3INT" in the default preferences. The banner is released together with
 * each view in onDestroyView, which ties its life to the view rather than to the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {


    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private CheckBox checkBox;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // No earlier banner needs destroying here, because onDestroyView releases and clears it
        // before a new view is created.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // "spWords" is written on every row tap and is a different store from the default
        // preferences used for the checkbox.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);


        // The adapter shares wordsList, so the entries that prepareWordsList adds below are shown
        // without any notify call.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(Fragment2.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        // The checkbox marks this routine as done and is persisted in the default preferences
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // Only a stored true checks the box; a missing key and a stored false both leave it
        // unchecked.
        if (prefs.contains("Fragment2R3INT")) {
            boolean isChecked = prefs.getBoolean("Fragment2R3INT", false);
            if (isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }

        // Attached after the restore above, so setting the saved state does not fire the toast or
        // rewrite the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (checkBox.isChecked()) {
                    // Shown only when checking; both branches save the new state with the
                    // asynchronous apply.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R3INT", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R3INT", false);
                    editor.apply();
                }

            }

        });


        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position maps straight to the order of prepareWordsList. For example, position 1 is y146
        // with "15" reps text and "3" series text.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        final String gif = word.getGif();
        int texto = word.getTexto();


        // The same keys are overwritten on each tap, so only the last tapped exercise remains.
        // commit finishes the write before Frag1 is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The instance is discarded; only its constructor's effect is used.
        new Frag1(getContext());
    }

    private void prepareWordsList() {

        // The order of the add calls sets the row order and the index that itemClicked receives.
        Word word = new Word(R.string.y201, R.string.Desc_y201, "y201.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y146, R.string.Desc_y146, "y146.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y144, R.string.Desc_y144, "y144.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y140, R.string.Desc_y140, "y140.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y78, R.string.Desc_y78, "y78.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y79, R.string.Desc_y79, "y79.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // DEVICE_ID marks requests from that device as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Neither callback does anything, so ad events cause no change in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips a banner that onDestroyView has already released and cleared.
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
        // Runs before super.onDestroyView, while the banner's view is still in place. Setting the
        // field to null lets onResume, onPause and onDestroy skip the released banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is normally released in onDestroyView already.
            mBottomBanner.destroy();
        }

    }

}

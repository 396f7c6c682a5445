/*
 * Shows one workout routine as a single-column list of five exercises, with a bottom banner ad and
 * a checkbox that records whether the routine was done. onCreateView sets up the banner, adapter,
 * list entries and checkbox in sequence. Tapping an item makes the adapter call itemClicked, which
 * stores that exercise's fields in the "spWords" preferences and then constructs a Frag1. The done
 * flag is kept in the default preferences under "Fragment5R3INT", and resume, pause and destroy
 * are forwarded to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi") public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private CheckBox checkBox;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    AdapterRutina5 mRecyclerAdapter;
    /**
     * Given to addTestDevice so that requests from the device with this ID receive test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // Fields survive view recreation, so a banner left over from an earlier view of this
        // instance is destroyed before being replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The other routine fragments write the same keys here, so each tap overwrites the
        // previously selected exercise.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after being passed to the adapter and no notify call follows, so the
        // items appear only if the adapter keeps this same list instance.
        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final SharedPreferences sharedCheck = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedCheck.edit();

        String key = "Fragment5R3INT";
        // The branches reduce to checking the box when the stored flag is true; an absent key
        // leaves it unchecked.
        if (sharedCheck.contains(key)) {

            boolean value = sharedCheck.getBoolean(key, false);

            if (value)
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);
        } else
            checkBox.setChecked(false);

        // The listener is set after restoring state, so the setChecked calls above cause no toast
        // and no write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if(checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // Must stay equal to key above; otherwise the saved flag would never be read
                    // back.
                    editor.putBoolean("Fragment5R3INT", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("Fragment5R3INT", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Adapter positions map straight onto wordsList, so their order must match the insertion
        // order in prepareWordsList.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so every value is on disk before Frag1 is constructed; apply
        // would leave the writes pending.
        mEditor.commit();

        new Frag1(getContext ());
    }

    private void prepareWordsList(){

        // Same five exercises as the fourth routine: title, description, GIF name, then a reps
        // label with a count and a series label with a count, for example 12 reps and 4 series.
        Word word = new Word(R.string.y223,R.string.Desc_y223,"y223.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y221,R.string.Desc_y221,"y221.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y234,R.string.Desc_y234,"y234.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y229,R.string.Desc_y229,"y229.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y201,R.string.Desc_y201,"y201.gif",R.string.hint_reps,"30",R.string.hint_series,"4");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // The listener attached below has empty callbacks, so load and close events have no
        // effect.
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
        // The banner exists only once onCreateView has run, hence the null checks in these
        // lifecycle methods.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

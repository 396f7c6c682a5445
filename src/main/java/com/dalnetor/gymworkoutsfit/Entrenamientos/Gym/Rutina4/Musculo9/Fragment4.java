/*
 * Builds the screen for one routine: a bottom banner ad, a one-column RecyclerView of exercises
 * backed by AdapterRutina4, and a checkbox whose state survives restarts. onCreateView wires the
 * adapter to an empty list, fills that same list through prepareWordsList, restores the checkbox
 * from the default preferences, then attaches the checkbox listener. A row tap arrives at
 * itemClicked, which copies the tapped Word's fields into the "spWords" preferences before
 * constructing Frag1. The banner is paused, resumed and destroyed along with the fragment's
 * lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo9;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo9.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the three exercises of this routine and a checkbox recording whether the routine was done.
 * The checkbox state lives in the default shared preferences under the key "Fragment4R4M9".
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    private CheckBox checkBox;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    //Banner
    private AdView mBottomBanner;

    private SharedPreferences.Editor mEditor;
    /**
     * The "spWords" store, kept apart from the default preferences that hold the checkbox state;
     * itemClicked writes to it.
     */
    private SharedPreferences mSharedPreferences;

    private RecyclerView mRecyclerView;
    AdapterRutina4 mRecyclerAdapter;
    private List<Word> wordsList;

    /**
     * Given to addTestDevice in setUpBottomBanner so that device is served test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";// test device

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment when its view is recreated, so the
        // previous banner is destroyed before the field takes the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter holds this same list object, so the Words added by prepareWordsList are its
        // rows; they are added before the view is returned and laid out.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps come back to itemClicked on this fragment.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Single-column grid, laid out like a list
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // getBoolean already yields the false default for a missing key, so the box is checked
        // only when the stored value is true.
        if((sharedPreferences.contains("Fragment4R4M9"))&&(sharedPreferences.getBoolean("Fragment4R4M9", false)))
        {
            checkBox.setChecked(true);
        }
        else
        {
            checkBox.setChecked(false);
        }

        // Attached after the saved state is restored, so restoring it neither shows the toast nor
        // rewrites the preference.
        checkBox.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box shows the toast; both branches store the new state with
                // apply, which writes to disk in the background.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M9", true);
                    editor.apply();
                }
                else
                {
                    editor.putBoolean("Fragment4R4M9", false);
                    editor.apply();
                }
            }
        });
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes straight from getAdapterPosition and must index wordsList, or get throws
        // IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();

        // Each tap overwrites the same fixed keys; commit writes synchronously, so all seven
        // values are stored before Frag1 is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        new Frag1(getContext());
    }

    private void prepareWordsList() {

        // List order is display order; the third argument names the asset file AdapterRutina4
        // opens for the row's GIF.
        Word word = new Word(R.string.y310, R.string.Desc_y310, "y310.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y293, R.string.Desc_y293, "y293.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y288, R.string.Desc_y288, "y288.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener.
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so loading or closing the ad changes nothing on this
            // screen.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // Called when leaving the fragment
    @Override
    public void onPause() {
        super.onPause();
        // mBottomBanner is set only in onCreateView, so it is still null if no view was ever
        // created.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    // Called when returning to the fragment
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // Called before the fragment is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

/*
 * Builds a routine detail screen: it inflates the layout, loads a banner ad, and shows three
 * exercises through AdapterRutina4 with this fragment as its click listener. The adapter is
 * created over an empty list that prepareWordsList fills afterwards, which works because the
 * adapter reads that same list object. A tap copies the chosen exercise's fields into the spWords
 * preferences, while the checkbox state is read from and written to the default preferences. The
 * banner is resumed, paused and destroyed along with the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of three exercises in one column, saves the tapped exercise's fields to the
 * "spWords" preferences, and keeps a "done" checkbox stored under "Fragment4R4M7" in the default
 * preferences.
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    AdapterRutina4 mRecyclerAdapter;
    private CheckBox checkBox;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    /**
     * Passed to addTestDevice when setUpBottomBanner builds the banner's AdRequest.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment instance when its view is rebuilt, so a
        // banner left from an earlier view is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.recicladort);
        // The list is still empty here; prepareWordsList fills it below without notifying the
        // adapter, and the rows still appear because the RecyclerView reads the item count when it
        // first lays out, after this method returns.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // This fragment gets the clicks of its own adapter.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the exercises out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


prepareWordsList();

        checkBox = view.findViewById(R.id.checkBox);
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sp.edit();

        // A missing key and a stored false both leave the box unchecked.
        if(sp.contains("Fragment4R4M7") && sp.getBoolean("Fragment4R4M7", false)) {
            //la rutina ya fue marcada como realizada
            checkBox.setChecked(true);
        }
        else {
            checkBox.setChecked(false);
        }

// The listener is attached only after the saved state is restored above, so restoring it shows no
// toast and rewrites no preference.
checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();

                    //guardar en shared preferences que la rutina fue realizada
                    editor.putBoolean("Fragment4R4M7", true);
                    editor.apply();
                }
                else {
                    //saca clic en shared preferences
                    editor.putBoolean("Fragment4R4M7", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        // Titulo, cantidad, series and texto are stored as int resource IDs and the other three as
        // strings, matching the types Word returns.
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
        // commit writes synchronously, so the values are stored before the Frag1 line below runs.
        mEditor.commit();

        Frag1 frag1 = new Frag1(getContext());
    }

    private void prepareWordsList() {

        // All three entries share the rep scheme "15-8-15-8" and the series count "4"; only the
        // resource IDs and the GIF file name change.
        Word word = new Word(R.string.y245, R.string.Desc_y245, "y245.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y250, R.string.Desc_y250, "y250.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y262, R.string.Desc_y262, "y262.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series, "4");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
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
        // Keeps the banner's ad activity in step with the fragment being visible; the null check
        // covers a fragment whose view was never created.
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
        // The banner is released here rather than when the view is destroyed; a rebuilt view
        // releases the old one at the top of onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one routine screen: a single-column RecyclerView of three fixed Word entries rendered by
 * AdapterRutina4, a bottom banner ad, and a checkbox that records whether the routine has been
 * done. onCreateView builds the list and registers this fragment as the adapter's click listener.
 * A click copies the chosen entry's fields into the "spWords" preferences and then constructs a
 * Frag1. The checkbox state is kept in the default shared preferences under its own key, restored
 * on every onCreateView and written on every change. The banner is loaded when the view is created
 * and follows the fragment's resume, pause and destroy callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    AdapterRutina4 mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;
    private Context mContext;
    /**
     * Passed to addTestDevice in the ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A banner left from an earlier view of this fragment is destroyed before the field is
        // pointed at the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This is the private preferences file that itemClicked writes the tapped entry into.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter holds this same list object. The entries that prepareWordsList adds below
        // therefore appear without any notify call, because they are added before the
        // RecyclerView's first layout.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key reads as unchecked. The state is restored before the listener is attached,
        // so restoring it neither shows the toast nor writes the preference again.
        if (prefs.contains("Fragment4R4M2") && prefs.getBoolean("Fragment4R4M2", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // checkBox.isChecked() matches the isChecked argument here. Checking the box shows
                // a toast and stores true, and unchecking it stores false, with apply writing to
                // disk in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M2", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment4R4M2", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from AdapterRutina4's holder and indexes this same wordsList, which the
        // adapter also displays.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        // Each field goes under a fixed key in spWords, so a later click overwrites the earlier
        // values and only the most recently tapped entry is kept.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        new Frag1(getContext());

    }

    private void prepareWordsList() {

        // Each entry passes string resource ids, a GIF file name and two literal strings to Word.
        // The GIF name must match a file in assets because AdapterRutina4 opens it by that name,
        // and a mismatch leaves that row without an animation.
        Word word = new Word(R.string.y157, R.string.Desc_y157, "y157.gif", R.string.hint_reps,
                "20-15-8-15-8", R.string.hint_series, "5");
        wordsList.add(word);
        word = new Word(R.string.y171, R.string.Desc_y171, "y171.gif", R.string.hint_reps,
                "20-15-8-15-8", R.string.hint_series, "5");
        wordsList.add(word);
        word = new Word(R.string.y161, R.string.Desc_y161,  "y161.gif", R.string.hint_reps,
                "20-15-8-15-8", R.string.hint_series, "5");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device. The listener's callbacks are empty, so
        // load and close events trigger nothing here.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume or pause that arrives before onCreateView has set the
        // banner.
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
        if (mBottomBanner != null) {
            // Frees the banner's resources when the fragment ends. onCreateView also destroys an
            // earlier banner when the view is rebuilt.
            mBottomBanner.destroy();
        }
    }

}

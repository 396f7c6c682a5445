/*
 * Lists a six-exercise workout whose last entry is timed instead of counted, with a test banner ad
 * and a done checkbox. The checkbox value is read from and written to the default
 * SharedPreferences under Fragment2R2BAS. Tapping a row stores the exercise's title, labels,
 * literals, GIF name and description id in "spWords" and then constructs a Frag1. The banner is
 * rebuilt whenever the view is, and it is paused, resumed and destroyed with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener{
    /**
     * Passed to addTestDevice when each banner request is built.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;
    private  Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);

        // The view can be created again for the same fragment instance. Destroying the previous
        // banner first releases it before its reference is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // A separate private file that carries the tapped exercise. The checkbox uses the default
        // preferences instead.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter gets the empty list here. Rows come from prepareWordsList filling that same
        // object later, with no notify call, before the first layout pass.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so the items stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // An absent key and a stored false both fall to the else branch, because getBoolean
        // defaults to false.
        if (prefs.contains("Fragment2R2BAS") && prefs.getBoolean("Fragment2R2BAS", false)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        // Attached only after the saved state is applied, so setting the checkbox programmatically
        // above does not fire the toast or a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A check shows the toast and stores true; an uncheck stores false silently. apply
                // saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R2BAS", true);
                    editor.apply(); // save the check status
                }else{
                    editor.putBoolean("Fragment2R2BAS", false);
                    editor.apply(); // save the check status
                }
            }
        });
        return view;
    }
    /**
     * position must be a valid index into wordsList, from 0 to 5. Other values make get throw.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word=wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // commit blocks until the values are saved, so the stored fields match this row before
        // Frag1 is constructed. Each tap replaces the previous row's values.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The reference is dropped at once, so any effect comes from the Frag1 constructor.
        Frag1 frag1=new Frag1(getContext());
    }

    /**
     * Arguments per Word: title id, description id, asset GIF name, reps label id and literal,
     * series label id and literal. For example, y160 shows 12 reps in 2 series.
     */
    private void prepareWordsList(){
        Word word =new Word(R.string.y160,R.string.Desc_y160, "y160.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y172,R.string.Desc_y172, "y172.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y191,R.string.Desc_y191, "y191.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y39,R.string.Desc_y39, "y39.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y51,R.string.Desc_y51, "y51.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        // The last entry is timed. Both labels use R.string.espacio, the reps literal is empty,
        // and the series field carries "20 Min", so its row shows a duration instead of reps and
        // sets.
        word=new Word(R.string.y240,R.string.Desc_y240,"y240.gif",R.string.espacio,"",R.string.espacio, "20 Min");
        wordsList.add(word);
    }

    /**
     * Loads a test-device ad into the banner. The listener overrides only delegate to super.
     */
    private void setUpBottomBanner() {
        // Test Ad.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the banner when one exists.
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
        // Releases the banner of the current view. Banners of earlier views were already destroyed
        // in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

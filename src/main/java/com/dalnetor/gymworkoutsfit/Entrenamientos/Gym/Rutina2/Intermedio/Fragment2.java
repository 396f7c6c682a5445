/*
 * Shows a fixed list of seven exercises in a one-column RecyclerView, saves the tapped exercise,
 * keeps a routine-done checkbox and runs a bottom banner ad. onCreateView builds the banner, opens
 * the "spWords" preferences, wires AdapterRutina2 to the list and restores the checkbox;
 * itemClicked then writes the tapped Word into "spWords" and creates a Frag1. The list is shared
 * by reference with the adapter, so a tap position indexes the same entry its row shows. onResume,
 * onPause and onDestroy pass the lifecycle on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Intermedio;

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

    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    AdapterRutina2 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private CheckBox checkBox;
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // mBottomBanner is a field that outlives the fragment's view, so when onCreateView runs
        // again the old banner is destroyed before the new layout's banner replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // itemClicked writes to this file, so it relies on onCreateView having run first.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        // The adapter gets the list while it is still empty; prepareWordsList fills the same
        // object before the first layout pass, so the rows appear without a notify call.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 places every row in a single full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // The checkbox state lives in the default preferences under "Fragment2R2INT", apart from
        // the "spWords" file; a missing key reads as false and leaves it unchecked.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Restore the "routine done" state of the checkbox from SharedPreferences.
        if (prefs.contains("Fragment2R2INT")	&& prefs.getBoolean("Fragment2R2INT",false))checkBox.setChecked(true);
        else checkBox.setChecked(false);

        // The saved state is applied before this listener is attached, so restoring it neither
        // shows the toast nor writes the value back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the rutinarealizada toast and stores true; unchecking stores
                // false with no toast; apply saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R2INT", true);
                    editor.apply();

                } else {
                    editor.putBoolean("Fragment2R2INT", false);
                    editor.apply();
                }
            }
        });
        return view;
    }


    @Override
    public void itemClicked(View view, int position) {


        // Position indexes wordsList; tapping the first row, position 0, saves the y34 entry.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same seven keys, so the file holds only the most recently tapped
        // exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are saved before Frag1 is constructed with
        // this fragment's context.
        mEditor.commit();



        new Frag1(getContext());
    }


    /**
     * Insertion order is row order. Every entry pairs hint_reps with a count and hint_series with
     * a set text; the counts alternate between "12" and "15", starting with "12" for y34 and "15"
     * for y38.
     */
    private void prepareWordsList(){

        Word word = new Word(R.string.y34, R.string.Desc_y34, "y34.gif", R.string.hint_reps, "12"
                , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y38, R.string.Desc_y38, "y38.gif", R.string.hint_reps, "15"
                , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y88, R.string.Desc_y88, "y88.gif", R.string.hint_reps, "12"
                , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y173, R.string.Desc_y173, "y173.gif", R.string.hint_reps, "15"
                , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y245, R.string.Desc_y245, "y245.gif", R.string.hint_reps, "12"
                , R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.Desc_y10, "y10.gif", R.string.hint_reps, "15"
                , R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "12"
                , R.string.hint_series, "3 ");
        wordsList.add(word);


    }


    /**
     * The request registers DEVICE_ID as a test device; loadAd is called before setAdListener, and
     * both listener callbacks do nothing.
     */
    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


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

        // mBottomBanner is null until onCreateView has run, so the banner calls are guarded here
        // and in onPause and onDestroy.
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

        // Releases the banner when the fragment itself is destroyed, while onCreateView handles a
        // recreated view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



}

/*
 * Shows a fixed list of eight exercises in a single-column RecyclerView under a bottom ad banner,
 * and lets the user mark the routine as done with a checkbox. onCreateView sets everything up: it
 * loads the banner, builds the adapter over an empty list, fills that list, and restores the
 * checkbox from the default preferences. Tapping a row copies that Word's fields into the private
 * "spWords" preferences and then constructs a Frag1 with the current context. The banner is
 * resumed, paused and destroyed along with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    AdapterRutina7 mRecyclerAdapter;
    private Context mContext;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;

    //Admob
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Reassigned each time onCreateView runs; onResume, onPause and onDestroy forward to whichever
     * banner it currently holds.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // When the view is recreated, the banner from the previous view is destroyed before the
        // field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);

        // The adapter receives the same list object that prepareWordsList fills below, so the data
        // needs no separate hand-off.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Items are added after setAdapter with no notify call, which relies on the RecyclerView
        // not having laid out yet while onCreateView is still running.
        prepareWordsList();


        //Checkbox de las rutinas
        checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        // The done flag is kept in the default preferences, separate from the "spWords" file that
        // holds the clicked item.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        //Marcar el checkbox si la rutina está guardada como realizada
        if (prefs.contains("Fragment7R1ADV") && prefs.getBoolean("Fragment7R1ADV", false)==true)
        {
            checkBox.setChecked(true);
        }
        else
        {
            checkBox.setChecked(false);
        }

        //Guardamos en las preferencias si está checked o no
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkBox.isChecked() has the same value as the isChecked argument. Only checking
                // shows a toast; both branches store the new state with apply, which writes to
                // disk in the background.
                if(checkBox.isChecked())
                {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R1ADV", true);
                    editor.apply();
                }

                else {
                    editor.putBoolean("Fragment7R1ADV", false);
                    editor.apply();
                }

            }
        });
        return v;
    }

    @Override
    public void itemClicked(View view, int position)
    {
        // position indexes the same list built in prepareWordsList, whose add order matches the
        // row order.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each field is stored under a fixed key, so every tap overwrites the previous selection
        // instead of adding to it.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are persisted before Frag1 is constructed on
        // the next line.
        mEditor.commit();

        new Frag1(getContext());

    }

    private void prepareWordsList()
    {
        // Row position, and therefore the index passed to itemClicked, follows the order of these
        // add calls, not the numbers in the variable names: word is row 0 and word6a is row 7.
        Word word = new Word(R.string.y221, R.string.Desc_y221, "y221.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word3 = new Word(R.string.y225, R.string.Desc_y225, "y225.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word5 = new Word(R.string.y226, R.string.Desc_y226, "y226.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y234, R.string.Desc_y234, "y234.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word8 = new Word(R.string.y76, R.string.Desc_y76, "y76.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word8);

        Word word11 = new Word(R.string.y77, R.string.Desc_y77, "y77.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word11);

        Word word9 = new Word(R.string.y29, R.string.Desc_y29, "y29.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word9);

        Word word6a = new Word(R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word6a);

    }

    //App de Anuncios
    private void setUpBottomBanner()
    {
        // DEVICE_ID is registered as a test device on the request, and the banner starts loading
        // as soon as this runs from onCreateView.
        AdRequest adRequestBottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();//"SEE YOUR LOGCAT TO GET YOUR DEVICE ID"
        mBottomBanner.loadAd(adRequestBottom);

        // Both callbacks are empty, so load and close events have no effect here.
        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdClosed()
            {
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The null check covers a resume that comes before onCreateView has assigned a banner.
        if (mBottomBanner != null)
        {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // As in onResume, nothing is done when no banner has been assigned yet.
        if (mBottomBanner != null)
        {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The field still refers to the destroyed banner afterwards; only the check at the top of
        // onCreateView would release a banner from an earlier view.
        if (mBottomBanner != null)
        {
            mBottomBanner.destroy();
        }
    }

}

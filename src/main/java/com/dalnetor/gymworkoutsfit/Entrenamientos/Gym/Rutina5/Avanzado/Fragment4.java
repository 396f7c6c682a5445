/*
 * Shows one advanced routine as a one-column list of eight exercises, with a checkbox to mark the
 * routine done and a bottom ad banner. onCreateView does all the setup: it starts the banner,
 * builds the exercise list for the RecyclerView adapter, and restores the checkbox from the
 * default preferences under the key Fragment4R5ADV. When the adapter reports a tap through
 * itemClicked, the tapped exercise's fields are written to the "spWords" preferences, and then a
 * Frag1 is created with the context. The lifecycle callbacks pause, resume and destroy the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener
{


    //llamada al adaptador
    private RecyclerView mRecyclerView;
    /**
     * The adapter that shows wordsList; its taps come back to itemClicked once onCreateView has
     * registered this fragment as the listener.
     */
    AdapterRutina4 mRecyclerAdapter;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Exercises in display order. itemClicked reads it by adapter position, so the list and the
     * rows must stay in the same order. A new list is made on each onCreateView.
     */
    private List<Word> wordsList;

    /**
     * The "spWords" preferences, where itemClicked stores the tapped exercise. The field is only
     * set in onCreateView, so taps can only be handled after the view exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private CheckBox checkBox;

    /**
     * Kept as a field so the lifecycle callbacks below can reach the banner of the current view.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in every ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;

    /**
     * The system recreates fragments through a public no-argument constructor, so none of the
     * setup can go here.
     */
    public Fragment4()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //************************************ Anuncios**************************
        if (mBottomBanner != null) {
            // When the view is built again for the same fragment instance, the field still holds
            // the earlier view's banner, so that banner is destroyed before the field is replaced.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner set just above; if the layout had no view with this id, findViewById
        // would return null and the load call would throw.
        setUpBottomBanner();

        //*************************************************************************

        //la preferences del adaptador
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //se añade la lista de palabras
        wordsList = new ArrayList<>();

        //esto es lo del adaptador

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter gets the same list object that prepareWordsList fills a few lines below.
        mRecyclerAdapter = new AdapterRutina4(getActivity(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one exercise on each row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter; the entries go into the list object that was handed to the
        // adapter.
        prepareWordsList();



        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);



        // The done flag lives in the default preferences, apart from "spWords". The editor is
        // final so that the listener below can capture it.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();



        // A missing key reads as unchecked. The key belongs to this fragment only, so each routine
        // keeps its own flag.
        if (prefs.contains("Fragment4R5ADV") && prefs.getBoolean("Fragment4R5ADV", false))
        {
            checkBox.setChecked(true);
        }
        else
        {
            checkBox.setChecked(false);
        }


        //mecanismo de almacenamiento
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
        {


            // The saved state is restored before this listener is attached, so restoring it
            // neither shows the toast nor writes the flag again.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (checkBox.isChecked())
                {
                    // Only checking shows the toast; unchecking just stores false.
                    Toast.makeText(getContext(),R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R5ADV", true);
                    // apply writes in the background. The one captured editor is reused for every
                    // toggle.
                    editor.apply();
                } else
                {

                    editor.putBoolean("Fragment4R5ADV",false);
                    editor.apply();
                }

            }
        });


        return rootView;
    }

    /**
     * The adapter calls this with the tapped row's position, which indexes wordsList; a position
     * outside the list would throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position)
    {

        Word word = wordsList.get(position);

        int titulo;
        int cantidad;
        int series;
        String cantidad_a;
        String series_a;
        String gif;
        int texto;



        titulo = word.getTitulo();
        cantidad = word.getCantidad();
        series = word.getSeries();
        cantidad_a = word.getCantidad_a();
        series_a = word.getSeries_a();
        gif = word.getGif();
        texto = word.getTexto();


        // All seven values go into one editor and are saved together. The keys are fixed, so each
        // tap overwrites the last stored exercise. commit writes synchronously, so the values are
        // saved before Frag1 is created.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Built with the context once the values are stored; the new object is not kept.
        new Frag1(getContext());

    }

    //se añaden los ejercicios con respectivas imagenes y cantidades
    private void prepareWordsList()
    {

        // Each Word takes a title string, a description string, a GIF file name, the reps hint
        // with its count text, and the series hint with its count text. The first entry, for
        // example, means 15 reps over 3 series, and every entry here uses 3 series.
        Word word = new Word(R.string.y98,R.string.Desc_y98, "y98.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y131,R.string.Desc_y131, "y131.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y121,R.string.Desc_y121, "y121.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y119,R.string.Desc_y119, "y119.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y157,R.string.Desc_y157, "y157.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y174,R.string.Desc_y174, "y174.gif", R.string.hint_reps, "18",  R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y176, R.string.Desc_y176,"y176.gif", R.string.hint_reps, "15",  R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y39, R.string.Desc_y39,"y39.gif", R.string.hint_reps, "20",  R.string.hint_series, "3");
        wordsList.add(word);


    }

    //******************************* Anuncios**********************************
    private void setUpBottomBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)


                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);


        // Set an AdListener for the AdView, so the Activity can take action when an ad has finished
        // loading.
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so load and close events change nothing.
            @Override
            public void onAdLoaded() {
            }




            @Override
            public void onAdClosed() {

            }
        });
    }

    //*****************************************************************************
    // Called when leaving the activity
    @Override
    public void onPause() {
        // Pauses the banner while the fragment is out of the foreground; the null check covers the
        // case where no banner has been found yet.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        // Restarts the banner that onPause paused.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        // Releases the banner that the field still holds from the last view.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

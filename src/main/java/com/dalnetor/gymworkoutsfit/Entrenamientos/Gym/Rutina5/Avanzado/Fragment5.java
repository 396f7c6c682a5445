/*
 * Shows one advanced routine as a one-column list of six exercises, with a checkbox to mark it
 * done and a bottom ad banner. onCreateView starts the banner, fills the RecyclerView's list, and
 * restores the done state from the default preferences under Fragment5R5ADV. A tap reported by the
 * adapter reaches itemClicked, which writes that exercise into the "spWords" preferences and then
 * creates a Frag1. The banner follows the view's life: onDestroyView destroys it and clears the
 * field, and onPause, onResume and onDestroy act only while the field is set.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener
{


    //llamada al adaptador
    private RecyclerView mRecyclerView;
    /**
     * The adapter that renders wordsList and sends row taps to itemClicked.
     */
    AdapterRutina5 mRecyclerAdapter;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Display order of the exercises; the adapter position that itemClicked receives is an index
     * into this list.
     */
    private List<Word> wordsList;

    /**
     * Holds the "spWords" preferences, used by itemClicked; it is only set once onCreateView has
     * run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private CheckBox checkBox;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private AdView mBottomBanner;
    /**
     * Added as a test device to each request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;

    /**
     * A public no-argument constructor lets the system recreate this fragment.
     */
    public Fragment5()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //************************************ Anuncios**************************
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Any banner from an earlier view was already destroyed in onDestroyView, so the field can
        // be overwritten here without a leak. A layout without this id would leave the field null
        // and make this call throw.
        setUpBottomBanner();

        //*************************************************************************

        //la preferences del adaptador
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //se añade la lista de palabras
        wordsList = new ArrayList<>();

        //esto es lo del adaptador
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter receives the list object that prepareWordsList fills below.
        mRecyclerAdapter = new AdapterRutina5(getActivity(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1, each row holds one exercise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list object already handed to the adapter.
        prepareWordsList();



        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);



        // The done flag is kept in the default preferences. The editor is declared final so the
        // anonymous listener can use it.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();



        // An absent key gives false, so the checkbox starts unchecked. The key is specific to this
        // routine.
        if (prefs.contains("Fragment5R5ADV") && prefs.getBoolean("Fragment5R5ADV", false))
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


            // Attached only after the restore above, so setting the initial state fires no toast
            // and no write.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (checkBox.isChecked())
                {
                    // The toast appears only when the box becomes checked.
                    Toast.makeText(getContext(),R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R5ADV", true);
                    // apply saves asynchronously; the same editor serves every toggle.
                    editor.apply();
                } else
                {

                    editor.putBoolean("Fragment5R5ADV",false);
                    editor.apply();
                }

            }
        });


        return rootView;
    }

    /**
     * position comes from the adapter and indexes wordsList; an out-of-range value throws
     * IndexOutOfBoundsException.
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


        // The keys are the same on every tap, so the last tapped exercise replaces the one before.
        // commit is synchronous, so all seven values are on disk before Frag1 is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Created with the context once the values are stored, and not kept.
        new Frag1(getContext());

    }

    //se añaden los ejercicios con respectivas imagenes y cantidades
    private void prepareWordsList()
    {

        // Arguments are the title string, description string, GIF file name, reps hint and reps
        // text, then series hint and series text; this entry means 12 reps over 3 series. All six
        // entries use 3 series.
        Word word = new Word(R.string.y288,R.string.Desc_y288, "y288.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y61,R.string.Desc_y61, "y61.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y293,R.string.Desc_y293, "y293.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y58,R.string.Desc_y58, "y58.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y130,R.string.Desc_y130, "y130.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y74,R.string.Desc_y74, "y74.gif", R.string.hint_reps, "18",  R.string.hint_series, "3");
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
            // Left empty, so a loaded or closed ad triggers nothing.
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
        // Skips the pause when the banner was cleared with the view.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        // Resumes the banner only if a view and its banner still exist.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // Called when the fragment's view is destroyed
    @Override
    public void onDestroyView() {
        // Destroys the banner together with its view and clears the field, so the other callbacks
        // skip it until onCreateView finds a new one. This runs before the superclass call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is normally released with the view, so this only covers one still held.
            mBottomBanner.destroy();
        }
    }
}

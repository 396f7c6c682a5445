/*
 * Shows one advanced routine as a one-column list of fifteen exercises, with a checkbox that
 * records the routine as done and a bottom ad banner. onCreateView sets up the banner, builds the
 * list for the RecyclerView adapter, and restores the checkbox from the default preferences under
 * Fragment6R5ADV. The adapter reports taps to itemClicked, which copies the tapped exercise's
 * fields into the "spWords" preferences and then creates a Frag1 with the context. The lifecycle
 * overrides pause, resume and destroy the banner whenever one is held.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener
{


    //llamada al adaptador
    private RecyclerView mRecyclerView;
    /**
     * The adapter for wordsList; onCreateView registers this fragment to receive its taps.
     */
    AdapterRutina6 mRecyclerAdapter;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * The exercises in display order. Some exercises appear twice, so itemClicked tells entries
     * apart by position, not by exercise.
     */
    private List<Word> wordsList;

    /**
     * The "spWords" preferences that itemClicked writes to; the field is set only when the view is
     * created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private CheckBox checkBox;

    /**
     * The current view's banner, kept so the lifecycle callbacks can control it.
     */
    private AdView mBottomBanner;
    /**
     * Registered as a test device on each ad request.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;

    /**
     * The system needs this no-argument constructor to recreate the fragment.
     */
    public Fragment6()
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
            // On a second onCreateView for the same instance, the field still points to the
            // previous view's banner, so that banner is released before being replaced.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Relies on the banner found just above; a missing view would leave it null and make the
        // call throw.
        setUpBottomBanner();

        //*************************************************************************

        //la preferences del adaptador
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //se añade la lista de palabras
        wordsList = new ArrayList<>();

        //esto es lo del adaptador
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // Given the same list object that prepareWordsList fills after setAdapter.
        mRecyclerAdapter = new AdapterRutina6(getActivity(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the fifteen entries to the list object the adapter already holds.
        prepareWordsList();



        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);



        // The done flag is stored in the default preferences, not "spWords". The editor is final
        // so the listener can capture it.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();



        // A missing key counts as not done. The key is unique to this routine.
        if (prefs.contains("Fragment6R5ADV") && prefs.getBoolean("Fragment6R5ADV", false))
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


            // Attached after the initial setChecked, so restoring the state shows no toast and
            // writes nothing.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (checkBox.isChecked())
                {
                    // Only a newly checked box shows the toast.
                    Toast.makeText(getContext(),R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R5ADV", true);
                    // apply saves in the background; the one captured editor handles every change.
                    editor.apply();
                } else
                {

                    editor.putBoolean("Fragment6R5ADV",false);
                    editor.apply();
                }

            }
        });


        return rootView;
    }

    /**
     * Receives the adapter position of the tapped row; a position outside wordsList throws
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


        // Fixed keys mean each tap replaces the previously stored exercise. commit writes
        // synchronously, so the values are stored before Frag1 is created.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Constructed with the context once the data is saved; the reference is not kept.
        new Frag1(getContext());

    }

    //se añaden los ejercicios con respectivas imagenes y cantidades
    private void prepareWordsList()
    {

        // Each Word takes a title string, a description string, a GIF file name, the reps hint and
        // reps text, and the series hint and series text. Here that is 12 reps over 2 series, and
        // all fifteen entries use 2 series.
        Word word = new Word(R.string.y15, R.string.Desc_y15, "y15.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y6, R.string.Desc_y6, "y6.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y70, R.string.Desc_y70, "y70.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y134, R.string.Desc_y134, "y134.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y85, R.string.Desc_y85, "y85.gif", R.string.hint_reps, "30", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y4, R.string.Desc_y4, "y4.gif", R.string.hint_reps, "18",  R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word(R.string.y96, R.string.Desc_y96,"y96.gif", R.string.hint_reps, "15",  R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y86, R.string.Desc_y86,"y86.gif", R.string.hint_reps, "20",  R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y11, R.string.Desc_y11,"y11.gif", R.string.hint_reps, "25",  R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y20, R.string.Desc_y20,"y20.gif", R.string.hint_reps, "30",  R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y30, R.string.Desc_y30,"y30.gif", R.string.hint_reps, "18",  R.string.hint_series, "2");
        wordsList.add(word);


        // y15 appears again here with 15 reps instead of the first entry's 12. Because taps are
        // resolved by position, each copy stores its own count.
        word = new Word(R.string.y15, R.string.Desc_y15,"y15.gif", R.string.hint_reps, "15",  R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.y40, R.string.Desc_y40,"y40.gif", R.string.hint_reps, "20",  R.string.hint_series, "2");
        wordsList.add(word);

        // Second y70 entry, with 25 reps against 20 earlier.
        word = new Word(R.string.y70, R.string.Desc_y70,"y70.gif", R.string.hint_reps, "25",  R.string.hint_series, "2");
        wordsList.add(word);


        word = new Word(R.string.y12, R.string.Desc_y12,"y12.gif", R.string.hint_reps, "30",  R.string.hint_series, "2");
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
            // Empty callbacks, so ad load and close events have no effect.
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
        super.onPause();
        // Guards against pausing before any banner has been found.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner paused in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner the field holds from the last view when the fragment itself is
        // destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

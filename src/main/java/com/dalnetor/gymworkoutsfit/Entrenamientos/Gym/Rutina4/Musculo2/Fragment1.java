/*
 * Shows one routine as a single-column list of four fixed exercises, with a bottom banner ad and a
 * checkbox that marks the routine as done. onCreateView starts the banner, attaches the adapter,
 * fills its list, then restores the checkbox from the default preferences under "Fragment1R4M2".
 * Tapping an item copies that exercise's fields into the "spWords" preferences, then builds a
 * Frag1 with the context. The banner follows the fragment's resume, pause and destroy calls.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener{

    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * itemClicked indexes this list with the adapter position, so its order is the displayed
     * order.
     */
    private List<Word> wordsList;
    private Context mContext;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View  rootView= inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);
        // onCreateView can run again on the same fragment instance when its view is rebuilt, so
        // the previous banner is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences=getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recicladort);
        // The adapter receives the same wordsList instance that prepareWordsList fills below.
        mRecyclerAdapter=new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter with no notify call, but the list is complete before
        // onCreateView returns.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        //Usamos este objeto para guardar el estado del checkbox
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // The saved state is applied before the listener is attached, so restoring a checked box
        // shows no toast and writes nothing.
        if (prefs.contains("Fragment1R4M2") && prefs.getBoolean("Fragment1R4M2", false))
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows a toast and stores true, and unchecking stores false silently.
                // The one editor is reused for every toggle, and apply writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R4M2", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R4M2", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position must be 0 to 3 for this list; any other value throws
        // IndexOutOfBoundsException.
        Word word=wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // The keys are fixed, so each tap overwrites the previous selection. commit writes
        // synchronously, so the values are stored before Frag1 is built.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The Frag1 object is built with the current context and not stored.
        new Frag1(getContext());
    }


    private void prepareWordsList(){

        // Every entry here carries the texts "15-12-10-8" and "4" next to the hint_reps and
        // hint_series labels.
        Word word=new Word(R.string.y150, R.string.Desc_y150,"y150.gif",R.string.hint_reps,"15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word);

        Word word1=new Word(R.string.y173, R.string.Desc_y173,"y173.gif",R.string.hint_reps,"15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word1);

        Word word2=new Word(R.string.y192, R.string.Desc_y192,"y192.gif",R.string.hint_reps,"15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word2);

        Word word3=new Word(R.string.y168, R.string.Desc_y168,"y168.gif",R.string.hint_reps,"15-12-10-8", R.string.hint_series,"4");
        wordsList.add(word3);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device, and loading starts as soon as the view
        // is created.
        AdRequest adRequestBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequestBanner);


        // Both callbacks are empty, so load and close events change nothing on screen.
        mBottomBanner.setAdListener(new AdListener(){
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

        // These null checks cover lifecycle calls that can arrive before onCreateView has assigned
        // the banner.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}

/*
 * Lists the four exercises of another routine in one column, under a bottom banner ad and above a
 * done checkbox kept in the default preferences as "Fragment2R4M2". The view setup starts the ad
 * and fills the adapter's list, then restores the checkbox state. A tap stores the chosen exercise
 * under fixed keys in the "spWords" preferences and constructs a Frag1 with the context. The
 * banner is resumed, paused and destroyed along with the fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener{

    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina2 mRecyclerAdapter;
    /**
     * This is the adapter's backing list. Its order is the order that itemClicked positions refer
     * to.
     */
    private List<Word> wordsList;
    private Context mContext;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View  rootView= inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);
        // When the view is rebuilt on the same instance, the banner of the old view is released
        // before being replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences=getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recicladort);
        // The adapter shares wordsList, which is empty here and filled by prepareWordsList after
        // setAdapter.
        mRecyclerAdapter=new AdapterRutina2(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        //Usamos este objeto para guardar el estado del checkbox
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // Unchecked when the key is absent. "Fragment2R4M2" keeps this routine's flag apart from
        // the other fragments.
        if (prefs.contains("Fragment2R4M2") && prefs.getBoolean("Fragment2R4M2", false))
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        // The listener is registered only after the restored state is set, so opening the screen
        // triggers no toast or write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking shows the "routine done" toast. Both branches write through the
                // same editor with an asynchronous apply.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R4M2", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R4M2", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // This list has four entries, so a position outside 0 to 3 throws.
        Word word=wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // Each tap replaces all seven values written by any earlier tap. commit finishes the write
        // before Frag1 is constructed.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The new Frag1 is created with the context and its reference is dropped.
        new Frag1(getContext());
    }


    private void prepareWordsList(){

        // The rep texts alternate here: "15" with "4" for the first and third entries, and "10"
        // with "3" for the second and fourth.
        Word word=new Word(R.string.y158, R.string.Desc_y163,"y163.gif",R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word);

        Word word1=new Word(R.string.y171, R.string.Desc_y171,"y171.gif",R.string.hint_reps,"10", R.string.hint_series,"3");
        wordsList.add(word1);

        Word word2=new Word(R.string.y176, R.string.Desc_y174,"y174.gif",R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word2);

        Word word3=new Word(R.string.y177, R.string.Desc_y111,"y111.gif",R.string.hint_reps,"10", R.string.hint_series,"3");
        wordsList.add(word3);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request, which is loaded immediately.
        AdRequest adRequestBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequestBanner);


        // The callbacks do nothing, so ad events have no visible effect.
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

        // The banner is null if the fragment resumes or pauses before a view has been created.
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

        // This releases the current banner. Banners of earlier views were already destroyed in
        // onCreateView.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}

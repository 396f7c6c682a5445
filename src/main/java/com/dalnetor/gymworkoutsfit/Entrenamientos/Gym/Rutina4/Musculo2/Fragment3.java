/*
 * Presents a seven-exercise routine in a single column, with a bottom banner ad and a checkbox
 * that records completion in the default preferences under "Fragment3R4M2". onCreateView loads the
 * ad, hands an empty list to the adapter and then fills it, and restores the checkbox before
 * listening for changes. Selecting an exercise writes its fields to the "spWords" preferences and
 * then constructs a Frag1 with the context. The banner's resume, pause and destroy follow the
 * fragment lifecycle.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener{

    private AdView mBottomBanner;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina3 mRecyclerAdapter;
    /**
     * This list is shared with the adapter, so itemClicked positions index it directly.
     */
    private List<Word> wordsList;
    private Context mContext;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private CheckBox checkBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View  rootView= inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);
        // A rebuilt view on the same fragment would otherwise leave the old banner running. It is
        // destroyed before the new one is looked up.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences=getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recicladort);
        // The adapter gets the same list object that prepareWordsList fills after the RecyclerView
        // is set up.
        mRecyclerAdapter=new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span yields a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // This adds seven entries after setAdapter without a notify call; all of them are in place
        // before the view is returned.
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        //Usamos este objeto para guardar el estado del checkbox
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // Defaults to unchecked when "Fragment3R4M2" is missing. Each routine fragment uses its
        // own key.
        if (prefs.contains("Fragment3R4M2") && prefs.getBoolean("Fragment3R4M2", false))
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        // Because the listener is attached after the restore, a checked state loaded from
        // preferences does not show the toast or rewrite the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking toasts and saves true, and unchecking saves false quietly. Every toggle
                // goes through the single editor captured above, with apply writing
                // asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R4M2", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment3R4M2", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // With seven entries, valid positions are 0 to 6; anything else throws
        // IndexOutOfBoundsException.
        Word word=wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // The same seven keys are rewritten on every tap, so only the latest exercise is kept.
        // commit completes the write before Frag1 is created.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The Frag1 is constructed with the context and not kept.
        new Frag1(getContext());
    }


    private void prepareWordsList(){

        // All seven entries carry the texts "12-8" and "2" beside the hint_reps and hint_series
        // labels.
        Word word=new Word(R.string.y160, R.string.Desc_y160,"y160.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word);

        Word word1=new Word(R.string.y174, R.string.Desc_y174,"y174.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word1);

        Word word2=new Word(R.string.y187, R.string.Desc_y187,"y187.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word2);

        Word word3=new Word(R.string.y190, R.string.Desc_y190,"y190.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word3);

        Word word4=new Word(R.string.y179, R.string.Desc_y179,"y179.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word4);

        Word word5=new Word(R.string.y167, R.string.Desc_y167,"y167.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2");
        wordsList.add(word5);

        Word word6=new Word(R.string.y184, R.string.Desc_y184,"y184.gif",R.string.hint_reps,"12-8", R.string.hint_series,"2 ");
        wordsList.add(word6);
    }

    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device, and the ad starts loading during view
        // creation.
        AdRequest adRequestBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequestBanner);


        // Neither callback does anything, so ad loading and closing leave the screen unchanged.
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

        // These guards skip the banner calls when no view has assigned it yet.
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

        // This releases the banner of the latest view. Earlier ones were destroyed when
        // onCreateView ran again.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}

/*
 * Presents a second routine as a one-column exercise list, with a bottom ad banner and a
 * completion CheckBox persisted under "Fragment2R4M3" in the default preferences. In onCreateView
 * the banner is loaded, an AdapterRutina2 is bound to wordsList, five fixed entries are added, and
 * the box is restored before its listener is attached. A row tap arrives as itemClicked via the
 * adapter's ClickListener. itemClicked saves the tapped Word's fields into the "spWords"
 * preferences and then constructs a Frag1. onResume, onPause and onDestroy forward to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo3;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo3.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener
{
    //Id for test device.
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    //Used to check the state of the CheckBox associated to each Fragment.
    private CheckBox checkBox;
    /**
     * Null until onCreateView runs and reassigned on each view creation; every lifecycle override
     * checks it first.
     */
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Points at the "spWords" file; itemClicked overwrites its keys with the tapped exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    //List of words for the RecyclerView.
    private List<Word> wordsList;
    //Adapter for the RecyclerView.
    AdapterRutina2 mRecyclerAdapter;
    //Recyclerview to show the Word elements.
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);
        // A recreated view gets a fresh banner, so the one from the previous view is destroyed
        // first.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView)rootView.findViewById(R.id.recicladort);
        // wordsList is handed over empty and filled afterwards by prepareWordsList, with no notify
        // call in between.
        mRecyclerAdapter = new AdapterRutina2(getActivity(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column, so rows stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Key "Fragment2R4M3" lives in the default preferences, not in "spWords". A missing key
        // reads as false and leaves the box unchecked.
        if (sharedPreferences.contains("Fragment2R4M3") && sharedPreferences.getBoolean("Fragment2R4M3",false)) {
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        // Registered after the restored state is set, so loading a saved true neither toasts nor
        // rewrites the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    // The toast appears only when the box becomes checked. Either branch stores
                    // the new state with apply(), which returns without waiting for the disk
                    // write.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment2R4M3",true);
                    editor.apply();

                }else{
                    editor.putBoolean("Fragment2R4M3",false);
                    editor.apply();
                }
            }
        });
        return rootView;
    }

    /**
     * Receives the tapped row index from AdapterRutina2 and uses it directly on wordsList, so an
     * index outside 0 to 4 throws. The seven keys are rewritten on each tap, leaving only the
     * latest selection in "spWords".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() blocks until the write finishes, so the stored fields exist before Frag1 is
        // created.
        mEditor.commit();
        new Frag1(getContext());
    }


    /**
     * Adds five rows, indices 0 to 4, in display order. Their value strings differ per row: for
     * example, row 0 passes "15" after hint_reps and "4" after hint_series, while row 4 passes
     * "18" and "3".
     */
    private void prepareWordsList() {
        Word word;

        word = new Word(R.string.y224,R.string.Desc_y224,"y224.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y230,R.string.Desc_y230,"y230.gif",R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y1,R.string.Desc_y1,"y1.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y2,R.string.Desc_y2,"y2.gif",R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y227,R.string.Desc_y227,"y227.gif",R.string.hint_reps,"18",R.string.hint_series,"3");
        wordsList.add(word);
    }
    /**
     * Loads an ad with DEVICE_ID as a test device; the empty onAdLoaded and onAdClosed leave those
     * events without effect.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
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
        // Guards against a banner that was never assigned because onCreateView did not run.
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
            // Frees the banner when the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }


}

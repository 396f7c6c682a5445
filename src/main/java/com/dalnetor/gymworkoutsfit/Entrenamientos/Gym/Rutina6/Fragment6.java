/*
 * Shows one fixed workout as a single-column list of exercises, with a bottom banner ad and a
 * checkbox that marks the workout as done. onCreateView inflates the layout, starts the banner,
 * connects the RecyclerView adapter to wordsList, fills that list, then restores the checkbox and
 * listens to it. When a row is tapped, the adapter calls itemClicked, which copies that exercise's
 * fields into the private "spWords" preferences. The checkbox state is kept separately in the
 * default preferences under "Fragment6R6ADV", and the lifecycle overrides pass resume, pause and
 * destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina6;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps from AdapterRutina6 through its ClickListener callback once onCreateView
 * registers it with setListener.
 */
@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    AdapterRutina6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private List<Word> wordsList;
    /**
     * Holds the "spWords" file; it is assigned in onCreateView, so itemClicked depends on the view
     * having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // The field outlives the view, so if onCreateView runs again for the same fragment, the
        // previous banner is destroyed before the new one from this layout replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // The adapter gets wordsList while it is still empty; prepareWordsList adds the rows after
        // setAdapter, and every position passed to itemClicked indexes this same list.
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        // Habilitamos a SharedPreferences para guardar el estado del CheckBox
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key reads as unchecked. The state is set before the listener is attached, so
        // restoring it shows no Toast and writes nothing back.
        if(prefs.contains("Fragment6R6ADV") && prefs.getBoolean("Fragment6R6ADV", false))
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked){
                // Checking the box shows the done message and stores true; unchecking stores
                // false. apply saves in the background, so the tap is not blocked by disk work.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R6ADV", true);
                    editor.apply();
                }else{
                    editor.putBoolean("Fragment6R6ADV", false);
                    editor.apply();
                }
            }
        });
        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if position falls outside 0 to 8, the range of the nine
        // rows added by prepareWordsList.
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // The keys carry no fragment prefix, so each tap overwrites the previous selection,
        // including one written by Fragment7, which uses the same "spWords" keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before this method returns, unlike
        // the apply calls used for the checkbox.
        mEditor.commit();

        Frag1 fragment1 = new Frag1(getContext());
    }

    /**
     * The order of the calls fixes each row's position. Each entry passes a title string id, a
     * description string id, a gif file name, then a hint resource with its repetition text and
     * another with its series text, such as "12" and "4" in the first row.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y228,R.string.Desc_y228,"y228.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y221, R.string.Desc_y221, "y221.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y225, R.string.Desc_y225, "y225.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y226, R.string.Desc_y226, "y226.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y234, R.string.Desc_y234, "y234.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // This row and the next use "30" and the two after them use "15"; these values are passed
        // as text, not as numbers.
        word = new Word(R.string.y76, R.string.Desc_y76, "y76.gif",R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y77, R.string.Desc_y77, "y77.gif",R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y29, R.string.Desc_y29, "y29.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y30, R.string.Desc_y30, "y30.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
    }

    private void setUpBottomBanner(){
        // The request registers DEVICE_ID as a test device before it is built. Both listener
        // callbacks are empty, so a load or close event triggers nothing here.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(){
            }

            @Override
            public void onAdClosed(){

            }
        });
    }

    /** Called when the fragment is resumed */
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when the fragment is paused */
    @Override
    public void onPause() {
        super.onPause();
        // Pausing the AdView when the fragment leaves the foreground stops its background activity
        // until onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the banner here releases the AdView last assigned by onCreateView; the null
        // check covers a fragment whose view was never created.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

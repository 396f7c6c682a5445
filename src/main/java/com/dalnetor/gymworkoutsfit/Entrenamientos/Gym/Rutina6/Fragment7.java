/*
 * Shows a second fixed workout as a single-column exercise list, with a bottom banner ad and a
 * completion checkbox. onCreateView builds the banner, binds AdapterRutina7 to wordsList, fills
 * that list, then restores the checkbox and listens to it. A row tap reaches itemClicked, which
 * writes the tapped exercise's fields to the private "spWords" preferences. Completion is stored
 * in the default preferences under "Fragment7R6ADV", and the lifecycle overrides forward resume,
 * pause and destroy to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina6.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's ClickListener in onCreateView, so row taps arrive at itemClicked.
 */
@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    AdapterRutina7 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private List<Word> wordsList;
    /**
     * Assigned only in onCreateView; itemClicked reads it, so taps are handled only after the view
     * exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // A banner left over from an earlier view of this fragment instance is destroyed before
        // the field is pointed at the new layout's AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // The list handed to the adapter is empty at this point and is filled by prepareWordsList
        // after setAdapter; itemClicked later reads the same list by position.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        // Habilitamos a SharedPreferences para guardar el estado del CheckBox
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // The checkbox is restored before its listener is set, so the restore shows no Toast and
        // causes no write; a missing key counts as unchecked.
        if(prefs.contains("Fragment7R6ADV") && prefs.getBoolean("Fragment7R6ADV", false))
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked){
                // Checking the box stores true with a Toast, and unchecking stores false, each
                // saved with apply so the write happens in the background.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R6ADV", true);
                    editor.apply();
                }else{
                    editor.putBoolean("Fragment7R6ADV", false);
                    editor.apply();
                }
            }
        });
        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 6, matching the seven rows from prepareWordsList; any other
        // position throws IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // These shared, unprefixed keys are overwritten on every tap, here or in Fragment6, so
        // only the most recent selection survives.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit returns only after the write finishes, so the values are stored before this
        // method ends.
        mEditor.commit();

        Frag1 fragment1 = new Frag1(getContext());
    }

    private void prepareWordsList() {
        // Row order here is the position order used by itemClicked. Repetition values stay as
        // strings, so schemes such as "12-10-10" in the next rows are kept whole rather than
        // parsed.
        Word word = new Word(R.string.y95,R.string.Desc_y95,"y95.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y86, R.string.Desc_y86, "y86.gif",R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y103, R.string.Desc_y103, "y103.gif",R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y124, R.string.Desc_y124, "y124.gif",R.string.hint_reps, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y51, R.string.Desc_y51, "y51.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y75, R.string.Desc_y75, "y75.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // The last row pairs R.string.espacio with "2 Min" instead of a rep count, while its
        // series value is still "4".
        word = new Word(R.string.y232, R.string.Desc_y232, "y232.gif",R.string.espacio, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);
    }

    private void setUpBottomBanner(){
        // DEVICE_ID is added as a test device on the request. The listener's callbacks have empty
        // bodies, so loads and closes have no effect here.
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
        // Guards against a resume that arrives before onCreateView has set the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when the fragment is paused */
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the AdView while the fragment is not in the foreground; onResume restarts it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner from the most recent view; the null check covers a fragment
        // destroyed without ever creating its view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

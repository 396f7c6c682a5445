/*
 * Shows one workout session as a single-column list of six exercises, with an ad banner and a
 * checkbox that records whether the session was done. onCreateView replaces the banner, opens
 * "spWords", creates the list and adapter, fills the list, then restores and watches the checkbox.
 * A tap on an exercise goes to itemClicked, which writes that entry's fields to "spWords" and then
 * constructs Frag1 with the context. The completion flag sits in the default preferences under
 * "Fragment5R3BAS".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {


    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Banner of the current view; onCreateView swaps it in, and onResume, onPause and onDestroy
     * pass their calls on.
     */
    private AdView mBottomBanner;




    AdapterRutina5 mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;

    private SharedPreferences.Editor mEditor;



    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //Build and load ad banner
        if (mBottomBanner != null) {
            // A new view carries its own banner, so the one from the previous view is destroyed
            // first.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Has to run after the assignment above, since setUpBottomBanner calls straight into
        // mBottomBanner.
        setUpBottomBanner();


        //Get Shared Preference
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Set up RecyclerView data model and its adapter
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.recicladort);
        // The adapter gets the same wordsList object that prepareWordsList fills below.
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        checkBox = view.findViewById(R.id.checkBox);
        // Uses the default preferences, not "spWords", and a key unique to this fragment, so each
        // sibling fragment tracks its own completion.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // The box is checked only for a stored true; a missing key or a stored false leaves it
        // unchecked.
        if (prefs.contains("Fragment5R3BAS")) {


            if (prefs.getBoolean("Fragment5R3BAS", false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Added after the restore, so the setChecked calls above neither show the toast nor write
        // anything.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both paths reuse the editor created above and save with apply, which returns
                // before the disk write; only checking shows the toast.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();


                    editor.putBoolean("Fragment5R3BAS", true);
                    editor.apply();

                } else {


                    editor.putBoolean("Fragment5R3BAS", false);
                    editor.apply();

                }
            }
        });

            return view;
        }

    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    private Context mContext;

    private CheckBox checkBox;

    @Override
    public void itemClicked(View view, int position) {

        // The position indexes wordsList directly, so it must be in 0..5 here, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each click overwrites the same seven keys, so "spWords" holds only the last exercise
        // tapped; position 3, for example, stores the entry built with "y140.gif".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo );
        mEditor.putInt("cantidad",cantidad );
        mEditor.putInt("series", series );
        mEditor.putString("cantidad_a", cantidad_a );
        mEditor.putString("series_a", series_a );
        mEditor.putString("gif", gif );
        mEditor.putInt("texto", texto );

        // commit writes before returning, so the values are stored by the time Frag1 is
        // constructed below.
        mEditor.commit();




        new Frag1(getContext());


    }

    private void prepareWordsList() {

        // Display and click order follow insertion order, from 0 for the y201 entry to 5 for the
        // y79 entry.
        Word EntrenaciónDiarioSesión5 = new Word(R.string.y201, R.string.Desc_y201, "y201.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5);

        // Unlike the other two files, every entry here uses the reps and series hints with a
        // series count of "3", the rep count alternating between "12" and "15".
        Word EntrenaciónDiarioSesión5s1 = new Word(R.string.y146, R.string.Desc_y146, "y146.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5s1);

        Word EntrenaciónDiarioSesión5s2 = new Word(R.string.y144, R.string.Desc_y144, "y144.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5s2);

        Word EntrenaciónDiarioSesión5s3 = new Word(R.string.y140, R.string.Desc_y140, "y140.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5s3);

        Word EntrenaciónDiarioSesión5s4 = new Word(R.string.y78, R.string.Desc_y78, "y78.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5s4);

        Word EntrenaciónDiarioSesión5s5 = new Word(R.string.y79, R.string.Desc_y79, "y79.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión5s5);

    }



    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The overridden callbacks are empty, so ad events trigger nothing here.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            @Override
            public void onAdClosed(){
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner stays null until onCreateView sets it, so this and the other lifecycle
        // methods check first.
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
            mBottomBanner.destroy();
        }
    }



}

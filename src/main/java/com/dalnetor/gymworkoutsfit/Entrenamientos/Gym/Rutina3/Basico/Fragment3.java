/*
 * Shows one workout session as a single-column list of six exercises, with an ad banner and a
 * checkbox that records whether the session was done. onCreateView sets things up in order: it
 * replaces the banner, opens the "spWords" preferences, builds the list and adapter, fills the
 * list, then restores and watches the checkbox. A tap on an exercise reaches itemClicked, which
 * copies that entry's fields into "spWords" and then constructs Frag1 with the context. The
 * completion flag lives separately, in the default preferences under "Fragment3R3BAS".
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {


    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Banner of the current view; onCreateView replaces it, and onResume, onPause and onDestroy
     * forward their calls to it.
     */
    private AdView mBottomBanner;




    AdapterRutina3 mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;

    private SharedPreferences.Editor mEditor;



    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //Build and load ad banner
        if (mBottomBanner != null) {
            // A recreated view brings its own banner, so the previous one is destroyed before the
            // field is overwritten.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must follow the assignment above, since setUpBottomBanner calls straight into
        // mBottomBanner.
        setUpBottomBanner();


        //Get Shared Preference
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Set up RecyclerView data model and its adapter
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.recicladort);
        // The adapter receives the same wordsList object that prepareWordsList fills below.
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


        checkBox = view.findViewById(R.id.checkBox);
        // The flag uses the default preferences, not "spWords", with a key unique to this
        // fragment, so each sibling fragment keeps its own completion state.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if (prefs.contains("Fragment3R3BAS")) {


            if (prefs.getBoolean("Fragment3R3BAS", false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Attached after the state is restored, so the setChecked calls above fire neither the
        // toast nor a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches reuse the editor created above and save with apply, which returns
                // before the write reaches disk; the toast appears only when the box becomes
                // checked.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();


                    editor.putBoolean("Fragment3R3BAS", true);
                    editor.apply();

                } else {


                    editor.putBoolean("Fragment3R3BAS", false);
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

        // The position indexes wordsList directly, so it must lie in 0..5 here, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every click writes the same seven keys and replaces the previous selection, so "spWords"
        // holds only the last exercise tapped; position 2, for example, stores the fields of the
        // entry built with "y1.gif".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo );
        mEditor.putInt("cantidad",cantidad );
        mEditor.putInt("series", series );
        mEditor.putString("cantidad_a", cantidad_a );
        mEditor.putString("series_a", series_a );
        mEditor.putString("gif", gif );
        mEditor.putInt("texto", texto );

        // commit writes synchronously, so the values are stored before Frag1 is constructed with
        // the context below.
        mEditor.commit();




        new Frag1(getContext());


    }

    private void prepareWordsList() {

        // List order is display order and the index itemClicked receives: 0 is the y35 entry, 5
        // the y242 entry.
        Word EntrenaciónDiarioSesión3 = new Word(R.string.y35, R.string.Desc_y35, "y35.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión3);

        Word EntrenaciónDiarioSesión3s1 = new Word(R.string.y36, R.string.Desc_y36, "y36.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión3s1);

        Word EntrenaciónDiarioSesión3s2 = new Word(R.string.y1, R.string.Desc_y1, "y1.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión3s2);

        Word EntrenaciónDiarioSesión3s3 = new Word(R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión3s3);

        Word EntrenaciónDiarioSesión3s4 = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(EntrenaciónDiarioSesión3s4);

        // This entry puts R.string.espacio in both hint slots, with an empty count and "25 Min",
        // so it shows a duration instead of reps and series.
        Word EntrenaciónDiarioSesión3s5 = new Word(R.string.y242, R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio, "25 Min");
        wordsList.add(EntrenaciónDiarioSesión3s5);


    }



    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The empty onAdLoaded and onAdClosed mean ad events trigger nothing here.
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
        // The banner is null until onCreateView runs, hence the guard here and in onPause and
        // onDestroy.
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

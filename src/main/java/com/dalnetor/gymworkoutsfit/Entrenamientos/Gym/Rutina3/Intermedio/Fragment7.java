/*
 * Shows one routine as a RecyclerView of six fixed Word exercises, with a bottom ad banner and a
 * checkbox recording whether the routine was done. onCreateView wires it all: banner first, then
 * the list and its AdapterRutina7, then the checkbox. The checkbox's state is restored from, and
 * saved to, the default SharedPreferences under Fragment7R3INT. When a row is clicked, itemClicked
 * copies that Word's fields into the spWords preferences, then constructs Frag1 with the context.
 * The lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;

    AdapterRutina7 mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    private CheckBox checkBox;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    public Fragment7() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragmento_rutinas_detalle, container, false);


        // When the view is recreated on the same fragment instance, the earlier banner is
        // destroyed before its reference is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The list is handed over empty and filled by prepareWordsList below through the same
        // object, all before onCreateView returns the view for layout.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-column GridLayoutManager lays the rows out as a single vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor editor = settings.edit();

        // Restore whether this routine was marked as done
        if(settings.contains("Fragment7R3INT")&& settings.getBoolean("Fragment7R3INT",false)){
            // Reached only when the key exists and holds true; a missing key counts as not done.
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);

        }

        // The listener is attached after the restored state is applied, so the setChecked calls
        // above trigger no toast and no write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // checkBox.isChecked() matches the isChecked argument here. Each toggle saves the
                // new value with apply, which writes in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R3INT", true);
                    editor.apply();


                } else {
                    editor.putBoolean("Fragment7R3INT", false);
                    editor.apply();
                }

            }
        });



        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList, the same list object handed to the adapter in onCreateView.
        Word currentWord=wordsList.get(position);

        int titulo= currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a =currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Store the selected exercise so Frag1 can show its details
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // commit writes synchronously, so every value is stored before the next line constructs
        // Frag1. The seven keys are overwritten on each click, so only the last clicked exercise
        // is kept.
        mEditor.commit();

       new Frag1(getContext());


    }

    private void prepareWordsList() {

        // The order of the add calls is the display order. One Word variable is reassigned for
        // each of the six entries, and each add stores the current object first.
        Word word = new Word(R.string.y35, R.string.Desc_y35,"y35.gif",  R.string.hint_reps,"10", R.string.hint_series,"4");

        wordsList.add(word);

        word = new Word(R.string.y36, R.string.Desc_y36, "y36.gif", R.string.hint_reps,"10", R.string.hint_series,"3");


        wordsList.add(word);
       word = new Word(R.string.y1, R.string.Desc_y1, "y1.gif", R.string.hint_reps,"12", R.string.hint_series,"4");


        wordsList.add(word);

        word = new Word(R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps,"12", R.string.hint_series,"3");


        wordsList.add(word);

        word = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);



        // The last entry uses R.string.espacio labels, with an empty string and "25 Min" where the
        // other entries carry numeric strings.
        word = new Word(R.string.y242, R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio,"25 Min");

        wordsList.add(word);


    }

    private void setUpBottomBanner() {
        // addTestDevice marks DEVICE_ID for test ads. Both listener callbacks are empty, so load
        // and close events change nothing.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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
        // The null checks cover lifecycle calls that arrive when onCreateView has not assigned the
        // banner.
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

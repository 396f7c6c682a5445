/*
 * Shows one workout as a single-column list of eight exercises, with a banner ad and a checkbox
 * that marks the routine as done. onCreateView loads the ad and wires the adapter with this
 * fragment as its click listener. It then fills the list, restores the checkbox from the default
 * preferences and saves each later toggle under "Fragment1R6ADV". Tapping a row writes that
 * exercise's fields into the private "spWords" preferences. The lifecycle overrides pass resume,
 * pause and destroy on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {


    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;

    //members for banner ad
    private AdView mBottomBanner;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The field outlives the view. If onCreateView runs again for the same fragment instance,
        // the old AdView is destroyed before the new layout's banner replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();





        // itemClicked writes the tapped exercise into this private "spWords" file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // The adapter receives wordsList while it is still empty. prepareWordsList fills it
        // further down, before the view is returned and laid out.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        // Promises RecyclerView that changes to its contents won't change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();


        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        //Añade storage de los checkbox
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it. The state is restored before the listener is attached, so this setChecked neither
        // shows the toast nor rewrites the preference.
        if(prefs.contains("Fragment1R6ADV")){
            if(prefs.getBoolean("Fragment1R6ADV",false)){ checkBox.setChecked(true); } else { checkBox.setChecked(false);}
        }else{
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // checkBox checked
                if (checkBox.isChecked()) {
                    // The toast appears only when the box becomes checked; unchecking just records
                    // false.
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();

                    // apply() saves in the background. The editor captured from onCreateView is
                    // reused for every toggle.
                    editor.putBoolean("Fragment1R6ADV",true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment1R6ADV",false);
                    editor.apply();
                }

            }
        });

        return v;
    }


    @Override
    public void itemClicked(View view, int position) {

        // position comes straight from the adapter's click callback and indexes wordsList, so it
        // must lie between 0 and size minus 1.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Store the selected exercise
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a );
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Frag1 is built with the current context, and the reference is not kept.
        Frag1 frag1 = new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Eight exercises in fixed display order. Each combines string resource IDs, a GIF file
        // name and its counts given as text, mostly "12" and "4"; the seventh uses "2" in place of
        // "4".
        Word word = new Word(R.string.y135,R.string.Desc_y135,"y135.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y81,R.string.Desc_y81,"y81.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y91,R.string.Desc_y91,"y91.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y247,R.string.Desc_y247,"y247.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y250,R.string.Desc_y250,"y250.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y291,R.string.Desc_y291,"y291.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y288,R.string.Desc_y288,"y288.gif",R.string.hint_reps,"12", R.string.hint_series,"2");
        wordsList.add(word);
        // The last entry uses R.string.espacio for both labels and gives an empty string and "25
        // Min" instead of rep and set counts.
        word = new Word(R.string.y240,R.string.Desc_y240,"y240.gif",R.string.espacio,"", R.string.espacio,"25 Min");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd is called and both callbacks are empty, so ad events
        // change nothing in this fragment.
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
        // Keeps the AdView's activity in step with the fragment; it is resumed here and paused in
        // onPause.
        if (mBottomBanner != null) { mBottomBanner.resume(); }
    }

    /* Called when leaving the fragment */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) { mBottomBanner.pause(); }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the field still refers to the released AdView.
        if (mBottomBanner != null) { mBottomBanner.destroy(); }
    }


}

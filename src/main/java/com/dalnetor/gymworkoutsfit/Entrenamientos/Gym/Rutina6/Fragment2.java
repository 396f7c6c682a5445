/*
 * Shows one workout as a single-column list of eight exercises, with a banner ad and a checkbox
 * recording whether the routine is done. onCreateView loads the ad, builds the adapter with this
 * fragment as its click listener and fills the list. It then restores the checkbox from the
 * default preferences and stores every later change under "Fragment2R6ADV". A tapped row's
 * exercise fields are saved to the private "spWords" preferences. The banner follows the fragment
 * through resume, pause and destroy.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina2;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment2 extends Fragment implements AdapterRutina2.ClickListener {


    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina2 mRecyclerAdapter;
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

        // mBottomBanner survives view recreation. A second onCreateView on the same instance first
        // destroys the previous AdView, then takes the new layout's one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();





        // This private "spWords" file is where itemClicked saves the chosen exercise.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        // wordsList is still empty when handed to the adapter. prepareWordsList adds the entries
        // afterwards, before the view is returned and laid out.
        mRecyclerAdapter = new AdapterRutina2(getActivity(), wordsList);
        // Tells RecyclerView its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();


        checkBox = (CheckBox) v.findViewById(R.id.checkBox);

        //Añade storage de los checkbox
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Only a stored true checks the box; a missing key or a stored false leaves it unchecked.
        // This runs before the listener is set, so restoring the state neither triggers the toast
        // nor writes the key again.
        if(prefs.contains("Fragment2R6ADV")){
            if(prefs.getBoolean("Fragment2R6ADV",false)){ checkBox.setChecked(true); } else { checkBox.setChecked(false);}
        }else{
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // checkBox checked
                if (checkBox.isChecked()) {
                    // Checking the box shows a toast; unchecking only stores false.
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();

                    // apply() writes in the background, and the one editor captured from
                    // onCreateView serves every toggle.
                    editor.putBoolean("Fragment2R6ADV",true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment2R6ADV",false);
                    editor.apply();
                }

            }
        });

        return v;
    }


    @Override
    public void itemClicked(View view, int position) {

        // The position from the adapter's callback is used as a direct index, so it must be within
        // 0 to size minus 1.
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

        // Frag1 receives the current context, and the instance is not stored.
        Frag1 frag1 = new Frag1(getContext());

    }

    private void prepareWordsList() {
        // Eight exercises, shown in this order, each made of string resource IDs, a GIF file name
        // and text counts. Counts vary: "12" or "15" with "4" for the first four, then "12", "15"
        // and "18" with "2".
        Word word = new Word(R.string.y156,R.string.Desc_y156,"y156.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y163,R.string.Desc_y163,"y163.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y171,R.string.Desc_y171,"y171.gif",R.string.hint_reps,"12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y174,R.string.Desc_y174,"y174.gif",R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word(R.string.y52,R.string.Desc_y52,"y52.gif",R.string.hint_reps,"12", R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word(R.string.y65,R.string.Desc_y65,"y65.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word(R.string.y73,R.string.Desc_y73,"y73.gif",R.string.hint_reps,"18", R.string.hint_series,"2");
        wordsList.add(word);
        // The final entry puts R.string.espacio in both label slots, with an empty string and "25
        // Min" in place of counts.
        word = new Word(R.string.y241,R.string.Desc_y241,"y241.gif",R.string.espacio,"", R.string.espacio,"25 Min");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // DEVICE_ID is added to the request as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // loadAd is called before this listener is attached, and its empty callbacks leave the
        // fragment unchanged on ad events.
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
        // Resuming here and pausing in onPause keeps the AdView in step with the fragment.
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
        // The released AdView stays referenced by the field after destroy.
        if (mBottomBanner != null) { mBottomBanner.destroy(); }
    }


}

/*
 * Shows one workout's exercises as a single-column list, with a bottom ad banner and a checkbox
 * that records whether the workout was done. onCreateView attaches AdapterRutina4 to an empty
 * list, fills that list through prepareWordsList, and then restores and watches the checkbox. When
 * a row is tapped, its values are written to the "spWords" preferences and then Frag1 is
 * constructed with the context. The banner is loaded when the view is built, and it is resumed,
 * paused and destroyed along with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina4 mRecyclerAdapter;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private CheckBox checkBox;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;
        rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container,
                false);

        // If this fragment builds its view again, the banner from the earlier view is destroyed
        // before the field moves to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter keeps this same list object, so the words that prepareWordsList adds below
        // are the ones it counts and binds.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();


        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // The done flag lives in the default preferences under "Fragment4R4M8", apart from the
        // "spWords" file.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPref.edit();

        // The stored flag is true only in the checked branch. A missing key and a stored false
        // both leave the box unchecked.
        if (sharedPref.contains("Fragment4R4M8")) { //si Fragment4R4M8 existe
            if (sharedPref.getBoolean("Fragment4R4M8", false)== true){ // y es true ponemos checked
                checkBox.setChecked(true);
            }else{  // y es false
                checkBox.setChecked(false);
            }
        }else{ //si no existe ponemos unchecked
            checkBox.setChecked(false);
        }

        // The listener is attached only after the stored state is restored, so restoring it
        // neither shows the toast nor rewrites the flag. apply saves the flag in the background.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M8", true);
                    editor.apply();
                }else{
                    editor.putBoolean("Fragment4R4M8", false);
                    editor.apply();
                }

            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the holder's getAdapterPosition and indexes wordsList directly, so
        // it must be a current row index. Each value goes to the "spWords" file opened in
        // onCreateView, under a key named after its Word getter.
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
        // commit writes synchronously and returns only after the values are stored, so they are
        // saved before Frag1 is constructed.
        mEditor.commit();
        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // Rows appear in the order they are added here: y52, y73, then y75. All three share
        // "15-8-15-8" and "4".
        Word word = new Word(R.string.y52, R.string.Desc_y52, "y52.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y73, R.string.Desc_y73, "y73.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y75, R.string.Desc_y75, "y75.gif", R.string.hint_reps, "15-8-15-8", R.string.hint_series,"4");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device with DEVICE_ID as test requests. The
        // listener set below does nothing in its callbacks.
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
        // The null check covers a fragment whose view, and so whose banner, was never created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the AdView.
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

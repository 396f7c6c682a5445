/*
 * Shows a fixed list of seven Word entries in a single-column RecyclerView, with a bottom ad
 * banner and a checkbox whose state is kept between launches. onCreateView sets these up in order:
 * it replaces the banner and loads it, opens the spWords preferences, attaches an adapter to an
 * empty list and fills that list, and then restores the checkbox. The checkbox state lives in the
 * default SharedPreferences under the key Fragment7R5ADV. Tapping an entry writes that entry's
 * fields into spWords and then constructs a Frag1 with the context. The banner is paused, resumed
 * and destroyed together with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment  implements AdapterRutina7.ClickListener {

    AdapterRutina7 mRecyclerAdapter;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * piecesAndButtons is never used by any method of this fragment.
     */
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;
    /**
     * setUpBottomBanner passes this id to addTestDevice, so ad requests from the device with this
     * id are marked as test requests.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // If the view is rebuilt while this fragment instance survives, the banner of the earlier
        // view is destroyed before the field points to the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This is the same spWords file that itemClicked writes the tapped entry into;
        // MODE_PRIVATE limits it to this app.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords",
                Context.MODE_PRIVATE);
        // A new list is created on each onCreateView, so a rebuilt view does not collect the seven
        // entries twice.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter receives this same list object, and prepareWordsList fills it after
        // setAdapter.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        // Tells RecyclerView that changes to the adapter do not change its own size, so it can
        // skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        checkBox=(CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor=prefs.edit();

        // The saved state is applied before the listener is attached below, so restoring it shows
        // no toast and writes nothing back. A missing key reads as unchecked.
        if(prefs.contains("Fragment7R5ADV") && prefs.getBoolean("Fragment7R5ADV",false)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    // apply updates the preferences in memory at once and writes them to disk in
                    // the background. The toast appears only when the box is checked, not when it
                    // is unchecked.
                    editor.putBoolean("Fragment7R5ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment7R5ADV",false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto=currentWord.getTexto();

        // The key names follow the Word getters, and the getter types decide whether each value is
        // stored with putInt or putString.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();
        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // The order of the add calls is both the display order and the click position used by
        // itemClicked. Each GIF is named by a file name at the assets root.
        Word word = new Word(R.string.y257,R.string.Desc_y257,"y257.gif", R.string.hint_reps,"15-12-12", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y262,R.string.Desc_y262,"y262.gif", R.string.hint_reps,"15-12-12", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y250,R.string.Desc_y250,"y250.gif", R.string.hint_reps,"15-12-12", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y92,R.string.Desc_y92,"y92.gif", R.string.hint_reps,"15-12-12", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y87,R.string.Desc_y87,"y87.gif", R.string.hint_reps,"15-12-12", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y102,R.string.Desc_y102,"y102.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word(R.string.y240,R.string.Desc_y240,"y240.gif", R.string.espacio,"", R.string.espacio,"25 Min");
        wordsList.add(word);

    }
    private void setUpBottomBanner() {

        // The request is built with DEVICE_ID registered as a test device, and the banner starts
        // loading it right away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is assigned only in onCreateView, so the lifecycle callbacks check for
        // null in case no view was ever created.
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

/*
 * Displays a fixed routine as a one-column list of exercises, with an ad banner below and a
 * checkbox that marks the routine done under the default preferences key "Fragment5R6ADV".
 * onCreateView sets up the banner, hooks the adapter to this fragment, adds the rows through
 * prepareWordsList and restores the checkbox state. The adapter reports taps to itemClicked.
 * itemClicked saves the chosen exercise into "spWords" and then constructs a Frag1. The lifecycle
 * callbacks at the end keep the banner in step with the fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {

    private Context mContext;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    /**
     * The rows in display order; itemClicked reads the tapped row by its adapter position.
     */
    private List<Word> wordsList;
    AdapterRutina5 mRecyclerAdapter;

    /**
     * Added as a test device to each ad request in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner;

    public Fragment5() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // If the view is created again for this fragment instance, the earlier AdView is still
        // referenced here and is destroyed before the new one takes its place.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The selected exercise goes here. Fragment3 and Fragment4 use the same name and keys, so
        // a tap in any of them overwrites the others.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Built fresh per view, so the rows are not added twice after a rebuild.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        SharedPreferences preferencias = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferencias.edit();


        // A missing or false value leaves the box clear. Because the listener is attached only
        // afterwards, restoring the state causes no toast and no write.
        if (preferencias.contains("Fragment5R6ADV") && preferencias.getBoolean("Fragment5R6ADV", false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        // Toggling saves the flag with apply(), which writes in the background. The
        // R.string.rutinarealizada toast shows only on checking.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calls putBoolean method
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R6ADV", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment5R6ADV", false);
                    editor.apply();
                };
            }
        });

        return rootView;

    }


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

        // All values are saved in one edit under fixed keys, replacing the previous selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // commit() is synchronous, so Frag1 is constructed only after the values are stored.
        mEditor.commit();

        new Frag1(getContext());
    }

    private void prepareWordsList() {

        // Each gif file name copies its title resource name, e.g. R.string.y154 and "y154.gif".
        // These six entries all use "12" and "4" with the reps and series hints.
        Word word1 = new Word(R.string.y154,R.string.Desc_y154,"y154.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.y160,R.string.Desc_y160,"y160.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.y172,R.string.Desc_y172,"y172.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.y191,R.string.Desc_y191,"y191.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.y39,R.string.Desc_y39,"y39.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word5);
        Word word6 = new Word(R.string.y51,R.string.Desc_y51,"y51.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word6);

        // The final row puts R.string.espacio in both label slots, leaves the count empty and
        // shows "20 Min".
        Word word7 = new Word(R.string.y240,R.string.Desc_y240,"y240.gif",  R.string.espacio, "", R.string.espacio,"20 Min");
        wordsList.add(word7);

    }

    /**
     * Requests one ad for the banner. The listener's two overrides just call super, so they change
     * nothing.
     */
    private void setUpBottomBanner() {

        // Configuramos los dispositivos de prueba
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Cargamos el anuncio en la vista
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
        // The banner is null until onCreateView sets it.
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
        // The banner is released in onDestroy, not onDestroyView, so a replaced view's banner is
        // freed here or at the next onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

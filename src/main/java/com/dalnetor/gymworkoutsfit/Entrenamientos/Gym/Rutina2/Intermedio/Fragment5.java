/*
 * Presents one fixed routine of eight exercises in a single-column list, plus a bottom ad banner
 * and a done checkbox saved under "Fragment5R2INT" in the default preferences. onCreateView sets
 * up the banner, creates wordsList and the adapter, fills the list, and restores the checkbox
 * before its listener is attached. Taps arrive at itemClicked through the adapter's ClickListener.
 * It stores the tapped exercise's fields in the "spWords" preferences, then constructs a Frag1
 * with the context. The remaining lifecycle overrides pass resume, pause and destroy on to the
 * banner when it exists.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Intermedio;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {

    private AdView mBottomBanner;

    AdapterRutina5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Context mContext;
    private List<Word> wordsList;

    private android.content.SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private CheckBox checkBox;

    /**
     * Used by addTestDevice in every ad request this fragment builds.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // A recreated view on the same fragment instance would otherwise leave the earlier banner
        // alive, so it is destroyed before the new AdView is assigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // All seven keys written by itemClicked go to this one private file and are replaced on
        // each tap, so it holds only the last selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();


        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // wordsList is still empty when passed here. prepareWordsList adds the eight entries
        // afterwards, before the view is returned, with no notify call.
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 lays the items out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();

        checkBox = view.findViewById(R.id.checkBox);
        // This flag uses the default preferences, separate from the "spWords" file used for the
        // selected exercise.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // If the key was never written, the box starts unchecked, the same as a stored false.
        if (prefs.contains("Fragment5R2INT")) {
            if (prefs.getBoolean("Fragment5R2INT", 	false)) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }
        }
        else {
            checkBox.setChecked(false);
        }


        // Attaching the listener after setChecked keeps the restore step from showing the toast or
        // writing the flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking stores true and shows the done message, while unchecking stores false.
                // Both use apply(), which returns before the write finishes.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R2INT", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("Fragment5R2INT", false);
                    editor.apply();
                }
            }
        });

        return view;
    }

    /**
     * The index is used on wordsList as given, so with eight entries any position outside 0..7
     * throws IndexOutOfBoundsException.
     */
    public void itemClicked(View v, int position){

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
        // commit() blocks until the values are written, so the selection is stored before Frag1 is
        // constructed.
        mEditor.commit();

        new Frag1(getContext());


    }

    /**
     * Entries appear in the order added. Unlike a list ending in a timed item, every entry here
     * pairs hint_reps and hint_series with counts.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y87, R.string.Desc_y87, "y87.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y163, R.string.Desc_y163, "y163.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y288, R.string.Desc_y288, "y288.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y310, R.string.Desc_y310, "y310.gif", R.string.hint_reps,"12", R.string.hint_series,"3");
        wordsList.add(word);

        // Counts are passed as strings such as "30", so nothing here parses or validates them.
        word = new Word(R.string.y68, R.string.Desc_y68, "y68.gif", R.string.hint_reps,"30", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y16, R.string.Desc_y16, "y16.gif", R.string.hint_reps,"30", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y262, R.string.Desc_y262, "y262.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps,"15", R.string.hint_series,"3");
        wordsList.add(word);



    }

    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both overridden callbacks are empty, so ad loading and closing change nothing on this
        // screen.
        mBottomBanner.setAdListener(new AdListener() {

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
        // mBottomBanner is only assigned in onCreateView, so each lifecycle forward checks for
        // null first.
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
        // The banner is released when the fragment itself is destroyed. Earlier views' banners
        // were already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

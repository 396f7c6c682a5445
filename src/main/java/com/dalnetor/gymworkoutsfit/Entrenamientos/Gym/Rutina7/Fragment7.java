/*
 * Presents another workout day, this one with nine exercises, as a one-column list with a bottom
 * ad banner and a completion check box. The check box state is read from the default preferences
 * when the view is built, and a change listener writes it back. Selecting a row runs itemClicked,
 * which stores that exercise's fields in the "spWords" preferences and then constructs a Frag1.
 * The banner is created with the view and then paused, resumed and destroyed along with the
 * fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina7;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina7;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment7 extends Fragment implements AdapterRutina7.ClickListener {

    /**
     * Opened during onCreateView; itemClicked writes into it, so clicks are handled only after the
     * view exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The position passed to itemClicked indexes this list, so its order must match the rows the
     * adapter shows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina7 mRecyclerAdapter;

    /**
     * Marks the device with this id as a test device on every ad request built in
     * setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private Context mContext;
    /**
     * Stays null until onCreateView runs, hence the null checks in onResume, onPause and
     * onDestroy.
     */
    private AdView mBottomBanner;

    private CheckBox checkBox;
    @SuppressWarnings("unchecked")
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //AdMob
        if (mBottomBanner != null) {
            // A new view can be created for the same fragment instance, so any banner kept from
            // the old view is destroyed before the field is reassigned.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) vista.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        //AdMob

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) vista.findViewById(R.id.recicladort);
        // The adapter receives the list before prepareWordsList adds the nine entries, and nothing
        // notifies it afterwards; the rows show up only if the adapter reads this list at its
        // first layout.
        mRecyclerAdapter = new AdapterRutina7(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        //CheckBox
        checkBox = (CheckBox) vista.findViewById(R.id.checkBox);

        // Completion is stored under its own key in the default preferences, separate from the
        // "spWords" store used for the selected exercise.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // An absent key gives false, leaving the box unchecked. The box is set before
        // setOnCheckedChangeListener, so the restore neither toasts nor writes.
        if (prefs.contains("Fragment7R7ADV") && prefs.getBoolean("Fragment7R7ADV", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The box's own state decides the branch. A toast appears only when it becomes
                // checked, and either way the flag is saved with apply, which does not block.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment7R7ADV", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment7R7ADV", false);
                    editor.apply();
                }
            }
        });
        //CheckBox

        return vista;
    }

    /**
     * Saves the tapped exercise's title, counts, text values, gif name and text resource into
     * "spWords" under fixed keys, overwriting the earlier choice. For example, position 3 reads
     * the fourth entry, built from y121 with "20" and "4".
     */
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

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // commit returns only after the write, so the stored exercise is in place before Frag1 is
        // constructed just after.
        mEditor.commit();

        Frag1 frag1 = new Frag1(getContext());
    }

    /**
     * Builds the entries in row order. Each one passes a title resource, a description resource, a
     * gif file name, and then a reps label with its value and a series label with its value.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y131, R.string.Desc_y131, "y131.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word(R.string.y98, R.string.Desc_y98, "y98.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y131, R.string.Desc_y131, "y131.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y121, R.string.Desc_y121, "y121.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y119, R.string.Desc_y119, "y119.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y157, R.string.Desc_y157, "y157.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y174, R.string.Desc_y174, "y174.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word7);

        Word word8 = new Word(R.string.y176, R.string.Desc_y176, "y176.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word8);

        Word word9 = new Word(R.string.y39, R.string.Desc_y39, "y39.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word9);
    }

    //AdMob
    private void setUpBottomBanner() {
        // The request is loaded first and the listener is attached afterwards. Its two callbacks
        // do nothing, so ad events change no state.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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

    /**
     * Lets the banner restart its work when the fragment becomes visible again, provided
     * onCreateView has assigned it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner when the fragment ends; onCreateView destroys any banner left from an
     * earlier view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    //AdMob
}

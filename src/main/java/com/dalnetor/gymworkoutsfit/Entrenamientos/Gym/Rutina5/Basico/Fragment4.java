/*
 * Presents eight fixed exercises in a single-column RecyclerView, together with a completion
 * checkbox and a bottom banner ad. onCreateView loads the banner, binds the adapter to wordsList,
 * fills the list, and restores the checkbox from the default preferences key "Fragment4R5BAS". A
 * tap reported to itemClicked copies the selected Word's fields into the "spWords" preferences
 * file and then constructs Frag1 with the current context. The banner's resume, pause and destroy
 * calls track the fragment's lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private RecyclerView mRecyclerView;
    /**
     * Handle to the "spWords" preferences file; it is filled in onCreateView and written on each
     * item tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list for the adapter; the adapter's positions are indexes into it.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    AdapterRutina4 mRecyclerAdapter;
    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // An AdView kept from a previous view of this fragment instance is destroyed first, so
        // replacing the field does not leave it holding ad resources.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is given the wordsList reference itself, and the entries are added to it
        // afterwards by prepareWordsList.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        // Declares that adapter changes do not alter the RecyclerView's own size, letting it skip
        // relaying itself out.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 turns the grid into a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // The completion flag is stored in the default preferences file, apart from the exercise
        // data in "spWords".
        SharedPreferences prefs = PreferenceManager.
                getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // The result equals getBoolean with a false default: a missing key or false gives an
        // unchecked box, and true gives a checked one. This runs before the listener is set, so
        // restoring the state does not fire the toast or a write.
        if (prefs.contains("Fragment4R5BAS")) {
            boolean checked = prefs.getBoolean("Fragment4R5BAS", false);
            if (checked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Every toggle writes the current state to "Fragment4R5BAS" using the editor captured
        // above and asynchronous apply. Only a change to checked shows the toast.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box is read directly; at this point it already holds the state that is
                // passed as isChecked.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R5BAS", true);
                    editor.apply();
                } else {
                    editor.putBoolean("Fragment4R5BAS", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    /**
     * Valid positions are 0 to 7 for the eight entries; anything else makes ArrayList.get throw.
     * Each tap overwrites all seven keys, so only the latest selection remains stored.
     */
    public void itemClicked(View view, int position) {
        final Word word = wordsList.get(position);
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
        // The synchronous commit completes the write before Frag1 is constructed on the next line.
        mEditor.commit();
        new Frag1(getContext());
    }

    /**
     * Adds eight exercises in display order, each with two string ids, a gif file name, hint_reps
     * with a count and hint_series with "3". The counts run 12, 15, 20, 25, 30, 18, 15, 20 down
     * the list.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y158, R.string.Desc_y158, "y158g.gif"
                , R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y171, R.string.Desc_y171, "y171g.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y161, R.string.Desc_y161, "y161g.gif"
                , R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y188, R.string.Desc_y188, "y188g.gif"
                , R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y307, R.string.Desc_y307, "y307g.gif"
                , R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y313, R.string.Desc_y313, "y313g.gif"
                , R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y120, R.string.Desc_y120, "y120g.gif"
                , R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.y240, R.string.Desc_y240, "y240g.gif"
                , R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);
    }

    /**
     * Loads an ad into the banner assigned just before this call in onCreateView; mBottomBanner is
     * used here without a null check.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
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

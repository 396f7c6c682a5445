/*
 * Shows one fixed workout routine as a single-column list of seven exercise entries, with a bottom
 * ad banner and a checkbox that records whether the routine was done. onCreateView builds
 * everything in order: it loads the banner, wires the list adapter back to this fragment as its
 * click listener, fills the list, then restores and watches the checkbox. Tapping an entry reaches
 * itemClicked, which copies that entry's fields into the private "spWords" preferences file. The
 * completion flag is stored in the default preferences instead, under its own key.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {

    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    /**
     * itemClicked looks rows up here by the adapter's position, so row positions must match the
     * order entries are added in prepareWordsList.
     */
    private List<Word> wordsList;
    AdapterRutina3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    /**
     * Null until the first onCreateView assigns it, which is why every lifecycle method below
     * checks it first.
     */
    private AdView mBottomBanner;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // If the view is rebuilt while this fragment instance survives, the banner from the old
        // view is destroyed before the field is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // A new list on every view build, so prepareWordsList never appends a second copy of the
        // seven entries onto an old list.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so row taps come back to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // One editor is created here and reused by every later toggle of the box.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if(prefs.contains("Fragment3R1BAS") && prefs.getBoolean("Fragment3R1BAS",false))
        {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the restored state is set, so restoring does not show the
        // toast or rewrite the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows a toast and stores true; unchecking stores false silently. apply
                // writes in the background, so toggling does not wait on disk.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment3R1BAS", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment3R1BAS", false);
                    editor.apply();
                }

            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if position is outside 0..6 for this seven-entry list.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Each click overwrites the same seven keys, so after two taps only the second entry's
        // values remain.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next line runs.
        mEditor.commit();
        Frag1 frag1  = new Frag1(getContext());

    }

    private void prepareWordsList() {



        // Arguments are a name resource, a description resource, a gif file name, then two
        // hint/value pairs: here hint_reps with "12" and hint_series with "3". Counts alternate
        // "12" and "15" down the list.
        Word word1 = new Word(R.string.y223, R.string.Desc_y223,"y223.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word1);

        Word word2 = new Word(R.string.y222, R.string.Desc_y222,"y222.gif",R.string.hint_reps,"15",R.string.hint_series, "3");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y202, R.string.Desc_y202,"y202.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.y201, R.string.Desc_y201,"y201.gif",R.string.hint_reps,"15",R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word(R.string.y10, R.string.Desc_y10,"y10.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word5);

        Word word6 = new Word(R.string.y17, R.string.Desc_y17,"y17.gif",R.string.hint_reps,"15",R.string.hint_series, "3");
        wordsList.add(word6);

        Word word7 = new Word(R.string.y41, R.string.Desc_y41,"y41.gif",R.string.hint_reps,"12",R.string.hint_series, "3 ");
        wordsList.add(word7);

    }

    /**
     * bottom banner
     */
    private void setUpBottomBanner() {
        // Marks DEVICE_ID as a test device on the request, then starts loading it into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events trigger nothing here.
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
            // Forwards the fragment's resume to the banner.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner; the field still refers to it afterwards.
            mBottomBanner.destroy();
        }

    }

}

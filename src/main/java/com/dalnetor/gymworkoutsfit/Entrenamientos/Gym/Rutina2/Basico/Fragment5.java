/*
 * Shows one workout routine as a single-column list of seven exercises, with an ad banner and a
 * checkbox that records whether the routine was done. onCreateView inflates the layout, starts the
 * banner, builds the exercise list and binds it to the adapter. It then restores the checkbox from
 * the default SharedPreferences under "Fragment5R2BAS" and writes the flag back on every toggle.
 * Tapping a row copies that exercise's fields into the "spWords" preferences file and then
 * constructs Frag1 with the context. The banner is paused, resumed and destroyed along with the
 * fragment's lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico;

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
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener{

    /**
     * Registered as a test device on the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Opened in onCreateView and written in itemClicked; the adapter listener is only set in
     * onCreateView, so a click never arrives before this is assigned.
     */
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    private android.content.Context mContext;
    private SharedPreferences.Editor mEditor;
    AdapterRutina5 mRecyclerAdapter;
    /**
     * The adapter holds this same list, so the position passed to itemClicked indexes into it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private android.widget.CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    public Fragment5(){
        // Requerido
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The fragment instance can outlive its view, so a banner left from an earlier view is
        // destroyed before the field is pointed at the new view's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView)rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The list is still empty here; prepareWordsList fills this same list object after
        // setAdapter.
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();

        mRecyclerView.setItemAnimator(animator);
        // A span count of 1 lays the grid out as one column, like a vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sp.edit();
        // A missing key counts as not done, because getBoolean falls back to false; only a stored
        // true restores the tick.
        boolean checkedb = sp.contains("Fragment5R2BAS") && sp.getBoolean("Fragment5R2BAS", false);
        if (checkedb)
        {

            checkBox.setChecked(true);
        }

        else
        {
            checkBox.setChecked(false);

        }

        // The listener is attached after the restored state is set, so restoring a stored true
        // does not show the toast or rewrite the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked())
                {

                    // The toast appears only when the box becomes checked; unchecking just stores
                    // false.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R2BAS", true);
                    // apply saves in the background, so the toggle does not block the UI thread.
                    editor.apply();

                } else {

                    editor.putBoolean("Fragment5R2BAS", false);
                    editor.apply();

                }
            }
        });

        return rootView;

    }

    /**
     * Called by the adapter with a row position; the position must lie in 0..6, the indexes of the
     * seven entries, or get throws.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word actualWord = wordsList.get(position);
        int titulo = actualWord.getTitulo();
        int cantidad = actualWord.getCantidad();
        int series = actualWord.getSeries();
        String cantidad_a = actualWord.getCantidad_a();
        String series_a = actualWord.getSeries_a();
        String gif = actualWord.getGif();
        int texto = actualWord.getTexto();

        // The same seven keys are overwritten on each click, so the file only ever holds the last
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before Frag1 is constructed on the
        // next line.
        mEditor.commit();

        // The new Frag1 is not kept; only the constructor call with the context matters here.
        new Frag1(getContext());

    }

    /**
     * Adds the rows in display order; each Word takes two string resources, a gif file name, then
     * two label resources each followed by its value, with reps alternating between "12" and "15"
     * and series "2".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y34, R.string.Desc_y34, "y34.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        Word word1 = new Word(R.string.y38, R.string.Desc_y38, "y38.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word1);


        Word word2 = new Word(R.string.y88, R.string.Desc_y88, "y88.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word2);


        Word word3 = new Word(R.string.y173, R.string.Desc_y173, "y173.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word3);


        Word word4 = new Word(R.string.y245, R.string.Desc_y245, "y245.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word4);


        Word word5 = new Word(R.string.y10, R.string.Desc_y10, "y10.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word5);


        // The last row's series value is "3 " with a trailing space, stored exactly as written.
        Word word6 = new Word(R.string.y41, R.string.Desc_y41, "y41.gif",
                R.string.hint_reps, "12", R.string.hint_series, "3 ");
        wordsList.add(word6);
    }

    /**
     * Sets up and loads the bottom banner
     */
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a load or close of the ad changes nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // Callbacks del ciclo de vida del fragmento

    @Override
    public void onResume() {
        super.onResume();
        // The banner is only assigned in onCreateView, so lifecycle calls before that point find
        // null and skip it.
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
        // Releases the banner of the most recent view when the fragment is finally destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

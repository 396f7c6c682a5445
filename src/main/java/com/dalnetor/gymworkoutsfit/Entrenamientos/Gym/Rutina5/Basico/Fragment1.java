/*
 * Shows one fixed workout as a single-column list. onCreateView sets up the bottom ad banner,
 * builds an empty Word list, hands it to AdapterRutina, fills it in prepareWordsList, and then
 * restores a done checkbox from the default shared preferences. Tapping a row copies that Word's
 * fields into the "spWords" preferences and then constructs Frag1 with the context. The checkbox
 * state lives under the key Fragment1R5BAS. The banner is resumed, paused and destroyed from the
 * fragment's own lifecycle callbacks.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener {
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are treated as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private CheckBox checkBox;
    private Context mContext;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // the banner from the earlier view is destroyed before the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        // Private preferences file that itemClicked writes the tapped exercise into; it is
        // separate from the default preferences that hold the checkbox state below.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Create a list of words
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter keeps this same list object, so the words added later by prepareWordsList
        // are what it shows and what itemClicked indexes.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after setAdapter without any notify call; this relies on the list being complete
        // before the RecyclerView first lays out, which is why it runs inside onCreateView.
        prepareWordsList();

        //CheckBox
        checkBox = rootView.findViewById(R.id.checkBox);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor  editor = prefs.edit();

        // Only a stored true checks the box; a missing key and a stored false both leave it
        // unchecked.
        if (prefs.contains("Fragment1R5BAS")){
            if (prefs.getBoolean("Fragment1R5BAS", false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither shows the toast nor rewrites the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                  // Only checking shows the toast; both branches reuse the one editor and save
                  // with apply, which writes to disk asynchronously.
                  if (checkBox.isChecked()) {
                      Toast.makeText(getContext(),R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                      editor.putBoolean("Fragment1R5BAS", true);
                      editor.apply();
                  } else {
                      editor.putBoolean("Fragment1R5BAS", false);
                      editor.apply();
                  }
              }
          });
        return rootView;
    }


    public void itemClicked(View view, int position) {
        // position comes from the adapter holder and indexes the same list the adapter shows; a
        // NO_POSITION value of -1 makes get throw.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();

        int cantidad = currentWord.getCantidad();

        int series = currentWord.getSeries();

        String cantidad_a = currentWord.getCantidad_a();

        String series_a = currentWord.getSeries_a();

        String gif = currentWord.getGif();

        int texto = currentWord.getTexto();


        // titulo, cantidad, series and texto are stored as ints and the rest as strings. commit
        // writes synchronously, so all seven values are on disk before Frag1 is constructed on the
        // next line.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        new Frag1(getContext());

    }

    /**
     * Adds six exercises in display order; the first five pair the reps hint with "15-12-12" and
     * the series hint with "3", for example 15, 12 and 12 reps over 3 series. The sixth passes
     * R.string.espacio in both hint slots, an empty reps text and "30 Min", so its row carries a
     * time instead of a rep scheme.
     */
    private void prepareWordsList() {
        // Add some sample words to the list.
        Word word = new Word(R.string.y180, R.string.Desc_y180, "y180.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y176, R.string.Desc_y176, "y176.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y188, R.string.Desc_y188, "y188.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y298, R.string.Desc_y298, "y298.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y290, R.string.Desc_y290, "y290.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.y242, R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio, "30 Min");
        wordsList.add(word);
    }
    //adview
    private void setUpBottomBanner() {
        // The request is built fresh on each onCreateView call and loaded into the banner found in
        // the current view.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading and closing an ad change nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        });
    }
    //adview
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    //adview
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    //adview
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying here releases the last banner; earlier ones are released in onCreateView when
        // the view is rebuilt.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

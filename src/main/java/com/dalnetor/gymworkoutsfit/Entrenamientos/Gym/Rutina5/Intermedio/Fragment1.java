/*
 * Shows a fixed list of seven exercises, with an ad banner below and a checkbox that records
 * whether the routine was done. onCreateView sets up the banner, gives an AdapterRutina an empty
 * list and then fills that same list. It also restores the checkbox from the default preferences
 * under its own key. Tapping a row calls itemClicked, which copies the tapped Word's fields into
 * the "spWords" preferences under fixed keys, replacing the previous tap's values. The banner is
 * resumed, paused and destroyed along with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Intermedio;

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

        /**
         * A public no-argument constructor lets the framework recreate the fragment, for example
         * after a configuration change.
         */
        public Fragment1() {}

        private RecyclerView mRecyclerView;
        AdapterRutina mRecyclerAdapter;
        private List<Word> wordsList;
        private SharedPreferences mSharedPreferences;
        private SharedPreferences.Editor mEditor;
        private CheckBox checkBox;
        private android.content.Context mContext;
        private AdView mBottomBanner;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

                // One fragment instance can create its view more than once, so a banner left from
                // an earlier view is destroyed before the field is replaced.
                if (mBottomBanner != null) {
                        mBottomBanner.destroy();
                }
                mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
                // The banner has to be looked up first, because setUpBottomBanner calls loadAd on
                // this field.
                setUpBottomBanner();
                // "spWords" is a separate store from the default preferences that hold the
                // checkbox state.
                mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

                wordsList = new ArrayList<Word>();
                mRecyclerView = rootView.findViewById(R.id.recicladort);

                // The adapter gets the same list object that prepareWordsList fills after
                // setAdapter. No notify call is made: the seven rows are read from the already
                // filled list when the view is laid out after onCreateView returns.
                mRecyclerAdapter = new AdapterRutina(getActivity(),wordsList);
                mRecyclerView.setHasFixedSize(true);
                // Routes row taps from the adapter to itemClicked.
                mRecyclerAdapter.setListener(this);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // A grid with a span count of 1 lays the rows out as a single column.
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
                mRecyclerView.setAdapter(mRecyclerAdapter);
                prepareWordsList();

                checkBox = rootView.findViewById(R.id.checkBox);
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                final SharedPreferences.Editor editor = prefs.edit();

                // The box is checked only when the key holds true, and a missing key leaves it
                // unchecked. Restoring the state before the listener is attached keeps the restore
                // from showing the toast or writing the value back.
                if (prefs.contains("Fragment1R5INT") && prefs.getBoolean("Fragment1R5INT", false)) {
                        checkBox.setChecked(true);
                } else {
                        checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The toast appears only when checking. Both branches store the
                                // new state with apply, which updates memory at once and writes to
                                // disk in the background.
                                if (checkBox.isChecked()) {
                                        Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                                        editor.putBoolean("Fragment1R5INT", true);
                                        editor.apply();
                                } else {
                                        editor.putBoolean("Fragment1R5INT", false);
                                        editor.apply();
                                }
                        }
                });

                return rootView;
        }

        private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
        @Override
        public void itemClicked(View v, int position) {
                // position indexes the same list the adapter displays, so row n maps to the nth
                // Word added in prepareWordsList.
                Word word = wordsList.get(position);
                int titulo = word.getTitulo();
                int cantidad = word.getCantidad();
                int series = word.getSeries();
                String cantidad_a = word.getCantidad_a();
                String series_a = word.getSeries_a();
                String gif = word.getGif();
                int texto = word.getTexto();

                // Each tap writes all seven keys, so "spWords" holds only the most recently tapped
                // exercise.
                mEditor = mSharedPreferences.edit();
                mEditor.putInt("titulo", titulo);
                mEditor.putInt("cantidad", cantidad);
                mEditor.putInt("series", series);
                mEditor.putString("cantidad_a", cantidad_a);
                mEditor.putString("series_a", series_a);
                mEditor.putString("gif", gif);
                mEditor.putInt("texto", texto);
                // commit writes synchronously, so code that runs after this line reads the new
                // values.
                mEditor.commit();

                Frag1 frag1 = new Frag1(getContext());
        }

        /**
         * Used only by setUpBottomBanner, as the id passed to addTestDevice.
         */
        public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

        /**
         * Add order is row order. The first five entries pass "12" and "3", the sixth passes "12"
         * and "2", and the last swaps the hint resources for espacio and passes "" and "25 Min".
         */
        private void prepareWordsList() {
                Word word = new Word(R.string.y81, R.string.Desc_y81,"y81.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
                wordsList.add(word);
                Word word1 = new Word(R.string.y91, R.string.Desc_y91,"y91.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
                wordsList.add(word1);
                Word word2 = new Word(R.string.y247, R.string.Desc_y247,"y247.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
                wordsList.add(word2);
                Word word3 = new Word(R.string.y250, R.string.Desc_y250,"y250.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
                wordsList.add(word3);
                Word word4 = new Word(R.string.y291, R.string.Desc_y291,"y291.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
                wordsList.add(word4);
                Word word5 = new Word(R.string.y288, R.string.Desc_y288,"y288.gif", R.string.hint_reps, "12", R.string.hint_series,"2");
                wordsList.add(word5);
                Word word6 = new Word(R.string.y240, R.string.Desc_y240,"y240.gif", R.string.espacio, "", R.string.espacio, "25 Min");
                wordsList.add(word6);
        }

        private void setUpBottomBanner() {
                // The request registers one test device id and is loaded straight away.
                final AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

                mBottomBanner.loadAd(adRequest);
                // Both callbacks are empty, so load and close events change nothing.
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
                // The null check covers a fragment whose view was never created, since the banner
                // is assigned only in onCreateView.
                if (mBottomBanner != null) mBottomBanner.resume();
        }

        @Override
        public void onPause() {
                super.onPause();
                if (mBottomBanner != null) mBottomBanner.pause();
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // This destroys the banner of the latest view; a banner from an earlier view was
                // already destroyed in onCreateView.
                if (mBottomBanner != null) mBottomBanner.destroy();
        }
}

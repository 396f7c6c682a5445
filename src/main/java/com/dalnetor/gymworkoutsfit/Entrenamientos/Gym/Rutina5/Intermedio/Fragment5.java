/*
 * Displays an intermediate workout day as a single-column list of exercise rows, together with a
 * banner ad and a checkbox that stores whether the day is finished. onCreateView runs the setup in
 * sequence: the banner, the "spWords" preference file, the adapter and layout, the exercise
 * entries, and then the checkbox restored from default preferences. Tapping a row calls
 * itemClicked through the adapter; it copies the row's fields into "spWords" and then constructs
 * Frag1 with the context. The lifecycle overrides keep the banner's pause, resume and destroy
 * calls in step with the fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {
/**
 * Used by setUpBottomBanner to register a test device on the ad request.
 */
public final static String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
private CheckBox checkBox;
private SharedPreferences mSharedPreferences;
private SharedPreferences.Editor mEditor;
private Context mContext;

private AdView mBottomBanner;

/**
 * Package-visible adapter built over wordsList; setListener(this) routes row taps to itemClicked.
 */
AdapterRutina5 mRecyclerAdapter;
private RecyclerView mRecyclerView;
private List<Word> wordsList;
private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
  // The fragment object can create its view more than once, so any banner kept from an earlier
  // view is destroyed before being replaced.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
  mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
  setUpBottomBanner();
  // Hand-off file whose fixed keys are overwritten by every call to itemClicked.
  mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  wordsList = new ArrayList<>();

  mRecyclerView = rootView.findViewById(R.id.recicladort);
  mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
  mRecyclerView.setHasFixedSize(true);

  mRecyclerAdapter.setListener(this);
  RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
  mRecyclerView.setItemAnimator(animator);
  // One span gives a single column of rows.
  RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
  mRecyclerView.setLayoutManager(mLayoutManager);
  mRecyclerView.setAdapter(mRecyclerAdapter);
  // Called after the adapter is set but before the view is laid out, so the six entries show on
  // the first display.
  prepareWordsList();

  //CHECK RUTINA iNTERMEDIO DIA 5
  checkBox = rootView.findViewById(R.id.checkBox);
  // The done flag is kept in default preferences under a key specific to this day, not in
  // "spWords".
  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
  final SharedPreferences.Editor editor = prefs.edit();

  // Unknown key or stored false both leave the box unchecked, since false is the default.
  if(prefs.contains("Fragment5R5INT") && prefs.getBoolean("Fragment5R5INT", false)) {
    checkBox.setChecked(true);
  } else {
    checkBox.setChecked(false);
  }
  // Attached only after the saved state is applied, so that restore does not trigger a toast or a
  // write.
  checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
      // The box's state equals the isChecked argument; ticking shows a toast and stores true,
      // while unticking silently stores false.
      if (checkBox.isChecked()) {
        //Indicamos un Toast cuando el CheckBox este activado
        Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
        editor.putBoolean("Fragment5R5INT", true);
        editor.apply();
      } else {
        editor.putBoolean("Fragment5R5INT", false);
        // apply is asynchronous; the one editor created above serves every toggle.
        editor.apply();
      }
    }
  });
  return rootView;
}

@Override
public void itemClicked(View view, int position) {
  // Rows map one-to-one onto wordsList, so the adapter's position selects the entry; an
  // out-of-range index throws.
  Word word = wordsList.get(position);
  int titulo =  word.getTitulo();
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
  // commit is synchronous, so all seven values are saved before Frag1 is constructed just below.
  mEditor.commit();
  new Frag1 (getContext());
}

private void prepareWordsList(){
  // The first five entries all use "12" and "3" as their text values.
  Word worda = new Word(R.string.y160,R.string.Desc_y160, "y160.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y172,R.string.Desc_y172, "y172.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y191,R.string.Desc_y191, "y191.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y39,R.string.Desc_y39, "y39.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y51,R.string.Desc_y51, "y51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  // The last entry swaps the hint resources for espacio, with an empty string and "20 Min" in
  // place of the counts.
  worda = new Word(R.string.y240,R.string.Desc_y240, "y240.gif", R.string.espacio, "", R.string.espacio, "20 Min");
  wordsList.add(worda);
}

private void setUpBottomBanner() {
  // addTestDevice makes requests from the listed device return test ads.
  AdRequest adRequest = new AdRequest.Builder()
  .addTestDevice(DEVICE_ID)
  .build();
  mBottomBanner.loadAd(adRequest);

  // Neither callback does anything, so loading or closing the ad has no effect here.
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
  // mBottomBanner stays null until onCreateView, which the checks here and below account for.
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
  // Releases the banner when the fragment is destroyed; earlier view rebuilds are handled in
  // onCreateView.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
}
}

/*
 * Lists the exercises for another intermediate workout day in a one-column RecyclerView, shows a
 * banner ad, and keeps a completion checkbox backed by default preferences. onCreateView loads the
 * banner, opens the "spWords" file, attaches the adapter, fills the list, and only then restores
 * the checkbox and attaches its listener. A tapped row reaches itemClicked through the adapter's
 * listener, and itemClicked writes that exercise's fields to "spWords" before constructing Frag1.
 * onResume, onPause and onDestroy pass the same lifecycle calls on to the banner.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {
/**
 * Sent as a test device with every banner request this fragment builds.
 */
public final static String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

private CheckBox checkBox;
private SharedPreferences mSharedPreferences;
private SharedPreferences.Editor mEditor;
private Context mContext;

private AdView mBottomBanner;

/**
 * Package-visible adapter over wordsList; it calls itemClicked when a row is tapped.
 */
AdapterRutina4 mRecyclerAdapter;
private RecyclerView mRecyclerView;
private List<Word> wordsList;
private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
  // On a second onCreateView for the same fragment object, this releases the banner from the
  // previous view before the new one replaces it in the field.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
  mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
  setUpBottomBanner();
  // Shared hand-off file: each tap rewrites the same fixed keys, so only the last tapped exercise
  // is kept.
  mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  wordsList = new ArrayList<>();

  mRecyclerView = rootView.findViewById(R.id.recicladort);
  mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
  mRecyclerView.setHasFixedSize(true);

  mRecyclerAdapter.setListener(this);
  RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
  mRecyclerView.setItemAnimator(animator);
  RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
  mRecyclerView.setLayoutManager(mLayoutManager);
  mRecyclerView.setAdapter(mRecyclerAdapter);
  // Fills the list after the adapter is attached but before the first layout pass, so all entries
  // appear on first display.
  prepareWordsList();

  //CHECK RUTINA iNTERMEDIO DIA 4
  checkBox = rootView.findViewById(R.id.checkBox);
  // The completion flag is stored apart from "spWords", in the default preferences, under a key
  // unique to this day.
  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
  final SharedPreferences.Editor editor = prefs.edit();

  // With false as the default, an absent key and a stored false both leave the box unchecked.
  if(prefs.contains("Fragment4R5INT") && prefs.getBoolean("Fragment4R5INT", false)) {
    checkBox.setChecked(true);
  } else {
    checkBox.setChecked(false);
  }
  // Registered after setChecked, so the initial restore does not fire the toast or write the flag
  // back.
  checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
      // Uses the box's current state, which matches isChecked; a toast appears only when the box
      // is ticked.
      if (checkBox.isChecked()) {
        //Indicamos un Toast cuando el CheckBox este activado
        Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
        editor.putBoolean("Fragment4R5INT", true);
        // apply saves in the background; the same editor is reused for every toggle.
        editor.apply();
      } else {
        editor.putBoolean("Fragment4R5INT", false);
        editor.apply();
      }
    }
  });
  return rootView;
}

@Override
public void itemClicked(View view, int position) {
  // The position indexes wordsList directly, so an index outside 0 to size minus one throws.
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
  // commit blocks until the seven values are stored, so they are in place before Frag1 is built on
  // the next line.
  mEditor.commit();
  new Frag1 (getContext());
}

private void prepareWordsList(){
  // The first four entries use "10", "10", "12", "12" with "3"; the next two use "12" with "2" and
  // share the same resources and gif.
  Word worda = new Word(R.string.y98,R.string.Desc_y98, "y98.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y108,R.string.Desc_y108, "y108.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y268,R.string.Desc_y268, "y268.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y272,R.string.Desc_y272, "y272.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y307,R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
  wordsList.add(worda);
  worda = new Word(R.string.y307,R.string.Desc_y307, "y307.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
  wordsList.add(worda);
  // Unlike the entries above, this one uses espacio resources, an empty string and "25 Min" in
  // place of the count values.
  worda = new Word(R.string.y242,R.string.Desc_y242, "y242.gif", R.string.espacio, "", R.string.espacio, "25 Min");
  wordsList.add(worda);
}

private void setUpBottomBanner() {
  // Building the request with addTestDevice makes that device receive test ads.
  AdRequest adRequest = new AdRequest.Builder()
  .addTestDevice(DEVICE_ID)
  .build();
  mBottomBanner.loadAd(adRequest);

  // Empty callbacks: ad load and close events have no effect on this screen.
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
  // Null until onCreateView runs, hence the checks in each lifecycle override.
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
  // Final release of the banner when the fragment is destroyed.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
}
}

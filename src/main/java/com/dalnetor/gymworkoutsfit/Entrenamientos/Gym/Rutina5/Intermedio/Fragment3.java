/*
 * Shows one day of an intermediate workout as a single-column list of exercises, with a banner ad
 * and a checkbox that records whether the day was done. onCreateView sets things up in this order:
 * the banner, the "spWords" preference file, the list and adapter, the exercise entries, and then
 * the checkbox state read from default preferences. When a row is tapped, the adapter calls
 * itemClicked, which copies that exercise's fields into "spWords" and then constructs Frag1 with
 * the context. The lifecycle overrides pause, resume and destroy the banner along with the
 * fragment.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina3;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment3 extends Fragment implements AdapterRutina3.ClickListener {
/**
 * Added as a test device to the ad request that setUpBottomBanner builds.
 */
public final static String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
private CheckBox checkBox;
private SharedPreferences mSharedPreferences;
private SharedPreferences.Editor mEditor;
private Context mContext;

private AdView mBottomBanner;

/**
 * Package-visible; it is built over wordsList and reports row taps back here through
 * setListener(this).
 */
AdapterRutina3 mRecyclerAdapter;
private RecyclerView mRecyclerView;
private List<Word> wordsList;
private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

@Override
public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
  // The fragment object can outlive its view, so a banner left from an earlier onCreateView call
  // is destroyed before the field is pointed at the newly inflated one.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
  mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
  setUpBottomBanner();
  // Private file used as a hand-off area: itemClicked overwrites the same seven keys on every tap.
  mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  wordsList = new ArrayList<>();

  mRecyclerView = rootView.findViewById(R.id.recicladort);
  mRecyclerAdapter = new AdapterRutina3(getActivity(), wordsList);
  mRecyclerView.setHasFixedSize(true);

  mRecyclerAdapter.setListener(this);
  RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
  mRecyclerView.setItemAnimator(animator);
  // A span count of 1 makes the grid a plain one-column list.
  RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
  mRecyclerView.setLayoutManager(mLayoutManager);
  mRecyclerView.setAdapter(mRecyclerAdapter);
  // Runs after setAdapter but still inside onCreateView, so the seven entries are in the list
  // before the RecyclerView first lays out.
  prepareWordsList();

  //CHECK RUTINA iNTERMEDIO DIA 3
  checkBox = rootView.findViewById(R.id.checkBox);
  // The done flag is kept in the app's default preferences under a key specific to this day,
  // separate from "spWords".
  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
  final SharedPreferences.Editor editor = prefs.edit();

  // A missing key reads as false, so a day that was never ticked starts unchecked.
  if(prefs.contains("Fragment3R5INT") && prefs.getBoolean("Fragment3R5INT", false)) {
    checkBox.setChecked(true);
  } else {
    checkBox.setChecked(false);
  }
  // The listener is attached only after the stored state has been applied, so restoring the box
  // neither shows the toast nor rewrites the flag.
  checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
      // Reads the box rather than isChecked; both hold the new state. Only ticking shows the
      // toast, while unticking just stores false.
      if (checkBox.isChecked()) {
        //Indicamos un Toast cuando el CheckBox este activado
        Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
        editor.putBoolean("Fragment3R5INT", true);
        editor.apply();
      } else {
        editor.putBoolean("Fragment3R5INT", false);
        editor.apply();
      }
    }
  });
  return rootView;
}

@Override
public void itemClicked(View view, int position) {
  // List.get throws on an out-of-range position, so positions must come from the adapter that is
  // backed by this list.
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
  // commit is synchronous, so all seven values are stored before Frag1 is constructed; because the
  // keys are fixed, a second tap replaces the first exercise's values.
  mEditor.commit();
  new Frag1 (getContext());
}

private void prepareWordsList(){
  // Each entry pairs two string resources and a gif file name with two hint resources and their
  // text values; here the first value alternates "12", "15", "12", and so on, while the second is
  // "3" throughout.
  Word worda = new Word(R.string.y223,R.string.Desc_y223, "y223.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y222,R.string.Desc_y222, "y222.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y202,R.string.Desc_y202, "y202.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y201,R.string.Desc_y201, "y201.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y10,R.string.Desc_y10, "y10.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y17,R.string.Desc_y17, "y17.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
  wordsList.add(worda);
  worda = new Word(R.string.y41,R.string.Desc_y41, "y41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
  wordsList.add(worda);
}
private void setUpBottomBanner() {
  // addTestDevice marks requests from that device as test requests.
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
  // mBottomBanner is only set in onCreateView, so the null checks cover lifecycle calls that
  // happen before any view exists.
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
  // Releases the banner when the fragment itself goes away; if the view is rebuilt before then,
  // onCreateView handles the old banner.
  if (mBottomBanner != null) {
    mBottomBanner.destroy();
  }
}
}

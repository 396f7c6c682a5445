/*
 * Shows one workout's exercises. onCreateView inflates the layout and starts the bottom banner ad.
 * It builds a single-column RecyclerView with an AdapterRutina4 over wordsList, with clicks routed
 * back to itemClicked, then fills the list with three exercises and restores a done checkbox from
 * default preferences. A click writes the chosen exercise's fields into the spWords preferences
 * and then constructs Frag1 with the context. The banner follows the fragment's resume, pause and
 * destroy calls.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo3;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo3.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

	private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
	AdapterRutina4 mRecyclerAdapter;

	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;
	private Context mContext;
	private CheckBox checkBox;

	private RecyclerView mRecyclerView;

	private List<Word> wordsList;

	private AdView mBottomBanner;
	public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

		// When the view is rebuilt on the same fragment instance, the old view's banner is
		// destroyed before the new one replaces it.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

		// itemClicked edits these preferences, so they must be set here before any click can
		// happen.
		mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


		//prepare ArrayLists
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
		// The adapter keeps this same list object. The words added later by prepareWordsList are
		// therefore the ones it shows and the ones itemClicked looks up by position.
		mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
		mRecyclerView.setHasFixedSize(true);
		// This fragment gets the clicks of its own adapter.
		mRecyclerAdapter.setListener(Fragment4.this);
		// A span count of 1 makes the grid a single column.
		RecyclerView.LayoutManager layoutManager =
				new GridLayoutManager(getContext(), 1);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mRecyclerAdapter);


		//prepare words list
		prepareWordsList();


		checkBox = (CheckBox) view.findViewById(R.id.checkBox);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		final SharedPreferences.Editor editor = preferences.edit();
		// A missing key and a stored false both leave the box unchecked.
		if(preferences.contains("Fragment4R4M3") && preferences.getBoolean("Fragment4R4M3", false)) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}

		// The listener is added after the stored state is restored, so restoring the box neither
		// shows the toast nor writes the value again.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (checkBox.isChecked()) {
					Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
					// apply writes to disk in the background, but later reads of these preferences
					// already see the new value.
					editor.putBoolean("Fragment4R4M3", true);
					editor.apply();
				} else {
					editor.putBoolean("Fragment4R4M3", false);
					editor.apply();
				}
			}
		});


		return view;
	}

	@Override
	public void itemClicked(View view, int position) {
		// The position indexes the same list the adapter binds, so it picks the word shown in the
		// clicked row.
		Word clickedWord = wordsList.get(position);

		int titulo = clickedWord.getTitulo();
		int cantidad = clickedWord.getCantidad();
		int series = clickedWord.getSeries();
		String cantidad_a = clickedWord.getCantidad_a();
		String series_a = clickedWord.getSeries_a();
		String gif = clickedWord.getGif();
		int texto = clickedWord.getTexto();

		mEditor = mSharedPreferences.edit();

		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so all seven values are stored before Frag1 is constructed
		// below.
		mEditor.commit();

		new Frag1(getContext());

	}


	private void prepareWordsList() {
		// Each word names its GIF by asset file name, which the adapter opens from the app assets.
		// The order of the add calls is the order of the rows.
		Word word1 = new Word(R.string.y223, R.string.Desc_y223, "y223.gif", R.string.hint_reps, "20-15-8-15-8", R.string.hint_series, "5");
		wordsList.add(word1);

		word1 = new Word(R.string.y222, R.string.Desc_y222, "y222.gif", R.string.hint_reps, "20-15-8-15-8", R.string.hint_series, "5");
		wordsList.add(word1);

		word1 = new Word(R.string.y221, R.string.Desc_y221, "y221.gif", R.string.hint_reps, "20-15-8-15-8", R.string.hint_series, "5");
		wordsList.add(word1);


	}



	/**
	 * Needs mBottomBanner to be set; onCreateView assigns it just before calling this method.
	 */
	private void setUpBottomBanner() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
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
		// The null check covers lifecycle calls that arrive before onCreateView has assigned the
		// banner.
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
		// The banner is destroyed with the fragment, not with its view. A rebuilt view destroys
		// its predecessor in onCreateView instead.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}


}

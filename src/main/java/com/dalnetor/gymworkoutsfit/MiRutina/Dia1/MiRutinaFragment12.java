/*
 * Lists four exercise rows in one column under a bottom banner ad. onCreateView sets up the
 * banner, the adapter and the list, and prepareWordsList adds the rows. A tap goes through the
 * adapter's ClickListener to itemClicked, which stores the row's fields in the "spWords"
 * preferences and starts WordActivity, which reads them. The banner follows the fragment's pause,
 * resume and destroy callbacks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener {

	private RecyclerView mRecyclerView;
	private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
	private List<Word> wordsList;
	private Context mContext;
	RecyclerAdapter12 mRecyclerAdapter;

	// Banner ads
	private AdView mBottomBanner;
	/**
	 * Given to addTestDevice so that requests from the device with this ID receive test ads.
	 */
	public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout
		View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

		// A retained fragment can build its view again, so the old banner is destroyed before the
		// field is pointed at the new one.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

        // MiRutinaFragment10 writes the same file and keys, so whichever fragment was tapped last
        // decides what WordActivity reads.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
		mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Span count 1 gives a plain vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
		// The rows are added after setAdapter. Four rows means positions 0 to 3 reach itemClicked.
		prepareWordsList();
		return view;
	}

	@Override
	public void itemClicked(View view, int position) {

        // The adapter's position is used as a direct index into wordsList, so the two must stay in
        // the same order.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();


        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

		String reps = currentWord.getReps();
		String series = currentWord.getSeries();
		String peso = currentWord.getPeso();
		String notas = currentWord.getNotas();


		mEditor.putString("reps" , reps);
		mEditor.putString("series" , series);
		mEditor.putString("peso" , peso);
		mEditor.putString("notas" , notas);

        // commit completes before startActivity, so the new activity sees this row's reps, series,
        // peso and notas and not a previous tap's.
        mEditor.commit();
		startActivity(new Intent(getContext(),WordActivity.class));

	}

	private void prepareWordsList(){
		// All four rows share R.string.cardio as the value stored under pos. The last four
		// arguments follow D1_M12_<field>_n, with n the row number from 1 to 4, and become the
		// row's reps, series, peso and notas.
		Word word = new Word(R.string.y240,R.string.cardio,"y240.gif",R.string.Desc_y240, "D1_M12_Reps_1", "D1_M12_Series_1", "D1_M12_Peso_1", "D1_M12_Notas_1");
		wordsList.add(word);
		word = new Word(R.string.y241,R.string.cardio,"y241.gif",R.string.Desc_y241, "D1_M12_Reps_2", "D1_M12_Series_2", "D1_M12_Peso_2", "D1_M12_Notas_2");
		wordsList.add(word);
		word = new Word(R.string.y242,R.string.cardio,"y242.gif",R.string.Desc_y242, "D1_M12_Reps_3", "D1_M12_Series_3", "D1_M12_Peso_3", "D1_M12_Notas_3");
		wordsList.add(word);
		word = new Word(R.string.y243,R.string.cardio,"y243.gif",R.string.Desc_y243, "D1_M12_Reps_4", "D1_M12_Series_4", "D1_M12_Peso_4", "D1_M12_Notas_4");
		wordsList.add(word);

	}
	@Override
	public void onResume() {
		super.onResume();
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}

	private void setUpBottomBanner() {
		// Depends on mBottomBanner having been found in onCreateView. It loads one request and
		// sets a listener with empty callbacks.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();

		// Load ads into Banner Ads
		mBottomBanner.loadAd(adRequest);

		// Set an AdListener for the AdView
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
	public void onPause() {
		super.onPause();
		// The banner only exists once onCreateView has run, so each lifecycle call checks it for
		// null first.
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

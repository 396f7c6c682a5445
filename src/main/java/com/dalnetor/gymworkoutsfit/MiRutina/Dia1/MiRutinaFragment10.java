/*
 * Shows a one-column list of three exercise rows above a bottom banner ad. onCreateView sets up
 * the banner and the list, then prepareWordsList fills wordsList. A tap reaches itemClicked
 * through the adapter's ClickListener, which copies that row's fields into the "spWords"
 * preferences and opens WordActivity to show them. onResume, onPause and onDestroy pass the
 * lifecycle on to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter10;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment10 extends Fragment implements RecyclerAdapter10.ClickListener {

	private RecyclerView mRecyclerView;
	private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
	private List<Word> wordsList;
	private Context mContext;
	RecyclerAdapter10 mRecyclerAdapter;

	// Banner ads
	private AdView mBottomBanner;
	/**
	 * Passed to addTestDevice, so ad requests from the device with this ID get test ads.
	 */
	public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout
		View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

		// The fragment can outlive its view, so a banner left from an earlier onCreateView is
		// destroyed before the field moves to the new one.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

        // Each tap writes to the same file and keys, so it replaces the previous selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
		mRecyclerAdapter = new RecyclerAdapter10(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid a single-column list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
		// The list is filled after the adapter is set, with three rows, so positions 0 to 2 are
		// valid in itemClicked.
		prepareWordsList();
		return view;
	}

	@Override
	public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly, so the adapter and
        // wordsList must hold the same rows in the same order.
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
		
        // commit finishes the write before startActivity runs, so WordActivity reads this row's
        // values.
        mEditor.commit();
		startActivity(new Intent(getContext(),WordActivity.class));

	}

	private void prepareWordsList(){
		// Each row gets a name string, R.string.musculo_10 (stored as pos), a GIF file name and a
		// description, plus four labels of the form D1_M10_<field>_n with n the row number.
		// itemClicked stores these labels as reps, series, peso and notas.
		Word word = new Word(R.string.y137,R.string.musculo_10,"y137.gif",R.string.Desc_y137, "D1_M10_Reps_1", "D1_M10_Series_1", "D1_M10_Peso_1", "D1_M10_Notas_1");
		wordsList.add(word);
		word = new Word(R.string.y138,R.string.musculo_10,"y138.gif",R.string.Desc_y138, "D1_M10_Reps_2", "D1_M10_Series_2", "D1_M10_Peso_2", "D1_M10_Notas_2");
		wordsList.add(word);
		word = new Word(R.string.y139,R.string.musculo_10,"y139.gif",R.string.Desc_y139, "D1_M10_Reps_3", "D1_M10_Series_3", "D1_M10_Peso_3", "D1_M10_Notas_3");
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
		// Must run after mBottomBanner is assigned: it loads the request into that banner and
		// attaches a listener whose callbacks are empty.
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
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mBottomBanner is only set in onCreateView, so the check covers a fragment whose view was
		// never created.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}

}

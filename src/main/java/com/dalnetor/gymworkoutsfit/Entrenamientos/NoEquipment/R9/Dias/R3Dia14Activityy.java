/*
 * Shows one day's fixed set of seven exercises as a single-column RecyclerView, with a header, a
 * toolbar up arrow and a bottom banner ad. onCreate sets up the views and the ad, attaches the
 * adapter to wordsList and then fills that list. A row tap stores the tapped entry's fields in the
 * "spWords" preferences and constructs Frag1. Menu items share a text or open URIs, and the up
 * arrow finishes the activity. The banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.AdapterRutina;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback, so taps on rows are delivered to itemClicked.
 */
@SuppressLint("NewApi")
public class R3Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Given to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Looked up in onCreate; the lifecycle methods forward to it only when it is non-null.
     */
    private AdView mBottomBanner;
	
	private Toolbar mToolBar;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	TextView t_level, t_nEjercicios;
	private Context mContext;
	/**
	 * The same list object backs the adapter and is read by itemClicked, so its index is the row
	 * position.
	 */
	private List<Word> wordsList;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.rutina9);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);        
        // Must stay equal to the seven entries added in prepareWordsList.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_9n);

        // Needs to be set before setUpBottomBanner uses it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Works on the toolbar just installed by setSupportActionBar; the arrow it shows is
		// handled as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia14);

		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// The list is still empty here and gets filled by prepareWordsList at the end of onCreate.
		mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A single column, so rows stack vertically.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);
		prepareWordsList();


	}
	@Override
	public void itemClicked(View view, int position) {
		// The position indexes the list directly, so only 0..6 are valid here.
		Word word = wordsList.get(position);

		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		int texto = word.getTexto();
		// A fresh editor on each tap replaces all seven keys with the tapped entry's values.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putInt("texto", texto);
		// The synchronous commit makes sure the values are stored before Frag1 is created.
		mEditor.commit();



		new Frag1(this);
	}
	/**
	 * Adds the seven rows in display order. For example, the last entry pairs "18" with hint_reps
	 * and "4" with hint_series, next to its GIF name.
	 */
	private void prepareWordsList() {
		Word word = new Word(R.string.z52,R.string.Desc_z52,"z52.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
		wordsList.add(word);

		Word word1 = new Word(R.string.z48,R.string.Desc_z48,"z48.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
		wordsList.add(word1);

		Word word2 = new Word(R.string.z61,R.string.Desc_z61,"z61.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
		wordsList.add(word2);

		Word word3 = new Word(R.string.z53,R.string.Desc_z53,"z53.gif",R.string.hint_reps,"20",R.string.hint_series,"4");
		wordsList.add(word3);

		Word word4 = new Word(R.string.z58,R.string.Desc_z58,"z58.gif",R.string.hint_reps,"25",R.string.hint_series,"4");
		wordsList.add(word4);

		Word word5 = new Word(R.string.z30,R.string.Desc_z30,"z30.gif",R.string.hint_reps,"30",R.string.hint_series,"4");
		wordsList.add(word5);

		Word word6 = new Word(R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"18",R.string.hint_series,"4");
		wordsList.add(word6);



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_share) {
			// Sends the plain text through a chooser; returning true ends handling for this item.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    		sharingIntent.setType("text/plain");
    		String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
    		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    		startActivity(Intent.createChooser(sharingIntent, "Share with"));
			return true;
		} 	
			// Opens the parsed URI with whichever app handles ACTION_VIEW for it.
			if (id == R.id.action_versiongold) {
				Intent goldIntent = new Intent(Intent.ACTION_VIEW);
				goldIntent.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
				startActivity(goldIntent);
			}
		
			if (id == R.id.otrasapps) {
				Intent otherAppsIntent = new Intent(Intent.ACTION_VIEW);
				otherAppsIntent.setData(Uri
						.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
				startActivity(otherAppsIntent);
			}
			// The up arrow enabled in onCreate ends this activity.
			if (item.getItemId() == android.R.id.home) {
			
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
		// Any other item id falls back to the superclass handling.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Loads a banner request built with the test device ID.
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
	protected void onResume() {
		// Resumes the banner when the activity comes back to the foreground.
		super.onResume();
		if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
	}

	@Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
	
}

/*
 * Shows one day's fixed set of nine exercises as a single-column RecyclerView, under a header, a
 * toolbar with an up arrow and a bottom banner ad. onCreate builds the views, loads the ad and
 * wires the adapter, then fills wordsList through prepareWordsList. The adapter and itemClicked
 * both use that same list. A row tap copies the chosen entry's fields into the "spWords"
 * preferences and then constructs Frag1 with this activity. The banner's resume, pause and destroy
 * follow the activity lifecycle.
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
 * Registered as the adapter's click listener in onCreate, so row taps arrive in itemClicked only
 * after wordsList and the preferences are ready.
 */
@SuppressLint("NewApi")
public class R3Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from that device are served as
     * test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Stays null until onCreate looks it up, which is why each lifecycle callback checks it before
     * forwarding.
     */
    private AdView mBottomBanner;
	
	private Toolbar mToolBar;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	TextView t_level, t_nEjercicios;
	private Context mContext;
	/**
	 * itemClicked indexes this list directly, so the order of entries is the order of rows.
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
        // Hard-coded to match the nine entries that prepareWordsList adds, so change both
        // together.
        t_nEjercicios.setText("9");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_9n);

        // Must be assigned before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Follows setSupportActionBar so the toolbar is the bar being configured; the arrow it
		// enables comes back as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia13);

		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// The adapter gets wordsList itself while it is still empty; prepareWordsList fills it at
		// the end of onCreate.
		mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid a plain vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);
		prepareWordsList();


	}
	@Override
	public void itemClicked(View view, int position) {
		// The position indexes wordsList with no bounds check, so any value outside 0..8 throws
		// IndexOutOfBoundsException.
		Word word = wordsList.get(position);

		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		int texto = word.getTexto();
		// Each tap gets a new editor and overwrites all seven keys, so the stored values are those
		// of the last row tapped.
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



		new Frag1(this);
	}
	/**
	 * Adds the nine entries in display order. Each pairs string resources with a GIF name and two
	 * numeric strings; for example, the first pairs "12" with hint_reps and "4" with hint_series.
	 */
	private void prepareWordsList() {
		Word word = new Word(R.string.z59,R.string.Desc_z59,"z59.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
		wordsList.add(word);

		Word word1 = new Word(R.string.z58,R.string.Desc_z58,"z58.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
		wordsList.add(word1);

		Word word2 = new Word(R.string.z31,R.string.Desc_z31,"z31.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
		wordsList.add(word2);

		Word word3 = new Word(R.string.z1,R.string.Desc_z1,"z1.gif",R.string.hint_reps,"20",R.string.hint_series,"4");
		wordsList.add(word3);

		Word word4 = new Word(R.string.z19,R.string.Desc_z19,"z19.gif",R.string.hint_reps,"25",R.string.hint_series,"4");
		wordsList.add(word4);

		Word word5 = new Word(R.string.z57,R.string.Desc_z57,"z57.gif",R.string.hint_reps,"30",R.string.hint_series,"4");
		wordsList.add(word5);

		Word word6 = new Word(R.string.z34,R.string.Desc_z34,"z34.gif",R.string.hint_reps,"18",R.string.hint_series,"4");
		wordsList.add(word6);

		Word word7 = new Word(R.string.z36,R.string.Desc_z36,"z36.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
		wordsList.add(word7);

		Word word8 = new Word(R.string.z39,R.string.Desc_z39,"z39.gif",R.string.hint_reps,"20",R.string.hint_series,"4");
		wordsList.add(word8);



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
			// Offers the fixed text through a chooser so the user picks the target app; returning
			// true marks the click as handled.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    		sharingIntent.setType("text/plain");
    		String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
    		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    		startActivity(Intent.createChooser(sharingIntent, "Share with"));
			return true;
		} 	
			// ACTION_VIEW with a parsed URI hands the address to whatever app handles it.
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
			// The up arrow closes this activity, which returns to the screen beneath it.
			if (item.getItemId() == android.R.id.home) {
			
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
		// Items not handled above go to the superclass.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds a request that carries the test device ID and starts loading the banner.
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
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
	
}

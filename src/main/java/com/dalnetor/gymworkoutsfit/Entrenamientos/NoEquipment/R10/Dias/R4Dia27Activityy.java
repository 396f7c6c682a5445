/*
 * Shows one day of a no-equipment routine as a one-column list of six exercises, with a bottom
 * banner ad and an options menu. onCreate fills the header, loads the banner, sets up the toolbar
 * and RecyclerView, and finally calls prepareWordsList to add the entries. itemClicked takes the
 * tapped entry from wordsList, commits its fields to the "spWords" preferences and then constructs
 * Frag1 with this activity. The activity lifecycle callbacks resume, pause and destroy the banner
 * in step.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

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

@SuppressLint("NewApi")
public class R4Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
	private Toolbar mToolBar;
	/**
	 * The "spWords" store, opened in onCreate and written on every tap.
	 */
	private SharedPreferences mSharedPreferences;
	private Context mContext;
	/**
	 * Replaced with a new edit() each time itemClicked runs.
	 */
	private SharedPreferences.Editor mEditor;

	/**
	 * Its order comes from prepareWordsList and decides which exercise each adapter position
	 * refers to.
	 */
	private List<Word> wordsList;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	private AdView mBottomBanner;
	/**
	 * Added as a test device to each ad request built in setUpBottomBanner.
	 */
	public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
	TextView t_level, t_nEjercicios;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rutinas_ejercicios );
		t_level = (TextView)findViewById(R.id.t_level);
		t_level.setText(R.string.rutina10);
		t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
		// Set by hand to the six entries of prepareWordsList; adding or removing an entry means
		// changing this text too.
		t_nEjercicios.setText("6");
		ImageView image = (ImageView)findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_10n);

		// setUpBottomBanner uses this field, so the lookup must run first.
		mBottomBanner = (AdView) findViewById( R.id.av_bottom_banner );
		setUpBottomBanner();
		// Inicializar Toolbar.
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		// Añadir Toolbar.
		setSupportActionBar(mToolBar);
		// Mostrar botón de retroceso.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Colocar título.
		getSupportActionBar().setTitle( R.string.dia27 );

		mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// Crear nuevo adaptador con una lista vacía.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		// Allows RecyclerView to skip re-measuring itself on item changes.
		mRecyclerView.setHasFixedSize( true );
		// This is what routes row taps to itemClicked.
		mRecyclerAdapter.setListener(this);
		// Usar animador por defecto.
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Mostrar RecyclerView usando una cuadrícula de una columna.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		// Colocar adaptador al RecyclerView.
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Adds the entries last, after the adapter is attached.
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// Valid positions here are 0..5; any other value makes ArrayList.get throw. Position 0
		// picks the z45 entry.
		Word selectedWord = wordsList.get(position);
		int titulo = selectedWord.getTitulo();// recogemos el nombre
		int cantidad = selectedWord.getCantidad();// recogemos la cantidad
		int series = selectedWord.getSeries();// recogemos el series
		String cantidad_a = selectedWord.getCantidad_a();
		String series_a = selectedWord.getSeries_a();
		String gif = selectedWord.getGif();
		int texto = selectedWord.getTexto();

		// Writes the same seven keys each time, replacing the values from the previous tap.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putInt("texto", texto);
		// Persists synchronously before Frag1 is constructed; the boolean result goes unused.
		mEditor.commit();
		// Frag mostrando el fragment.
		new Frag1( this );
	}

	// Llenar la lista con información.
	private void prepareWordsList() {

		// Each Word takes two string resources, a GIF file name, then two label and value-text
		// pairs; here "12-10-10" reps over 4 series.
		Word word = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word( R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4" );
		wordsList.add(word);

		word = new Word( R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4" );
		wordsList.add(word);

		word = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
		wordsList.add(word);

	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu) {
		// Inflar el menú, lo cual coloca items en
		// el ActionBar si está presente.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true shows the menu.
		return true;
	}
	// Controlar eventos al presionar botones del ActionBar.
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Obtener el id del item, para controlar el evento.
		int id = menuItem.getItemId();
		// Shares the store link as plain text through a chooser and returns true.
		if (id == R.id.action_share ) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}else if (id == R.id.action_versiongold ) {
			// Starts an ACTION_VIEW for a store page; without a return here or in the next branch,
			// the method continues to the home check and the superclass call.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
			startActivity(intent);
		}
		if (id == R.id.otrasapps ) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent);
		}
		// Reacts to the up arrow enabled in onCreate by finishing the activity.
		if (menuItem.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	// Configurar el banner inferior.
	private void setUpBottomBanner() {
		// Solicitar publicidad.
		AdRequest adRequest = new AdRequest
				.Builder().addTestDevice( DEVICE_ID )
				.build();
		// Cargar publicidad en el AdView.
		mBottomBanner.loadAd(adRequest);
		// Both overrides are empty, so ad events trigger nothing here.
		mBottomBanner.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {}
			@Override
			public void onAdClosed() {}
		});
	}

	// Reanudar la publicidad al reanudar la actividad.
	@Override protected void onResume() {
		super.onResume();
		// Resumes the banner when the activity resumes.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}
	// Pausar la publicidad al pausar la actividad.
	@Override protected void onPause() {
		super.onPause();
		if (mBottomBanner != null) {
			// Pauses the banner when the activity pauses.
			mBottomBanner.pause();
		}
	}
	// Liberar la publicidad al destruir la actividad.
	@Override protected void onDestroy() {
		super.onDestroy();
		if (mBottomBanner != null) {
			// Destroys the banner after the activity's own onDestroy.
			mBottomBanner.destroy();
		}
	}
}

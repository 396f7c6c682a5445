/*
 * Shows one day of a no-equipment routine as a one-column list of six exercises, with a bottom
 * banner ad and an options menu. onCreate sets the header, loads the banner, configures the
 * toolbar and RecyclerView, and then has prepareWordsList add the entries to wordsList. A tap
 * reported by the adapter reaches itemClicked, which stores that entry's fields in the "spWords"
 * preferences before constructing Frag1 with this activity. The banner follows the activity's
 * resume, pause and destroy calls.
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
public class R4Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
	private Toolbar mToolBar;
	/**
	 * Opened in onCreate under the name "spWords" in private mode; itemClicked writes to it, so it
	 * is always set before a tap can be handled.
	 */
	private SharedPreferences mSharedPreferences;
	private Context mContext;
	/**
	 * Obtained anew from edit() on each tap.
	 */
	private SharedPreferences.Editor mEditor;

	/**
	 * Filled in the order of the add calls in prepareWordsList; that order defines which position
	 * maps to which exercise.
	 */
	private List<Word> wordsList;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	private AdView mBottomBanner;
	/**
	 * Passed to addTestDevice on each banner request built here.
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
		// Hard-coded to match the six entries in prepareWordsList; it does not follow the list's
		// size.
		t_nEjercicios.setText("6");
		ImageView image = (ImageView)findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_10n);

		// Must be looked up before setUpBottomBanner, which calls loadAd on this field.
		mBottomBanner = (AdView) findViewById( R.id.av_bottom_banner );
		setUpBottomBanner();
		// Inicializar Toolbar.
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		// Añadir Toolbar.
		setSupportActionBar(mToolBar);
		// Mostrar botón de retroceso.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Colocar título.
		getSupportActionBar().setTitle( R.string.dia26 );

		mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// Crear nuevo adaptador con una lista vacía.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		// Lets RecyclerView skip re-measuring itself when adapter items change.
		mRecyclerView.setHasFixedSize( true );
		// With this listener set, taps on list rows arrive in itemClicked with their position.
		mRecyclerAdapter.setListener(this);
		// Usar animador por defecto.
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Mostrar RecyclerView usando una cuadrícula de una columna.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		// Colocar adaptador al RecyclerView.
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Fills the list only after the adapter and layout manager are attached.
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// position must be within 0..5 here, or ArrayList.get throws IndexOutOfBoundsException;
		// position 2 selects the z4 entry.
		Word selectedWord = wordsList.get(position);
		int titulo = selectedWord.getTitulo();// recogemos el nombre
		int cantidad = selectedWord.getCantidad();// recogemos la cantidad
		int series = selectedWord.getSeries();// recogemos el series
		String cantidad_a = selectedWord.getCantidad_a();
		String series_a = selectedWord.getSeries_a();
		String gif = selectedWord.getGif();
		int texto = selectedWord.getTexto();

		// All seven keys are overwritten on each tap, so only the latest selection survives.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putInt("texto", texto);
		// Synchronous write; the returned success flag is not checked, and Frag1 is constructed
		// only after it returns.
		mEditor.commit();
		// Frag mostrando el fragment.
		new Frag1( this );
	}

	// Llenar la lista con información.
	private void prepareWordsList() {

		// Reps values are free text rather than numbers, so a descending scheme such as "12-10-10"
		// or a timed value such as "2 Min" is stored as written.
		Word word = new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word( R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4" );
		wordsList.add(word);

		word = new Word( R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "4" );
		wordsList.add(word);

		word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word(R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
		wordsList.add(word);

		// A timed entry: its reps text is "2 Min" over 4 series.
		word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
		wordsList.add(word);

	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu) {
		// Inflar el menú, lo cual coloca items en
		// el ActionBar si está presente.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true shows the inflated menu.
		return true;
	}
	// Controlar eventos al presionar botones del ActionBar.
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Obtener el id del item, para controlar el evento.
		int id = menuItem.getItemId();
		// Wraps a plain-text ACTION_SEND in a chooser titled "Share with" and reports the event as
		// handled.
		if (id == R.id.action_share ) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}else if (id == R.id.action_versiongold ) {
			// Opens a store page with ACTION_VIEW; with no return here or in the next branch,
			// control goes on to the home check and then the superclass call.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
			startActivity(intent);
		}
		if (id == R.id.otrasapps ) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent);
		}
		// Home is the up arrow enabled in onCreate; tapping it finishes this activity.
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
		// The load and close callbacks do nothing.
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
		// Resumes the banner together with the activity.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}
	// Pausar la publicidad al pausar la actividad.
	@Override protected void onPause() {
		super.onPause();
		if (mBottomBanner != null) {
			// Pauses the banner while the activity is not in the foreground.
			mBottomBanner.pause();
		}
	}
	// Liberar la publicidad al destruir la actividad.
	@Override protected void onDestroy() {
		super.onDestroy();
		if (mBottomBanner != null) {
			// Frees the AdView once the activity itself is torn down.
			mBottomBanner.destroy();
		}
	}
}

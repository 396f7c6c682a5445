/*
 * Shows one day of a no-equipment routine as a one-column list of exercises, with a bottom banner
 * ad and an options menu. onCreate fills the header views, loads the banner, sets up the toolbar
 * and RecyclerView, and then calls prepareWordsList to add the eight exercise entries to
 * wordsList. When the adapter reports a tap, itemClicked copies that entry's fields into the
 * "spWords" preferences and then constructs Frag1 with this activity. The banner is resumed,
 * paused and destroyed along with the activity.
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
public class R4Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
	private Toolbar mToolBar;
	/**
	 * Private "spWords" store opened in onCreate; itemClicked writes the selected exercise into
	 * it, so it must be set before any tap can arrive.
	 */
	private SharedPreferences mSharedPreferences;
	private Context mContext;
	/**
	 * Replaced by a fresh edit() on every tap rather than kept open between taps.
	 */
	private SharedPreferences.Editor mEditor;

	/**
	 * Positions in this list follow the order of the add calls in prepareWordsList, and
	 * itemClicked indexes it with the adapter position.
	 */
	private List<Word> wordsList;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;
	private AdView mBottomBanner;
	/**
	 * Registered as a test device on each banner request built in setUpBottomBanner.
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
		// A literal rather than wordsList.size(); it matches the eight entries added in
		// prepareWordsList and must be edited by hand whenever entries are added or removed.
		t_nEjercicios.setText("8");
		ImageView image = (ImageView)findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_10n);

		// setUpBottomBanner dereferences mBottomBanner, so this lookup has to come before that
		// call.
		mBottomBanner = (AdView) findViewById( R.id.av_bottom_banner );
		setUpBottomBanner();
		// Inicializar Toolbar.
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		// Añadir Toolbar.
		setSupportActionBar(mToolBar);
		// Mostrar botón de retroceso.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Colocar título.
		getSupportActionBar().setTitle( R.string.dia25 );

		mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// Crear nuevo adaptador con una lista vacía.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		// Tells RecyclerView its own size does not depend on the adapter's contents, so it can
		// skip re-measuring itself when items change.
		mRecyclerView.setHasFixedSize( true );
		// Registers this activity as the tap callback, which is how itemClicked receives the
		// tapped position.
		mRecyclerAdapter.setListener(this);
		// Usar animador por defecto.
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Mostrar RecyclerView usando una cuadrícula de una columna.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		// Colocar adaptador al RecyclerView.
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Runs last, after the adapter, animator and layout manager are attached.
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// position must lie in 0..7 for this list; anything else makes ArrayList.get throw
		// IndexOutOfBoundsException. For example, tapping the first row gives position 0 and
		// selects the z46 entry.
		Word selectedWord = wordsList.get(position);
		int titulo = selectedWord.getTitulo();// recogemos el nombre
		int cantidad = selectedWord.getCantidad();// recogemos la cantidad
		int series = selectedWord.getSeries();// recogemos el series
		String cantidad_a = selectedWord.getCantidad_a();
		String series_a = selectedWord.getSeries_a();
		String gif = selectedWord.getGif();
		int texto = selectedWord.getTexto();

		// Every tap writes the same seven keys, so each tap overwrites the previous one and the
		// store only ever holds the last selected exercise.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so the values are persisted before Frag1 is constructed
		// below; its boolean result is ignored.
		mEditor.commit();
		// Frag mostrando el fragment.
		new Frag1( this );
	}

	// Llenar la lista con información.
	private void prepareWordsList() {

		// Each Word takes two string resources, a GIF file name, then a reps label with its value
		// text and a series label with its value text; this one is 12 reps over 4 series.
		Word word = new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
		wordsList.add(word);

		word = new Word( R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "3" );
		wordsList.add(word);

		word = new Word( R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "12", R.string.hint_series, "3" );
		wordsList.add(word);

		word = new Word(R.string.z63, R.string.Desc_z63, "z63.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
		wordsList.add(word);

		// The first four entries use 12 reps and the last four use 15, each over 3 series apart
		// from the first.
		word = new Word(R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
		wordsList.add(word);

		word = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
		wordsList.add(word);

		word = new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
		wordsList.add(word);

		word = new Word(R.string.z6, R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
		wordsList.add(word);

	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu) {
		// Inflar el menú, lo cual coloca items en
		// el ActionBar si está presente.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	// Controlar eventos al presionar botones del ActionBar.
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Obtener el id del item, para controlar el evento.
		int id = menuItem.getItemId();
		// Sends the store link as plain text through a chooser titled "Share with" and returns
		// true to mark the event as handled.
		if (id == R.id.action_share ) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}else if (id == R.id.action_versiongold ) {
			// Opens a store page with ACTION_VIEW; neither this branch nor the next returns, so
			// after starting the activity the method carries on to the later checks and ends at
			// the superclass call.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
			startActivity(intent);
		}
		if (id == R.id.otrasapps ) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent);
		}
		// The home item is the up arrow enabled in onCreate; it closes this activity instead of
		// starting a parent.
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
		// Both callbacks are empty, so load and close events cause no action here.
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
		// Keeps the banner's own refresh in step with the activity becoming visible.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}
	// Pausar la publicidad al pausar la actividad.
	@Override protected void onPause() {
		super.onPause();
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}
	// Liberar la publicidad al destruir la actividad.
	@Override protected void onDestroy() {
		// Releases the AdView after the activity's own teardown has run.
		super.onDestroy();
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}
}

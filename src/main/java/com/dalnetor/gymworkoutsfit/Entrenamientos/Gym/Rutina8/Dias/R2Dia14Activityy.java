/*
 * Shows a second training day as a single-column list of six exercises, with a header, a bottom ad
 * banner and a toolbar offering share and store links. onCreate sets the header, loads the banner,
 * opens the "spWords" preferences and attaches the adapter, then fills wordsList last. When the
 * adapter reports a row through itemClicked, the Word at that position is written to the
 * preferences and Frag1 is constructed with this activity. The banner follows the activity through
 * onResume, onPause and onDestroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias;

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
 * Actividad que muestra la lista de ejercicios del d&iacute;a. Tambi&eacute;n muestra
 * una propaganda en la parte inferior. Contiene un RecyclerView y un RecyclerAdapter
 * para manejar la lista de ejercicios. Al tocar un ejercicio guarda sus datos
 * en mSharedPreferences y abre Frag1.
 */
@SuppressLint("NewApi")
public class R2Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

	/**
	 * Header views. The count label gets fixed text in onCreate rather than a value derived from
	 * wordsList.
	 */
	TextView t_level, t_nEjercicios;
    /**
     * Passed to addTestDevice so requests from the device with this id get test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    // Publicidades
    private AdView mBottomBanner;

    // Toolbar
    private Toolbar mToolBar;

    // Views y datos
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Display-ordered exercises; positions from itemClicked index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded to the six entries added in prepareWordsList; keep the two in step.
        t_nEjercicios.setText("6");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Ad loading begins before the toolbar and list exist; the lifecycle methods below use
        // this field.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Safe to dereference because setSupportActionBar ran just above; the enabled up arrow is
        // handled as android.R.id.home.
        getSupportActionBar().setTitle(R.string.dia14);

        // Same preferences name for every day screen shown here; each click replaces the previous
        // exercise's seven values.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        // Inicializo RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // Lets the adapter call back into itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 turns the grid into a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Lleno el RecyclerView con los ejercicios
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // A position of 6 or more, or below 0, throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto =word.getTexto();


        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are in place before Frag1 is
        // created.
        mEditor.commit();

        // Frag1 is built with this activity as its argument; the instance is not stored.
        new Frag1(this);
    }
    /**
     * Lleno la lista de ejercicios y los paso a la clase Word que es un objeto
     * que tiene todos los valores para cada ejercicio. Los R.string son enteros
     * que apuntan a los textos de la clase R.java del proyecto.
     */
    private void prepareWordsList() {
        // Arguments per row: name and description ids, gif file name, reps label id with count
        // text, series label id with count text. For example, this row is "12" paired with "4";
        // the y58 and y34 exercises from the other day appear again here with other counts.
        Word w1 = new Word(R.string.y48, R.string.Desc_y48, "y48.gif", R.string.hint_reps,"12", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y61, R.string.Desc_y61, "y61.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y53, R.string.Desc_y53, "y53.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y58, R.string.Desc_y58, "y58.gif", R.string.hint_reps,"25", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps,"30", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y34, R.string.Desc_y34, "y34.gif", R.string.hint_reps,"18", R.string.hint_series, "4");
        wordsList.add(w1);

    }

    /**
     * Infla el menu del xml
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Opciones del menu.
     * R.id.action_share para compartir el app
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares plain text through a chooser and consumes the event by returning true.
        if (id==R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
            }

        // Opens the store page by ACTION_VIEW on the parsed Uri.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
            }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
            }


        // Up arrow finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
            }

        // Any other item goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }




    /**
     * Configuramos el banner de abajo.
     */
    private void setUpBottomBanner() {
        // Each call builds a new request that marks DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // No work is done on load or close; both overrides are empty.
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
        // Skips the call when the banner field was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses ad activity while the screen is not in front.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner after the superclass onDestroy has run.
            mBottomBanner.destroy();
        }
    }

}

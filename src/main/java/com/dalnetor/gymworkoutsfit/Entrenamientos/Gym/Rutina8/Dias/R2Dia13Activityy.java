/*
 * Shows one training day as a single-column list of exercises, with a header (routine label,
 * exercise count, image), a bottom ad banner and a toolbar with share and store menu items.
 * onCreate wires the views, starts loading the banner, opens the "spWords" preferences and
 * attaches the adapter, then fills wordsList as its last step. itemClicked is the
 * AdapterRutina.ClickListener callback registered on the adapter. It copies the Word at the given
 * position into the preferences and then constructs Frag1 with this activity. The banner is
 * paused, resumed and destroyed along with the activity lifecycle.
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
public class R2Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

	/**
	 * Header views. t_nEjercicios gets fixed text in onCreate rather than a count taken from
	 * wordsList.
	 */
	TextView t_level, t_nEjercicios;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this id are
     * served as test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    // Publicidades
    private AdView mBottomBanner;

    // Toolbar
    private Toolbar mToolBar;

    // Views y datos
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is obtained from mSharedPreferences on every click in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the day's exercises in display order; the position given to itemClicked indexes into
     * this list.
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
        // Hard-coded to match the eight entries that prepareWordsList adds; change both together.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Loading starts here, before the toolbar and list are set up; onResume, onPause and
        // onDestroy all act on this same field.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the up
        // arrow it enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        // Private preferences file opened by name; every click overwrites the same seven keys, so
        // it only ever holds the last tapped exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        // Inicializo RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // Registers this activity so the adapter can call itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with span count 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Lleno el RecyclerView con los ejercicios
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1, for example 8
        // or more with this list.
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
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        // The new instance is not kept in any field; Frag1 receives this activity as its only
        // argument.
        new Frag1(this);
    }
    /**
     * Lleno la lista de ejercicios y los paso a la clase Word que es un objeto
     * que tiene todos los valores para cada ejercicio. Los R.string son enteros
     * que apuntan a los textos de la clase R.java del proyecto.
     */
    private void prepareWordsList() {
        // Each Word takes a name and a description string id, a gif file name, then a reps label
        // id with its count as text and a series label id with its count. For example, this first
        // row pairs "15" with "4". The order of the adds is the display order and the click
        // position, 0 through 7.
        Word w1 = new Word(R.string.y58, R.string.Desc_y58, "y58.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y31, R.string.Desc_y31, "y31.gif", R.string.hint_reps,"12", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y1, R.string.Desc_y1, "y1.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y19, R.string.Desc_y19, "y19.gif", R.string.hint_reps,"25", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y57, R.string.Desc_y57, "y57.gif", R.string.hint_reps,"30", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y34, R.string.Desc_y34, "y34.gif", R.string.hint_reps,"18", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y36, R.string.Desc_y36, "y36.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(w1);

        w1 = new Word(R.string.y39, R.string.Desc_y39, "y39.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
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

        // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app that
        // accepts shared text; returning true marks the item as handled.
        if (id==R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
            }

        // Opens the store page through ACTION_VIEW on the parsed Uri.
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


        // The toolbar's up arrow simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
            }

        // Items not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }




    /**
     * Configuramos el banner de abajo.
     */
    private void setUpBottomBanner() {
        // A new request is built on each call; the test-device entry changes only how that one
        // device is served.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
    protected void onResume() {
        super.onResume();
        // The null check guards the case where mBottomBanner was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while this screen is in the background; onResume restarts it.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner once the superclass teardown has run.
            mBottomBanner.destroy();
        }
    }

}

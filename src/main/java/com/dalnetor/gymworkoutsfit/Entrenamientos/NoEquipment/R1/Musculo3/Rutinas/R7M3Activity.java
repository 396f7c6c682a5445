/*
 * Presents a five-entry routine in a single-column RecyclerView, with a toolbar on top and a
 * banner ad below. onCreate sets the layout, starts the banner load, configures the toolbar, opens
 * the "spWords" preferences, attaches AdapterRutina with this activity as click listener and then
 * fills wordsList, the list object the adapter was built with. A row click makes itemClicked store
 * that entry's seven fields in "spWords" under fixed keys, commit them and then construct Frag1
 * with this activity. Menu items share the app, open store pages or close the screen, and the
 * lifecycle callbacks keep the banner in step with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas;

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
 * Turns off Lint's NewApi check for every member of this class.
 */
@SuppressLint("NewApi")
public class R7M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used only in setUpBottomBanner as the test device id; R6M3Activity and R8M3Activity carry
     * the same value.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Rows are shown in list order, and itemClicked reads the entry at the clicked position from
     * here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a new editor on each click.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    private AdView mBottomBanner;

    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Must come first, because every findViewById below looks up views of this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level); t_level.setText(R.string.musculo_12);
        // This literal is kept equal by hand to the five entries that prepareWordsList adds;
        // nothing checks the two against each other.
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios); t_nEjercicios.setText("5");


        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_4);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar before getSupportActionBar makes that call return the toolbar's
        // bar, on which the up arrow and title are set.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);

        // The same "spWords" file is opened by the other routine activities, so a click in any of
        // them overwrites the same keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE); // Propietario

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; the entries come from
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter within onCreate, with no notify call afterwards.
        prepareWordsList();


    }

    /**
     * Invoked by AdapterRutina with the row position; a position of wordsList.size() or more makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {

        // Recuperar Datos
        Word word = wordsList.get(position);

        // Guardar datos
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All seven keys are written on every click, so the file keeps only the most recent
        // selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are written and its result is discarded; Frag1 is
        // constructed only after that.
        mEditor.commit();
        new Frag1(this);

    }

    /**
     * Each Word receives two string resource ids, a gif file name, and then twice a string
     * resource id followed by text. All five entries here use the text "20-15-12" and "3", passed
     * as strings rather than numbers.
     */
    private void prepareWordsList(){

        Word word = new Word(R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "20-15-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z44, R.string.Desc_z44, "z44.gif", R.string.hint_reps, "20-15-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z66, R.string.Desc_z66, "z66.gif", R.string.hint_reps, "20-15-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z69, R.string.Desc_z69, "z69.gif", R.string.hint_reps, "20-15-12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z84, R.string.Desc_z84, "z84.gif", R.string.hint_reps, "20-15-12", R.string.hint_series, "3");
        wordsList.add(word);


    }


    //**** Método para crear las opciones de menú, es llamado por el sistema
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflar un menú en la ActionBar
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;  // true para que el menú se presente
    }


    // **** Método para tomar clic sobre cualquier ítem del menú
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Se usan condiciones if para identificar la opción seleccionada y tomar una acción
        int id = item.getItemId();

        // The chooser titled "Share with" lets the user pick a target for the plain-text
        // ACTION_SEND intent; returning true ends the handling.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String msg = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Starts ACTION_VIEW on the parsed store address for whichever installed app accepts it.
        if (id == R.id.action_versiongold) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);

            } if (id == R.id.otrasapps) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browserIntent);

            }

        // android.R.id.home is the id the up arrow sends; finish closes this screen.
        if (item.getItemId() == android.R.id.home) {
            // Acciones que queremos que se ejecuten cuando se presione
            // el botón de navegación

            // Cerramos el activity
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;

        }
        // Any other item is passed to the default handling in the superclass.
        return super.onOptionsItemSelected(item);

    }


    /**
     * The request registers DEVICE_ID through addTestDevice before loadAd; both listener callbacks
     * are empty, so ad events have no effect here.
     */
    private void setUpBottomBanner() {


        AdRequest adRequestBottomBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequestBottomBanner);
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

        // Resumes the banner with the activity; the null check covers a missing banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the banner whenever the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Destroys the banner after the activity's own teardown.
            mBottomBanner.destroy();
        }

    }


}

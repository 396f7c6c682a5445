/*
 * Shows a fixed routine of nine entries as a single-column RecyclerView under a toolbar, with a
 * banner ad at the bottom. onCreate sets the layout, loads the banner, sets up the toolbar, opens
 * the "spWords" preferences, attaches AdapterRutina with this activity as its click listener, and
 * finally fills wordsList, the same list given to the adapter. When a row is clicked, itemClicked
 * copies that entry's fields into "spWords" under fixed keys and commits them before constructing
 * Frag1 with this activity. The options menu handles share, store and back actions, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * Lint's NewApi check is turned off for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class R6M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner; R7M3Activity and
     * R8M3Activity use the same value.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; itemClicked indexes it with the adapter position, so its order
     * is the order shown on screen.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from mSharedPreferences on every click and kept here until the next
     * one.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    private AdView mBottomBanner;

    TextView t_level, t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, otherwise the lookups below return
        // null and the setText calls throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level); t_level.setText(R.string.musculo_12);
        // The count is a literal, not derived from wordsList; it reads 9 because prepareWordsList
        // adds nine entries, so it must be changed by hand whenever an entry is added or removed.
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios); t_nEjercicios.setText("9");


        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_4);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner starts loading as soon as its view is found, before the toolbar and list are
        // built.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar is read only after setSupportActionBar, so it returns the bar backed
        // by mToolBar; the up arrow enabled here reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // All three routine activities open this same file, so they read and overwrite the same
        // keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE); // Propietario

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty at this point; it gets its entries from prepareWordsList at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // A fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip relayout of its parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Filling runs inside onCreate after the adapter is attached, and no notify call follows
        // it.
        prepareWordsList();


    }

    /**
     * AdapterRutina calls this with the clicked row's position; ArrayList.get throws
     * IndexOutOfBoundsException if the position is not below wordsList.size().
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

        // Every click writes all seven keys, overwriting the previous selection, so the file holds
        // only the last clicked entry.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // commit writes synchronously and its boolean result is ignored; since it runs before
        // Frag1 is constructed, the values are already stored when Frag1 is built.
        mEditor.commit();
        new Frag1(this);

    }

    /**
     * Each Word takes seven values: two string resource ids, a gif file name, then twice a string
     * resource id followed by a text value. Here the fifth argument is "15" in all nine entries
     * and the seventh alternates "1", "2", starting and ending with "1".
     */
    private void prepareWordsList(){

        Word word = new Word(R.string.z74, R.string.Desc_z74, "z74.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z76, R.string.Desc_z76, "z76.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z77, R.string.Desc_z77, "z77.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z79, R.string.Desc_z79, "z79.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z84, R.string.Desc_z84, "z84.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z85, R.string.Desc_z85, "z85.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z87, R.string.Desc_z87, "z87.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z90, R.string.Desc_z90, "z90.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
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

        // Share wraps an ACTION_SEND plain-text intent in a chooser titled "Share with", so the
        // user picks the target app each time; returning true marks the item handled.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String msg = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Opens the parsed store address with ACTION_VIEW, handled by whichever installed app
        // accepts that intent.
        if (id == R.id.action_versiongold) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);

            } if (id == R.id.otrasapps) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browserIntent);

            }

        // The up arrow enabled in onCreate arrives with android.R.id.home; finish closes this
        // activity and returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            // Acciones que queremos que se ejecuten cuando se presione
            // el botón de navegación

            // Cerramos el activity
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;

        }
        // Items not matched above go to the superclass handler.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Builds a request that marks DEVICE_ID as a test device, then starts the load; the listener
     * set afterwards has empty callbacks, so load and close events trigger nothing.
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

        // The null check covers a layout without the banner view; otherwise the banner resumes
        // together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing keeps the banner idle while this screen is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Releases the banner's resources once the activity is being destroyed.
            mBottomBanner.destroy();
        }

    }


}

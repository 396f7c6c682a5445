/*
 * Shows the ninth routine's day-21 exercise list. onCreate fills the header, loads the bottom
 * banner ad, installs the toolbar with an up arrow, and binds a one-column RecyclerView to
 * wordsList, which prepareWordsList then fills with nine Word entries. A row tap makes
 * AdapterRutina call itemClicked, which copies that entry's fields into the "spWords" preferences
 * file and then constructs Frag1 with this activity. The menu handler shares the app link, opens
 * store pages, or closes the screen on up. onResume, onPause and onDestroy pass the lifecycle on
 * to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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
 * Registers itself as the adapter's click listener in onCreate, so itemClicked receives the tapped
 * row position.
 */
@SuppressLint("NewApi")
public class R3Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner so that the device with this ID is served test
     * ads.
     */
    public final static String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Looked up in onCreate, then driven by setUpBottomBanner and by the three lifecycle methods
     * at the end.
     */
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    // Shared preference to store user's data for that instance of the app
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap in itemClicked; no other method uses it.
     */
    private SharedPreferences.Editor mEditor;

    // The list of Words
    private List<Word> wordsList;

    // The RecyclerView
    private RecyclerView mRecyclerView;
    /**
     * Built over wordsList, and reports row taps back through setListener(this).
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * Header views: t_level gets the routine name and t_nEjercicios the exercise count, both set
     * in onCreate.
     */
    TextView t_level, t_nEjercicios;

    @Override //Creacion del Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below; a missing id makes findViewById return
        // null and the next call on it throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a fixed string that matches the nine add calls in prepareWordsList, so it
        // has to be edited by hand when entries change.
        t_nEjercicios.setText("9");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_9);

        //ANUNCIO FINAL********************************************************************************
        // Create and set up the bottom banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad starts loading right after the view is found, before the toolbar and list are set
        // up.
        setUpBottomBanner();

        // ALMACENAMIENTO DE DATOS**********************************************************************
        // Set up mToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar below depends on this call having installed the toolbar as the
        // action bar.
        setSupportActionBar(mToolBar);

        ActionBar supportActionBar = getSupportActionBar();
        // A tap on the up arrow reaches onOptionsItemSelected as android.R.id.home.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(R.string.dia21);
        // Creates a new SharedPreference
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initiates the words ArrayList
        wordsList = new ArrayList<>();

        // Initializes the RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; prepareWordsList fills the same list
        // object at the end of onCreate, and layout happens only after onCreate returns.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on its contents, so item
        // changes need not re-measure it.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid one vertical column, with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepares the data for the adapter
        prepareWordsList();
    }


    //--------------------------FICHA del EJERCICIO INFO---------------------------------------------
    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must lie in 0..8 here or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The day 21, 22 and 23 screens all write these same keys to "spWords", so each tap
        // overwrites the previous one and only the last tapped entry is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns once the values are stored, so they are in place
        // before Frag1 is constructed below.
        mEditor.commit();


        // The new Frag1 is not kept in a field, so any effect of the tap comes from its
        // constructor, which receives this activity.
        new Frag1(this);

    }

    // Prepares the data for the adapter
    private void prepareWordsList() {
        // Ejercicio[0]--------------------
        Word word = new Word(R.string.y57, //titulo
                R.string.Desc_y57, //descripcion
                "y57.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        // The order of the add calls fixes both the row order and the position that itemClicked
        // gets: y57 is position 0 and the last entry is position 8.
        wordsList.add(word);


        // Ejercicio [1]----------------------
        word = new Word(R.string.y41, //titulo string
                R.string.Desc_y41, //descripcion string
                "y41.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        // The same exercise appears again at position 8 with different last values.
        wordsList.add(word);


        // Ejercicio [2]----------------------
        word = new Word(R.string.y53, //titulo
                R.string.Desc_y53, //descripcion
                "y53.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio[3]--------------------
        word = new Word(R.string.y16, //titulo
                R.string.Desc_y16, //descripcion
                "y16.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio [4]----------------------
        word = new Word(R.string.y4, //titulo string
                R.string.Desc_y4, //descripcion string
                "y4.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio [5]----------------------
        word = new Word(R.string.y61, //titulo
                R.string.Desc_y61, //descripcion
                "y61.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "15",
                R.string.hint_series, //series
                "4");
        // Positions 5 and 8 use 15 reps; every other entry uses 12 reps with 4 sets.
        wordsList.add(word);


        // Ejercicio[6]--------------------
        word = new Word(R.string.y52, //titulo
                R.string.Desc_y52, //descripcion
                "y52.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio [7]----------------------
        word = new Word(R.string.y49, //titulo string
                R.string.Desc_y49, //descripcion string
                "y49.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio [8]----------------------
        word = new Word(R.string.y41, //titulo string
                R.string.Desc_y41, //descripcion string
                "y41.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "15",
                R.string.hint_reps,
                "30 Min"); //series string
        // This entry passes hint_reps for its second label as well, paired with "30 Min", so a tap
        // stores "15" and "30 Min" as cantidad_a and series_a.
        wordsList.add(word);


    }

    //-------------------------------ACTION BAR ---------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override//------IMAGEN COMPARTIR EN La ACTION BAR  -------------------------------------------------------------
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Sends the app's store link as plain text through a chooser titled "Share with", and
        // returns true to mark the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        //------------------ACTION BAR GOLD VERSION--------------------------
        if (id == R.id.action_versiongold) {
            // Opens another store page with ACTION_VIEW; there is no return here, so the later
            // checks still run and the super call gives the result.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the developer's store page in the same way, with no early return.
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // Compares the id again; finishing the activity drops this screen from the back stack, so
        // the user returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not matched above, and the two view items, get AppCompatActivity's default result.
        return super.onOptionsItemSelected(item);
    }
    //---------------------------------FIN ACTION BAR-----------------------------------------------

    //ANUNCIO FINAL************************************************************************************
    // Sets bottom banner settings
    private void setUpBottomBanner() {
        // The request is built once per onCreate; only the device matching DEVICE_ID is marked as
        // a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();


        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so setting the listener after loadAd has no effect on loading
        // or closing.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Resumes the banner with the activity; the null check guards a banner that was never
            // assigned.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner once the activity is destroyed; after this it must not be used
            // again.
            mBottomBanner.destroy();
        }
    }
    //FIN DE CODIGO*************************************************************************************

}

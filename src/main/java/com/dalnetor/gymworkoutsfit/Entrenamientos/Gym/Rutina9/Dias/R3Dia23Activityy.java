/*
 * Shows the ninth routine's day-23 exercise list. onCreate sets the header, starts the bottom
 * banner, installs the toolbar with an up arrow, and attaches a one-column RecyclerView to
 * wordsList, which prepareWordsList fills with eight Word entries. AdapterRutina reports taps to
 * itemClicked, which commits the tapped entry's fields to the shared "spWords" preferences and
 * then constructs Frag1 with this activity. The menu handler covers sharing, two store pages and
 * the up arrow. The banner is resumed, paused and destroyed along with the activity.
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
 * Set as the adapter's listener in onCreate, so row taps call itemClicked.
 */
@SuppressLint("NewApi")
public class R3Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice so that the device with this ID receives test ads.
     */
    public final static String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Found in onCreate, loaded by setUpBottomBanner, and managed by onResume, onPause and
     * onDestroy.
     */
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    // Shared preference to store user's data for that instance of the app
    private SharedPreferences mSharedPreferences;
    /**
     * itemClicked takes a new editor into this field on each tap.
     */
    private SharedPreferences.Editor mEditor;

    // The list of Words
    private List<Word> wordsList;

    // The RecyclerView
    private RecyclerView mRecyclerView;
    /**
     * Wraps wordsList and sends taps back through setListener(this).
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * Header views for the routine name and the exercise count.
     */
    TextView t_level, t_nEjercicios;

    @Override //Creacion del Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All ids read below must exist in this layout, or the following call works on null and
        // throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This screen shows "8" because prepareWordsList adds eight entries, one fewer than days
        // 21 and 22.
        t_nEjercicios.setText("8");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_9);

        //ANUNCIO FINAL********************************************************************************
        // Create and set up the bottom banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner request is sent before the toolbar and list are prepared.
        setUpBottomBanner();

        // ALMACENAMIENTO DE DATOS**********************************************************************
        // Set up mToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar, which getSupportActionBar returns next.
        setSupportActionBar(mToolBar);

        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow's tap is handled as android.R.id.home in onOptionsItemSelected.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(R.string.dia23);
        // Creates a new SharedPreference
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initiates the words ArrayList
        wordsList = new ArrayList<>();

        // Initializes the RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Receives the empty wordsList; the same list is filled at the end of onCreate, before any
        // layout takes place.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size means adding items does not make the RecyclerView re-measure itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepares the data for the adapter
        prepareWordsList();
    }


    //--------------------------FICHA del EJERCICIO INFO---------------------------------------------
    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly and must be in 0..7 here, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The keys are the same ones written by the other day screens into "spWords", so a tap
        // replaces whatever was stored before.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit returns only after the write, so the values are stored before Frag1 is built.
        mEditor.commit();


        // The Frag1 instance is discarded right away; only its constructor's work, given this
        // activity, follows from the tap.
        new Frag1(this);


    }

    // Prepares the data for the adapter
    private void prepareWordsList() {
        // Ejercicio[0]--------------------
        Word word = new Word(R.string.y37, //titulo
                R.string.Desc_y37, //descripcion
                "y37.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        // y37 is position 0 and appears again, identical, at position 6, so tapping either row
        // stores the same values.
        wordsList.add(word);


        // Ejercicio [1]----------------------
        word = new Word(R.string.y3, //titulo string
                R.string.Desc_y3, //descripcion string
                "y3.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);

        // Ejercicio[2]--------------------
        word = new Word(R.string.y2, //titulo
                R.string.Desc_y2, //descripcion
                "y2.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        // Every entry on this day uses "12" reps and "4" sets, so tapping any row stores
        // cantidad_a "12" and series_a "4".
        wordsList.add(word);


        // Ejercicio [3]----------------------
        word = new Word(R.string.y45, //titulo string
                R.string.Desc_y45, //descripcion string
                "y45.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio[4]--------------------
        word = new Word(R.string.y30, //titulo
                R.string.Desc_y30, //descripcion
                "y30.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio [5]----------------------
        word = new Word(R.string.y1, //titulo string
                R.string.Desc_y1, //descripcion string
                "y1.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio[6]--------------------
        word = new Word(R.string.y37, //titulo
                R.string.Desc_y37, //descripcion
                "y37.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        // Same exercise and values as position 0.
        wordsList.add(word);


        // Ejercicio [7]----------------------
        word = new Word(R.string.y40, //titulo string
                R.string.Desc_y40, //descripcion string
                "y40.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        // The eighth and last entry, matching the "8" shown in the header.
        wordsList.add(word);


    }

    //-------------------------------ACTION BAR ---------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override//------IMAGEN COMPARTIR EN La ACTION BAR  -------------------------------------------------------------
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Shares the store link as plain text through a chooser titled "Share with", then reports
        // the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        //------------------ACTION BAR GOLD VERSION--------------------------
        if (id == R.id.action_versiongold) {
            // Opens another store page; with no return, the later id checks and the super call
            // still run.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            // Opens the developer's store page by the same means.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // Up finishes the activity, returning the user to the screen beneath it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any item not returned above gets AppCompatActivity's default answer.
        return super.onOptionsItemSelected(item);
    }
    //---------------------------------FIN ACTION BAR-----------------------------------------------

    //ANUNCIO FINAL************************************************************************************
    // Sets bottom banner settings
    private void setUpBottomBanner() {
        // Builds the request with the test-device marker for DEVICE_ID and nothing else.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();


        // Loading is asynchronous; the ad appears in the banner once it arrives.
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad events cause no action on this screen.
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
            // Resumes the banner when the activity returns to the foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is hidden.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner with the activity; the field is not used after this.
            mBottomBanner.destroy();
        }
    }
    //FIN DE CODIGO*************************************************************************************

}

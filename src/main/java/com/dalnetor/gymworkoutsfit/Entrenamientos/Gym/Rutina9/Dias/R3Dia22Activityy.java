/*
 * Shows the ninth routine's day-22 exercise list, built the same way as the other day screens.
 * onCreate fills the header, starts the bottom banner, installs the toolbar, and binds a
 * single-column RecyclerView to wordsList, which prepareWordsList fills with nine Word entries. A
 * row tap makes AdapterRutina call itemClicked, which commits that entry's seven fields to
 * "spWords" and then constructs Frag1. The options menu handles sharing, store pages and the up
 * arrow. The banner follows the activity through resume, pause and destroy.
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
 * Acts as the adapter's ClickListener through setListener(this) in onCreate.
 */
@SuppressLint("NewApi")
public class R3Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Handed to addTestDevice so that the matching device is served test ads, not live ones.
     */
    public final static String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Assigned in onCreate; setUpBottomBanner loads it, and the lifecycle methods resume, pause
     * and destroy it.
     */
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    // Shared preference to store user's data for that instance of the app
    private SharedPreferences mSharedPreferences;
    /**
     * Only itemClicked uses it, taking a fresh editor on each tap.
     */
    private SharedPreferences.Editor mEditor;

    // The list of Words
    private List<Word> wordsList;

    // The RecyclerView
    private RecyclerView mRecyclerView;
    /**
     * The adapter is constructed over wordsList and calls back into itemClicked.
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * t_level shows the routine title and t_nEjercicios the exercise count.
     */
    TextView t_level, t_nEjercicios;

    @Override //Creacion del Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, or the call after findViewById fails
        // on null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // "9" agrees with the nine entries added in prepareWordsList; it is not computed from
        // wordsList.size().
        t_nEjercicios.setText("9");
        ImageView image = (ImageView) findViewById(R.id.image);
        // The same routine image is used as on the other day screens; only the title and the list
        // differ.
        image.setImageResource(R.drawable.rutina_9);

        //ANUNCIO FINAL********************************************************************************
        // Create and set up the bottom banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Loading starts before the toolbar and the list are set up.
        setUpBottomBanner();

        // ALMACENAMIENTO DE DATOS**********************************************************************
        // Set up mToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, which reads the toolbar installed here.
        setSupportActionBar(mToolBar);

        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow's tap arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The title resource is the only day-specific part of this setup.
        supportActionBar.setTitle(R.string.dia22);
        // Creates a new SharedPreference
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initiates the words ArrayList
        wordsList = new ArrayList<>();

        // Initializes the RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty here; prepareWordsList adds to this same list object at the end
        // of onCreate, before the first layout pass.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's size is not tied to its item count, so adding items does not force a
        // re-measure of the view itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span yields a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepares the data for the adapter
        prepareWordsList();
    }


    //--------------------------FICHA del EJERCICIO INFO---------------------------------------------
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be in 0..8; anything else throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Every day screen writes the same keys to the shared "spWords" file, so only the most
        // recently tapped exercise survives.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are written before the next line runs.
        mEditor.commit();


        // The Frag1 object is not stored; the tap's effect comes from its constructor, which is
        // given this activity.
        new Frag1(this);


    }

    // Prepares the data for the adapter
    private void prepareWordsList() {
        // Ejercicio[0]--------------------
        Word word = new Word(R.string.y51, //titulo
                R.string.Desc_y51, //descripcion
                "y51.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series, //series
                "4");
        // Add order sets the row order: y51 is position 0 and y40 is position 8.
        wordsList.add(word);


        // Ejercicio [1]----------------------
        word = new Word(R.string.y58, //titulo string
                R.string.Desc_y58, //descripcion string
                "y58.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "12",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);

        // Ejercicio[2]--------------------
        word = new Word(R.string.y31, //titulo
                R.string.Desc_y31, //descripcion
                "y31.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "15",
                R.string.hint_series, //series
                "4");
        // Reps vary by entry (12, 12, 15, 20, 25, 30, 18, 15, 20) while every set count is "4".
        wordsList.add(word);


        // Ejercicio [3]----------------------
        word = new Word(R.string.y61, //titulo string
                R.string.Desc_y61, //descripcion string
                "y61.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "20",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio[4]--------------------
        word = new Word(R.string.y48, //titulo
                R.string.Desc_y48, //descripcion
                "y48.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "25",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio [5]----------------------
        word = new Word(R.string.y37, //titulo string
                R.string.Desc_y37, //descripcion string
                "y37.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "30",
                R.string.hint_series,
                "4"); //series string
        // For example, tapping position 5 stores "30" as cantidad_a and "4" as series_a.
        wordsList.add(word);


        // Ejercicio[6]--------------------
        word = new Word(R.string.y13, //titulo
                R.string.Desc_y13, //descripcion
                "y13.gif",   //gif
                R.string.hint_reps,  //Cantidad
                "18",
                R.string.hint_series, //series
                "4");
        wordsList.add(word);


        // Ejercicio [7]----------------------
        word = new Word(R.string.y20, //titulo string
                R.string.Desc_y20, //descripcion string
                "y20.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "15",
                R.string.hint_series,
                "4"); //series string
        wordsList.add(word);


        // Ejercicio [8]----------------------
        word = new Word(R.string.y40, //titulo string
                R.string.Desc_y40, //descripcion string
                "y40.gif",   //Gif para background
                R.string.hint_reps,  //Cantidad
                "20",
                R.string.hint_series,
                "4"); //series string
        // The last entry; the list ends with nine items, matching the header count.
        wordsList.add(word);


    }

    //-------------------------------ACTION BAR ---------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu appear.
        return true;
    }

    @Override//------IMAGEN COMPARTIR EN La ACTION BAR  -------------------------------------------------------------
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Shares the app's store link as plain text through a chooser, and returns true because
        // the item is handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        //------------------ACTION BAR GOLD VERSION--------------------------
        if (id == R.id.action_versiongold) {
            // Opens another store page; without a return, control continues through the remaining
            // checks to the super call.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            // Opens the developer's store page the same way.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // The up arrow finishes this activity, so the previous screen shows again.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Falls back to the default handling for any item not returned above.
        return super.onOptionsItemSelected(item);
    }
    //---------------------------------FIN ACTION BAR-----------------------------------------------

    //ANUNCIO FINAL************************************************************************************
    // Sets bottom banner settings
    private void setUpBottomBanner() {
        // addTestDevice applies only to the device whose ID is DEVICE_ID; other devices get an
        // ordinary request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();


        // The load is asynchronous; the result shows up in the banner view when it arrives.
        mBottomBanner.loadAd(adRequest);

        // Both overrides are empty, so ad load and close events trigger nothing here.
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
            // Resumes the banner together with the activity.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity goes away; the null check skips this if the
            // banner was never set.
            mBottomBanner.destroy();
        }
    }
    //FIN DE CODIGO*************************************************************************************

}

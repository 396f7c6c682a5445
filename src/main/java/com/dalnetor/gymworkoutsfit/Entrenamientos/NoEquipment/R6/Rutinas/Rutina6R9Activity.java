/*
 * Shows one fixed workout routine as a single-column list of six exercises, under a header with a
 * level text, an exercise count and a routine image, plus a toolbar menu and a bottom ad banner.
 * onCreate builds the views, starts the banner request, sets up the toolbar and opens the
 * "spWords" preferences. It then connects an AdapterRutina to wordsList, and prepareWordsList
 * fills that list afterwards. A tapped row reaches itemClicked, which copies that exercise's
 * fields into "spWords" and then constructs Frag1 with this activity. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutinas;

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
 * Receives row taps from AdapterRutina through its ClickListener interface, and registers itself
 * with setListener(this) in onCreate.
 */
@SuppressLint("NewApi")
public class Rutina6R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * t_nEjercicios shows a hand-written count that must match the number of entries
     * prepareWordsList adds.
     */
    TextView t_level,t_nEjercicios;

    AdapterRutina mRecyclerAdapter;

    /**
     * The same list object the adapter renders. It is empty when the adapter is built, is filled
     * by prepareWordsList, and itemClicked reads it by adapter position.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    //Shared Preferences, Editor
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained again from mSharedPreferences on every tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    //Toolbar
    private Toolbar mToolBar;

    /**
     * Null-checked before every lifecycle call below.
     */
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initialize contents
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_25);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal, not wordsList.size(). Adding or removing an exercise in prepareWordsList
        // means updating this text too.
        t_nEjercicios.setText("6");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_6n);

        //Bottom banner set up
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner directly.
        setUpBottomBanner();

        //Setup Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        //Toolbar back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run, so these
        // two calls must follow it.
        getSupportActionBar().setTitle(R.string.rutinas9);


        //Initialize SharedPreferences instance for reading/writing data
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        //List Adapter
        wordsList = new ArrayList<>();
        //Setting Recycler View
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter keeps this list by reference and casts it to ArrayList in its constructor,
        // so wordsList must stay an ArrayList. The application context is what the adapter uses to
        // open gif assets.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but still inside onCreate, so all six rows are in the shared list
        // before the RecyclerView first lays out.
        prepareWordsList();
    }

    //Recycler view item click listener
    @Override
    public void itemClicked(View view, int position) {
        // position comes from getAdapterPosition in the view holder and indexes the same list the
        // adapter shows. For example, tapping the third row reads z42.
        Word wordClicked = wordsList.get(position);
        int titulo = wordClicked.getTitulo();
        int cantidad = wordClicked.getCantidad();
        int series = wordClicked.getSeries();
        String cantidad_a = wordClicked.getCantidad_a();
        String series_a = wordClicked.getSeries_a();
        String gif = wordClicked.getGif();
        int texto = wordClicked.getTexto();
        // All seven values go into one edit and replace whatever the previous tap stored under the
        // same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously and returns once the values are stored, so they are
        // already saved before Frag1 is constructed on the next line.
        mEditor.commit();
        new Frag1(this);
    }

    /**
     * Adds the exercises in display order. Each Word gets a name and a description resource, a
     * ".gif" asset file name, and then two label-resource and text pairs. In this routine every
     * exercise has the texts "20" and "2".
     */
    private void prepareWordsList() {
        Word z14 = new Word
                (R.string.z14,
                        R.string.Desc_z14,
                        "z14.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z14);

        Word z37 = new Word
                (R.string.z37,
                        R.string.Desc_z37,
                        "z37.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z37);

        Word z42 = new Word
                (R.string.z42,
                        R.string.Desc_z42,
                        "z42.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z42);

        Word z45 = new Word
                (R.string.z45,
                        R.string.Desc_z45,
                        "z45.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z45);

        Word z51 = new Word
                (R.string.z51,
                        R.string.Desc_z51,
                        "z51.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z51);

        Word z56 = new Word
                (R.string.z56,
                        R.string.Desc_z56,
                        "z56.gif",
                        R.string.hint_reps,
                        "20",
                        R.string.hint_series,
                        "2");
        wordsList.add(z56);


    }


    /* Toolbar methods */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each if compares the tapped item id. The share action sends plain text through a
        // chooser, so the user picks the target app.
        if (item.getItemId() == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBodyText = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBodyText);
            startActivity(Intent.createChooser(sharingIntent,"Share with"));
            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {
            // An ACTION_VIEW intent with a web address lets the system open it in whichever app
            // handles it.
            Intent versionGold = new Intent(Intent.ACTION_VIEW);
            versionGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(versionGold);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent otrasApps = new Intent(Intent.ACTION_VIEW);
            otrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(otrasApps);
        }
        // This is the up arrow enabled by setDisplayHomeAsUpEnabled. finish() closes this screen
        // and returns to the previous one on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any id not handled above gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /* Helper methods */
    //Initialize bottom banner with test device id
    private void setUpBottomBanner(){
        // loadAd starts the request and returns at once; the AdView shows the ad when it arrives.
        // Both listener callbacks are left empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    //Resume activity
    @Override
    protected void onResume() {
        super.onResume();

        //Resume bannerview
        if(mBottomBanner != null){
            // Lets the banner resume its work when the screen returns to the foreground.
            mBottomBanner.resume();
        }
    }

    //Pause activity
    @Override
    protected void onPause() {
        super.onPause();

        //Pause bannerview
        if(mBottomBanner != null){
            // Pauses the banner's work while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    //Destroy banner
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Destroy bannerview
        if(mBottomBanner != null){
            // Releases the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

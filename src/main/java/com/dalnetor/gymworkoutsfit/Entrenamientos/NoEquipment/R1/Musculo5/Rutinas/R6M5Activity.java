/*
 * Shows one routine as a fixed list of six Word entries in a single-column RecyclerView, under a
 * toolbar, a header text and image, with a banner ad at the bottom. onCreate builds the views,
 * registers this activity as the adapter's click listener and then fills wordsList through
 * prepareWordsList. A tapped row's Word fields are copied into the "spWords" preferences before
 * Frag1 is constructed with this activity. The options menu handles sharing, two external pages
 * and Up navigation, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas;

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
 * Implementing AdapterRutina.ClickListener lets the adapter call itemClicked with a row position,
 * and that position is used directly as an index into wordsList.
 */
@SuppressLint("NewApi")
public class R6M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Handed to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Holds the rows in display order; itemClicked relies on that order to find the tapped entry.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    /**
     * Opened once in onCreate, while the editor below is recreated on every click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        // The exercise count is a literal, not read from wordsList; it matches the six entries
        // prepareWordsList adds, so both must change together.
        t_level.setText(R.string.musculo_6);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("6");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        // The banner must be found before setUpBottomBanner runs, because that method calls loadAd
        // on the field without a null check.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Called after setSupportActionBar so the returned action bar is the one backed by this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // R6M5Activity, R7M5Activity and R8M5Activity all use this file and the same keys, so a
        // tap in any of them overwrites what an earlier tap stored.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built over wordsList while it is still empty; the rows are added at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        // Declares that content changes never resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }


    @Override
    public void itemClicked(View v, int position) {

        // A position outside wordsList throws IndexOutOfBoundsException, so the adapter's
        // positions must match this list.
        Word word = wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // None of the puts below are saved until commit runs.
        mEditor = mSharedPreferences.edit();

        // Int fields are stored with putInt and String fields with putString, so a reader must use
        // the matching getter for each key or get a ClassCastException.
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // commit writes synchronously, so the values are saved before Frag1 is constructed on the
        // next line.
        mEditor.commit();
        new Frag1(this);
    }

    private void prepareWordsList() {
        // Each Word takes four string resource ids, a gif file name and two literal values; every
        // row here pairs hint_reps with "15" and hint_series with "2", except this first row,
        // which uses "3".
        Word word = new Word(R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z20, R.string.Desc_z20,"z20.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z73, R.string.Desc_z73, "z73.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z75, R.string.Desc_z75, "z75.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z83, R.string.Desc_z83, "z83.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Share sends a plain-text link through a system chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // These two branches open a page with ACTION_VIEW but do not return, so control continues
        // through the later checks and ends in the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The Up arrow enabled in onCreate closes this activity instead of navigating to a
        // declared parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device, and loadAd starts fetching the banner
        // right away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing here.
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
        // Forwarding the lifecycle to the banner lets it stop work while the activity is hidden
        // and release its resources when the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one workout day as a single-column list of eight exercises, with a bottom banner ad and a
 * share/links menu. onCreate fills the header, starts the ad load, installs the toolbar, opens the
 * "spWords" preferences, attaches the adapter, and then fills wordsList through prepareWordsList.
 * A tapped row calls back into itemClicked, which copies that exercise's fields into "spWords" and
 * then constructs Frag1 with this activity. The banner follows the activity lifecycle through
 * onResume, onPause and onDestroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Dias;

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
 * onCreate registers this activity as the adapter's ClickListener, so row taps arrive at
 * itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Toolbar mToolBar;
    private Context mContext;

    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder so that the device with this ID is served test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Opened on the "spWords" file in onCreate; itemClicked writes the selected exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Recreated from mSharedPreferences.edit() on every tap, so it carries no state from one tap
     * to the next.
     */
    private SharedPreferences.Editor mEditor;

    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Backs the adapter, and positions reported to itemClicked index into it, so its order is the
     * on-screen order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios=(TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the eight entries that prepareWordsList adds; adding or removing an
        // exercise means changing this text too.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts loading the ad right after the view is found, before the toolbar and list are set
        // up.
        setUpBottomBanner();

        // Initialize the action-bar toolbar for this activity
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar; the up arrow
        // enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        // App-private file; the three screens here all use this name and these keys, so a tap on
        // any of them overwrites the last stored exercise.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia22Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R2Dia22Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, still within onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must be in 0..size-1 of wordsList; an index outside that range throws
        // IndexOutOfBoundsException.
        Word palabra = wordsList.get(position);
        int titulo = palabra.getTitulo();
        int cantidad = palabra.getCantidad();
        int series = palabra.getSeries();
        String cantidad_a = palabra.getCantidad_a();
        String series_a = palabra.getSeries_a();
        String gif = palabra.getGif();
        int texto = palabra.getTexto();
        // Each key below replaces the value written by the previous tap, so only the most recently
        // selected exercise is kept.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // commit writes synchronously, so the values are stored before Frag1 is constructed on the
        // next line.
        mEditor.commit();
        new Frag1(R2Dia22Activityy.this);
    }


    /**
     * Each entry pairs a name and a description string resource, a GIF file name, and two hint
     * resources, each with the text shown beside it, e.g. "12" and "4" for the first entry;
     * entries appear in the order they are added.
     */
    private void prepareWordsList() {

        Word palabra = new Word(R.string.z58,R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z31,R.string.Desc_z31, "z31.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z61,R.string.Desc_z61, "z61.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z48,R.string.Desc_z48, "z48.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z37,R.string.Desc_z37, "z37.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z13,R.string.Desc_z13, "z13.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z20,R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z40,R.string.Desc_z40, "z40.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(palabra);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends a plain-text link through ACTION_SEND, wrapped in a chooser so the user picks the
        // receiving app.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.trainingapp";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Opens a fixed store page with ACTION_VIEW in whichever app handles the address.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainingapppro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // Fired by the up arrow; finish closes this screen and returns to the one beneath it in
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not handled above fall back to the default AppCompat handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that marks DEVICE_ID as a test device, starts the load, and then attaches a
     * listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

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
        // The null check keeps the call from throwing when no banner reference was stored.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the ad view while the screen is not in the foreground; onResume reverses this.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view so that it releases its resources along with the activity.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one workout day as a single-column list of eight exercises, with a bottom banner ad and an
 * options menu for sharing and opening links. onCreate fills the header, loads the ad, installs
 * the toolbar, opens the "spWords" preferences, attaches the adapter, and fills wordsList last. A
 * row tap reaches itemClicked, which copies that exercise into "spWords" and then constructs Frag1
 * with this activity. The ad view's resume, pause and destroy calls follow the activity lifecycle.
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
 * Registered in onCreate as the adapter's ClickListener, so row taps arrive at itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia25Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Toolbar mToolBar;
    private Context mContext;

    private AdView mBottomBanner;
    /**
     * Given to the ad request builder so that this device receives test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Opened on "spWords" in onCreate; itemClicked stores the tapped exercise here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on each tap.
     */
    private SharedPreferences.Editor mEditor;

    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Display order and tap positions both follow this list, so an entry's index equals its row
     * position.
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
        // Written by hand to match the eight entries in prepareWordsList; changing the list means
        // updating this text.
        t_nEjercicios.setText("8");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad load starts before the rest of the screen is set up.
        setUpBottomBanner();

        // Initialize the action-bar toolbar for this activity
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only once setSupportActionBar has run; the up arrow shown here is handled as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia25);

        // Shares its file name and keys with the other two screens here, so the last selection
        // from any of them wins.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia25Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R2Dia25Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled last, after the adapter is attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must fall within 0..size-1 of wordsList, or get throws
        // IndexOutOfBoundsException.
        Word palabra = wordsList.get(position);
        int titulo = palabra.getTitulo();
        int cantidad = palabra.getCantidad();
        int series = palabra.getSeries();
        String cantidad_a = palabra.getCantidad_a();
        String series_a = palabra.getSeries_a();
        String gif = palabra.getGif();
        int texto = palabra.getTexto();
        // Each put below overwrites what the previous tap stored.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // commit blocks until the write completes, so the values exist before Frag1 is constructed
        // below.
        mEditor.commit();
        new Frag1(R2Dia25Activityy.this);
    }


    /**
     * Eight entries in display order: each has a name and a description resource, a GIF file name,
     * and hint resources with text beside them; the first four carry "12", the last four "15", and
     * all eight carry "4".
     */
    private void prepareWordsList() {

        Word palabra = new Word(R.string.z46,R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z58,R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z57,R.string.Desc_z57, "z57.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z16,R.string.Desc_z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z20,R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z4,R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z5,R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z6,R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(palabra);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shares a text link through ACTION_SEND, using a chooser to pick the app.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.trainingapp";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Opens a fixed store page with ACTION_VIEW.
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
        // Triggered by the up arrow; finish closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Other items fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request that flags DEVICE_ID as a test device, loads it, and then attaches a
     * listener whose callbacks are empty.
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
        // Skips the resume call if no banner reference was stored.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad view while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad view along with the activity to release its resources.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows a later day of the same no-equipment routine as a one-column list of six exercises, with a
 * banner ad and a share menu. onCreate sets the header, requests the ad, installs the toolbar and
 * builds the list, and prepareWordsList fills it in display order. A tap reported by the adapter
 * reaches itemClicked, which stores the chosen entry's fields under fixed keys in the "spWords"
 * preferences and commits them before constructing a Frag1. Pause, resume and destroy are passed
 * on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias;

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
 * The adapter calls itemClicked through AdapterRutina.ClickListener, which is registered in
 * onCreate.
 */
@SuppressLint("NewApi")
public class R1Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Used only as the test-device argument of the ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A hand-written count that must be kept equal to the six entries added in
        // prepareWordsList.
        t_nEjercicios.setText("6");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7n);
        // Obtener una referencia al banner.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Ejecutar la petición de carga del anuncio.
        setUpBottomBanner();

        // setSupportActionBar has to run first so that getSupportActionBar below refers to this
        // toolbar.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Display UP on Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia27);

        // Holds the last tapped exercise under keys that itemClicked overwrites on every tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays the exercises out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached, in the same order as the rows.
        prepareWordsList();

    }

    /**
     * position indexes wordsList from zero. With six entries, valid values are 0..5 and anything
     * else throws IndexOutOfBoundsException, so position 0 selects the R.string.z45 / "z45.gif"
     * entry.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // A new editor is taken for each tap, and its seven puts replace whatever the previous tap
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Synchronous commit guarantees the values are written before the next line constructs
        // Frag1.
        mEditor.commit();
        new Frag1(this);
    }

    /**
     * Each Word gets title and description resources, a gif file name, then two
     * label-resource/text pairs. The first pair carries repetitions such as "12-10-10" and the
     * second carries the series "4".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share returns immediately, while the other two store links open a view intent and fall
        // through to the Up check and the superclass call.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;

        } else if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);

        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);

        }

        // The Up arrow enabled in onCreate ends this activity through finish().
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Relies on onCreate having assigned mBottomBanner before calling this method.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                .build();
        this.mBottomBanner.loadAd(request);
        // Both callbacks are empty, so the outcome of loadAd changes nothing on screen.
        this.mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed only when the reference was set, and these lifecycle callbacks
        // never create it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * Se llama cuando la Activity actual entra en pausa, esto es, cuando otra
     * Activity toma el foco.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Se llama cuando la Activity va a ser destriuda.
     */
    @Override
    protected void onDestroy() {
        // Destroys the ad view last, so it must not be touched after this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}

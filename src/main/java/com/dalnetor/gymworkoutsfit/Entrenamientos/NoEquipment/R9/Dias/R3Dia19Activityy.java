/*
 * Presents another training day of the same routine as a one-column list of eleven exercises, and
 * opens an exercise's detail when a row is tapped. onCreate sets the level text, exercise count
 * and image, and loads the bottom banner. It then makes the toolbar the action bar and binds a
 * RecyclerView, through AdapterRutina, to wordsList, which it fills last. The itemClicked callback
 * saves the tapped Word into the "spWords" preferences under fixed keys and then constructs Frag1
 * with this activity. Menu items share the app link, open store pages or go back, and the
 * lifecycle methods keep the banner in step with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias;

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

@SuppressLint("NewApi")
public class R3Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * The "spWords" preferences file, opened once in onCreate and written on each tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the exercises in the order they are listed; tap positions map straight onto its
     * indexes.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    /**
     * Marks this device as a test device in the ad request, so it receives test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Typed by hand rather than taken from wordsList.size(); prepareWordsList adds eleven
        // entries, so keep the two in step.
        t_nEjercicios.setText("11");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_9n);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner only needs its own view, so it can be loaded before the toolbar and list are
        // set up.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Valid only after setSupportActionBar above has installed mToolBar as the action bar.
        getSupportActionBar().setTitle(R.string.dia19);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Given the same list object that prepareWordsList fills at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Worked case: a tap at position 4 reads the z36 entry built with "25" and "4". A position
        // outside 0..10 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // A new editor for each tap; the puts below stay staged until commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() finishes the write before returning, so the values are already saved when Frag1
        // is created on the next line; earlier values under the same keys are replaced.
        mEditor.commit();
        // The instance is not kept; only its construction with this activity matters here.
        new Frag1(this);
    }

    /**
     * Adds the exercises in display order. Each gif file name matches its title resource, e.g.
     * R.string.z30 with "z30.gif", and every entry uses R.string.hint_reps and
     * R.string.hint_series with "4" as the second value.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.Desc_z3, "z3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // From here the first value changes from "12" to "25" for three entries, then to "15",
        // "10", "15" and "15" for the last four.
        word = new Word(R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the action bar menu from menu_share; returning true makes it shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only share and home return true directly. The store-link branches fall through to the
        // checks after them, which cannot match the same id, so they end with super's result.
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        } else if (item.getItemId() == R.id.action_versiongold) {

            final String appPackageName = "com.dalnetor.gymworkoutsfitpro";
            // Builds the store page URL by appending the package name to the details query.
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(leerMas);

        }
        if (item.getItemId() == R.id.otrasapps) {
            // This branch parses a full developer-page URL rather than a package name.
            final String appPackageName = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
            startActivity(leerMas);
        }
        // The up arrow enabled in onCreate; finish() closes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Ad request that serves test ads on the registered test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd runs before the listener is set, and both listener callbacks are empty, so ad
        // events have no visible effect.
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
        // Lets the banner restart the work it paused in onPause.
        if (mBottomBanner != null) {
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
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

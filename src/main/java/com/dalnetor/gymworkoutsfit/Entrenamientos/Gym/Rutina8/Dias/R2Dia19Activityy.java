/*
 * Shows one day of a workout routine as a one-column list of exercises, under a header with a
 * level label, an exercise count and an image. onCreate sets up the views, the action bar and a
 * banner ad, then fills wordsList. A tap on a row reaches itemClicked through
 * AdapterRutina.ClickListener. itemClicked writes that exercise's fields to the "spWords"
 * preferences and then constructs Frag1 with this activity. The options menu offers sharing and
 * opening store pages, and the lifecycle callbacks pass resume, pause and destroy on to the
 * banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias;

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
public class R2Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    TextView t_level;
    TextView t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Exercises in display order; itemClicked uses the position it receives directly as an index
     * into this list.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;


    private AdView mBottomBanner;

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so requests from the
     * matching device are marked as test requests.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is typed by hand and matches the ten entries prepareWordsList adds, so it must
        // be changed whenever that list changes.
        t_nEjercicios.setText("10");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just before;
        // the up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        // Opened before any row can be tapped, because itemClicked writes through it;
        // R2Dia1Activityy and R2Dia21Activityy open the same name and write the same keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Build the wordsList and initialize the recycler

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia19Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // A grid with a span count of 1 lays the cards out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter and fills the same list object that was passed to the
        // AdapterRutina constructor.
        prepareWordsList();
    }


    //Funcion al seleccionar CardView
    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0..9 makes List.get throw IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Resource ids go in with putInt and text fields with putString. The keys are fixed, so
        // each tap replaces the previously stored exercise instead of adding another.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before Frag1 is constructed below;
        // its boolean success result is ignored.
        mEditor.commit();

        //Abrir el Fragment
        Frag1 frag1 = new com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1(this);

    }

    private void prepareWordsList() {

        // Each Word takes two string resources for the exercise and a GIF file name, then two
        // label/value pairs: R.string.hint_reps with a count such as "12" and R.string.hint_series
        // with "4". Tapping the fourth row (position 3) reads the Word built for R.string.y36.
        Word currentWord = new Word(R.string.y1, R.string.Desc_y1, "y1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y3, R.string.Desc_y3, "y3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y36, R.string.Desc_y36, "y36.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y37, R.string.Desc_y37, "y37.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y49, R.string.Desc_y49, "y49.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y46, R.string.Desc_y46, "y46.gif", R.string.hint_reps, "10", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y47, R.string.Desc_y47, "y47.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y48, R.string.Desc_y48, "y48.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(currentWord);

    }


    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sharing returns true at once. The two store-page branches below do not return, so after
        // starting their intent control falls through to the home check and then to super.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";


            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            // startActivity throws ActivityNotFoundException if no installed app can handle the
            // view intent.
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The action-bar up arrow; finish() closes this screen and returns to the activity beneath
        // it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Bottom del ADD
    private void setUpBottomBanner() {
        // loadAd runs before the listener is attached, and both callbacks are empty, so load and
        // close events change nothing on screen.
        AdRequest bottomRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(bottomRequest);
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
        // The null check keeps the forwarding harmless if the banner view was never assigned; the
        // same guard appears in onPause and onDestroy.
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
            // Releases the banner together with the activity so it does not outlive this screen.
            mBottomBanner.destroy();
        }
    }

}

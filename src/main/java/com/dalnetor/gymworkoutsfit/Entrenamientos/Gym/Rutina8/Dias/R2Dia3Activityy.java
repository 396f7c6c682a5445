/*
 * Presents routine day 3 as a one-column list of seven exercises, alongside a header, a toolbar
 * and an ad banner at the bottom. onCreate sets up the views and adapter, and prepareWordsList
 * then appends each exercise in display order. Tapping a row calls itemClicked, which stores that
 * exercise's Word fields under fixed keys in the "spWords" preferences and then constructs Frag1
 * with this activity. The options menu handles sharing, two web links and the up button, and the
 * lifecycle overrides pass resume, pause and destroy on to the banner.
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
public class R2Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
    /**
     * Identifier passed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    private Context mContext;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on each tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Typed in by hand; prepareWordsList adds seven rows, and the two values are kept equal
        // only by editing both.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow enabled just above is handled in onOptionsItemSelected through
        // android.R.id.home.
        getSupportActionBar().setTitle(R.string.dia3);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Built with the application context; the activity registers itself as the click listener
        // on the next lines.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);




        // Called after the adapter is attached, so all seven rows are in wordsList before any tap
        // arrives.
        prepareWordsList();
    }


    /**
     * position must fall in 0 to 6; wordsList.get throws IndexOutOfBoundsException otherwise.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The same seven keys are written on every tap, so the preferences always hold just the
        // latest tapped row.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);

        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // Blocks until the values are stored, so the write has finished before Frag1 is
        // constructed.
        mEditor.commit();

        Frag1 frag1 = new Frag1(this);

    }

    /**
     * Arguments per Word: two string resources, a gif file name, then two hint-resource and text
     * pairs. y3 appears twice, at index 0 with "12" and "4" and at index 5 with "18" and "4";
     * itemClicked picks the entry by position, so each tap stores its own values.
     */
    private void prepareWordsList(){

        Word word  = new Word(R.string.y3, R.string.Desc_y3, "y3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word  = new Word(R.string.y42, R.string.Desc_y42, "y42.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word  = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word  = new Word(R.string.y20, R.string.Desc_y20, "y20.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word  = new Word(R.string.y3, R.string.Desc_y3, "y3.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word  = new Word(R.string.y43, R.string.Desc_y43, "y43.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }



    /**
     * Share returns true inside the switch. The two view cases break out instead, fail the
     * android.R.id.home test and return the superclass result. The up button matches that test,
     * logs and finishes.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intento;

        switch (item.getItemId()) {


            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Plain-text body sent through createChooser, which asks the user for the target
                // app.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;


            case R.id.action_versiongold:

                intento = new Intent(Intent.ACTION_VIEW);
                intento.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
                startActivity(intento);
                break;


            case R.id.otrasapps:

                intento = new Intent(Intent.ACTION_VIEW);
                intento.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
                startActivity(intento);
                break;

        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests an ad with DEVICE_ID registered as a test device; the listener attached afterwards
     * has empty callbacks, so ad events trigger nothing here.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener(){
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

        // Skipped when the banner field is null.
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

        if (mBottomBanner != null){
            // Frees the banner when the activity is torn down.
            mBottomBanner.destroy();
        }
    }
}

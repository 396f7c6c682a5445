/*
 * Shows day 18 of the no-equipment routine as a single-column list of six exercises under a
 * header, with a toolbar and a bottom ad banner. onCreate builds the views, hands wordsList to the
 * adapter and only then fills it through prepareWordsList. Taps come back via itemClicked, which
 * stores the entry in the "spWords" preferences and constructs Frag1 with this activity. Menu
 * items share the app, open store pages or go back, and the lifecycle callbacks are forwarded to
 * the banner.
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
 * Lint's NewApi warnings are suppressed for the whole class, so calls above the minimum SDK level
 * pass unflagged here.
 */
@SuppressLint("NewApi")
public class R2Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    /**
     * Assigned in onCreate before setUpBottomBanner uses it; the lifecycle methods check it for
     * null before forwarding.
     */
    private AdView mBottomBanner;


    // Context
    private Context mContext;

    // GAID para probar anuncios
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Written as a literal that equals the six add calls in prepareWordsList; the text does
        // not follow the list if the entries change.
        t_nEjercicios.setText("6");

        final ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        // Iniciliza anuncio Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request is sent during onCreate, before the toolbar and the list are set up.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Up navigation is turned on here; its android.R.id.home click is handled in
        // onOptionsItemSelected with finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);


        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size lets RecyclerView skip relayout of itself when the item set changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one row per exercise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));


        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    /**
     * Reached through the listener set in onCreate. The row index selects the entry; for example,
     * position 0 is the z40 entry with "15-12-12" and "4". Its fields are saved, and Frag1 is
     * constructed afterward.
     */
    @Override
    public void itemClicked(View view, int position) {
        // Aqui capturamos cual item es pulsado de la lista
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Every tap writes the same seven keys, replacing earlier values, and commit() completes
        // the write synchronously before the method moves on to Frag1.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Abrir el detalle del ejercicio
        new Frag1(R2Dia18Activityy.this);

    }

    private void prepareWordsList(){

        // Entries are displayed in the order they are added. The numeric values are passed as
        // strings, which lets one field hold a range such as "15-12-12" or a text with units such
        // as "30 Min" without any parsing.
        Word word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word(R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word5);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla el menu; esto agrega los items al action bar si esta seccionado
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only the share and home branches return true themselves; after the store branches start
     * their intent, control continues to the later checks and ends with super's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maneja los click en el item de menu de la action bar
        int id = item.getItemId();
        // Item compartir item

        if (id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is the app's store page address, sent as plain text.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // ANUNCIOS

    private void setUpBottomBanner() {
        // Request for ads
        AdRequest bottomBannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Cargar anuncio con el request
        mBottomBanner.loadAd(bottomBannerRequest);

        // Provee calos a un listener para "escuchar" eventos
        mBottomBanner.setAdListener(new AdListener(){
            // Neither callback does any work, so ad events have no effect on this screen.
            @Override
            public  void  onAdLoaded(){
                // Codigo a ser ejecutado cuando la acción ha cargado.
            }


            @Override
            public  void  onAdClosed(){
                // Codigo a ser ejecutado cuando el anuncio es cerrado.
            }
        });

    }

    // Iniciar o para la carga de anuncios cuando se llama a un evento
    // Para manejar el ciclo de vida
    @Override
    protected void onResume() {
        super.onResume();
        // The null checks skip the forwarding if the banner field was never assigned.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            // Releases the banner once the activity is destroyed, after the framework's own
            // teardown.
            mBottomBanner.destroy();
        }

    }
}

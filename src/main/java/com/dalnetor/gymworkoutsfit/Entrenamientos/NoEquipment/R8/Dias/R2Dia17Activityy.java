/*
 * Shows day 17 of the same no-equipment routine as a single-column list of seven exercises, with a
 * header, a toolbar and a bottom ad banner. onCreate sets up the views and the adapter before
 * prepareWordsList adds the entries to the list the adapter holds. A tap comes back through
 * itemClicked, which saves the tapped entry's fields in the "spWords" preferences and then
 * constructs Frag1. The menu handles sharing, store pages and up navigation, and the lifecycle
 * callbacks drive the banner.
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

@SuppressLint("NewApi")
public class R2Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Index-aligned with the rows on screen: itemClicked looks up the tapped entry by its position
     * in this list.
     */
    private List<Word> wordsList;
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
        // Hard-coded to match the seven entries added in prepareWordsList; the count is not
        // derived from the list, so both must change together.
        t_nEjercicios.setText("7");

        final ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        // Iniciliza anuncio Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The day title is a string resource, so each day screen differs here and in its list
        // contents.
        getSupportActionBar().setTitle(R.string.dia17);


        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built over the still-empty wordsList and is given the application context
        // rather than this activity.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity as the adapter's click listener, which is how taps reach
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));


        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Must come after wordsList is created, because the entries are added to that same
        // instance.
        prepareWordsList();

    }

    /**
     * The position from the adapter picks the entry; for example, position 5 is the z42 entry
     * built with "15" and "4". Its fields go to preferences before Frag1 is constructed, and a
     * position outside the list makes get throw IndexOutOfBoundsException.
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


        // commit() blocks until the write finishes, so the stored values are in place when Frag1
        // is constructed; each tap overwrites the same seven keys.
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
        new Frag1(R2Dia17Activityy.this);

    }

    private void prepareWordsList(){
        // The first five entries carry the reps text "15-12-12" with series "4"; because these
        // values are strings, a multi-number text like this is displayed as written rather than
        // parsed.
        Word word = new Word(R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.z62, R.string.Desc_z62, "z62.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word(R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word5);

        // The last entry differs from the rest, with reps "18" and series "3".
        Word word6 = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word6);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla el menu; esto agrega los items al action bar si esta seccionado
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only share and home return true directly; the two store branches fall through the remaining
     * checks and end with super's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maneja los click en el item de menu de la action bar
        int id = item.getItemId();
        // Item compartir item

        if (id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // An ACTION_VIEW intent with a web address lets the system choose which app opens it.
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
            // Empty hooks: ad load and close events are received, but nothing on this screen
            // reacts to them.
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
        // Banner resume and pause follow the activity's own state, so the ad pauses while the
        // screen is hidden.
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
            // Frees the banner once the activity is destroyed.
            mBottomBanner.destroy();
        }

    }
}

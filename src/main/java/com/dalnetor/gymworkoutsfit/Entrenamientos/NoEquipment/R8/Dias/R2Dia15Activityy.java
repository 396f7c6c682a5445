/*
 * Shows one day of a no-equipment routine as a single-column list of fifteen exercises under a
 * header, with a toolbar and a bottom ad banner. onCreate wires the views and the adapter, then
 * prepareWordsList fills wordsList, which is the same list object the adapter was given. A tap
 * reported by the adapter reaches itemClicked, which writes the chosen entry's fields to the
 * "spWords" preferences and then constructs Frag1 with this activity. The options menu shares the
 * app or opens store pages, and the lifecycle callbacks pass resume, pause and destroy on to the
 * banner.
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
public class R2Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rows shown by the adapter; the position passed to itemClicked indexes straight into this
     * list, so its order is the on-screen order.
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
        // A literal, not wordsList.size(): it matches the fifteen add calls in prepareWordsList,
        // so adding or removing an entry there means changing this text as well.
        t_nEjercicios.setText("15");

        final ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        // Iniciliza anuncio Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned on the line before, since setUpBottomBanner calls loadAd
        // on it straight away.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // With the up arrow enabled, the toolbar sends android.R.id.home, which
        // onOptionsItemSelected answers by finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);


        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size tells RecyclerView that its own bounds don't depend on the item content, so
        // changes to the items need no full relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 puts every row in one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));


        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter; the entries go into the same list instance the adapter received
        // in its constructor.
        prepareWordsList();

    }

    /**
     * Called through AdapterRutina.ClickListener with the tapped row's index, which selects the
     * entry, and a position outside 0 to size-1 makes get throw IndexOutOfBoundsException. For
     * example, a tap on position 10 stores the fields of the z30 entry built with "18" and "2".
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


        // The same seven keys are rewritten on each tap, so a later tap replaces earlier values;
        // commit() writes synchronously, so everything is stored before Frag1 is constructed.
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
        new Frag1(R2Dia15Activityy.this);

    }

    private void prepareWordsList(){

        // Each Word takes, in order, a name resource, a description resource, a gif file name,
        // then a reps label with its value and a series label with its value; the values are
        // strings and are shown as written.
        Word word = new Word(R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "12",R.string.hint_series, "2");
        wordsList.add(word);

        Word word1 = new Word(R.string.z6, R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word1);

        Word word2 = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "20",R.string.hint_series, "2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "25",R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "30",R.string.hint_series, "2");
        wordsList.add(word4);

        // The variable names skip ahead here, but list position follows the order of the add
        // calls, so this entry sits at index 5, right after word4.
        Word word15 = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "18",R.string.hint_series, "2");
        wordsList.add(word15);

        Word word16 = new Word(R.string.z56, R.string.Desc_z56, "z56.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word16);

        Word word17 = new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "20",R.string.hint_series, "2");
        wordsList.add(word17);

        Word word5 = new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "25",R.string.hint_series, "2");
        wordsList.add(word5);

        Word word6 = new Word(R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "30",R.string.hint_series, "2");
        wordsList.add(word6);

        // z30 is added four times in this day, at indices 2, 10, 13 and 14, with reps "20", "18",
        // "25" and "30"; because taps are resolved by index, each copy stores its own values.
        Word word18 = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "18",R.string.hint_series, "2");
        wordsList.add(word18);

        Word word19 = new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15",R.string.hint_series, "2");
        wordsList.add(word19);

        Word word20 = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "20",R.string.hint_series, "2");
        wordsList.add(word20);

        Word word7 = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "25",R.string.hint_series, "2");
        wordsList.add(word7);

        Word word8 = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "30",R.string.hint_series, "2");
        wordsList.add(word8);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla el menu; esto agrega los items al action bar si esta seccionado
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    /**
     * Share returns at once. The two store branches start a view intent but don't return, so
     * control runs on through the later checks and ends with super's result. Home closes this
     * screen.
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
            // Both callbacks are empty, so a loaded or closed ad changes nothing on this screen;
            // the listener is attached after loadAd has already been called.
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
        // Each lifecycle callback forwards to the banner after the framework's own handling, and
        // the null check skips the call when the field was never assigned.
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
            mBottomBanner.destroy();
        }

    }
}

/*
 * Displays a short routine of four exercises in one column. A tap stores the chosen exercise in
 * the shared "spWords" preferences and then constructs Frag1 with this activity. onCreate sets the
 * header text and image, loads the banner ad and configures the toolbar. It then creates
 * AdapterRutina over wordsList, registers this activity as its click listener, and fills the list
 * last with prepareWordsList. The list order is what itemClicked indexes by position. Menu items
 * handle sharing, store links and back navigation, and the banner follows the activity lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Rutinas;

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
public class R7M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    /*EjercicioInicio*/
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Marks requests built in setUpBottomBanner for this test device.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /*anuncios*/
    private AdView mBottomBanner;
    /*FIN anuncios*/
    /*toolbar*/
    private Toolbar mToolBar;

    /*ARRAYLIST*/
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /*FIN ARRAYLIST*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that every later findViewById depends on, so it has to stay first.
        setContentView(R.layout.activity_rutinas_ejercicios);

        /*Relleno de parte superior tipo de rutina,*/
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the four entries in prepareWordsList; it has to be updated by
        // hand whenever that list changes.
        t_nEjercicios.setText("4");
        /*Insercio imagen de la rutina*/
        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_1n);
        /*anuncios*/
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        /*metodo para insertar el anuncio*/
        setUpBottomBanner();

        /*Toolbar*/
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar has installed the toolbar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);

        /*EjercicioInicio*/
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        /*ARRAYLIST*/
        wordsList = new ArrayList<>();

        /*RECICLADOR*/
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is handed over here while still empty; prepareWordsList adds to this same
        // object at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        /*Listener*/
        mRecyclerAdapter.setListener(this);
        /*efecto*/
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        /*grid*/
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,1);
        // With a span count of 1 the grid shows one exercise per row.
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling happens after setAdapter, with no notify call afterwards.
        prepareWordsList();

    }


    /**
     * recogida de ejercicio
     */

    @Override
    public void itemClicked(View view, int position) {

        // The position reported by AdapterRutina must fall in 0..3; otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        /*Con el objeto creado se recoge los parametros*/
        int titulo = word.getTitulo();

        int cantidad = word.getCantidad();

        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();

        String series_a = word.getSeries_a();

        String gif = word.getGif();

        int texto = word.getTexto();

        /*Con los datos recogidos se envia a las preferencias*/
        mEditor = mSharedPreferences.edit();

        // These seven keys are overwritten on every tap, so only the last selected exercise is
        // kept.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit runs synchronously, and its result is not checked; the write is done before Frag1
        // is constructed below.
        mEditor.commit();

        /*Mostramos el ejercicio*/
        Frag1 frag1 = new Frag1(this);


    }

    private void prepareWordsList() {

        // Each entry carries the strings "12" and "3" with the shared hint resources, plus its own
        // title, description and GIF name; the order here is the list order.
        Word word = new Word(R.string.z60, R.string.Desc_z60, "z60.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z75, R.string.Desc_z75, "z75.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z80, R.string.Desc_z80, "z80.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z91, R.string.Desc_z91, "z91.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);






    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu_share items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            /*Te permite compartir el link de l aplicacion en la store*/
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares the store link as plain text, using a chooser so the user picks the target
            // app.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }else if(id == R.id.action_versiongold){
            /*abre la store para la version gold*/

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            // No return here, so control moves on to the later checks and ends in the superclass
            // call.
            startActivity(browserIntent);

        }
        if(id == R.id.otrasapps){
            /*Te redirige a las otras apps del desarrollador*/
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            // Falls through to the home check and then the superclass call.
            startActivity(browserIntent);
        }
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            // Up navigation closes this activity, returning to the screen that opened it.
            finish();

            return true;
        }

        // Passes any unmatched item to AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Metodo para la inserción del anuncio
     */
    private void setUpBottomBanner()
    {
        // Relies on mBottomBanner already being assigned in onCreate before this call.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd; both callbacks are empty, so ad events trigger nothing.
        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdClosed()
            {
            }
        });
    }

/**
 * Control de la visualización del banner
 */

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Resumes the AdView with the activity, skipping the call if the field is null.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is paused.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the AdView so it is released along with the activity.
            mBottomBanner.destroy();
        }
    }

}

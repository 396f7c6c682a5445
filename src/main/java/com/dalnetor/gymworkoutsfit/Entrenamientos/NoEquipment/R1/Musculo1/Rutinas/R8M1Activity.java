/*
 * Lists a fixed routine of twelve exercises, one per row. Tapping one saves its fields to the
 * "spWords" preferences, which the sibling routine screens also use, and then constructs Frag1
 * with this activity. onCreate sets the header, loads the bottom banner and configures the
 * toolbar. It then opens the preferences and binds AdapterRutina to wordsList, with this activity
 * as the listener, and fills the list in prepareWordsList as its final step. Click positions index
 * wordsList directly. The options menu offers share, store and back actions, and the lifecycle
 * callbacks forward to the banner.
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
public class R8M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    /*EjercicioInicio*/
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Test-device id passed to AdRequest.Builder.addTestDevice for each banner request.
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
        // Inflates the layout; every findViewById below depends on it, so it must stay ahead of
        // them.
        setContentView(R.layout.activity_rutinas_ejercicios);

        /*Relleno de parte superior tipo de rutina,*/
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Matches the twelve Word entries added in prepareWordsList (z17 through z60); the value
        // is typed in, not counted, so the two must be kept in step by hand.
        t_nEjercicios.setText("12");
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
        // getSupportActionBar refers to the toolbar only because setSupportActionBar ran on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        /*EjercicioInicio*/
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        /*ARRAYLIST*/
        wordsList = new ArrayList<>();

        /*RECICLADOR*/
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Built over the same wordsList object that prepareWordsList fills later in onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        /*Listener*/
        mRecyclerAdapter.setListener(this);
        /*efecto*/
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        /*grid*/
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,1);
        // Span count 1 gives a single column.
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after setAdapter, and nothing notifies the adapter afterwards.
        prepareWordsList();

    }


    /**
     * recogida de ejercicio
     */

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..11, one for each entry added in prepareWordsList; a larger index
        // makes ArrayList.get throw IndexOutOfBoundsException.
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

        // The same keys are used by every routine in this package, so each tap replaces whatever
        // exercise was stored before, from any of these screens.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Synchronous write with its result ignored; it finishes before Frag1 is created, so the
        // stored data is already there when that object is constructed.
        mEditor.commit();

        /*Mostramos el ejercicio*/
        Frag1 frag1 = new Frag1(this);


    }

    private void prepareWordsList() {

        // Every entry here pairs its own title, description and GIF name with the shared hint
        // resources and the strings "12" and "1". Insertion order sets both the display order and
        // the click indexes.
        Word word = new Word(R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z21, R.string.Desc_z21, "z21.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z22, R.string.Desc_z22, "z22.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z23, R.string.Desc_z23, "z23.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z56, R.string.Desc_z56, "z56.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word(R.string.z60, R.string.Desc_z60, "z60.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the menu_share items.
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
            // Plain-text share of the store link through a chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }else if(id == R.id.action_versiongold){
            /*abre la store para la version gold*/

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            // Does not return, so control falls through to the later checks and reaches the
            // superclass call.
            startActivity(browserIntent);

        }
        if(id == R.id.otrasapps){
            /*Te redirige a las otras apps del desarrollador*/
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            // Also falls through to the home check and the superclass call.
            startActivity(browserIntent);
        }
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            // Closes this screen and returns to the caller; true marks the event as consumed.
            finish();

            return true;
        }

        // Any other item is handled by AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Metodo para la inserción del anuncio
     */
    private void setUpBottomBanner()
    {
        // mBottomBanner must already be assigned; onCreate finds the banner view just before
        // calling this method.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Registered after loadAd, with empty callbacks, so the banner's load and close events do
        // nothing here.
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
            // Resumes the banner with the activity, under a null guard.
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
            // Frees the AdView when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}

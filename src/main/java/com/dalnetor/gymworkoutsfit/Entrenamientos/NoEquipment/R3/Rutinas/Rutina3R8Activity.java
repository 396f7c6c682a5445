/*
 * Displays one workout routine as a single-column list of seven exercises, with a level label, an
 * image, an exercise count and a bottom ad banner. onCreate wires the views, toolbar and adapter,
 * and prepareWordsList then adds the seven fixed entries to the list the adapter was given.
 * Tapping a row makes itemClicked write that entry's fields into the private spWords preferences,
 * commit them and construct Frag1 with this activity. The toolbar menu shares the app link, opens
 * store pages or closes the screen, and the lifecycle callbacks keep the banner in step with the
 * activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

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
 * Registers itself as the adapter's click listener in onCreate, so row taps are delivered to
 * itemClicked.
 */
@SuppressLint("NewApi")
public class Rutina3R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    //Sharepreferences y editor
    private SharedPreferences.Editor mEditor;

    /**
     * Uses the same spWords file as the other routine screens here; a tap on any of them
     * overwrites the same keys.
     */
    private SharedPreferences mSharedPreferences;

    //Codigo para poder habilitar ads en fase de pruebas.
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    //Banner AdView
    private AdView mBottomBanner;

    //Reciclador
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;

    //Toolbar
    private Toolbar mToolBar;

    //Textview
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Textview Nivel e imagen
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Literal 7 matching the seven entries added in prepareWordsList; it is not computed from
        // wordsList, so the two must be kept equal by hand.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3n);

        //Ad banner y crear los listeners.
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner assigned on the line above, since setUpBottomBanner dereferences it
        // directly.
        setUpBottomBanner();

        // Inicializa la Toolbar.
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Only valid after setSupportActionBar has installed the toolbar; before that
        // getSupportActionBar() gives null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Optener el Sharedpreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Inicializar el Arraylist
        wordsList = new ArrayList<>();

        // Reciclador
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on adapter content.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries after the adapter is attached; no change notification follows.
        prepareWordsList();
    }

    //Para cuando se hace click en el item.
    @Override
    public void itemClicked(View view, int position) {

        //Cogemos las variables
        Word currentWord = wordsList.get(position);
        // position indexes wordsList directly; a value outside 0 to 6 here throws
        // IndexOutOfBoundsException.
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        //Las guardamos en el sharepreferences
        mEditor = mSharedPreferences.edit();
        // Ints and strings go under fixed key names; readers of spWords must use the same names
        // and the matching getter type.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",  series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are saved before Frag1 is constructed; its
        // boolean result is ignored.
        mEditor.commit();

        //Al llamar al cardview estaremos obteniendo los datos del sharepreferences calculados.
        Frag1 frag1 = new Frag1(this);
    }

    //Añadir los datos al recyclerview
    private void prepareWordsList() {
        //Añadir items
        Word word = new Word(R.string.z50, R.string.Desc_z50,"z50.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        // Each Word gets two string resource ids, a gif file name, and two hint resource ids each
        // followed by a text value; those values are strings, which is how a range such as 15-10
        // can be passed alongside 2.
        wordsList.add(word);

        word = new Word(R.string.z56, R.string.Desc_z56,"z56.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z57, R.string.Desc_z57,"z57.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z60, R.string.Desc_z60,"z60.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z75, R.string.Desc_z75,"z75.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z80, R.string.Desc_z80,"z80.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z91, R.string.Desc_z91,"z91.gif",R.string.hint_reps,"15-10",R.string.hint_series, "2");
        // Seven entries in all, matching the count shown in onCreate; list order is display order
        // and the position itemClicked receives.
        wordsList.add(word);


    }

    /**
     * Inicializa Menu en AppBar
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    //Metodos para los opciones del toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            final String appPackageName = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, appPackageName);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            // Returns true so the share choice counts as handled and skips the checks below.
            return true;
        }
        else if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            // No return here, so control continues through the remaining checks and ends in the
            // superclass call.
            startActivity(intent);
        }
        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        };
        //Control para mostrar información en el Log
        int itemId = item.getItemId();

        // android.R.id.home is the Up arrow enabled in onCreate; finish() closes this screen and
        // the method returns true.
        if (itemId == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        };
        return super.onOptionsItemSelected(item);
    }

    // Metodos y listeners para las banner Ads
    private void setUpBottomBanner(){
        // addTestDevice makes requests from the device with this id test requests, so that device
        // gets test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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
    //Reanuda el banner
    @Override
    protected void onResume() {
        super.onResume();

        // Forwards resume to the banner; onPause and onDestroy below forward pause and destroy the
        // same way, each behind a null check.
        if(mBottomBanner !=null){
            mBottomBanner.resume();
        }
    }
    //Pausa el banner
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner !=null){
            mBottomBanner.pause();

        }
    }
    //Al destruir paginas
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner !=null){
            mBottomBanner.destroy();
        }
    }
}

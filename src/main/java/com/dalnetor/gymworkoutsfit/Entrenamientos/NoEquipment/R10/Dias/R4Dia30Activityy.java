/*
 * Shows a header, a one-column list of eight entries and a bottom banner ad. onCreate wires the
 * toolbar and the RecyclerView to an AdapterRutina that shares wordsList, and prepareWordsList
 * fills that list afterwards. A tap reaches itemClicked, which writes the tapped entry's fields
 * into the "spWords" preferences file, commits them and only then constructs a Frag1 with this
 * activity. Menu items share the app link, open two store pages or close the screen. Resume, pause
 * and destroy are passed on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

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
 * Suppresses lint's warnings about API-level requirements for the whole class.
 */
@SuppressLint("NewApi")
public class R4Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Marks this device id as a test device in setUpBottomBanner's ad request; it is the same
     * value as in the other two day screens.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Shares wordsList and calls itemClicked after setListener(this).
     */
    AdapterRutina mRecyclerAdapter;
    /**
     * The count label is a literal that must change by hand if prepareWordsList changes.
     */
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Refers to the private "spWords" file; itemClicked writes the selected entry into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap; nothing is kept between taps.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Row order is the order of this list, and itemClicked indexes it by row position.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, or findViewById returns null and the
        // next call throws a NullPointerException.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText((R.string.rutina10));
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Eight, one per Word added in prepareWordsList; this screen has one more entry than the
        // Dia2 and Dia29 screens.
        t_nEjercicios.setText("8");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends only on mBottomBanner from the line above, so the ad load begins before the
        // toolbar and list are set up.
        setUpBottomBanner();

        // Obtener la Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Without this, getSupportActionBar would return null and the next two lines would throw.
        setSupportActionBar(mToolBar);
        // The arrow's clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);
        // Obtener la referencia al SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        // Made before the adapter so both refer to the same list.
        wordsList = new ArrayList<>();
        // Configuración del RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that item changes do not change its own size.
        mRecyclerView.setHasFixedSize(true); // Asegurar el espacio asignado
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter; no notify method is called here.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // position ranges from 0 to 7, and anything else makes get throw
        // IndexOutOfBoundsException. For example, tapping the fourth row gives 3, the z19 entry
        // with "25" and "3".
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Para ello tendremos que conseguir un editor,
        mEditor = mSharedPreferences.edit();
        // Insertar los datos
        mEditor.putInt("titulo", titulo);
        // Each tap overwrites all seven keys, so the file keeps only the latest selection.
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Hacer commit sobre los datos insertados
        mEditor.commit();
        // The synchronous commit above has already stored the values when Frag1 is constructed
        // with this activity; the new object is not kept.
        Frag1 frag1 = new Frag1(R4Dia30Activityy.this);

    }

    // La
//función prepareWordsList es la que se encarga de darle de alta los
//elementos que se mostrarán en el RecyclerView
    private void prepareWordsList() {
        // Title and description resources, gif file name, then hint_reps with "15" and hint_series
        // with "3".
        Word word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        Word word1 = new Word(R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word1);
        Word word2 = new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word2);
        Word word3 = new Word(R.string.z19, R.string.Desc_z19, "z19.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word3);
        Word word4 = new Word(R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word4);
        Word word5 = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word5);
        Word word6 = new Word(R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word6);
        // The only entry whose hint_series value is "4"; the other seven use "3".
        Word word7 = new Word(R.string.z39, R.string.Desc_z39, "z39.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word7);
    }

    // ----- Menú de la Toolbar ----------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
//El siguiente método es el encargado de añadir los elementos de nuestro menú
//al dropdown menu o menú contextual y poder ajustarse al layout por defecto.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu appear.
        return true;
    }

    //El método onOptionsItemSelected es el método encargado de detectar qué opción de menú ha sido seleccionada. El argumento recibido es el objeto MenuItem que lanza el evento.
// Lo que debemos hacer es extraer el id del item sobre el que se ha pinchado y ejecutar la acción correspondiente:
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Obtenemos el id del menú para saber cual ha sido seleccionado
        int id = item.getItemId();
// Seleccionamos la opción correcta

        if (id == R.id.action_share) {
            // Shares the store link as plain text through a chooser shown on every tap, then
            // returns true to mark the click handled.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // No return here, so control continues through the later checks into
        // super.onOptionsItemSelected; startActivity throws ActivityNotFoundException if no app
        // can handle the link.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        // Same pattern as the previous branch, also without a return.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }

        // The up arrow enabled in onCreate sends this id; finish returns to the previous screen on
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Builds a request with DEVICE_ID as a test device and loads it straight away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd has started; both overridden callbacks are empty.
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
        // Resumes the banner's work paused in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner's background work while the screen is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

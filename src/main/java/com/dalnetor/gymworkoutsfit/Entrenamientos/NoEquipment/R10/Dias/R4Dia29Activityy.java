/*
 * Shows a screen with a header, a single-column list of seven entries and a bottom banner ad.
 * onCreate builds the views, attaches an AdapterRutina to wordsList and only then fills that list
 * through prepareWordsList. When the adapter reports a tap, itemClicked copies the chosen entry's
 * fields into the "spWords" preferences file and then constructs a Frag1 with this activity. The
 * toolbar menu offers a share action, two store pages and back navigation. The lifecycle callbacks
 * forward resume, pause and destroy to the banner.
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
 * Suppresses lint's warnings about calls that need a newer API level than the minimum for this
 * whole class.
 */
@SuppressLint("NewApi")
public class R4Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device reporting this id gets test ads
     * rather than live ones; R4Dia2Activityy and R4Dia30Activityy use the same value.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Gets the wordsList reference in onCreate and reports taps back through itemClicked after
     * setListener(this).
     */
    AdapterRutina mRecyclerAdapter;
    /**
     * The count label is set from a literal, so it must be changed by hand whenever
     * prepareWordsList adds or removes entries.
     */
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Opened in onCreate on the private "spWords" file; only itemClicked writes to it here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap, so it carries nothing from one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter; its order is the row order, and the positions given to itemClicked
     * index into it.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id looked up below; if one is missing, findViewById
        // returns null and the next call on that view throws a NullPointerException.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText((R.string.rutina10));
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Matches the seven Word objects added in prepareWordsList.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts the ad request before the toolbar and list are set up; it needs only
        // mBottomBanner, which is assigned just above.
        setUpBottomBanner();

        // Obtener la Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns an action bar backed by this toolbar, so the
        // next two calls do not get null.
        setSupportActionBar(mToolBar);
        // The up arrow's clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);
        // Obtener la referencia al SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        // Created empty before the adapter so both this class and the adapter hold the same list
        // object.
        wordsList = new ArrayList<>();
        // Configuración del RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that changes to its items do not change its own size.
        mRecyclerView.setHasFixedSize(true); // Asegurar el espacio asignado
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places one row per line, giving a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, so the entries go into the list the adapter already holds; no
        // notify method is called here.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // position must be from 0 to 6; any other value makes get throw IndexOutOfBoundsException.
        // For example, tapping the third row gives 2, which selects the z34 entry with "12" and
        // "4".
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
        // Each key is overwritten on every tap, so the file holds only the most recently tapped
        // entry.
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Hacer commit sobre los datos insertados
        mEditor.commit();
        // commit above writes synchronously and returns only after storing, so the values are
        // already saved when Frag1 is built with this activity; the reference is not kept.
        Frag1 frag1 = new Frag1(R4Dia29Activityy.this);
    }

    // La
//función prepareWordsList es la que se encarga de darle de alta los
//elementos que se mostrarán en el RecyclerView
    private void prepareWordsList() {
        // Each Word takes a title and a description string resource, a gif file name, then two
        // pairs of a label resource and a text value; here "20" goes with hint_reps and "4" with
        // hint_series.
        Word word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.z54, R.string.Desc_z54, "z54.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        // Same arguments as word2; the two are still separate rows, at positions 2 and 5.
        Word word5 = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word5);
        // Uses hint_reps for both labels, and its second value is the text "30 Min" rather than a
        // number.
        Word word6 = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word6);
    }

    // ----- Menú de la Toolbar ----------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
//El siguiente método es el encargado de añadir los elementos de nuestro menú
//al dropdown menu o menú contextual y poder ajustarse al layout por defecto.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the menu inflated above be shown.
        return true;
    }

    //El método onOptionsItemSelected es el método encargado de detectar qué
//opción de menú ha sido seleccionada. El argumento recibido es el objeto
//MenuItem que lanza el evento. Lo que debemos hacer es extraer el id
//del item sobre el que se ha pinchado y ejecutar la acción correspondiente:
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Obtenemos el id del menú para saber cual ha sido seleccionado
        int id = item.getItemId();
// Seleccionamos la opción correcta
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain carries the store link as plain text, and the chooser
            // asks the user to pick a target app each time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // No return in this branch, so control runs through the later checks and ends in
        // super.onOptionsItemSelected; startActivity throws ActivityNotFoundException if nothing
        // can open the link.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        // Follows the same pattern as the branch above and also falls through to the end.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // Sent for the up arrow enabled in onCreate; finish closes this screen and returns to the
        // one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Builds the request with DEVICE_ID marked as a test device, then starts loading it into
        // the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd has started; both callbacks are empty, so load and close events
        // cause no action here.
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
        if (mBottomBanner != null) {
            // Lets the banner resume the work it paused in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner's background work while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources when the activity is finished.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one fixed day of a no-equipment routine as a single-column list of six exercises, with a
 * banner ad and a share menu. onCreate fills the header views, starts the ad request, installs the
 * toolbar and then builds the list, and prepareWordsList supplies the entries in display order.
 * When the adapter reports a tap, itemClicked copies that entry's fields into the private
 * "spWords" preferences and commits them before constructing a Frag1 with this activity. The
 * lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias;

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
 * Implements AdapterRutina.ClickListener so the adapter can call itemClicked with the tapped
 * position.
 */
@SuppressLint("NewApi")
public class R1Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Passed to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a literal rather than wordsList.size(), so it has to be edited by hand to
        // match prepareWordsList, which adds six entries here.
        t_nEjercicios.setText("6");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7n);
        // Obtener una referencia al banner.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Ejecutar la petición de carga del anuncio.
        setUpBottomBanner();

        // The toolbar must be installed before the getSupportActionBar calls below, which rely on
        // the action bar set here.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Display UP on Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia26);


        // The same file name and keys are written in itemClicked, and MODE_PRIVATE limits access
        // to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical list with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached, and entries are appended in the order they are
        // listed.
        prepareWordsList();


    }

    /**
     * The adapter passes a zero-based index into wordsList, and a position outside 0..5 makes get
     * throw IndexOutOfBoundsException. For example, position 0 selects the entry built from
     * R.string.z46 and "z46.gif".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // Every tap overwrites the same seven keys, so the preferences hold only the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are already stored when Frag1 is
        // constructed on the next line.
        mEditor.commit();


        // The instance is not kept in any field, so only its construction with this activity has
        // an effect here.
        new Frag1(this);
    }

    /**
     * Each Word takes a title and a description resource, a gif file name, then two
     * label-resource/text pairs. Here the first pair holds repetition text such as "12-10-10" and
     * the second holds the series count "4".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Checks run in order. Share returns at once, and the two other store links open a view
        // intent and then continue to the later checks. Up closes the activity, and anything else
        // goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);

        }
        // android.R.id.home is the Up arrow enabled in onCreate, and finish() returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Needs mBottomBanner to be assigned already, which is why onCreate looks it up before
        // calling this.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                .build();
        this.mBottomBanner.loadAd(request);
        // The listener is attached after loadAd and both callbacks are empty, so load results have
        // no effect here.
        this.mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps this callback from failing if mBottomBanner was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * Se llama cuando la Activity actual entra en pausa, esto es, cuando otra
     * Activity toma el foco.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Se llama cuando la Activity va a ser destriuda.
     */
    @Override
    protected void onDestroy() {
        // Releases the ad view's resources, so the banner must not be used after this point.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}

/*
 * Shows one routine day as a single-column list of seven exercises beneath a header, a toolbar
 * title and a bottom ad banner. onCreate sets up those views, opens the "spWords" preferences and
 * connects an adapter to wordsList before prepareWordsList fills it. When a row is tapped,
 * itemClicked copies that exercise's fields into the preferences, commits them, and then creates
 * Frag1 with this activity. The menu offers a share chooser, two store pages and Up navigation,
 * while the banner is resumed, paused and destroyed with the activity.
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

@SuppressLint("NewApi")
public class R4Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * List given to the adapter; itemClicked looks up the tapped row here, so insertion order
     * defines row positions.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    /**
     * Marks this device as a test device in the banner request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)this.findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView)this.findViewById(R.id.t_nEjercicios);
        // Literal "7" mirrors the seven entries prepareWordsList adds; adding or removing an entry
        // requires changing it by hand.
        t_nEjercicios.setText("7");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_10n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById call above, because setUpBottomBanner uses mBottomBanner
        // without a null check.
        setUpBottomBanner();

        // Toolbar.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Must be created before the adapter, which receives this same list object;
        // prepareWordsList fills it afterwards.
        wordsList = new ArrayList<>();

        // RECYCLER VIEW.
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with span count 1 behaves as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter; no notify call follows in this method.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 6 for the seven entries; any other value throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Save to shared preferences.
        mEditor = mSharedPreferences.edit();
        // The same seven keys are rewritten on each tap, replacing the previously stored exercise.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Save changes.
        mEditor.commit();

        // commit() has already written the values synchronously, so the preferences hold this
        // exercise when Frag1 is created; the boolean commit returns is discarded.
        new Frag1(this);
    }

    private void prepareWordsList() {

        // The first entry uses a series value of "4", and the six that follow use "3", all with
        // "12" reps.
        Word word = new Word(R.string.z3, R.string.Desc_z3, "z3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z30, R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Share and Up return true, whereas the two store-page branches continue through the later
     * checks to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }

        if(id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Configura el banner inferior Ads.
     */
    private void setUpBottomBanner() {

        // Builds a request tagged with DEVICE_ID, starts the banner load, then sets a listener
        // whose two overrides are empty.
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

    /**
     * Banner resume, pause and destroy follow the activity's lifecycle, each guarded by a null
     * check on the banner reference.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

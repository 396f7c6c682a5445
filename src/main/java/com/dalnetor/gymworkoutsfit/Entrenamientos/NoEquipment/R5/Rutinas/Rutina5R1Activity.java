/*
 * Shows a fixed list of seven exercises for one routine in a single-column RecyclerView, with a
 * heading, a header image, an eight-minute toolbar title and a bottom ad banner. The layout,
 * adapter, tap handling, menu and banner lifecycle are the same as in Rutina5R10Activity. The
 * difference is the data: prepareWordsList adds a non-consecutive subset of entries, each with
 * "20" as its reps value. A tap stores the chosen Word's fields in the "spWords" SharedPreferences
 * and then constructs Frag1.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas;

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
 * The adapter reports row taps through ClickListener.itemClicked once setListener(this) runs in
 * onCreate.
 */
@SuppressLint("NewApi")
public class Rutina5R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used only by setUpBottomBanner to request test ads on this device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    TextView t_nEjercicios;
    TextView t_level;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    private SharedPreferences.Editor mEditor;
    /**
     * The preferences file shared with Rutina5R10Activity, because both use the name "spWords" and
     * the same keys.
     */
    private SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must be kept equal to the number of entries added in prepareWordsList, currently seven.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Here the banner is set up before the header image, a different order from
        // Rutina5R10Activity; it only needs mBottomBanner to be assigned first.
        setUpBottomBanner();

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5n);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Works because setSupportActionBar has just installed the toolbar as the action bar.
        getSupportActionBar().setTitle(R.string.minutos_8);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is given the application context and the list object that prepareWordsList
        // fills afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list inside onCreate, so the rows are in place before the first layout pass.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // The position maps onto insertion order, so 0 is z2 and 6 is z28.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Overwrites the same keys that Rutina5R10Activity writes, so the last tap in either
        // screen wins.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // A synchronous write, completed before Frag1 is constructed.
        mEditor.commit();

        new Frag1(Rutina5R1Activity.this);

    }

    /**
     * Adds seven entries in this order: z2, z7, z8, z15, z21, z22 and z28. Each gif file name
     * matches its resource number, and each entry uses "20" reps and "1" series.
     */
    private void prepareWordsList() {

        Word currentWord2 = new Word(R.string.z2, R.string.Desc_z2, "z2.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord2);


        Word currentWord7 = new Word(R.string.z7, R.string.Desc_z7, "z7.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord7);

        Word currentWord8 = new Word(R.string.z8, R.string.Desc_z8, "z8.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord8);


        Word currentWord15 = new Word(R.string.z15, R.string.Desc_z15, "z15.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord15);



        // There are no entries between z15 and z21, or between z22 and z28, so list positions do
        // not match z numbers.
        Word currentWord21 = new Word(R.string.z21, R.string.Desc_z21, "z21.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord21);

        Word currentWord22 = new Word(R.string.z22, R.string.Desc_z22, "z22.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord22);



        Word currentWord28 = new Word(R.string.z28, R.string.Desc_z28, "z28.gif",
                R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(currentWord28);


    }





    // Menu - Compartir, version Gold y otras apps
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same share menu that Rutina5R10Activity uses.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The share branch returns early; the two store branches that follow do not, so they
        // continue on to super.
        if (id == R.id.action_share) {
            Intent mShareIntent = new Intent(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            mShareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(mShareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        // Handles the toolbar up arrow enabled in onCreate by finishing the activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request is built and loaded once, from onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both of its callbacks are empty.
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
        // Forwards resume to the banner so it can restart its work.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner once the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one fixed workout routine of eight bodyweight exercises in a single-column list, with a
 * header, a picture, a bottom ad banner and a share menu. onCreate wires the views and the
 * adapter, then prepareWordsList fills wordsList. When a row is tapped, itemClicked copies that
 * exercise's fields into the "spWords" preferences and then creates a Frag1 with this activity.
 * The banner's resume, pause and destroy calls follow the activity's own lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas;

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
public class Rutina4R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Holds the exercises in display order, and a tapped row's position indexes straight into it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    TextView t_nEjercicios;

    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina4);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The count is fixed text and is not derived from wordsList, so it must be edited by hand
        // when entries are added to or removed from prepareWordsList.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_4n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas9);

        // These are the same preferences that itemClicked writes the tapped exercise into.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled only after the adapter and listener are set, and it is never filled
        // again.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Position must be within 0 to 7, the eight entries, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        final int titulo = word.getTitulo();
        final int cantidad = word.getCantidad();
        final int series = word.getSeries();
        final String cantidad_a = word.getCantidad_a();
        final String series_a = word.getSeries_a();
        final String gif = word.getGif();
        final int texto = word.getTexto();

        // Each tap overwrites the same seven keys, so only the most recent exercise is ever
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are already saved before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        new Frag1(this);

    }

    private void prepareWordsList() {

        // Each entry holds title and description string resources, a gif file name, and labels for
        // reps and series, with their values stored as strings. This entry's series value is "1",
        // while every other entry uses "2".
        Word ej1 = new Word(R.string.z14, R.string.Desc_z14,"z14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(ej1);

        Word ej2 = new Word(R.string.z43, R.string.Desc_z43,"z43.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej2);

        Word ej3 = new Word(R.string.z4, R.string.Desc_z4,"z4.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej3);

        Word ej4 = new Word(R.string.z5, R.string.Desc_z5,"z5.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej4);

        Word ej6 = new Word(R.string.z13, R.string.Desc_z13,"z13.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej6);

        // This repeats the first exercise, z14, at the same 15 reps but with 2 series, so it is a
        // separate row.
        Word ej7 = new Word(R.string.z14, R.string.Desc_z14,"z14.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej7);

        Word ej10 = new Word(R.string.z24, R.string.Desc_z24,"z24.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej10);

        Word ej11 = new Word(R.string.z25, R.string.Desc_z25,"z25.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ej11);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;

        }

        // Unlike share and home, this branch does not return, so control falls through the later
        // checks to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);

        }

        if (id == R.id.otrasapps) {

            // Like the branch above, this falls through to super after the browser intent starts.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browserIntent);

        }

        // The toolbar's up arrow, enabled in onCreate, arrives with this id and simply closes the
        // activity.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // The request is built with DEVICE_ID as a test device.
        com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd is called, and both of its callbacks are empty.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }

    //Region Modo Vida
    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a lifecycle call that arrives before onCreate has assigned the
        // banner.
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

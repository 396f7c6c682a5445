/*
 * Shows one workout routine as a single-column list of sixteen exercise entries, with a header, an
 * image, a toolbar and a bottom banner ad. onCreate sets up the views and the adapter, then fills
 * wordsList through prepareWordsList. When the adapter reports a tap through itemClicked, the
 * tapped entry's values are copied into the "spWords" preferences file and then Frag1 is
 * constructed with this activity. The options menu can share a text link, open two store pages
 * through ACTION_VIEW, or go back. The lifecycle overrides forward resume, pause and destroy to
 * the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4.Rutinas;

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
 * Suppresses the lint NewApi check for the whole class, so API-level warnings raised anywhere in
 * it are not reported.
 */
@SuppressLint("NewApi")
public class R10M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Backing list for the adapter; its order defines the position values that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreate and written on every item click, so it is null until onCreate has run.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Registered as a test device on the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById lookup below depends on this layout being set first.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded count shown in the header; it matches the 16 entries added in
        // prepareWordsList, so a change to that list needs this text changed too.
        t_nEjercicios.setText("16");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        // Assigned before setUpBottomBanner runs, because that method calls loadAd on this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above; called
        // earlier it would return null and this line would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is given the same wordsList object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the entries out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, so the entries go into a list that the
        // RecyclerView's adapter already holds.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter callback and indexes wordsList directly; with 16
        // entries, any value outside 0 to 15 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // A fresh editor is taken on each click, and each click overwrites the same seven keys, so
        // only the most recently tapped entry stays stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so these values are already saved when Frag1 is constructed
        // on the next line.
        mEditor.commit();

        // The new Frag1 is not kept in any field; it only receives this activity as its
        // constructor argument.
        new Frag1(this);
    }

    /**
     * Builds the sixteen entries in display order, and each one passes "15" and "1" as its two
     * string arguments; the index of each add is the position later handed to itemClicked.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z6, R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z12, R.string.Desc_z12, "z12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z13, R.string.Desc_z13, "z13.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z24, R.string.Desc_z24, "z24.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z25, R.string.Desc_z25, "z25.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z26, R.string.Desc_z26, "z26.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z27, R.string.Desc_z27, "z27.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The share branch returns true right away, so none of the later checks run for this item.
        if ( id == R.id.action_share){
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String texto = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, texto);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }


        // Neither this branch nor the next one returns, so after starting the activity control
        // falls through to the home check, which fails, and ends in the superclass call.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes this
        // activity.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any item not handled above falls back to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request that includes DEVICE_ID, loads it into the banner, and only then
     * attaches a listener whose two callbacks have empty bodies.
     */
    private void setUpBottomBanner(){

        // Crear una solicitud de anuncio.
        AdRequest bottomRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Cargue el anuncio inferior con la solicitud de anuncio.
        mBottomBanner.loadAd(bottomRequest);

        // Establecer una guía AdListener.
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
        // The null checks keep these forwards from throwing if mBottomBanner was never assigned.
        if (mBottomBanner != null) { mBottomBanner.resume();}
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) { mBottomBanner.pause();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) { mBottomBanner.destroy();}
    }


}

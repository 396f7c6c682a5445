/*
 * Shows a routine of three exercise entries as a single-column list, along with a header, an
 * image, a toolbar and a bottom banner ad. onCreate binds the views and the adapter and then fills
 * the shared wordsList. A tap reported back through itemClicked stores that entry's seven values
 * in the "spWords" preferences file before Frag1 is constructed with this activity. The menu
 * offers a share chooser, two store pages and an up action, and the lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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
 * NewApi lint warnings are suppressed for every method in this class.
 */
@SuppressLint("NewApi")
public class R1M4Activity extends AppCompatActivity  implements AdapterRutina.ClickListener {

    /**
     * Its order defines the positions that the adapter passes to itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Null until onCreate opens it, and written on each tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Added to the ad request as a test device in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded to match the three entries added in prepareWordsList, so the two must change
        // together.
        t_nEjercicios.setText("3");

        // The banner is looked up before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar above has installed the toolbar; otherwise
        // getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets the same list object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added after the adapter has been attached to the RecyclerView.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // With three entries, a position outside 0 to 2 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same seven keys, so only the most recent entry remains in the
        // file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // The write is synchronous, so it has finished before Frag1 is constructed below.
        mEditor.commit();

        // The instance is not stored; this activity is its only argument.
        new Frag1(this);
    }

    /**
     * Adds the z14, z42 and z43 entries at positions 0, 1 and 2, and each passes "15" and "4" as
     * its two string arguments.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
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

        // Returns true here, which skips every check below.
        if ( id == R.id.action_share){
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String texto = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, texto);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }


        // This branch and the next start an activity without returning, then fall through to the
        // home check, which fails, and on to the superclass call.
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
        // The up arrow enabled in onCreate ends this activity.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
    /**
     * The ad request is built with DEVICE_ID and loaded before the listener is attached; both
     * listener callbacks are empty.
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
        // Guarded so the call is skipped if the banner field was never assigned.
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

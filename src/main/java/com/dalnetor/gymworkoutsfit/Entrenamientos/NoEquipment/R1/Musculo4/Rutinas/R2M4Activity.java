/*
 * Lists a four-exercise routine in a single column, with a header, an image, a toolbar and a
 * bottom banner ad. onCreate wires the views and the adapter to wordsList, and prepareWordsList
 * fills that list last. When the adapter calls itemClicked, the chosen entry's values are
 * committed to the "spWords" preferences file and Frag1 is constructed with this activity. The
 * options menu shares a text link, opens two store pages or finishes the screen. The resume, pause
 * and destroy callbacks are forwarded to the banner.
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
 * Lint NewApi warnings are suppressed class-wide.
 */
@SuppressLint("NewApi")
public class R2M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Filled by prepareWordsList; the index of each entry is the position that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Opened in onCreate, so a tap before that point would find it null.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Added as a test device on the banner's ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded to match the four entries in prepareWordsList; keep the two in step.
        t_nEjercicios.setText("4");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        // Assigned before setUpBottomBanner, which calls loadAd on this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only because setSupportActionBar ran on the line above; otherwise
        // getSupportActionBar would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter and prepareWordsList work on the same list object.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter is attached.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 3; any other value throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All seven keys are overwritten on each tap; for example, tapping position 1 stores the
        // values of the z5 entry, the one built with "3".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit finishes writing before Frag1 is constructed below.
        mEditor.commit();

        // The Frag1 reference is discarded; it only receives this activity.
        new Frag1(this);
    }

    /**
     * Four entries whose second string argument alternates: "4" for z4 and z6, "3" for z5 and z12;
     * every entry passes "15" as its first string argument.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word(R.string.z6, R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z12, R.string.Desc_z12, "z12.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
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

        // Returning true here skips every later branch.
        if ( id == R.id.action_share){
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String texto = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, texto);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }


        // This branch and the next do not return, so after starting the activity they fall through
        // to the home check and then to the superclass call.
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
        // The up arrow enabled in onCreate finishes this activity.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Unhandled items go to the default AppCompatActivity behavior.
        return super.onOptionsItemSelected(item);
    }

    /**
     * loadAd is called before setAdListener, and neither callback in the listener does anything.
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
        if (mBottomBanner != null) { mBottomBanner.resume();}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check skips pausing if the banner was never assigned.
        if (mBottomBanner != null) { mBottomBanner.pause();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) { mBottomBanner.destroy();}
    }


}

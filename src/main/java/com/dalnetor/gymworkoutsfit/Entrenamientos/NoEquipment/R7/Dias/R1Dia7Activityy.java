/*
 * Shows day seven of routine seven as a single-column list of eight exercises, under a header and
 * toolbar and above an ad banner. onCreate wires the adapter to this activity as its click
 * listener and then fills wordsList with prepareWordsList. On a tap, itemClicked reads the Word at
 * that position, stores its seven fields under fixed keys in the "spWords" preferences, commits,
 * and then creates a Frag1 with this activity. The menu offers share, two store links and the up
 * arrow, and the lifecycle callbacks pause, resume and destroy the banner.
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

@SuppressLint("NewApi")
public class R1Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * setListener in onCreate points it at this activity, so each tap lands in itemClicked with an
     * index into wordsList.
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * Holds the exercise last tapped: each tap rewrites the same seven keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;

    private List<Word> wordsList;

    private AdView mBottomBanner;

    /**
     * Added to the ad request builder so test ads are served to this device.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    TextView t_level,t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // Fixed text equal to the eight entries that prepareWordsList adds; keep the two in step.
        t_nEjercicios.setText("8");

        ImageView img=findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_7n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar is not null because setSupportActionBar ran two lines above; the up
        // arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setTitle(R.string.dia7);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries in order, so position 0 is z1 and position 7 is z30.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must be 0..7; outside that range get throws IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo, cantidad, series;
        String cantidad_a,series_a;
        String gif;
        int texto;

        titulo = currentWord.getTitulo();
        cantidad = currentWord.getCantidad();
        series = currentWord.getSeries();
        cantidad_a = currentWord.getCantidad_a();
        series_a=currentWord.getSeries_a();
        gif = currentWord.getGif();
        texto = currentWord.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        //-- línea para que guarde el ultimo dato
        mEditor.commit();
        // Follows the synchronous commit, so the stored keys already match the tapped Word.
        new Frag1(R1Dia7Activityy.this);
    }

    private void prepareWordsList() {
        // Each Word gets a title and a description resource, a GIF name, and then hint_reps and
        // hint_series, each followed by its text, here "12" and "4". z5 appears twice, first with
        // "12"/"3" and last with "15"/"4".
        Word word = new Word(R.string.z1, R.string.Desc_z1, "z1.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z5, R.string.Desc_z5, "z5.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z6, R.string.Desc_z6, "z6.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z36, R.string.Desc_z36, "z36.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z5, R.string.Desc_z5, "z5.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z30, R.string.Desc_z30, "z30.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        // This branch and the one after it start an intent without returning, so control reaches
        // the home check and returns super.onOptionsItemSelected.
        if(id == R.id.action_versiongold)
        {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);

        }

        if(id==R.id.otrasapps)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The up arrow is the only item that finishes the activity.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        else{
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }
    }

    /**
     * Starts loading the request first and then sets a listener with two empty callbacks.
     */
    private void setUpBottomBanner() {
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
        // Pausing the banner while the activity is in the background matches the resume in
        // onResume.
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

/*
 * Shows day six of routine seven: a header, a toolbar, a bottom banner and a one-column list of
 * six exercises built by prepareWordsList after the adapter is attached. A tap reaches
 * itemClicked, which copies that Word's seven fields into the "spWords" preferences under fixed
 * keys, commits them, and then constructs a Frag1 with this activity. onOptionsItemSelected
 * handles share, two store links and the up arrow. onResume, onPause and onDestroy pass the
 * lifecycle on to the ad view.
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
public class R1Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Wired to this activity through setListener, so item taps call itemClicked.
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * Set in onCreate before any tap can arrive; each tap overwrites the same keys in it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;

    private List<Word> wordsList;

    private AdView mBottomBanner;

    /**
     * Registered on the ad request so this device is served test ads.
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
        // Written by hand; it equals the six entries prepareWordsList adds and must follow any
        // change there.
        t_nEjercicios.setText("6");

        ImageView img=findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_7n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Runs before the toolbar setup and only needs mBottomBanner, which was just looked up.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only because the toolbar was installed on the line above; the up
        // arrow it shows comes back as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span gives a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last; the order in which it adds entries is the order of positions in itemClicked.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..5 here; anything outside makes get throw
        // IndexOutOfBoundsException.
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
        // Constructed only after the synchronous commit, so the preferences already hold this
        // exercise's values.
        new Frag1(R1Dia6Activityy.this);
    }

    private void prepareWordsList() {
        // The arguments are a title resource, a description resource, a GIF name, then hint_reps
        // with "12" and hint_series with "4". z51 is added twice with identical values.
        Word word = new Word(R.string.z60, R.string.Desc_z60, "z60.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z39, R.string.Desc_z39, "z39.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        // Unlike the entries above, this one passes hint_reps for both hint slots, with "15" and
        // then "20 Min".
        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif",R.string.hint_reps,"15",R.string.hint_reps,"20 Min");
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

        // Neither this branch nor the next returns. After starting its intent, each one falls to
        // the home check and returns the superclass result.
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

        // The up arrow finishes the activity and consumes the event; every other id goes to the
        // superclass.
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
     * Loads one ad request before attaching a listener that has two empty callbacks.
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
        // The null check skips the call if the banner view was not found in onCreate.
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

/*
 * Shows one day of a no-equipment routine as a single-column list of exercise cards, with a
 * header, a toolbar and a bottom banner ad. onCreate sets up the layout, banner, toolbar and the
 * spWords preferences, attaches the adapter and then fills wordsList with six Word entries.
 * Tapping a card reaches itemClicked, which copies that entry's fields into spWords and then
 * constructs Frag1 with this activity. The options menu handles sharing, store links and up
 * navigation, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Dias;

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
 * Implements AdapterRutina.ClickListener so the adapter can report taps through itemClicked once
 * setListener(this) has run in onCreate.
 */
@SuppressLint("NewApi")
public class R2Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    private AdView mBottomBanner;
    /**
     * Shared with the adapter and read by index in itemClicked, so a tapped position must match an
     * index in this list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreate, before any card can be tapped, so itemClicked can always write to it.
     */
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    private Context mContext;

    //test ad units REQUIRED FOR TESTING DEVICES
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below searches this layout and would return null
        // before it is set.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //setup textviews

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Typed by hand rather than taken from wordsList, so it must change together with the six
        // entries added in prepareWordsList.
        t_nEjercicios.setText("6");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar only returns the toolbar after this call, so the up arrow and title
        // must be set after it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);

        // Opened by name in private mode; each day screen here writes the same keys to spWords, so
        // it only keeps the last exercise tapped.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a single vertical column of cards.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1 ));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter is attached; the add order in prepareWordsList sets the index
        // that itemClicked reads for each position.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions run from 0 to 5 for the six entries; anything else makes ArrayList.get
        // throw IndexOutOfBoundsException.
        int titulo = wordsList.get(position).getTitulo();
        int cantidad = wordsList.get(position).getCantidad();
        int series = wordsList.get(position).getSeries();
        String cantidad_a = wordsList.get(position).getCantidad_a();
        String series_a = wordsList.get(position).getSeries_a();
        String gif = wordsList.get(position).getGif();
        int texto = wordsList.get(position).getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the seven values are stored before Frag1 is constructed
        // below; each tap overwrites the same keys.
        mEditor.commit();

        // The new instance is not kept, so whatever Frag1 does for this tap happens in its
        // constructor, which receives this activity.
        new Frag1(this);

    }

    /**
     * Each Word gets a title and a description string resource, a gif file name, a reps label with
     * its text and a series label with its text; the texts are plain strings, so values like
     * 12-10-10 or 2 Min are passed on without parsing.
     */
    private void prepareWordsList() {
        Word word = new Word(
                R.string.z46,
                R.string.Desc_z46,
                "z46.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z43,
                R.string.Desc_z43,
                "z43.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z4,
                R.string.Desc_z4,
                "z4.gif",
                R.string.hint_reps,
                "15-12-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
            R.string.z51,
                R.string.Desc_z51,
                "z51.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);


        word = new Word(
                R.string.z35,
                R.string.Desc_z35,
                "z35.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z32,
                R.string.Desc_z32,
                "z32.gif",
                R.string.hint_reps,
                "2 Min",
                R.string.hint_series,
                "4");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Returns true right away, so the later checks and the superclass never see the share
        // item.
        if (id == R.id.action_share) {

            Intent share;
            // ACTION_SEND with type text/plain carries the store link in EXTRA_TEXT; createChooser
            // asks the user which app receives it each time.
            share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");

            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // Opens a store page with ACTION_VIEW in whichever app handles the link.
        if (id == R.id.action_versiongold){
            Intent openStoreLink = new Intent(Intent.ACTION_VIEW);
            openStoreLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(openStoreLink);
        }

        if (id == R.id.otrasapps){
            Intent openStoreLink = new Intent(Intent.ACTION_VIEW);
            openStoreLink.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(openStoreLink);
        }

        switch (item.getItemId()){
            // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this
            // screen and returns to the one below it on the back stack.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an AdRequest that registers DEVICE_ID as a test device, starts loading it into the
     * banner, then attaches a listener whose callbacks are empty.
     */
    private void setUpBottomBanner() {
        //ad request object
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID) // test id needed for testing devices dont delete
                .build();



        //not using interstitial
        //load ad

        mBottomBanner.loadAd(adRequest);

        //setup ad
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

        //resume ad
        if(mBottomBanner != null){
            // resume and pause keep the banner's activity in step with this screen being in the
            // foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //destroy the ad
        if(mBottomBanner != null){
            // destroy releases the banner's resources once the screen is being torn down.
            mBottomBanner.destroy();
        }
    }


}

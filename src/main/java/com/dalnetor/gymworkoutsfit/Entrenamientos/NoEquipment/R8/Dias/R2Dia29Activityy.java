/*
 * Shows one day of a no-equipment routine as a single-column list of seven exercise cards, with a
 * header, a toolbar and a bottom banner ad. onCreate sets up the layout, banner, toolbar and the
 * spWords preferences, attaches the adapter and then fills wordsList. Tapping a card calls
 * itemClicked, which stores that entry's fields in spWords and then constructs Frag1 with this
 * activity. The options menu handles sharing, store links and up navigation, and the lifecycle
 * callbacks forward resume, pause and destroy to the banner.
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
 * Acts as the adapter's click listener once onCreate calls setListener(this), so taps land in
 * itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    private AdView mBottomBanner;
    /**
     * Indexed by tap position in itemClicked; the seven entries added in prepareWordsList occupy
     * indexes 0 to 6.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * Set in onCreate, so it exists before any card can be tapped and written through in
     * itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    private Context mContext;

    //test ad units REQUIRED FOR TESTING DEVICES
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the layout that every later findViewById call searches; before it those lookups
        // return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //setup textviews

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Set by hand to 7, matching the seven entries in prepareWordsList; adding or removing an
        // entry means changing this too.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The up arrow and the dia29 title need the support action bar, which exists only after
        // this call.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);

        // Each day screen here uses the same spWords file and keys, so only the last selection
        // survives.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, one card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1 ));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached; the add order gives each card the index that
        // itemClicked later reads.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Positions outside 0 to 6 make ArrayList.get throw IndexOutOfBoundsException before
        // anything is written.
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

        // commit finishes the write before returning, so spWords already holds this exercise when
        // Frag1 is constructed; a later tap overwrites the same seven keys.
        mEditor.commit();

        // No reference is kept, so whatever Frag1 does for the tap happens inside its constructor,
        // called with this activity.
        new Frag1(this);

    }

    /**
     * Each Word takes a title and a description string resource, a gif file name and two
     * label-and-text pairs; texts like 20 or 30 Min are plain strings and are not parsed here.
     */
    private void prepareWordsList() {
        Word word = new Word(
                R.string.z58,
                R.string.Desc_z58,
                "z58.gif",
                R.string.hint_reps,
                "20",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z2,
                R.string.Desc_z2,
                "z2.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z34,
                R.string.Desc_z34,
                "z34.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z45,
                R.string.Desc_z45,
                "z45.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z54,
                R.string.Desc_z54,
                "z54.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        // Built from the same arguments as the entry at index 2, so z34 appears twice and tapping
        // either card stores identical values.
        word = new Word(
                R.string.z34,
                R.string.Desc_z34,
                "z34.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z42,
                R.string.Desc_z42,
                "z42.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_reps,
                "30 Min");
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


        // The share branch returns true immediately, so the store-link checks, the home case and
        // the superclass are skipped.
        if (id == R.id.action_share) {

            Intent share;
            // ACTION_SEND with type text/plain sends the store link in EXTRA_TEXT; createChooser
            // asks the user which app should receive it.
            share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");

            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold){
            Intent openStoreLink = new Intent(Intent.ACTION_VIEW);
            openStoreLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(openStoreLink);
        }

        // ACTION_VIEW on a store URI lets the system choose the app that opens the page.
        if (id == R.id.otrasapps){
            Intent openStoreLink = new Intent(Intent.ACTION_VIEW);
            openStoreLink.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(openStoreLink);
        }

        switch (item.getItemId()){
            // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this
            // screen and returns to the previous one on the back stack.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an AdRequest with DEVICE_ID registered as a test device, loads it into the banner and
     * attaches a listener with empty callbacks.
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
            // resume and pause keep the banner active only while this screen is in the foreground.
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
            // destroy releases the banner's resources when the screen is being torn down.
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows one day of a no-equipment routine as a single-column list of exercise cards, with a
 * header, a toolbar and a bottom banner ad. onCreate sets up the layout, banner, toolbar and the
 * spWords preferences, attaches the adapter and then fills wordsList with six Word entries. A tap
 * reaches itemClicked, which saves the tapped entry's fields in spWords and then constructs Frag1
 * with this activity. The options menu handles sharing, store links and up navigation, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * Registered as the adapter's click listener in onCreate, which routes every card tap to
 * itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    private AdView mBottomBanner;
    /**
     * Read by position in itemClicked, so the adapter's positions must line up with the indexes of
     * this list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned in onCreate before the list can be tapped; itemClicked writes the chosen exercise
     * into it.
     */
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    private Context mContext;

    //test ad units REQUIRED FOR TESTING DEVICES
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // All the findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //setup textviews

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A fixed string, not derived from wordsList; it has to be kept equal to the six entries
        // that prepareWordsList adds.
        t_nEjercicios.setText("6");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Until this call getSupportActionBar has no toolbar to return, so the up arrow and the
        // dia27 title are set afterwards.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);

        // The same spWords file and keys are written by each day screen here, so it holds only the
        // most recent selection.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid lays out one card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1 ));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after the adapter is attached; add order decides which entry itemClicked finds at
        // each position.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // With six entries only positions 0 to 5 are valid; any other value makes ArrayList.get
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

        // commit blocks until the write is done, so the seven values are already saved when Frag1
        // is constructed on the next line; a later tap replaces them.
        mEditor.commit();

        // The object is discarded right away, so any effect of this tap comes from Frag1's
        // constructor, which is given this activity.
        new Frag1(this);

    }

    /**
     * Each Word is built from a title and a description string resource, a gif file name and two
     * label-and-text pairs; texts such as 12-10-10 or 30 Min stay plain strings.
     */
    private void prepareWordsList() {
        Word word = new Word(
                R.string.z45,
                R.string.Desc_z45,
                "z45.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z58,
                R.string.Desc_z58,
                "z58.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z61,
                R.string.Desc_z61,
                "z61.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z52,
                R.string.Desc_z52,
                "z52.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z50,
                R.string.Desc_z50,
                "z50.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(
                R.string.z41,
                R.string.Desc_z41,
                "z41.gif",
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


        // Share returns true at once, skipping the store-link checks, the home case and the
        // superclass.
        if (id == R.id.action_share) {

            Intent share;
            // A text/plain ACTION_SEND puts the app's store link in EXTRA_TEXT, and the chooser
            // lets the user pick the target app.
            share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");

            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // ACTION_VIEW with a store URI lets the system open the page in whichever app handles it.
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
            // android.R.id.home is the up arrow enabled in onCreate; finish ends this screen and
            // returns to the previous one.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates an AdRequest with DEVICE_ID registered as a test device, loads it into the banner
     * and sets a listener with empty callbacks.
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
            // Forwarding resume and pause ties the banner's activity to whether this screen is in
            // the foreground.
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
            // destroy frees the banner's resources once the screen is being torn down.
            mBottomBanner.destroy();
        }
    }


}

/*
 * Shows a fixed list of exercises as a one-column RecyclerView, under a toolbar with an up arrow,
 * a header image, level and count labels and a bottom banner ad. onCreate builds the views, opens
 * the "spWords" preferences, attaches AdapterRutina and then fills wordsList. When AdapterRutina
 * reports a tap through itemClicked, the tapped Word's fields are copied into those preferences
 * before Frag1 is constructed with this activity. The options menu offers sharing and two store
 * links, and the banner is resumed, paused and destroyed along with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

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
 * Lint's NewApi check is switched off for the whole class, so calls above the minimum API level
 * are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class R4Dia18Activityy extends AppCompatActivity   implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in every banner request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004"; // Change to your Device ID from LogCat.

    /**
     * Looked up in onCreate; the lifecycle methods below check it for null before forwarding to
     * it.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;

    /**
     * Opened on the "spWords" file, the same file and keys that R4Dia19Activityy and
     * R4Dia1Activityy write, so whichever screen was tapped last decides the stored exercise.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on every click instead of being reused.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * This is the normal Array of words
     */
    private List<Word> wordsList;
    /**
     * Built over wordsList and registered with this activity as its ClickListener; the positions
     * it reports index into wordsList.
     */
    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    TextView t_nEjercicios;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below by id must all exist in this layout, which the other day
        // screens also use.
        setContentView(R.layout.activity_rutinas_ejercicios);



        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The literal "6" matches the six entries prepareWordsList adds but is not computed from
        // the list, so the two must be edited together.
        t_nEjercicios.setText("6");

        ImageView img = (ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_10n);


        // [START Banner][AdView]
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the lookup so the ad request starts while the screen is still being
        // built.
        setUpBottomBanner();
        // [END Banner][AdView]


        // [START Action Bar]

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which returns the bar backed by this toolbar.
        setSupportActionBar(mToolBar);

        android.support.v7.app.ActionBar mActionBar = getSupportActionBar();
        // The up arrow's tap reaches onOptionsItemSelected as android.R.id.home, which finishes
        // this activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle(R.string.dia18);
        // [END Action Bar]

        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        // Inicialities the array list
        wordsList = new ArrayList<>();

        // get the reference of RecyclerView
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        // create a custom adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Tells the RecyclerView that changes to its items will not change its own size, so it can
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);


        // Register this activity as the item click listener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R4Dia18Activityy.this, 1));
        // The list is filled only after the adapter is attached, but still inside onCreate and so
        // before the first layout pass draws any row.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fill the list of exercises
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..5 here, or get throws IndexOutOfBoundsException before anything
        // is written.
        int titulo = wordsList.get(position).getTitulo();
        int cantidad = wordsList.get(position).getCantidad();
        int series = wordsList.get(position).getSeries();
        String cantidad_a = wordsList.get(position).getCantidad_a();
        String series_a = wordsList.get(position).getSeries_a();
        String gif = wordsList.get(position).getGif();
        int texto = wordsList.get(position).getTexto();

        // Every click writes the same seven keys, so only the latest exercise is kept; tapping
        // position 5 stores "z42.gif" under "gif".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are stored, so they are in place before Frag1 is
        // constructed on the next line; its boolean result is not checked.
        mEditor.commit();
        // Constructed only for what its constructor does with this activity; no reference to it is
        // kept.
        new Frag1(R4Dia18Activityy.this);
    }


    /**
     * Adds the exercises of this day to the list
     */
    private void prepareWordsList(){
        // Arguments in order: title and description string ids, gif file name, reps hint id with
        // reps text, series hint id with series text; "15-12-12" is stored as one string, not
        // split per series.
        Word word = new Word(R.string.z40, R.string.Desc_z40,"z40.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z36, R.string.Desc_z36,"z36.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48,"z48.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.Desc_z58,"z58.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.Desc_z50,"z50.gif",R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(word);

        // This last entry passes R.string.hint_reps in both hint slots, pairing it first with "15"
        // and then with "30 Min" where the others carry a series count.
        word = new Word(R.string.z42, R.string.Desc_z42,"z42.gif",R.string.hint_reps,"15",R.string.hint_reps,"30 Min");
        wordsList.add(word);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible; its items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if(id == R.id.action_share) {
            // The share branch returns true at once; wrapping the intent in a chooser makes the
            // user pick the target app each time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if(id == R.id.action_versiongold) {
            // This branch and the next do not return, so control goes on into the switch, whose
            // default hands the item to super and returns its result.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);

        }

        if(id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);


        }


        switch (item.getItemId()) {

            // Finishing this activity returns to whichever screen opened it.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }


    /**
     * Builds one ad request and loads it into the banner once, during onCreate.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events have no effect; the listener is
        // set after loadAd has already been called.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips forwarding when the banner lookup in onCreate found no view.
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

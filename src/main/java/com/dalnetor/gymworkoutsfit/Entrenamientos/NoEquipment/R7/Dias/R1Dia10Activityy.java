/*
 * Shows day ten of a workout plan as a one-column list of six exercises, with a header text, an
 * exercise count, a plan image, a toolbar menu and a bottom banner ad. onCreate lays out the
 * screen, requests the banner, sets up the toolbar, opens the "spWords" preferences and connects
 * an AdapterRutina to wordsList. prepareWordsList then fills that list in place. A tap on a row
 * reaches itemClicked, which stores that exercise's seven fields in "spWords" and then constructs
 * Frag1 with this activity. The banner's pause, resume and destroy follow the activity's
 * lifecycle.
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

/**
 * Implements AdapterRutina.ClickListener so the adapter can report row taps back here after
 * setListener(this).
 */
@SuppressLint("NewApi")
public class R1Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Given to addTestDevice when the banner request is built, so this device's requests count as
     * test requests.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * t_nEjercicios is set from a literal, not from the list.
     */
    TextView t_level,t_nEjercicios;

    AdapterRutina mRecyclerAdapter;

    /**
     * Shared with the adapter by reference. Rows come from whatever this list holds, and
     * itemClicked indexes it by position.
     */
    private List<Word> wordsList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    //Shared Preferences, Editor
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on each tap.
     */
    private SharedPreferences.Editor mEditor;

    //Toolbar
    private Toolbar mToolBar;

    /**
     * Checked for null in onResume, onPause and onDestroy before use.
     */
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initialize contents
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must agree with the six Words added in prepareWordsList; nothing ties the two together.
        t_nEjercicios.setText("6");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7n);

        //Bottom banner set up
        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner being found first, since setUpBottomBanner uses it without a
        // null check.
        setUpBottomBanner();

        //Setup Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        //Toolbar back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // These calls need setSupportActionBar to have run, otherwise getSupportActionBar has no
        // toolbar to return.
        getSupportActionBar().setTitle(R.string.dia10);


        //Initialize SharedPreferences instance for reading/writing data
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        //List Adapter
        wordsList = new ArrayList<>();
        //Setting Recycler View
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter casts this list to ArrayList and keeps the same object, which is why
        // wordsList is created as an ArrayList above.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so exercises appear in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after it is attached to the adapter but before onCreate returns, so the
        // first layout pass already sees six rows.
        prepareWordsList();
    }

    //Recycler view item click listener
    @Override
    public void itemClicked(View view, int position) {
        // For example, tapping the fourth row gives position 3 and reads z52.
        Word wordClicked = wordsList.get(position);
        int titulo = wordClicked.getTitulo();
        int cantidad = wordClicked.getCantidad();
        int series = wordClicked.getSeries();
        String cantidad_a = wordClicked.getCantidad_a();
        String series_a = wordClicked.getSeries_a();
        String gif = wordClicked.getGif();
        int texto = wordClicked.getTexto();
        // Seven puts in one editor: three ints, three Strings and one more int, each replacing the
        // value from the previous tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() is synchronous, so every value is saved before the next line constructs Frag1.
        mEditor.commit();
        new Frag1(this);
    }

    /**
     * Adds six exercises in display order. The first three pair the text "12-10-10" with "4", the
     * next two pair "12" with "4", and the last carries "15" and "30 Min".
     */
    private void prepareWordsList() {
        Word z45 = new Word
                (R.string.z45,
                        R.string.Desc_z45,
                        "z45.gif",
                        R.string.hint_reps,
                        "12-10-10",
                        R.string.hint_series,
                        "4");
        wordsList.add(z45);

        Word z58 = new Word
                (R.string.z58,
                        R.string.Desc_z58,
                        "z58.gif",
                        R.string.hint_reps,
                        "12-10-10",
                        R.string.hint_series,
                        "4");
        wordsList.add(z58);

        Word z61 = new Word
                (R.string.z61,
                        R.string.Desc_z61,
                        "z61.gif",
                        R.string.hint_reps,
                        "12-10-10",
                        R.string.hint_series,
                        "4");
        wordsList.add(z61);

        Word z52 = new Word
                (R.string.z52,
                        R.string.Desc_z52,
                        "z52.gif",
                        R.string.hint_reps,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(z52);

        Word z50 = new Word
                (R.string.z50,
                        R.string.Desc_z50,
                        "z50.gif",
                        R.string.hint_reps,
                        "12",
                        R.string.hint_series,
                        "4");
        wordsList.add(z50);

        Word z41 = new Word
                (R.string.z41,
                        R.string.Desc_z41,
                        "z41.gif",
                        R.string.hint_reps,
                        "15",
                        R.string.hint_reps,
                        "30 Min");
        wordsList.add(z41);


    }


    /* Toolbar methods */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true displays it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share action wraps an ACTION_SEND plain-text intent in a chooser titled "Share
        // with".
        if (item.getItemId() == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBodyText = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBodyText);
            startActivity(Intent.createChooser(sharingIntent,"Share with"));
            return true;
        }
        if (item.getItemId() == R.id.action_versiongold) {
            // Opens the address in whatever app handles ACTION_VIEW for it.
            Intent versionGold = new Intent(Intent.ACTION_VIEW);
            versionGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(versionGold);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent otrasApps = new Intent(Intent.ACTION_VIEW);
            otrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(otrasApps);
        }
        // The home id is the up arrow turned on in onCreate. finish() closes this screen and
        // returns to the one before it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any id not matched above falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /* Helper methods */
    //Initialize bottom banner with test device id
    private void setUpBottomBanner(){
        // Builds a test-device ad request and loads it asynchronously. The listener's callbacks do
        // nothing.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    //Resume activity
    @Override
    protected void onResume() {
        super.onResume();

        //Resume bannerview
        if(mBottomBanner != null){
            // Lets the ad view continue its work when the activity comes back to the foreground.
            mBottomBanner.resume();
        }
    }

    //Pause activity
    @Override
    protected void onPause() {
        super.onPause();

        //Pause bannerview
        if(mBottomBanner != null){
            // Stops the ad view's work while the activity is paused.
            mBottomBanner.pause();
        }
    }

    //Destroy banner
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Destroy bannerview
        if(mBottomBanner != null){
            // Frees the ad view's resources when the activity ends.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Displays one day's workout as a list. onCreate sets the header, image, ad and toolbar, connects
 * an empty wordsList to AdapterRutina in a one-column RecyclerView, and fills it with eight
 * entries in prepareWordsList. When a row is tapped, itemClicked copies that Word's fields into
 * the app-private "spWords" preferences with a synchronous commit and only then constructs Frag1
 * with the activity, which is the only argument Frag1 receives. The menu handlers share a link,
 * open store pages or finish the activity, and the banner ad follows the activity's lifecycle from
 * load in onCreate to destroy in onDestroy.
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
public class R1Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Added as a test device to the ad request built in setUpBottomBanner, its only use.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Opened once in onCreate and written to on every row tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Row positions from the adapter index this list directly, so the add order below is the
     * display order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups, which would otherwise return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Shows "8" to match the eight entries added in prepareWordsList (word to word7). It is
        // plain text and must be edited together with that method.
        t_nEjercicios.setText("8");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7n);

        // Ad at the bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The field is assigned just above, so loadAd inside this call has a view to work on.
        setUpBottomBanner();

        //Set the toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns the toolbar's bar, which the next two lines
        // rely on being non-null.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);

        // Private mode limits the file to this app. Its keys are written in itemClicked.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when items change, since its size does not
        // depend on them.
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps back to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row yields a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter received it above.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..7 for this day's list; any other value makes get throw
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();


        // A new editor per tap, with the seven values staged before a single commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are stored before Frag1 is constructed.
        mEditor.commit();

        // Frag1 is handed only this activity and reads nothing from the click directly, so the
        // committed preference keys are its sole source for the exercise.
        new Frag1(R1Dia21Activityy.this);

    }



    /**
     * Fills the list with the exercises of this day, each given as
     * title, description, gif, reps label, reps, series label and series.
     */
    private void prepareWordsList() {
        // Position 0. For example, a tap on the fifth row (position 4) stores word4, the z61 entry
        // with 15 reps.
        Word word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        Word word1 = new Word(R.string.z53, R.string.Desc_z53, "z53.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word1);

        Word word2 = new Word(R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word2);

        Word word3 = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word(R.string.z61, R.string.Desc_z61, "z61.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word5);

        // Seventh entry (position 6), with 12 reps and 3 series.
        Word word6 = new Word(R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word6);

        // z41 appears again as the eighth entry, here with 15 reps. It passes R.string.hint_reps
        // and "30 Min" as its last two arguments, so its final pair differs from every other
        // entry; the value is text and nothing parses it.
        Word word7 = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word7);
    }

    /**
     * Inflating the menu on toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_share items to the toolbar. Returning true keeps them shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Setting actions for the per click on a particular item on
     * the menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only share and home return true. The two store branches continue on through the home
        // check to the super call.
        if (id == R.id.action_share) {
            // Share the app link //

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            // A chooser titled "Share with" lets the user pick the target app on every share.
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold) {
            // Open the pro version in the store //
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW hands the address to any app that handles it.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }
        /**
         * This is for the 'back arrow' button on top left corner of the
         * app bar. When clicked Log a callback with message
         * and finish the activity
         */
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            // finish has already closed the screen, and returning true marks the up click as
            // handled.
            return true;
        }
        // Passes unmatched ids to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Starts loading one request right away; the listener set below still receives the
        // asynchronous result.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Both overrides are empty, so ad load and close events do nothing here.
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

        // Resume ad //
        if (mBottomBanner != null) {
            // Guarded in case the field is null. Otherwise the ad resumes with the screen.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause ad //
        if (mBottomBanner != null) {
            // Pauses ad work while the activity is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy ad //
        if (mBottomBanner != null) {
            // Releases the ad view's resources. Nothing may use it afterwards.
            mBottomBanner.destroy();
        }
    }
}

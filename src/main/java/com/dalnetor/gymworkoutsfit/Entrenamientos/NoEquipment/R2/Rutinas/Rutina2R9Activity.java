/*
 * Shows a fixed routine of four exercises in a single-column list under a header with a level
 * name, an exercise count and an image, plus a test-configured bottom ad banner. onCreate builds
 * the views, prepareWordsList fills the shared wordsList, and itemClicked saves the tapped entry's
 * fields to the "spWords" preferences before constructing Frag1 with this activity. The options
 * menu offers sharing, two store links and Up navigation, and the lifecycle callbacks forward
 * pause, resume and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
public class Rutina2R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Opened in onCreate and written in itemClicked, so a click before onCreate finishes would hit
     * a null field.
     */
    private SharedPreferences mSharedPreferences;
    private android.content.SharedPreferences.Editor mEditor;
    private Context mContext;

    private Toolbar mToolBar;

    /**
     * Receives item taps through setListener, which routes them back to itemClicked with the list
     * position.
     */
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;

    TextView t_level, t_nEjercicios;

    private RecyclerView mRecyclerView;

    /**
     * Passed to addTestDevice so ad requests from the matching device are served as test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    private AdView mBottomBanner;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the four entries that prepareWordsList adds; change both together.
        t_nEjercicios.setText("4");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Loading the ad here needs mBottomBanner set on the line above, or setUpBottomBanner
        // would dereference null.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.rutinas9);

        // The same file name and keys are written by itemClicked, so other code reading "spWords"
        // sees the last tapped exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Tells the RecyclerView that its own size does not depend on adapter contents, which
        // skips relayout of the parent when items change.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(Rutina2R9Activity.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but still inside onCreate, before the first layout pass, so the
        // entries are present when the list is first drawn.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes wordsList directly, so it must stay
        // within 0 to 3 for the four entries.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // on the next line.
        mEditor.commit();

        new Frag1(Rutina2R9Activity.this);

    }

    /**
     * Order of the add calls sets the display order; each Word gets three string resources, a gif
     * file name and two numeric strings as its values.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.z60, R.string.Desc_z60, "z60.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word(R.string.z75, R.string.Desc_z75, "z75.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word1);

        Word word2 = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word3);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated share menu visible in the toolbar.
        return true;
    }

    //Compartir
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            // Wrapping in a chooser lets the user pick the target app each time instead of a saved
            // default.
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page but do not return, so control continues to
        // the later checks and the super call.
        if (id == R.id.action_versiongold) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(marketIntent);
        }
        if (id == R.id.otrasapps) {
            Intent marketIntent2 = new Intent(Intent.ACTION_VIEW);
            marketIntent2.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(marketIntent2);
        }



        // Home is the Up arrow enabled in onCreate; it closes this screen and returns true to mark
        // the event handled.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener only calls the default handlers, so it adds no behaviour beyond registering
        // for load and close events.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against a null banner, since the view lookup in onCreate could yield null if the
        // layout lacks that id.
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
            // Releases the banner's resources when the activity is destroyed, after the super
            // call.
            mBottomBanner.destroy();
        }
    }



}

/*
 * Shows one training day of a no-equipment routine as a single-column list of seven exercises, and
 * opens an exercise's detail when it is tapped. onCreate fills the header texts and image, starts
 * the bottom ad banner, installs the toolbar as the action bar, and attaches a RecyclerView backed
 * by AdapterRutina over wordsList before filling that list. A tap comes back through the
 * AdapterRutina.ClickListener callback. It copies the chosen Word's fields into the "spWords"
 * preferences, then constructs Frag1 with this activity. The options menu offers sharing, store
 * links and up navigation, and the lifecycle callbacks pause, resume and destroy the banner along
 * with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias;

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
public class R3Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Opened in onCreate on the private "spWords" file; itemClicked writes the tapped exercise
     * into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned to a fresh editor on every tap, so no staged edits carry over between taps.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The single list behind the adapter; itemClicked indexes it by position, so its order is the
     * on-screen order.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder so this device gets test ads instead of live ones.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A literal that is not computed from wordsList; prepareWordsList adds seven entries, so
        // both must be changed together.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_9n);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar installed on the line above, which is why this
        // must come after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the still-empty wordsList instance; prepareWordsList later fills
        // this same instance rather than a copy.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..wordsList.size()-1, here 0 to 6; any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so all seven keys are stored before Frag1 is constructed
        // below; each tap overwrites the previous tap's values under the same keys.
        mEditor.commit();
        // The new instance is not stored; only its construction with this activity takes effect
        // here.
        new Frag1(this);
    }

    /**
     * Builds the day's exercises in display order; each gif name matches its title resource, e.g.
     * R.string.z39 pairs with "z39.gif".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z39, R.string.Desc_z39, "z39.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        
        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(word);

        // The last entry passes R.string.hint_reps in both hint slots, with "15" and "30 Min" as
        // its two values.
        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share and home return true at once. The store-link branches instead fall through to the
        // later checks, none of which can match the same id, and end with super's result; e.g.
        // action_versiongold opens the store page and then returns
        // super.onOptionsItemSelected(item).
        if (item.getItemId() == R.id.action_share) {
            // ACTION_SEND with text/plain carries the store link as EXTRA_TEXT, and createChooser
            // asks the user to pick the receiving app each time.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        } else if (item.getItemId() == R.id.action_versiongold) {

            final String appPackageName = "com.dalnetor.gymworkoutsfitpro";
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(leerMas);

        }
        if (item.getItemId() == R.id.otrasapps) {
            // Unlike the branch above, this variable holds a whole URL that is parsed as is.
            final String appPackageName = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
            startActivity(leerMas);
        }
        // android.R.id.home is the up arrow enabled in onCreate; finish() closes this screen and
        // returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Ad request that serves test ads on the registered test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Attached after loadAd, with both callbacks empty, so ad events change nothing on screen.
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
        // Passes the activity's resume on to the banner so its paused work starts again.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner whenever the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner together with the activity so it releases what it holds.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Displays the first training day of the routine as a single-column list of eight exercises, and
 * opens an exercise's detail on a tap. onCreate sets the header texts, starts the bottom banner
 * before the header image, installs the toolbar, and connects a RecyclerView to AdapterRutina over
 * wordsList before filling the list. When a row is tapped, itemClicked copies that Word's fields
 * into the "spWords" preferences and then constructs Frag1 with this activity. The options menu
 * handles sharing, store links and going back. onResume, onPause and onDestroy forward the
 * activity lifecycle to the ad banner.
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
public class R3Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Opened on the "spWords" file in onCreate; each tap stores the chosen exercise there.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The list both shown by the adapter and indexed by itemClicked, so display order and tap
     * positions agree.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private Context mContext;
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;
    /**
     * Tells the ad request to serve test ads to this device.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Not derived from the list; prepareWordsList adds eight entries, so this text must be
        // updated by hand when that list changes.
        t_nEjercicios.setText("8");

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Loads the banner before the header image is set; the two steps do not depend on each
        // other.
        setUpBottomBanner();

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_9n);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Relies on setSupportActionBar above, without which getSupportActionBar would have no
        // toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The still-empty list is handed to the adapter; prepareWordsList fills this very instance
        // afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        // An item animator for adds, removes and moves in the list.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays out a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 7. The z51 exercise sits at both 2 and 5 with identical values,
        // so tapping either row stores the same preferences.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap starts a new editor; nothing is written until commit.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() is synchronous, so all seven keys are saved before Frag1 is constructed below,
        // replacing whatever an earlier tap stored.
        mEditor.commit();
        // No reference is kept; constructing Frag1 with this activity is the whole effect.
        new Frag1(this);
    }

    /**
     * Adds the day's exercises in display order, each gif name matching its title resource, e.g.
     * R.string.z35 with "z35.gif".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The last two entries differ from the "12"/"4" pattern above: "12"/"2" here and "18"/"3"
        // next.
        word = new Word(R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.Desc_z40, "z40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share and home return true straight away. The two store-link branches fall through to
        // the remaining checks, which cannot match the same id, and return super's result.
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        } else if (item.getItemId() == R.id.action_versiongold) {

            final String appPackageName = "com.dalnetor.gymworkoutsfitpro";
            // Opens the store page built from the package name in a viewer for ACTION_VIEW.
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(leerMas);

        }
        if (item.getItemId() == R.id.otrasapps) {
            // Here the string is a complete developer-page URL, parsed as given.
            final String appPackageName = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Intent leerMas = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
            startActivity(leerMas);
        }
        // The up arrow turned on in onCreate; finish() ends this screen.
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
        // The ad is requested first and the listener attached afterwards; both listener callbacks
        // are empty.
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
        // Resumes the banner that onPause paused.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner along with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

/*
 * Presents the first day of a routine as a one-column list of seven exercises, with a level label,
 * a count and an image above it. onCreate builds the views, starts a banner ad request and
 * configures the toolbar before filling wordsList through prepareWordsList. Taps come back through
 * AdapterRutina.ClickListener to itemClicked, which saves the chosen exercise into the shared
 * "spWords" preferences and then builds Frag1 with this activity. The menu handles sharing, store
 * pages and the up arrow, and the lifecycle methods keep the banner in step with the screen.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias;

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
public class R2Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    TextView t_level;
    TextView t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the rows in the order shown; positions passed to itemClicked index straight into it.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;


    private AdView mBottomBanner;

    /**
     * Given to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hand-written count; it equals the seven entries prepareWordsList adds and does not
        // update by itself.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar and list are set up; the request does not depend on them.
        setUpBottomBanner();

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar, which makes getSupportActionBar() return a bar;
        // the up arrow it enables is handled as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        // Must be opened before any tap reaches itemClicked, since that method edits it;
        // R2Dia19Activityy and R2Dia21Activityy use the same name and keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Build the wordsList and initialize the recycler

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia1Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // Span count 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Adds the entries to the list object already handed to the AdapterRutina constructor
        // above.
        prepareWordsList();
    }


    //Funcion al seleccionar CardView
    @Override
    public void itemClicked(View view, int position) {
        // With seven entries, valid positions are 0 to 6; anything else throws
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Integer resource ids use putInt and text values putString under fixed keys, so only the
        // most recently tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // The synchronous commit finishes before Frag1 is constructed; whether it succeeded is not
        // checked.
        mEditor.commit();

        //Abrir el Fragment
        Frag1 frag1 = new com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1(this);

    }

    private void prepareWordsList() {

        // Arguments are two exercise string resources, a GIF name, R.string.hint_reps with its
        // count and R.string.hint_series with its count. R.string.y51 appears twice, at positions
        // 1 and 4, giving two separate rows. The last two rows use series "2" and "3" instead of
        // "4".
        Word currentWord = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y51, R.string.Desc_y51, "y51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y47, R.string.Desc_y47, "y47.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y50, R.string.Desc_y50, "y50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y51, R.string.Desc_y51, "y51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y48, R.string.Desc_y48, "y48.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(currentWord);

    }


    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share branch and the home branch return true. After either store-page intent
        // starts, execution continues to the remaining checks and ends in
        // super.onOptionsItemSelected.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";


            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            // Throws ActivityNotFoundException when no app on the device can open the URI.
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Up arrow: finish() ends this activity and shows the one below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Bottom del ADD
    private void setUpBottomBanner() {
        AdRequest bottomRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The listener is set after loadAd and both of its callbacks do nothing, so ad events have
        // no visible effect here.
        mBottomBanner.loadAd(bottomRequest);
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
        // The banner follows the activity lifecycle; each forwarding call is skipped if the field
        // is null.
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
            // Frees the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}

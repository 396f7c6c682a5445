/*
 * Lists the exercises for day 21 of a routine in a single-column RecyclerView, under a header with
 * a level label, an exercise count and an image. onCreate wires up the header, a banner ad, the
 * toolbar and the adapter, then adds the eight entries with prepareWordsList. When a row is
 * tapped, AdapterRutina calls itemClicked, which saves that row's fields into the "spWords"
 * preferences and then constructs Frag1 with this activity. Menu actions share text or open store
 * pages, and the banner is resumed, paused and destroyed along with the activity.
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
public class R2Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    TextView t_level;
    TextView t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    /**
     * Row data in display order; the tapped position is used as a direct index here.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private Context mContext;
    AdapterRutina mRecyclerAdapter;


    private AdView mBottomBanner;

    /**
     * Supplied to addTestDevice so that device's ad requests count as test requests.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Typed by hand; it matches the eight rows built in prepareWordsList and must be kept in
        // step with them.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar set just above, so the chained calls do not
        // hit null; the enabled up arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);

        // itemClicked depends on this being opened first; R2Dia1Activityy and R2Dia19Activityy
        // write the same keys under the same name.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Build the wordsList and initialize the recycler

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia21Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // One span per row makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Populates the list object passed to the AdapterRutina constructor earlier in this
        // method.
        prepareWordsList();
    }


    //Funcion al seleccionar CardView
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions run from 0 to 7; List.get throws IndexOutOfBoundsException for any other
        // value.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Stored under fixed keys, so a new tap overwrites the last one. Resource ids use putInt
        // and text uses putString.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);

        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until written, so the values are in place before Frag1 is built; the
        // returned boolean is not used.
        mEditor.commit();

        //Abrir el Fragment
        Frag1 frag1 = new com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1(this);

    }

    private void prepareWordsList() {

        // Each entry takes two exercise string resources, a GIF name, then a label resource with
        // its count and a second label resource with its count. R.string.y41 opens and closes the
        // list. The final row passes R.string.hint_reps in both label slots with "30 Min" as its
        // second value, so its second pair differs from the others.
        Word currentWord = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y53, R.string.Desc_y53, "y53.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y16, R.string.Desc_y16, "y16.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y4, R.string.Desc_y4, "y4.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y61, R.string.Desc_y61, "y61.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y52, R.string.Desc_y52, "y52.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y49, R.string.Desc_y49, "y49.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(currentWord);
        currentWord = new Word(R.string.y41, R.string.Desc_y41, "y41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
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

        // Sharing returns true immediately. The store-page branches start their intent without
        // returning, so control falls through to the home check and finally to super.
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
            // If no app can handle the view intent, startActivity throws
            // ActivityNotFoundException.
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // Handles the up arrow by finishing this activity, which returns to the screen that opened
        // it.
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

        // The ad is requested before the listener is attached; both overridden callbacks are
        // empty, so events are ignored.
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
        // Keeps the banner in step with the activity, skipping the call if the view was never
        // assigned.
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
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}

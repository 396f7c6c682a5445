/*
 * Shows one day of a workout routine as a one-column exercise list with a bottom banner ad.
 * onCreate sets the header, banner, toolbar and "spWords" preferences, attaches the adapter to an
 * empty list, and then lets prepareWordsList fill it. Tapping a row calls itemClicked through the
 * AdapterRutina.ClickListener interface. It stores the chosen exercise's fields in the preferences
 * before creating Frag1 with this activity. Menu items share the app, open store pages or close
 * the screen, and the lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias;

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
 * Lint's NewApi check is suppressed for the class, and it receives row taps from AdapterRutina via
 * the ClickListener it implements.
 */
@SuppressLint("NewApi")
public class R4Dia23Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {

    /**
     * Handed to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private Toolbar mToolBar;
    /**
     * Opened in onCreate as "spWords" and written only from itemClicked, which keeps its latest
     * editor in mEditor.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The adapter gets this very list, and click positions index into it, so adding order equals
     * row order.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // "7" agrees with the seven entries prepareWordsList adds, so keep the two in step.
        t_nEjercicios.setText("7");
        ImageView thumbnail = (ImageView) findViewById(R.id.image);
        thumbnail.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad begins loading before the toolbar and list are built, and the lifecycle methods
        // later forward their events to it.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // With the up arrow shown, the toolbar reports android.R.id.home, which
        // onOptionsItemSelected answers with finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);
        // The private mode keeps the file inside this app, and anything in it reading "spWords"
        // sees the last tapped exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after setAdapter with no change notification. They appear only if the
        // adapter reads this same list during the first layout, which runs after onCreate returns.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used as a plain index, so position 0 maps to the first entry added, the
        // y3 exercise.
        Word item = wordsList.get(position);
        int titulo = item.getTitulo();
        int dataCantidad = item.getCantidad() ;
        int series = item.getSeries();
        String cantidad_a = item.getCantidad_a();
        String series_a = item.getSeries_a();
        String gif = item.getGif();
        int texto = item.getTexto();

        // Store the selected exercise so Frag1 can show it
        mEditor= mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", dataCantidad );
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a );
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the seven keys are saved before Frag1 is built next. A later
        // tap overwrites them, leaving only the most recent choice.
        mEditor.commit();
        // Frag1 receives this activity, and the object is not stored anywhere here.
        new Frag1(R4Dia23Activityy.this);
    }




    /**
     * Adds seven rows in display order. Each Word takes title and description ids, a GIF file
     * name, hint_reps with a reps string and hint_series with a series string. For example, the
     * first row has "12" and "4", and every later row has "12" and "3".
     */
    private void prepareWordsList() {


        Word word = new Word (R.string.y3, R.string.Desc_y3, "y3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word (R.string.y2, R.string.Desc_y2, "y2.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word2);

        Word word3 = new Word (R.string.y45, R.string.Desc_y45, "y45.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word (R.string.y30, R.string.Desc_y30, "y30.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word (R.string.y1, R.string.Desc_y1, "y1.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word5);

        Word word6 = new Word (R.string.y37, R.string.Desc_y37, "y37.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word6);

        Word word7 = new Word (R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word7);

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_share and returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Share offers a plain-text store link through a chooser and returns true to consume the
        // event.
        if (id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        // This branch and the following one start a viewer for a store page without returning. The
        // home check after them then fails, and the superclass result is returned.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        // The up arrow turned on in onCreate produces this id, and finish goes back to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads one request with DEVICE_ID registered as a test device. The listener is set after the
     * load starts, and its two callbacks do nothing.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            @Override
            public void onAdClosed(){
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // The banner comes from findViewById, which yields null if the layout has no
        // av_bottom_banner, so each lifecycle call checks it first.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected  void onDestroy(){
        super.onDestroy();
        if (mBottomBanner != null){
            // After destroy the banner must not be used again, and it is called only once the
            // activity is ending.
            mBottomBanner.destroy();
        }
    }

}

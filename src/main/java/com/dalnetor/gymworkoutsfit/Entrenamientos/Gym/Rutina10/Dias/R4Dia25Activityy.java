/*
 * Presents one day of a workout routine as a single-column list of exercises, with a banner ad at
 * the bottom. In onCreate the header, banner, toolbar and "spWords" preferences are set up, the
 * adapter is attached, and only then does prepareWordsList populate the list. A tapped row reaches
 * itemClicked via the AdapterRutina.ClickListener interface. It saves that exercise's fields to
 * the preferences and then constructs Frag1 with this activity. The options menu shares the app,
 * opens store pages or closes the screen, and lifecycle overrides relay pause, resume and destroy
 * to the banner.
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
 * The NewApi lint warning is suppressed class-wide, and AdapterRutina delivers row taps here
 * through the ClickListener it implements.
 */
@SuppressLint("NewApi")
public class R4Dia25Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {

    /**
     * Given to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private Toolbar mToolBar;
    /**
     * Opened as "spWords" in onCreate and written only by itemClicked, whose most recent editor is
     * kept in mEditor.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * This exact list is passed to the adapter and indexed by tap position, so the order entries
     * are added in sets the row order.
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
        // "8" corresponds to the eight entries prepareWordsList adds, so update both when changing
        // the list.
        t_nEjercicios.setText("8");
        ImageView thumbnail = (ImageView) findViewById(R.id.image);
        thumbnail.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad load starts before the toolbar and list are ready, and later lifecycle callbacks
        // keep the banner in step with the activity.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Showing the up arrow makes the toolbar emit android.R.id.home, which
        // onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia25);
        // MODE_PRIVATE keeps the file within this app, and readers of "spWords" there see the
        // values from the last tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid of span 1 stacks the rows in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The rows are added after the adapter is set and nothing notifies it. They show only if
        // it reads this same list at the first layout, which happens after onCreate returns.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The tap position indexes the list directly, so position 0 is the first entry added, the
        // y46 exercise.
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
        // commit saves synchronously, so the seven keys are in place before Frag1 is created on
        // the next line. Each tap replaces them, so only the latest selection remains.
        mEditor.commit();
        // Frag1 gets this activity as its argument, and the instance is not stored here.
        new Frag1(R4Dia25Activityy.this);
    }




    /**
     * Adds the eight rows in display order. Each Word takes title and description ids, a GIF file
     * name, hint_reps followed by the reps text and hint_series followed by the series text. For
     * example, the first row has "12" and "4", rows two to four have "12" and "3", and the last
     * four have "15" and "3".
     */
    private void prepareWordsList() {


        Word word = new Word (R.string.y46, R.string.Desc_y46, "y46.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word (R.string.y58, R.string.Desc_y58, "y58.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word2);

        Word word3 = new Word (R.string.y57, R.string.Desc_y57, "y57.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word (R.string.y63, R.string.Desc_y63, "y63.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word (R.string.y20, R.string.Desc_y20, "y20.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word5);

        Word word6 = new Word (R.string.y4, R.string.Desc_y4, "y4.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word6);

        Word word7 = new Word (R.string.y5, R.string.Desc_y5, "y5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word7);

        Word word8 = new Word (R.string.y6, R.string.Desc_y6, "y6.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word8);

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu appears because true is returned after menu_share is inflated.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Share posts a plain-text store link through a chooser and returns true so the event is
        // consumed.
        if (id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        // This branch and the next open a store page in a viewer and do not return. Control then
        // falls to the home check, which cannot match, and the superclass result is returned.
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

        // This id comes from the up arrow enabled in onCreate, and finish leaves for the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends one request with DEVICE_ID as a test device into the banner. The listener is attached
     * after the load begins, and both of its callbacks are empty.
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
        // findViewById gives null if the layout lacks av_bottom_banner, so every lifecycle call
        // guards the field first.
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
            // destroy frees the banner as the activity ends, and nothing may call it afterwards.
            mBottomBanner.destroy();
        }
    }

}

/*
 * Shows one day of a workout routine as a single-column list of exercises, with a banner ad at the
 * bottom. onCreate fills the header, starts the banner, sets up the toolbar, opens the "spWords"
 * preferences and attaches the adapter before prepareWordsList fills the list. A row tap arrives
 * through the AdapterRutina.ClickListener callback. It writes that exercise's fields into the
 * preferences and then creates Frag1 with this activity. The options menu offers sharing, two
 * store pages and going back, and the lifecycle methods forward pause, resume and destroy to the
 * banner.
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
 * The NewApi lint check is turned off for the whole class, and row taps from AdapterRutina reach
 * it through the ClickListener it implements.
 */
@SuppressLint("NewApi")
public class R4Dia22Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder in setUpBottomBanner as a test device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private Toolbar mToolBar;
    /**
     * Opened in onCreate under the name "spWords" and written only in itemClicked, which also
     * stores its latest editor in mEditor.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The same list object is handed to the adapter and indexed by the click position, so the
     * order entries are added in is the row order.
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
        // The "8" matches the eight entries prepareWordsList adds, so change both together when
        // editing the list.
        t_nEjercicios.setText("8");
        ImageView thumbnail = (ImageView) findViewById(R.id.image);
        thumbnail.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner starts loading before the toolbar and list exist, and the lifecycle methods
        // below keep it in step with the activity.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow enabled here makes the toolbar report android.R.id.home, which
        // onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);
        // MODE_PRIVATE limits the file to this app, and any code in it that opens "spWords" sees
        // the values itemClicked writes.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter was attached, and no change notification follows,
        // so rows show only if the adapter reads this same list when the first layout pass runs
        // after onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The adapter's position is used directly as a list index, so position 0 is the first
        // entry added, the y58 exercise.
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
        // commit writes synchronously, so all seven keys are stored before Frag1 is created on the
        // next line. Each tap overwrites the same keys, so only the latest selection is kept.
        mEditor.commit();
        // Frag1 is given this activity, and the new instance is not kept in a field.
        new Frag1(R4Dia22Activityy.this);
    }




    /**
     * Adds the eight rows in display order. Each Word gets a title and description string id, a
     * GIF file name, then hint_reps with the reps as text and hint_series with the series as text.
     * For example, the first row pairs "12" with hint_reps and "4" with hint_series.
     */
    private void prepareWordsList() {


        Word word = new Word (R.string.y58, R.string.Desc_y58, "y58g.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word (R.string.y31, R.string.Desc_y31, "y31g.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word (R.string.y61, R.string.Desc_y61, "y61g.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word (R.string.y48, R.string.Desc_y48, "y48g.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word (R.string.y37, R.string.Desc_y37, "y37g.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word (R.string.y13, R.string.Desc_y13, "y13g.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word (R.string.y20, R.string.Desc_y20, "y20g.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word7);

        Word word8 = new Word (R.string.y40, R.string.Desc_y40, "y40g.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word8);

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true after inflating menu_share makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Share sends a plain-text store link through a chooser and consumes the event by
        // returning true.
        if (id == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }

        // This branch and the next open a store page in a viewer but don't return. Control then
        // reaches the home check, which can't match, and the method ends with the superclass
        // result.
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

        // The up arrow enabled in onCreate sends this id, and finish returns to the previous
        // screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * One request, marked with DEVICE_ID as a test device, is loaded into the banner. The listener
     * is attached after loading has started, and both of its callbacks are empty.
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
        // findViewById returns null if the layout lacks av_bottom_banner, so each lifecycle call
        // checks the field before using it.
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
            // destroy releases the banner once the activity ends, and no banner call may follow
            // it.
            mBottomBanner.destroy();
        }
    }

}

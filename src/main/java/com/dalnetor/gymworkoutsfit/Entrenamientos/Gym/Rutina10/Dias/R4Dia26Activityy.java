/*
 * Shows one training day as a single-column list of six exercises, under a header with the routine
 * title, an exercise count, an image and a bottom ad banner. onCreate builds the views and the
 * adapter, then fills wordsList, which is the same list instance the adapter was given. A tap on a
 * row reaches itemClicked, which copies that exercise's fields into the "spWords" preferences and
 * commits them before constructing Frag1 with this activity. The options menu shares or opens
 * links, or closes the screen. The lifecycle callbacks pass pause, resume and destroy on to the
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

@SuppressLint("NewApi")
public class R4Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Receives wordsList in onCreate and reports row taps back to this activity through
     * setListener.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list for the adapter; its order defines the positions that itemClicked receives.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;

    /**
     * Header views; t_nEjercicios shows a fixed count that has to agree with how many entries
     * prepareWordsList adds.
     */
    TextView  t_level,t_nEjercicios;


    //Banners
    private AdView mBottomBanner;
    /**
     * Test device identifier added to every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004" ;


    @Override //la interfaz  para rejUTUNAS eJERCICIOS
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded count: prepareWordsList adds six entries (y1 to y6), so adding or removing an
        // exercise means changing this text as well.
        t_nEjercicios.setText("6");
        ImageView image= (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);

        //ToDo Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Has to run after mBottomBanner is looked up, because setUpBottomBanner calls loadAd on
        // it directly.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns this toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26) ;


        // Same file name that itemClicked writes to; MODE_PRIVATE restricts the file to this app.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives the still-empty wordsList; prepareWordsList later adds to this same
        // object rather than replacing it.
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);



        // Adds the day's entries to the list object the adapter already holds.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so rows must appear in list order; a position
        // outside 0 to 5 would throw IndexOutOfBoundsException.
        Word word=wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();



        // A fresh editor on each tap; all seven keys are overwritten every time, so only the last
        // tapped exercise is kept.
        mEditor =mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit() writes synchronously, so the values are saved before Frag1 is constructed on
        // the next line.
        mEditor.commit();

        new Frag1(this);


    }

    /**
     * Builds this day's six exercises in display order. Each Word gets name and description string
     * resources, a gif file name, then a label resource and text for reps and another pair for
     * sets; for example y1 is reps "12-10-10" over "4" sets.
     */
    private void prepareWordsList(){



        Word y1 = new Word(R.string.y46,R.string.Desc_y46,"y46.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(y1);

        Word y2 = new Word(R.string.y43,R.string.Desc_y43,"y43.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(y2);

        Word y3 = new Word(R.string.y4,R.string.Desc_y4,"y4.gif",R.string.hint_reps,"15-12-10",R.string.hint_series,"4");
        wordsList.add(y3);

        Word y4 = new Word(R.string.y51,R.string.Desc_y51,"y51.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(y4);

        Word y5 = new Word(R.string.y35,R.string.Desc_y35,"y35.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(y5);

        // The sixth entry carries a duration, "2 Min", in the reps text instead of a count.
        Word y6 = new Word(R.string.y32,R.string.Desc_y32,"y32.gif",R.string.hint_reps,"2 Min",R.string.hint_series,"4");
        wordsList.add(y6);



    }

    //Menú de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.


        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Sends the app's store link as plain text through a chooser, then returns true so the
            // event counts as handled.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit"+"");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold) {


            // Opens the link with whichever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"+""));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"+""));
            startActivity(intent);
        }

        // The Up arrow enabled in onCreate arrives as android.R.id.home; finish() returns to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return  true;
        }

        // Ids not returned above are passed to the superclass handler.
        return super.onOptionsItemSelected(item);


    }


    /**
     * Builds a request that marks DEVICE_ID as a test device and starts loading it into the
     * banner; both listener callbacks are empty, so load and close events trigger nothing here.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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

        // Forwards the activity lifecycle to the AdView so ad refreshing resumes along with the
        // screen.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the banner while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner's resources once the activity is gone.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

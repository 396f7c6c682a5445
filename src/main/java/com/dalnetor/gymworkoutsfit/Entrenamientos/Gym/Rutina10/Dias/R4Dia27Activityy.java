/*
 * Lists another training day of the same routine as six tappable exercises, with the same header,
 * toolbar and bottom banner layout. onCreate sets up the views and hands wordsList to the adapter
 * before prepareWordsList fills that same list. A row tap arrives in itemClicked, which stores the
 * chosen exercise in the "spWords" preferences with commit and then constructs Frag1 with this
 * activity. Menu handling and the banner lifecycle forwarding work the same way as in the other
 * day screens.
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
public class R4Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Holds wordsList and calls back into itemClicked once setListener(this) has run.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Positions passed to itemClicked index straight into this list.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;

    /**
     * The count shown in t_nEjercicios is typed in by hand, not read from wordsList.
     */
    TextView t_level,t_nEjercicios;


    //Banners
    private AdView mBottomBanner;
    /**
     * Marks one device as a test device in each ad request this class builds.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004" ;


    @Override //la interfaz  para rejUTUNAS eJERCICIOS
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Kept in step by hand with the six entries that prepareWordsList adds.
        t_nEjercicios.setText("6");
        ImageView image= (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner having been found on the line above.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Only valid after setSupportActionBar, which makes the toolbar the action bar returned
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27) ;


        // itemClicked writes the tapped exercise into this preferences file.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is empty at this point and is filled in place later, so the adapter and
        // activity share one list.
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);



        // Fills the list that the adapter is already bound to.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {

        // Looks up the tapped exercise by adapter position; this only works while the adapter
        // shows rows in wordsList order.
        Word word=wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();



        // New editor per tap; every key is rewritten, so the stored exercise is always the most
        // recently tapped one.
        mEditor =mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // Synchronous commit, so the values are on disk before the next line runs.
        mEditor.commit();

        // Frag1 is constructed after the preferences are saved, so anything it reads from
        // "spWords" comes from this tap.
        new Frag1(this);


    }

    /**
     * Adds six exercises in display order, each with name and description resources, a gif file,
     * and two label and text pairs; for example y2 is "12-10-10" with "4" as its second value.
     */
    private void prepareWordsList(){

        Word y1 = new Word(R.string.y45,R.string.Desc_y45,"y45.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(y1);

        Word y2 = new Word(R.string.y58,R.string.Desc_y58,"y58.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(y2);

        Word y3 = new Word(R.string.y61,R.string.Desc_y61,"y61.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(y3);

        Word y4 = new Word(R.string.y52,R.string.Desc_y52,"y52.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(y4);

        Word y5 = new Word(R.string.y50,R.string.Desc_y50,"y50.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(y5);

        // The last entry carries "15" and "30 Min" as its two values.
        Word y6 = new Word(R.string.y41,R.string.Desc_y41,"y41.gif",R.string.hint_reps,"15",R.string.hint_reps,"30 Min");
        wordsList.add(y6);


    }

    //Menú de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.


        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Builds a plain-text share of the app link and shows a chooser; returning true stops
            // further handling.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit"+"");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold) {


            // Opens the address with the system's ACTION_VIEW handler.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"+""));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"+""));
            startActivity(intent);
        }

        // Handles the Up arrow by closing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return  true;
        }

        // Any id not returned above goes to the default handling.
        return super.onOptionsItemSelected(item);


    }


    /**
     * Requests an ad with DEVICE_ID registered as a test device; the listener overrides do
     * nothing, so ad events have no effect on this screen.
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

        // Resumes the banner together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops banner activity while the screen is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the banner when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

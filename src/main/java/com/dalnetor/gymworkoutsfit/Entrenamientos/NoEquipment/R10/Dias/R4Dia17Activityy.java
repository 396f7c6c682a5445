/*
 * Shows a seven-exercise routine day. The header count, image and toolbar title are set in
 * onCreate, along with a bottom banner ad and a single-column RecyclerView over wordsList, which
 * prepareWordsList fills last. AdapterRutina reports taps to itemClicked. itemClicked saves the
 * tapped Word's fields under fixed keys in the "spWords" preferences and then constructs a Frag1.
 * Here the reps values are text such as "15-12-12" rather than single numbers. Menu items share
 * the app, open store pages or close the screen, and the lifecycle overrides manage the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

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
 * Lint's API-level checks are suppressed for the class. The ClickListener implementation is
 * registered with the adapter in onCreate.
 */
@SuppressLint("NewApi")
public class R4Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * The builder in setUpBottomBanner marks this id as a test device.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * The adapter is given this same list. itemClicked looks rows up in it by position.
     */
    private List<Word> wordsList ;

    TextView t_level;
    TextView t_nEjercicios;


    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The number is typed in, not counted from the list. It equals the seven Word entries in
        // prepareWordsList.
        t_nEjercicios.setText("7");
        ImageView imageEntrenamiento = (ImageView) findViewById(R.id.image);
        imageEntrenamiento.setImageResource(R.drawable.rutina_10n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This works only because setSupportActionBar ran first. The home-as-up arrow is then
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle( R.string.dia17);
        // "spWords" is shared with the other day screens, so the last tap on any of them wins.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after setAdapter, into the list the adapter holds, with no notify call
        // from this class.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0..6. Any other index would throw from wordsList.get.
        Word word = wordsList.get(position);
        int titulo = (word.getTitulo());
        int cantidad = (word.getCantidad());
        int series = (word.getSeries());
        String cantidad_a = (word.getCantidad_a());
        String series_a = (word.getSeries_a());
        String gif = (word.getGif());
        int texto = (word.getTexto());


        // commit finishes writing before Frag1 is constructed on the next line. Each tap
        // overwrites all seven keys, so only the most recent row is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();



        Frag1 fragment = new Frag1(this);
    }


    /**
     *
     * This method prepares the words list
     *
     */
    private void prepareWordsList() {



        // The reps value is a String argument, so a compound value like "15-12-12" is stored as
        // text unchanged. Nothing in this class parses it. The first five entries use this value
        // with "4" series.
        Word mItem = new Word(R.string.z57, R.string.Desc_z57,"z57.gif", R.string.hint_reps, "15-12-12"  , R.string.hint_series, "4");
        wordsList.add(mItem);


        mItem = new Word(R.string.z62, R.string.Desc_z62,"z62.gif",R.string.hint_reps, "15-12-12" , R.string.hint_series,"4");
        wordsList.add(mItem);

        mItem = new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps,"15-12-12",R.string.hint_series,"4");
        wordsList.add(mItem);

        mItem = new Word(R.string.z52, R.string.Desc_z52,"z52.gif",R.string.hint_reps, "15-12-12",R.string.hint_series,"4");
        wordsList.add(mItem);

        mItem = new Word(R.string.z47, R.string.Desc_z47, "z47.gif",R.string.hint_reps, "15-12-12",R.string.hint_series,"4");
        wordsList.add(mItem);

        mItem = new Word(R.string.z42, R.string.Desc_z42,"z42.gif",R.string.hint_reps, "15", R.string.hint_series,"4");
        wordsList.add(mItem);

        // This last entry has "3" series, while the six before it have "4".
        mItem = new Word(R.string.z40, R.string.Desc_z40,"z40.gif",R.string.hint_reps, "18",R.string.hint_series,"3");
        wordsList.add(mItem);






    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflating menu_share provides the item ids checked below. Returning true displays the
        // menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        if(id == R.id.action_share){

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sharingIntent,"Share with"));
            return true;
        }

        // No return here, so after the view intent starts, execution continues to the home check
        // and then to the superclass result.
        if(id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }

        // The up arrow enabled in onCreate ends this activity.
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires mBottomBanner from onCreate. The ad request is built with DEVICE_ID as a test
     * device and loaded before the listener is attached.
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

        // Guarded by a null check, the banner is resumed and paused together with the activity.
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
            // The banner is destroyed after the superclass teardown.
            mBottomBanner.destroy();
        }
    }
}

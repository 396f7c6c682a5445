/*
 * Shows a fixed list of 15 bodyweight exercises with a header, toolbar and bottom ad banner, and
 * hands a tapped exercise on to the Frag1 screen. onCreate builds the views and attaches the
 * one-column adapter, then prepareWordsList fills wordsList. When an item is tapped, itemClicked
 * copies that Word's fields into the "spWords" preferences and then constructs Frag1 with this
 * activity. The options menu offers share, store links and Up navigation. The banner's resume,
 * pause and destroy calls follow the activity lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas;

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
public class Rutina5R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Registered as a test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID="EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Positions given to itemClicked index straight into this list, so its order must match the
     * order the adapter shows.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each click instead of being kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the 15 entries added in prepareWordsList; adding or
        // removing an exercise there leaves this text wrong unless it is changed too.
        t_nEjercicios.setText("15");
        final ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_5n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_20);
        // Private preferences file that itemClicked overwrites with the tapped exercise, one entry
        // at a time, under fixed keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the grid out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached; the order of the calls below sets the positions
        // later passed to itemClicked.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to 14 makes get throw IndexOutOfBoundsException before anything is
        // written.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad =  word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only when the write is done, so the values are
        // stored before Frag1 is constructed on the next line.
        mEditor.commit();
        // The new instance is not kept; the constructor receives this activity as its only
        // argument.
        new Frag1(Rutina5R7Activity.this);
    }

    private void prepareWordsList()
    {
        // Every entry shares the same hint resources and the strings "20" and "1"; only the title,
        // description and gif file change, and each gif name repeats its title resource name.
        Word word = new Word(R.string.z3,R.string.Desc_z3, "z3.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z5,R.string.Desc_z5, "z5.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z6,R.string.Desc_z6, "z6.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z15,R.string.Desc_z15, "z15.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z21,R.string.Desc_z21, "z21.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z30,R.string.Desc_z30, "z30.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z31,R.string.Desc_z31, "z31.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z38,R.string.Desc_z38, "z38.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z52,R.string.Desc_z52, "z52.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z58,R.string.Desc_z58, "z58.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z64,R.string.Desc_z64, "z64.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z70,R.string.Desc_z70, "z70.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z73,R.string.Desc_z73, "z73.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z74,R.string.Desc_z74, "z74.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z83,R.string.Desc_z83, "z83.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends the store link as plain text through a system chooser and reports the item
        // handled.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody ="https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next start a view intent but do not return, so control still reaches
        // the home check and then the superclass call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);
        }
        // Up is shown because onCreate enabled it on the action bar; finishing returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // Adding the test device to the builder marks requests from that device as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd has started, and both callbacks are empty, so load and
        // close events change nothing here.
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
        // The banner comes from findViewById in onCreate, so the check only matters if the layout
        // lacks that view.
        if(mBottomBanner != null)
        {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null)
        {
            // Pausing the banner while the activity is hidden stops its ad work until onResume
            // calls resume again.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null)
        {
            // destroy frees the banner once the activity ends; the banner is not used after this.
            mBottomBanner.destroy();
        }
    }
}

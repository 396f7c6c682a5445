/*
 * Presents a five-row routine in a one-column RecyclerView with a header, a toolbar and a bottom
 * banner ad. onCreate finds and configures the views, makes this activity the adapter's click
 * listener and fills wordsList last through prepareWordsList. On a tap, itemClicked writes the
 * selected Word's fields to the "spWords" preferences, commits them synchronously and then
 * constructs Frag1 with this activity. The options menu shares a link, opens external pages or
 * closes the screen, and the lifecycle methods drive the banner's resume, pause and destroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas;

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
 * Acts as the adapter's ClickListener, and the reported position is used as an index into
 * wordsList.
 */
@SuppressLint("NewApi")
public class R8M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Test device id for the banner's ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Ordered row data; adapter positions are taken as indexes into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    /**
     * The preferences are fetched once, while an editor is made per tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // "5" is a literal that must track the five rows added in prepareWordsList; unlike the
        // six-row routines, this one sets five.
        t_nEjercicios.setText("5");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        // Has to be set before setUpBottomBanner, which calls loadAd on it directly.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works on the action bar supplied by the toolbar set just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Shared file and keys with R6M5Activity and R7M5Activity, so each tap replaces the last
        // stored selection from any of them.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Created over the empty list; the rows come from prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span yields a simple vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }


    @Override
    public void itemClicked(View v, int position) {

        // Throws IndexOutOfBoundsException if the position falls outside wordsList.
        Word word = wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // Edits are held until commit.
        mEditor = mSharedPreferences.edit();

        // Each Word field is stored under its own fixed key with a type-matched put, so readers
        // must call getInt or getString accordingly.
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // The synchronous commit means the values are written before Frag1 is constructed.
        mEditor.commit();
        new Frag1(this);
    }

    private void prepareWordsList() {
        // All five rows pass hint_reps with "15"; hint_series gets "3" on the third and fifth rows
        // and "2" on the rest.
        Word word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z43, R.string.Desc_z43,"z43.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z54, R.string.Desc_z54, "z54.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Share hands a plain-text link to a chooser and returns true.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // These two branches start a view intent without returning, so the later checks still run
        // and the superclass decides the return value.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The Up arrow finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The built request flags DEVICE_ID as a test device and is loaded at once.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Empty callbacks, so ad events trigger nothing.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tying the banner to the activity lifecycle halts its work while paused and releases it
        // on destroy.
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
            mBottomBanner.destroy();
        }
    }
}

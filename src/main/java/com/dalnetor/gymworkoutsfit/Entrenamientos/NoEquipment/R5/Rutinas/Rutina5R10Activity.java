/*
 * Shows a fixed list of 18 exercises for one routine in a single-column RecyclerView, with a
 * heading, a header image, a toolbar title and a bottom ad banner. onCreate builds the views and
 * then fills wordsList, the same list object handed to AdapterRutina. When a row is tapped, the
 * adapter calls back into itemClicked. That method copies the tapped Word's fields into the
 * "spWords" SharedPreferences and then constructs a Frag1 with this activity. The banner follows
 * the activity lifecycle through onResume, onPause and onDestroy.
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

/**
 * Implements AdapterRutina.ClickListener so the adapter can report row taps; setListener(this) in
 * onCreate is what links them.
 */
@SuppressLint("NewApi")
public class Rutina5R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Sent to AdRequest.Builder.addTestDevice so that this device id gets test ads rather than
     * live ones.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    private Context mContext;

    TextView t_nEjercicios;
    TextView t_level;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    private SharedPreferences.Editor mEditor;
    /**
     * Opened once in onCreate and reused by every itemClicked call, each of which gets a new
     * Editor.
     */
    private SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded, so it must be changed by hand whenever prepareWordsList gains or loses an
        // entry; it currently matches the 18 entries added there.
        t_nEjercicios.setText("18");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after mBottomBanner is assigned, because setUpBottomBanner dereferences the
        // field straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Non-null only because setSupportActionBar was called on the line before; the up arrow it
        // enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_25);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; the entries are added later by
        // prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, so the grid acts as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, once the adapter and layout manager are attached, but still inside onCreate,
        // so the rows exist before the first frame is drawn.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // The adapter position indexes wordsList directly, so position 0 is the z1 entry and
        // position 17 is z18.
        Word currentWord = wordsList.get(position);

        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Each tap overwrites the same seven keys, so only the most recently tapped exercise is
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are on disk before Frag1 is constructed on
        // the next line.
        mEditor.commit();

        // The instance is not kept; only the activity is passed to it.
        new Frag1(Rutina5R10Activity.this);

    }

    /**
     * Adds 18 entries in order, z1 through z18. The string and drawable resource ids and the gif
     * file name follow the entry number, and the last four arguments are the same for every entry.
     */
    private void prepareWordsList() {

        // The reps value "15" and the series value "1" are passed as strings, and itemClicked
        // later stores them with putString.
        Word currentWord = new Word(R.string.z1, R.string.Desc_z1, "z1.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord);

        Word currentWord2 = new Word(R.string.z2, R.string.Desc_z2, "z2.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord2);

        Word currentWord3 = new Word(R.string.z3, R.string.Desc_z3, "z3.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord3);

        Word currentWord4 = new Word(R.string.z4, R.string.Desc_z4, "z4.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord4);

        Word currentWord5 = new Word(R.string.z5, R.string.Desc_z5, "z5.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord5);

        Word currentWord6 = new Word(R.string.z6, R.string.Desc_z6, "z6.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord6);

        Word currentWord7 = new Word(R.string.z7, R.string.Desc_z7, "z7.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord7);

        Word currentWord8 = new Word(R.string.z8, R.string.Desc_z8, "z8.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord8);

        Word currentWord9 = new Word(R.string.z9, R.string.Desc_z9, "z9.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord9);

        Word currentWord10 = new Word(R.string.z10, R.string.Desc_z10, "z10.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord10);

        Word currentWord11 = new Word(R.string.z11, R.string.Desc_z11, "z11.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord11);

        Word currentWord12 = new Word(R.string.z12, R.string.Desc_z12, "z12.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord12);

        Word currentWord13 = new Word(R.string.z13, R.string.Desc_z13, "z13.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord13);

        Word currentWord14 = new Word(R.string.z14, R.string.Desc_z14, "z14.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord14);

        Word currentWord15 = new Word(R.string.z15, R.string.Desc_z15, "z15.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord15);

        Word currentWord16 = new Word(R.string.z16, R.string.Desc_z16, "z16.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord16);

        Word currentWord17 = new Word(R.string.z17, R.string.Desc_z17, "z17.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord17);

        Word currentWord18 = new Word(R.string.z18, R.string.Desc_z18, "z18.gif",
                R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(currentWord18);

    }






    // Menu - Compartir, version Gold y otras apps
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the store link as plain text through a system chooser, and returns true so the
        // item counts as handled.
        if (id == R.id.action_share) {
            Intent mShareIntent = new Intent(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            mShareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(mShareIntent, "Share with"));
            return true;
        }
        // Unlike the share branch, this one and the next one have no early return, so control
        // falls through to the later checks and then to super.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        // The toolbar's up arrow closes this activity, which returns to whatever screen launched
        // it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // A fresh request is built each time the activity is created, and it is loaded into the
        // banner found in onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad loading and closing have no effect on the screen.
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
        // The null check covers lifecycle calls that could reach here without the banner field
        // having been set.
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
        // The banner is destroyed after super.onDestroy, which releases its resources along with
        // the activity.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

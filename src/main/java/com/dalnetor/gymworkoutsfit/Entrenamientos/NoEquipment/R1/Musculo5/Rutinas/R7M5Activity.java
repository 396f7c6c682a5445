/*
 * Builds a six-entry routine screen: a header, a toolbar with Up navigation, a one-column
 * RecyclerView of Word rows and a bottom banner ad. In onCreate the views are found and
 * configured, this activity becomes the adapter's click listener, and prepareWordsList adds the
 * rows last. Tapping a row copies that Word's fields into the "spWords" preferences with a
 * synchronous commit and then constructs Frag1 with this activity. The menu callbacks handle
 * sharing and opening external pages, and resume, pause and destroy are forwarded to the banner.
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
 * The adapter reports taps through itemClicked, passing a position that indexes wordsList
 * directly.
 */
@SuppressLint("NewApi")
public class R7M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Used only as the test device id in setUpBottomBanner's ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Row data in display order; its indexes must line up with adapter positions.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    /**
     * Obtained once in onCreate; itemClicked takes a new editor from it on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        // The count text is hard-coded and must match the six rows prepareWordsList adds, since
        // nothing derives it from wordsList.
        t_level.setText(R.string.musculo_6);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("6");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        // Assigned before setUpBottomBanner, which dereferences the field immediately.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar has installed the toolbar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas7);

        // The file name and keys are shared with R6M5Activity and R8M5Activity, so the last tap in
        // any of them decides what is stored.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty here and is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single-column layout.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }


    @Override
    public void itemClicked(View v, int position) {

        // An out-of-range position throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // The puts below stay pending until commit.
        mEditor = mSharedPreferences.edit();

        // Ints and strings go under separate fixed keys; reading a key with the wrong type getter
        // throws ClassCastException.
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // commit blocks until the write finishes, so the values are stored before Frag1 is
        // created.
        mEditor.commit();
        new Frag1(this);
    }

    private void prepareWordsList() {
        // Unlike the other rows, this one passes espacio with "40s" where the rest pass hint_reps
        // with "15"; the fourth row uses "3" for hint_series and all the others use "2".
        Word word = new Word(R.string.z10, R.string.Desc_z10, "z10.gif", R.string.espacio, "40s", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z18, R.string.Desc_z18,"z18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z20, R.string.Desc_z20, "z20.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z21, R.string.Desc_z21, "z21.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Share opens a chooser with a plain-text link and consumes the click.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Neither of these two branches returns, so after starting the view intent the remaining
        // checks run and the superclass result is returned.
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

        // Up closes the activity with finish rather than a parent lookup.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // loadAd begins fetching immediately, and the request marks DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The overridden callbacks have empty bodies, so they add no behaviour.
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
        // Pausing, resuming and destroying the banner along with the activity keeps it from
        // working while hidden and frees it at the end.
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

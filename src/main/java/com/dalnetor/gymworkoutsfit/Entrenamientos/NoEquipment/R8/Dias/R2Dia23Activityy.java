/*
 * Shows one workout day as a single-column list of seven exercises, with a bottom banner ad and an
 * options menu for sharing and opening links. onCreate sets the header and title, loads the ad,
 * opens the "spWords" preferences, attaches the adapter, and fills wordsList last. Tapping a row
 * calls itemClicked, which stores that exercise's fields in "spWords" and then constructs Frag1
 * with this activity. The ad view is resumed, paused and destroyed in step with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Dias;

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
 * Acts as the adapter's ClickListener once onCreate registers it, so row taps land in itemClicked.
 */
@SuppressLint("NewApi")
public class R2Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Toolbar mToolBar;
    private Context mContext;

    private AdView mBottomBanner;
    /**
     * Marks the matching device as a test device in the ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Bound to the "spWords" file in onCreate and written by itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on each tap, so this field keeps nothing between taps.
     */
    private SharedPreferences.Editor mEditor;

    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Row positions passed to itemClicked index this list, so the order in which entries are added
     * is the display order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios=(TextView) findViewById(R.id.t_nEjercicios);
        // Matches the seven entries added in prepareWordsList; the text is not derived from the
        // list, so the two must be kept in step by hand.
        t_nEjercicios.setText("7");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request goes out as soon as the banner view is found.
        setUpBottomBanner();

        // Initialize the action-bar toolbar for this activity
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar has installed the toolbar; the enabled up arrow is
        // handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        // Same file name and keys as the other two screens here, so a selection on any of them
        // replaces the stored values.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia23Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R2Dia23Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, inside onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position has to lie in 0..size-1; any other value throws IndexOutOfBoundsException.
        Word palabra = wordsList.get(position);
        int titulo = palabra.getTitulo();
        int cantidad = palabra.getCantidad();
        int series = palabra.getSeries();
        String cantidad_a = palabra.getCantidad_a();
        String series_a = palabra.getSeries_a();
        String gif = palabra.getGif();
        int texto = palabra.getTexto();
        // Every key below overwrites the previous selection, so only the latest tapped exercise is
        // stored.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);

        // Because commit is synchronous, the values are on disk before Frag1 is constructed.
        mEditor.commit();
        new Frag1(R2Dia23Activityy.this);
    }


    /**
     * Seven entries, each with a name and a description resource, a GIF file name, and hint
     * resources with the texts "12" and "4" beside them; all seven use the same two values here.
     */
    private void prepareWordsList() {

        Word palabra = new Word(R.string.z3,R.string.Desc_z3, "z3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z2,R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z45,R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z30,R.string.Desc_z30, "z30.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z1,R.string.Desc_z1, "z1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z37,R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);

        palabra = new Word(R.string.z40,R.string.Desc_z40, "z40.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(palabra);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Offers a text link through ACTION_SEND, with a chooser so the user can pick the target
        // app.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.trainingapp";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Views a fixed store page through ACTION_VIEW.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainingapppro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // The up arrow arrives here; finish returns the user to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any other item goes to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests an ad with DEVICE_ID registered as a test device and then sets a listener with
     * empty callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // The null check guards the banner reference before resume is forwarded.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ad activity while the screen is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad view's resources when the activity is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

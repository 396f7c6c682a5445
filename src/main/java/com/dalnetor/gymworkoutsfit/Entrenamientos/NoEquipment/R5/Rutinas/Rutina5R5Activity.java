/*
 * Shows a fixed workout routine as a single-column list of eleven exercise entries, with a header,
 * a bottom ad banner and a share and store menu. onCreate builds the header, banner, toolbar and
 * adapter, then fills wordsList, the list the adapter was built with. Tapping an entry copies that
 * entry's fields into the "spWords" preferences, then constructs Frag1 with this activity. The
 * banner is loaded once in onCreate, then paused, resumed and destroyed along with the activity
 * lifecycle.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
 * Suppresses lint's API-level warning for the whole class, so calls above the minimum SDK are not
 * flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class Rutina5R5Activity  extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Found in onCreate; the lifecycle methods null-check it so they do nothing if the layout
     * lacks the banner view.
     */
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so requests from the device with this id are
     * served test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * Entries in display order; the position given to itemClicked is used as an index into this
     * list.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * Each tap overwrites the same seven keys in this file, so only the last tapped entry is
     * stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;

    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is fixed text that matches the eleven entries added by prepareWordsList;
        // adding or removing an entry means changing this text too.
        t_nEjercicios.setText("11");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5n);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // The ad request starts as soon as the view is found, before the toolbar and list are set
        // up.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar; the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_15);

        // The sibling routine activity opens the same file name and writes the same keys, so
        // whichever screen was tapped last decides the stored values.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity as the click target, so taps reach itemClicked with the adapter
        // position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        // A grid with span count 1 lays the entries out as a single column.
        mRecyclerView.setLayoutManager(new android.support.v7.widget.GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Poblar el RecyclerView con contenido.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // The adapter position is used directly as an index, so a value outside 0 to 10 would
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif= word.getGif();
        int texto = word.getTexto();

        // A new editor is taken on each tap; all seven values are staged first, then written
        // together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before Frag1 is constructed; for
        // example, tapping position 0 stores "z2.gif" under "gif".
        mEditor.commit();

        // The new instance is not kept in a field; only its constructor runs, with this activity
        // passed in.
        new Frag1(this);
    }

    private void prepareWordsList(){

        // Each entry passes the matching z and Desc_z string ids, a gif file name with the same z
        // number, the hint_reps and hint_series ids, and the strings "20" and "1"; adding order is
        // display order, so position 0 is the z2 entry.
        Word word = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z9, R.string.Desc_z9, "z9.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z10, R.string.Desc_z10, "z10.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z11, R.string.Desc_z11, "z11.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z78, R.string.Desc_z78, "z78.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z8, R.string.Desc_z8, "z8.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
    }

    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu, whose items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Sends the store link as plain text through a system chooser, so the user picks the
        // target app on every share.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // This branch and the next open a store page through ACTION_VIEW and do not return, so
        // control continues to the home check and then to the superclass call.
        if (id== R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if (id== R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Up arrow from the toolbar: finish returns to the activity below this one in the back
        // stack.
        if(item.getItemId() == android.R.id.home){

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // The request marks DEVICE_ID as a test device before the banner loads it.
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
        // Resumes the banner when the activity returns to the foreground, pairing with the pause
        // in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Se pausa el banner cuando la actividad no está visible.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs first, and the banner is released after it.
        super.onDestroy();
        // Se destruye el banner antes de destruir la actividad.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}

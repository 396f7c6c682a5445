/*
 * Shows one fixed workout screen: a header set from resources (the R.string.rutina9 title, the
 * count "8" and an image), a toolbar titled R.string.dia2, a bottom banner ad and a one-column
 * list of eight Word entries. onCreate wires the views, registers this activity as the adapter's
 * click listener and then fills the list. A tap stores that entry's fields in the "spWords"
 * preferences file before Frag1 is created. The menu shares a link, opens store pages or closes
 * the screen, and the lifecycle methods keep the banner in step with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias;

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
public class R3Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    //region Declaración
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * This is the preferences file named "spWords". itemClicked writes the tapped row's fields
     * here, overwriting the previous tap.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * The editor is replaced on each click and is not reused between taps.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views looked up below (t_level, t_nEjercicios, image, av_bottom_banner, toolbar,
        // reciclador) must all exist in this shared layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The count is literal text and is not derived from wordsList, so adding or removing an
        // entry in prepareWordsList means changing it too: currently 8 for 8 entries.
        t_nEjercicios.setText("8");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_9n);

        mBottomBanner = (AdView) this.findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on mBottomBanner, so the assignment above must come
        // first.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes through the action bar installed one line earlier, and without
        // setSupportActionBar getSupportActionBar would return null here.
        getSupportActionBar().setTitle(R.string.dia2);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list must be created before the adapter, which is built with this reference.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        // plug in your listener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one row per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are appended after setAdapter, into the same list object the adapter was
        // built with.
        prepareWordsList();
    }

    /**
     * The position comes from AdapterRutina and is used as an index into wordsList, so valid
     * values are 0..7. Anything else throws at the get below.
     */
    @Override
    public void itemClicked(View view, int pos) {
        // Palabra seleccionada
        Word w = wordsList.get(pos);

        // Datos de la palabra seleccionada
        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a =  w.getCantidad_a();
        String series_a =  w.getSeries_a();
        String gif =  w.getGif();
        int texto = w.getTexto();

        // Editar datos de la palabra
        mEditor = mSharedPreferences.edit();
        // Seven fixed keys are used, so only the last tapped exercise is held in the file at any
        // time.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit returns after the write has finished, so the data is in place before Frag1 is
        // created below.
        mEditor.commit();

        // Only this activity is passed in, and the new object is not stored.
        new Frag1(this);
    }

    //region Rutinas Ejercicios list
    private List<Word> wordsList;

    /**
     * Each Word gets a name resource, a description resource, an animation file name, and then two
     * label and value pairs. The values differ per row, for example "12" with "4" for the first
     * entry and "18" with "3" for the last. z63 appears twice, at positions 1 and 5, as separate
     * rows.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.z56, R.string.Desc_z56, "z56.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z63, R.string.Desc_z63, "z63.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z31, R.string.Desc_z31, "z31.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.z63, R.string.Desc_z63, "z63.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.z33, R.string.Desc_z33, "z33.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);
    }
    //endregion

    //region Menú
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true tells the framework to display the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);//Menu Resource, Menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends the app's store link as plain text through a chooser and marks the item as
        // handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next only start an ACTION_VIEW intent for a store URI. They do not
        // return, so execution continues to the super call at the bottom.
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
        // The up arrow enabled in onCreate closes this screen with finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any item not matched above falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region Publicidad
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    /**
     * Builds an ad request with DEVICE_ID registered as a test device, loads it into the banner
     * and sets a listener whose callbacks are empty.
     */
    private void setUpBottomBanner()
    {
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
        // The banner is forwarded resume, and in the two methods below pause and destroy, only
        // when findViewById found it; each call follows the matching super call.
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
    //endregion
}

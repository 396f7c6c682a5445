/*
 * Shows another day of the no-equipment routine as a single-column list of seven exercises, with a
 * banner ad and a share menu. onCreate sets the header, starts the ad request, installs the
 * toolbar and builds the list, while prepareWordsList supplies the rows in display order. A tap
 * reported by the adapter runs itemClicked, which writes that row's fields to the private
 * "spWords" preferences and commits them before constructing a Frag1 with this activity. The
 * banner follows the activity through pause, resume and destroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias;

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
 * Registered with the adapter in onCreate so taps arrive at itemClicked.
 */
@SuppressLint("NewApi")
public class R1Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Given to addTestDevice when setUpBottomBanner builds the request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Seven matches the entries added in prepareWordsList, but it is a literal, so it must be
        // changed by hand if the list changes.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7n);
        // Obtener una referencia al banner.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        // Ejecutar la petición de carga del anuncio.
        setUpBottomBanner();

        // The toolbar becomes the action bar here, which the getSupportActionBar calls below
        // depend on.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Display UP on Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia29);


        // Opened once here and written on each tap in itemClicked under the same seven keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a vertical list with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are appended after the adapter is attached, in the order the rows appear.
        prepareWordsList();
    }

    /**
     * position is a zero-based index into the seven entries, so 0..6 are valid and other values
     * throw IndexOutOfBoundsException. For example, position 6 selects the last entry, built from
     * R.string.z42 and "z42.gif".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word currentWord = wordsList.get(position);
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // Each tap replaces all seven stored values, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() is synchronous, so the stored values are present when Frag1 is constructed.
        mEditor.commit();


        // The new instance is not stored, so only its construction with this activity has an
        // effect here.
        new Frag1(this);
    }

    /**
     * Each Word takes title and description resources, a gif file name, then two
     * label-resource/text pairs. Mostly the first pair holds repetitions such as "12" and the
     * second holds the series "4".
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z54, R.string.Desc_z54, "z54.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // The list accepts the same exercise twice, so positions 2 and 5 store identical values
        // when tapped.
        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share returns at once. The other two store links open a view intent and continue through
        // the later checks, Up finishes the activity, and anything else goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;

        } else if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);

        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);

        }

        // The Up arrow enabled in onCreate closes the activity through finish().
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // mBottomBanner must already be looked up, which is why onCreate assigns it before this
        // call.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                .build();
        this.mBottomBanner.loadAd(request);
        // The listener is set after loadAd and its callbacks are empty, so ad events trigger
        // nothing here.
        this.mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps the callback from failing when the banner reference was never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * Se llama cuando la Activity actual entra en pausa, esto es, cuando otra
     * Activity toma el foco.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Se llama cuando la Activity va a ser destriuda.
     */
    @Override
    protected void onDestroy() {
        // Frees the ad view's resources, so the banner is unusable after this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}

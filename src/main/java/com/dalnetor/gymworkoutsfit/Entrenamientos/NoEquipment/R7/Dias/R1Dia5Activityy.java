/*
 * Shows day five of routine seven as a one-column list of seven exercises, with a header, a
 * toolbar and a bottom ad banner. onCreate sets up the views and then fills wordsList through
 * prepareWordsList. When the adapter reports a tap through itemClicked, the tapped Word's fields
 * are written under fixed keys to the "spWords" preferences file, and then a Frag1 is created with
 * this activity. The menu handles sharing, two store links and the up arrow. The lifecycle methods
 * pass resume, pause and destroy on to the banner.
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

@SuppressLint("NewApi")
public class R1Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * onCreate registers this activity as the click listener, so taps come back to itemClicked
     * with a position into wordsList.
     */
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    /**
     * Opened once in onCreate and reused by every tap; itemClicked depends on it being set first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;

    private List<Word> wordsList;

    private AdView mBottomBanner;

    /**
     * Given to the ad request builder so this device gets test ads; nothing else in this class
     * reads it.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    TextView t_level,t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the seven entries prepareWordsList adds; change both
        // together.
        t_nEjercicios.setText("7");

        ImageView img=findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_7n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed the layout's toolbar, so getSupportActionBar is
        // not null here; the up arrow it enables arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);

        // Every tap writes the same keys, so the file only ever holds the most recently tapped
        // exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The order of entries added here fixes the positions that itemClicked receives.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..6 for this list; any other value makes get throw
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo, cantidad, series;
        String cantidad_a,series_a;
        String gif;
        int texto;

        titulo = currentWord.getTitulo();
        cantidad = currentWord.getCantidad();
        series = currentWord.getSeries();
        cantidad_a = currentWord.getCantidad_a();
        series_a=currentWord.getSeries_a();
        gif = currentWord.getGif();
        texto = currentWord.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        //-- línea para que guarde el ultimo dato
        mEditor.commit();
        // commit writes synchronously, so all seven keys already hold the tapped exercise when
        // Frag1 is constructed.
        new Frag1(R1Dia5Activityy.this);
    }

    private void prepareWordsList() {
        // Each Word takes a title and a description resource, a GIF file name, and then two hint
        // resources, each followed by its text. This first one has "10" for hint_reps and "3" for
        // hint_series. z58 appears twice, first with "10" and later with "12".
        Word word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif",R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48, "z48.gif",R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.Desc_z3, "z3.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif",R.string.hint_reps,"18",R.string.hint_series,"3");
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
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        // This branch and the next one start a view intent but do not return. Control goes on to
        // the home check, and because neither id is android.R.id.home, the result comes from
        // super.onOptionsItemSelected.
        if(id == R.id.action_versiongold)
        {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);

        }

        if(id==R.id.otrasapps)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Only the up arrow finishes the activity and returns true directly.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        else{
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }
    }

    /**
     * Starts loading one request, then attaches a listener whose callbacks do nothing.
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

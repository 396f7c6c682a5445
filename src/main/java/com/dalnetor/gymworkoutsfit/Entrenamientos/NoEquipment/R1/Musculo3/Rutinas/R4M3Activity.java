/*
 * Shows a fixed routine of seven exercises as a one-column list, with a header, a toolbar and a
 * bottom ad banner, and passes the tapped exercise on through shared preferences. onCreate sets
 * the layout, fills the header, banner, toolbar and list, and adds the rows last with
 * prepareWordsList. A tap reported by the adapter reaches itemClicked, which writes the chosen
 * Word's fields to the "spWords" file and then builds a Frag1 with this activity. The menu handles
 * share, store and back actions, and the lifecycle callbacks pass resume, pause and destroy on to
 * the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas;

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
 * Implements AdapterRutina.ClickListener so that, after setListener(this), taps on rows call
 * itemClicked.
 */
@SuppressLint("NewApi")
public class R4M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener  {
    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; its order fixes the positions that itemClicked reads.
     */
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    /**
     * Opened on the "spWords" file, shared under the same keys with the other two routine
     * activities.
     */
    private SharedPreferences mSharedPreferences;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice so that this device gets test ads instead of live ones.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls, which find nothing until the layout is
        // inflated.
        setContentView(R.layout.activity_rutinas_ejercicios);
///cabecera----------------
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must match the seven Words that prepareWordsList adds; the two are not linked in code.
        t_nEjercicios.setText("7");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_4);


        //-----BANNER---------------------
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Reads mBottomBanner, so the lookup on the previous line must run first.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Only valid after setSupportActionBar; the up arrow turned on here is delivered to
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Rows are added after setAdapter without a notify call, so they appear only if the
        // adapter reads this same list instance on its first layout.
        prepareWordsList();

    }
    public void itemClicked(View view,int position){
        // A position outside 0..6 throws IndexOutOfBoundsException from get.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        // Every tap overwrites the same seven keys, so only the latest exercise from any routine
        // screen remains stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit stores the values before returning, so they are in place when Frag1 is built
        // next.
        mEditor.commit();

        Frag1 frag1 = new Frag1(R4M3Activity.this);
    }
    /**
     * Adds seven Words in display order, each with a name and description resource, a gif file
     * name, hint_reps with "15" and hint_series with "2"; for example the first is z39 with "15"
     * and "2".
     */
    private void prepareWordsList(){
        Word word = new Word( R.string.z39,  R.string.Desc_z39, "z39.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word);

        Word word2 = new Word( R.string.z44,  R.string.Desc_z44,"z44.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word2);

        Word word3 = new Word( R.string.z45,  R.string.Desc_z45,"z45.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word3);

        Word word4 = new Word( R.string.z46,  R.string.Desc_z46,"z46.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word4);

        Word word5 = new Word( R.string.z47,  R.string.Desc_z47,"z47.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word5);

        Word word6 = new Word( R.string.z51,  R.string.Desc_z51,"z51.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word6);

        Word word7 = new Word( R.string.z62,  R.string.Desc_z62,"z62.gif",R.string.hint_reps,"15", R.string.hint_series,"2");
        wordsList.add(word7);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares the store link as plain text through a chooser and returns true to consume the
        // event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next open store pages with ACTION_VIEW but have no return, so
        // control continues to the home check and the superclass call.
        if (id == R.id.action_versiongold) {
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(goldIntent);
        }
        if (id == R.id.otrasapps) {
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(goldIntent);

        }
        // The up arrow enabled in onCreate lands here; finish ends this activity and returns to
        // the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //-----------------------BANNER------------------------------
    /**
     * Funcion: Creación del anuncio
     */
    private void setUpBottomBanner(){
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);

        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
            }

            @Override
            public void onAdLoaded()
            {
            }
        });
    }
    @Override
    protected void onResume(){
        super.onResume();
        if(mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause(){
        super.onPause();
        if(mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if(mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}

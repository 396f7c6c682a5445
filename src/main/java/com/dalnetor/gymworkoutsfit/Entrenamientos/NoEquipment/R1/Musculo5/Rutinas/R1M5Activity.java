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
 * Suppresses lint's check for calls newer than the minimum API level across the whole class, not
 * just one method.
 */
@SuppressLint("NewApi")
public class R1M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;

    /**
     * Backing data for the list; it is empty when handed to the adapter and holds fifteen Words
     * once onCreate returns.
     */
    private List<Word> wordsList;

    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice in setUpBottomBanner, so a device reporting this id gets test ads.
     * Being public and static, it can be read without an instance.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on every tap, so no edits carry over between clicks.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the fifteen entries that prepareWordsList appends. Adding or
        // removing an exercise means editing both places.
        t_nEjercicios.setText("15");


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Here the banner is loaded before the image and toolbar are set. mBottomBanner must be
        // assigned before setUpBottomBanner runs, or loadAd would be called on null.
        setUpBottomBanner();

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is only non-null because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);


        // The same file name and keys are written by the sibling routine activities, so the latest
        // tap in any of them overwrites the earlier values.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives the list object itself, and prepareWordsList appends to that same
        // object after setAdapter.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Fixed size means adapter changes are not expected to resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter supplies position. Any value outside 0..14 makes get throw
        // IndexOutOfBoundsException before anything is written.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so all seven keys are stored before Frag1 is constructed.
        // Anything reading "spWords" from there sees this exercise rather than a previous one.
        mEditor.commit();


        // The Frag1 instance is not kept in any field; only what its constructor does with this
        // activity has an effect.
        new Frag1(R1M5Activity.this);
    }

    /**
     * Appends fifteen Words in the order they are shown. Every entry shares the same two hint
     * resources, a "15" reps string and a series string of "1". Only the exercise's string
     * resources and gif name change. The numbering skips some values (no z5, z9 or z19), so a
     * reference is found by its name, not by counting.
     */
    private void prepareWordsList() {

        Word word = new Word(
                R.string.z4,
                R.string.Desc_z4,
                "z4.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z6,
                R.string.Desc_z6,
                "z6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z7,
                R.string.Desc_z7,
                "z7.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z8,
                R.string.Desc_z8,
                "z8.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z10,
                R.string.Desc_z10,
                "z10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);
        word = new Word(
                R.string.z11,
                R.string.Desc_z11,
                "z11.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z12,
                R.string.Desc_z12,
                "z12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z13,
                R.string.Desc_z13,
                "z13.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z14,
                R.string.Desc_z14,
                "z14.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z15,
                R.string.Desc_z15,
                "z15.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z16,
                R.string.Desc_z16,
                "z16.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);
        word = new Word(
                R.string.z17,
                R.string.Desc_z17,
                "z17.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z18,
                R.string.Desc_z18,
                "z18.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        // The last two entries, z20 and z21, are also the first two exercises of the
        // three-exercise routine in R2M5Activity.
        word = new Word(
                R.string.z20,
                R.string.Desc_z20,
                "z20.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);

        word = new Word(
                R.string.z21,
                R.string.Desc_z21,
                "z21.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");

        wordsList.add(word);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public  boolean  onOptionsItemSelected(MenuItem  item)  {

        int  id = item.getItemId();

        // Returns true only after the chooser is started, so the superclass never sees the share
        // item.
        if  (id  ==  R.id.action_share){

            String  message  =   "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";

            Intent  intent  =   new  Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,  message);
            startActivity(Intent.createChooser(intent,  "Share with"));

            return  true;
        }

        // This branch and the next one start a view intent without returning. Control continues to
        // the home check and then to the superclass call.
        if  (id  ==  R.id.action_versiongold) {


            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        if  (id  ==  R.id.otrasapps) {


            Intent intentGold = new Intent(Intent.ACTION_VIEW);
            intentGold.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intentGold);
        }


        // Home is the up arrow enabled in onCreate. finish closes this screen and returns to
        // whatever activity started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return  super.onOptionsItemSelected(item);


    }

    /*****************************************************************************************************************/
    /* Configurar la publicidad */

    private void setUpBottomBanner() {
        // The listener is attached after loadAd and both of its callbacks are empty, so load and
        // close events change nothing on screen.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
        // The null checks guard the forwarding of resume, pause and destroy. These calls keep the
        // banner's work tied to the activity's visible lifetime.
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

    /*****************************************************************************************************************/

}

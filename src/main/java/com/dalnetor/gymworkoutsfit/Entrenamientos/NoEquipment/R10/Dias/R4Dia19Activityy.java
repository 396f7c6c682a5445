/*
 * Shows a fixed list of ten exercises for another day of the same routine, built exactly like the
 * other day screens: onCreate lays out the header, toolbar, banner and a one-column RecyclerView,
 * then fills wordsList. A tap reported by AdapterRutina goes to itemClicked, which stores the
 * tapped Word's fields in the shared "spWords" preferences and then constructs Frag1 with this
 * activity. The menu handles sharing, two store links and the up arrow, and the banner follows the
 * activity's resume, pause and destroy calls.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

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
 * Disables lint's NewApi warnings for everything declared in this class.
 */
@SuppressLint("NewApi")
public class R4Dia19Activityy extends AppCompatActivity   implements AdapterRutina.ClickListener {

    /**
     * Sent through addTestDevice with every ad request setUpBottomBanner builds.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004"; // Change to your Device ID from LogCat.

    /**
     * Set once in onCreate; every lifecycle method null-checks it before use.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;

    /**
     * Bound to the "spWords" file shared with the other day screens; each tap here overwrites
     * whatever exercise one of them stored last.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from edit() on each click, so no edits carry over between taps.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * This is the normal Array of words
     */
    private List<Word> wordsList;
    /**
     * Holds wordsList and calls itemClicked with positions that index into it.
     */
    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    TextView t_nEjercicios;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other day screens, so they share these view ids.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The literal "10" equals the number of entries prepareWordsList adds; it is not derived
        // from wordsList, so both need changing together.
        t_nEjercicios.setText("10");

        ImageView img = (ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_10n);



        // [START Banner][AdView]
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts the ad load before the toolbar and list are set up.
        setUpBottomBanner();
        // [END Banner][AdView]


        // [START Action Bar]

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Has to come before getSupportActionBar so the returned bar belongs to this toolbar.
        setSupportActionBar(mToolBar);

        android.support.v7.app.ActionBar mActionBar = getSupportActionBar();
        // A tap on this arrow arrives as android.R.id.home and finishes the activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle(R.string.dia19);
        // [END Action Bar]

        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        // Inicialities the array list
        wordsList = new ArrayList<>();

        // get the reference of RecyclerView
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        // create a custom adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Lets the RecyclerView skip measuring itself again when its items change.
        mRecyclerView.setHasFixedSize(true);


        // Register this activity as the item click listener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, each exercise occupies a full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R4Dia19Activityy.this, 1));
        // Entries are added after this call, yet still within onCreate, before any row is laid
        // out.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fill the list of exercises
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..9 for this list; any other index makes get throw before the
        // preferences are touched.
        int titulo = wordsList.get(position).getTitulo();
        int cantidad = wordsList.get(position).getCantidad();
        int series = wordsList.get(position).getSeries();
        String cantidad_a = wordsList.get(position).getCantidad_a();
        String series_a = wordsList.get(position).getSeries_a();
        String gif = wordsList.get(position).getGif();
        int texto = wordsList.get(position).getTexto();

        // The seven keys are the same on every click; tapping position 3 stores "z36.gif" under
        // "gif" and "25" as one of the two count strings.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // The synchronous commit stores the values before Frag1 is constructed below; its returned
        // success flag is not looked at.
        mEditor.commit();
        // Only the constructor runs here; the new Frag1 instance is not stored.
        new Frag1(R4Dia19Activityy.this);
    }


    /**
     * Adds the exercises of this day to the list
     */
    private void prepareWordsList(){
        // Arguments: title and description ids, gif file name, reps hint id and reps text, series
        // hint id and series text; all ten entries here use "3" as series text.
        Word word = new Word(R.string.z1, R.string.Desc_z1,"z1.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.Desc_z3,"z3.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z2, R.string.Desc_z2,"z2.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        // From here the reps text changes per entry: "25" for three entries, then "15", "10", "15"
        // and "15" for the last four.
        word = new Word(R.string.z36, R.string.Desc_z36,"z36.gif",R.string.hint_reps,"25",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z37, R.string.Desc_z37,"z37.gif",R.string.hint_reps,"25",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z49, R.string.Desc_z49,"z49.gif",R.string.hint_reps,"25",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z40, R.string.Desc_z40,"z40.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z46, R.string.Desc_z46,"z46.gif",R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.Desc_z47,"z47.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48,"z48.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, store-link and other items handled below; returning true
        // displays them.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if(id == R.id.action_share) {
            // Only this branch returns early; the chooser lets the user choose which app receives
            // the text.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if(id == R.id.action_versiongold) {
            // After starting the store page, control falls through to the switch, where the
            // default case passes the item to super.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);

        }

        if(id == R.id.otrasapps) {
            // Like the previous branch, this one has no return and ends in the switch's default
            // case.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);


        }


        switch (item.getItemId()) {

            // Closes this screen when the up arrow enabled in onCreate is tapped.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;

            default:
                // Covers every id not handled above, including the two store links after their
                // intents start.
                return super.onOptionsItemSelected(item);

        }

    }


    /**
     * One request, marked with DEVICE_ID as a test device, is loaded into the banner during
     * onCreate.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both its overrides do nothing.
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
        // Guards against a layout that has no banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called after super.onPause, so the banner is paused once the activity has started
        // pausing.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner only if onCreate found it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

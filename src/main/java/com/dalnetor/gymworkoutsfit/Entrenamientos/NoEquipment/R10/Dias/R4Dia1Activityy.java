/*
 * Shows the first day's fixed list of seven exercises in a one-column RecyclerView with a header
 * image, level and count labels, a toolbar and a bottom banner ad. onCreate sets up the views and
 * banner, opens "spWords", attaches AdapterRutina and fills wordsList last. itemClicked, called by
 * the adapter, writes the tapped Word's fields into "spWords" and then constructs Frag1 with this
 * activity. Menu items start share or store intents or finish on the up arrow, and the banner is
 * tied to the activity lifecycle.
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
 * Lint's NewApi check is suppressed across this whole class.
 */
@SuppressLint("NewApi")
public class R4Dia1Activityy extends AppCompatActivity   implements AdapterRutina.ClickListener {

    /**
     * Used as the test device id in the banner request from setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004"; // Change to your Device ID from LogCat.

    /**
     * Assigned in onCreate and null-checked in onResume, onPause and onDestroy.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;

    /**
     * Points at the "spWords" file that the other day screens also write with the same keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken in every itemClicked call.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    private RecyclerView mRecyclerView;
    /**
     * This is the normal Array of words
     */
    private List<Word> wordsList;
    /**
     * Wraps wordsList; itemClicked receives positions counted in that list.
     */
    AdapterRutina mRecyclerAdapter;

    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout shared by the day screens; all ids looked up below come from it.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // "7" matches the seven entries prepareWordsList adds, including the repeated z3; it is a
        // literal, not the list size.
        t_nEjercicios.setText("7");

        // [START Banner][AdView]
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Unlike the other day screens, the ad load starts here before the header image is set;
        // nothing below depends on that order.
        setUpBottomBanner();
        // [END Banner][AdView]


        ImageView img = (ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_10n);



        // [START Action Bar]

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must come first so getSupportActionBar returns the bar for this toolbar.
        setSupportActionBar(mToolBar);

        android.support.v7.app.ActionBar mActionBar = getSupportActionBar();
        // The arrow's tap is routed to onOptionsItemSelected as android.R.id.home.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setTitle(R.string.dia1);
        // [END Action Bar]

        // SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        // Inicialities the array list
        wordsList = new ArrayList<>();

        // get the reference of RecyclerView
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);

        // create a custom adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Allows the RecyclerView to avoid re-measuring itself when items change.
        mRecyclerView.setHasFixedSize(true);


        // Register this activity as the item click listener
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R4Dia1Activityy.this, 1));
        // wordsList is still empty here; prepareWordsList fills it afterwards in the same onCreate
        // call, before any layout pass.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fill the list of exercises
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // position must be 0..6; outside that range get throws before anything is saved.
        int titulo = wordsList.get(position).getTitulo();
        int cantidad = wordsList.get(position).getCantidad();
        int series = wordsList.get(position).getSeries();
        String cantidad_a = wordsList.get(position).getCantidad_a();
        String series_a = wordsList.get(position).getSeries_a();
        String gif = wordsList.get(position).getGif();
        int texto = wordsList.get(position).getTexto();

        // Tapping position 2 or position 6 stores "z3.gif" under "gif" in both cases, with "12" or
        // "15" as the count text, since the two entries differ only in that text.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit returns only once the values are stored, so they are saved before Frag1 is built;
        // its boolean result is not used.
        mEditor.commit();
        // Created for its constructor's effect on this activity; the instance is dropped at once.
        new Frag1(R4Dia1Activityy.this);
    }


    /**
     * Adds the exercises of this day to the list
     */
    private void prepareWordsList(){
        // Arguments in order: title and description ids, gif file name, reps hint id with reps
        // text, series hint id with series text.
        Word word = new Word(R.string.z30, R.string.Desc_z30,"z30.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z31, R.string.Desc_z31,"z31.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.Desc_z3,"z3.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z4, R.string.Desc_z4,"z4.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word(R.string.z5, R.string.Desc_z5,"z5.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);

        // The only entry in this list with "2" as its series text; the rest use "3".
        word = new Word(R.string.z6, R.string.Desc_z6,"z6.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);

        // z3 appears a second time with "15" in place of "12"; positions, not exercise ids, tell
        // the two apart.
        word = new Word(R.string.z3, R.string.Desc_z3,"z3.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu_share items.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if(id == R.id.action_share) {
            // Returns true straight away; createChooser asks the user which app should share the
            // text.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if(id == R.id.action_versiongold) {
            // No return follows, so after the store page starts the item still reaches the switch
            // and then super through the default case.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);

        }

        if(id == R.id.otrasapps) {
            // Also falls through to the switch's default after starting its intent.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);


        }


        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow closes this activity and goes back to whichever screen opened it.
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }


    private void setUpBottomBanner() {
        // Builds a single request with DEVICE_ID as a test device and loads it once from onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd, with empty callbacks, so ad events change nothing on this screen.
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
        // Only forwarded if the layout supplied a banner view.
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
        // The banner is released after super.onDestroy, and only if it was found.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}

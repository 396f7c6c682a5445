/*
 * Lists a seven-exercise workout in one column, with a level label, exercise count, header image,
 * toolbar and bottom banner ad. onCreate builds the views and the AdapterRutina around an empty
 * list, then prepareWordsList fills that same list object. When a row is tapped, itemClicked
 * writes that Word's fields into the shared "spWords" preferences and constructs Frag1 with this
 * activity. Menu items share a link, open two store pages or close the screen, and the lifecycle
 * methods keep the banner paused, resumed and destroyed with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas;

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
public class Rutina4R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;

    //RecyclerView------------------------------------------------
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    // get your unique device_id by initializing AdView
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina4);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Written by hand as "7"; it matches the seven entries prepareWordsList adds, but nothing
        // links the two.
        t_nEjercicios.setText("7");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts the banner request before the rest of the screen is set up.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The up arrow enabled just after setSupportActionBar comes back as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        // Private to the app and shared by name with the other routine screens, which write the
        // same keys.
        mSharedPreferences = getSharedPreferences
                ("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Constructed over wordsList while still empty; entries are added later by
        // prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Clicks on rows are reported to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        int mColumnCount = 1;

        // One column gives a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, mColumnCount));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // With seven entries, valid positions are 0 to 6; anything else makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        int texto = word.getTexto();

        // The seven keys are rewritten on every tap, so only the latest choice is kept; tapping
        // position 4 stores the z47 resources, "z47.gif", "15" and "2".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the new values are saved before Frag1 is constructed on the
        // next line.
        mEditor.commit();

        //Navegamos hacia la clase que  muestra Frag1 --> Reutilizable
        new Frag1(this);


    }

    //R2-7ej
    private void prepareWordsList() {


        // Declared separately and then reassigned for each entry added below.
        Word word;

        // Display order follows the add order; each entry takes title and description resources, a
        // gif file name and hint resources, with "15" and "2" for all seven exercises here.
        word = new Word(R.string.z39, R.string.Desc_z39, "z39.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word(R.string.z44, R.string.Desc_z44, "z44.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z45, R.string.Desc_z45, "z45.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z46, R.string.Desc_z46, "z46.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z47, R.string.Desc_z47, "z47.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z51, R.string.Desc_z51, "z51.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word(R.string.z62, R.string.Desc_z62, "z62.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


    }

    //Menu superior------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Sends the link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the one after it do not return, so after the intent starts the home
        // check fails and super.onOptionsItemSelected supplies the result.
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
        //ActionBar----------------------------------------------------
        if (item.getItemId() == android.R.id.home)
        {
            // Finishing the activity takes the user back to the screen below it in the task.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    //Set up bottom banner ad
    private void setUpBottomBanner() {
        // DEVICE_ID is marked as a test device on the request before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Registered after loadAd, and both callbacks have empty bodies, so load and close events
        // are ignored.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    //Following three methods are for banner ad
    @Override
    protected void onResume() {
        super.onResume();
        // Resuming the ad view here pairs with the pause in onPause.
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
            // The banner is destroyed with the activity so it is not left running afterwards.
            mBottomBanner.destroy();
        }
    }
}

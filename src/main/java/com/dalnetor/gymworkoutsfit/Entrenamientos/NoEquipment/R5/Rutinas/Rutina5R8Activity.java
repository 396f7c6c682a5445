/*
 * Lists 15 bodyweight exercises for this routine in a one-column RecyclerView, under a header,
 * toolbar and bottom ad banner. onCreate builds the screen and attaches the adapter before
 * prepareWordsList adds the entries. A tap reaches itemClicked, which writes the chosen Word's
 * fields into the "spWords" preferences and then constructs Frag1 with this activity. Menu
 * handling covers sharing, store links and Up, and the banner follows the activity's resume, pause
 * and destroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas;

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
public class Rutina5R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Registered as a test device on the ad request that setUpBottomBanner builds.
     */
    public static final String DEVICE_ID="EF653118380247BF5A9E330A6E31B004";
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Adapter positions index directly into this list, so list order equals on-screen order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Each click obtains a new editor and stores it here, replacing the previous one.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text that agrees with the 15 additions in prepareWordsList; it is not computed
        // from the list size.
        t_nEjercicios.setText("15");
        final ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_5n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_20);
        // Private file shared by every click: each tap overwrites the same keys, so it holds only
        // the last exercise chosen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter=new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1 turns the grid into a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is set; the order of the calls inside fixes which
        // exercise each position maps to.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // Positions outside 0 to 14 throw IndexOutOfBoundsException here, before any preference is
        // changed.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad =  word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are stored by the time Frag1 is
        // created below.
        mEditor.commit();
        // The constructed object is discarded; only this activity is passed to it.
        new Frag1(Rutina5R8Activity.this);
    }

    private void prepareWordsList()
    {
        // All 15 entries use the same hint resources with "20" and "1"; title, description and gif
        // differ, and the gif name copies the title resource name.
        Word word = new Word(R.string.z3,R.string.Desc_z3, "z3.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z7,R.string.Desc_z7, "z7.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z11,R.string.Desc_z11, "z11.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z19,R.string.Desc_z19, "z19.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z23,R.string.Desc_z23, "z23.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z35,R.string.Desc_z35, "z35.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z36,R.string.Desc_z36, "z36.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z45,R.string.Desc_z45, "z45.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z46,R.string.Desc_z46, "z46.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z68,R.string.Desc_z68, "z68.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z69,R.string.Desc_z69, "z69.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z74,R.string.Desc_z74, "z74.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z84,R.string.Desc_z84, "z84.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z85,R.string.Desc_z85, "z85.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z86,R.string.Desc_z86, "z86.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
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

        // Share puts the store link into a plain-text send intent shown through a chooser and
        // consumes the click.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody ="https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // These two store-link branches do not return, so execution continues to the home check
        // and ends at the superclass call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);
        }
        // The Up arrow enabled in onCreate arrives with this id; finishing the activity goes back
        // to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // The test-device entry makes requests from that one device be served as test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Registered after loadAd; both overridden callbacks have empty bodies.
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
        // Null only if the layout had no banner view when onCreate looked it up.
        if(mBottomBanner != null)
        {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null)
        {
            // Pauses ad activity while the screen is not in front; onResume restarts it.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null)
        {
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}

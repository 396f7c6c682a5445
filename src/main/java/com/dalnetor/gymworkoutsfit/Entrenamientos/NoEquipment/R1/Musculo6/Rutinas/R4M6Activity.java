/*
 * Shows a fixed routine of nine exercises in a single-column RecyclerView, with a header, a
 * toolbar and a bottom banner ad. onCreate builds the screen in order: header texts and image,
 * then the banner request, then the toolbar, then the list, and last the data in wordsList. Taps
 * come back from AdapterRutina through itemClicked, which saves the chosen Word's fields to the
 * private "spWords" preferences and then constructs Frag1. wordsList is the state shared by
 * prepareWordsList and itemClicked, and the banner is resumed, paused and destroyed along with the
 * activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6.Rutinas;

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
public class R4M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    AdapterRutina mRecyclerAdapter;
    /**
     * Backs both the adapter and the click lookup; an adapter position is used as a direct index
     * into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;

    // Testing
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * Null-checked in onResume, onPause and onDestroy, because findViewById yields null if the
     * layout lacks the view.
     */
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must be kept in step by hand with prepareWordsList, which adds nine entries.
        t_nEjercicios.setText("9");
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner request only needs mBottomBanner from the line above, so it is sent before
        // the toolbar and list exist.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar; before that call getSupportActionBar has no
        // toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; prepareWordsList fills it at the end
        // of onCreate, before the first layout pass.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Positions run from 0 to 8 here; any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap replaces the editor and rewrites the same seven keys, so the file only ever
        // holds the last exercise tapped; a null string removes its key rather than storing one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until the write is done, which guarantees the values are saved before
        // Frag1 is constructed.
        mEditor.commit();

        Frag1 frag1 = new Frag1(this); //lanza el frag1
    }

    /**
     * Builds the list in display order: three entries with 2 series each, then six with 1 series
     * each, all at 12 reps, giving 12 sets or 144 reps. z34 appears twice, at positions 4 and 6,
     * so equal Word content at different positions is expected. The numbers are passed as text
     * next to their hint resources.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.z3, R.string.Desc_z3, "z3.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word(R.string.z80, R.string.Desc_z80, "z80.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z55, R.string.Desc_z55, "z55.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word(R.string.z29, R.string.Desc_z29, "z29.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share and home branches return true themselves; the remaining two start their
        // intent and then reach the super call.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Builds a plain-text ACTION_SEND carrying the app's store link and wraps it in a
            // chooser, so the user picks the target app every time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // Opens a store listing in whichever app handles ACTION_VIEW for that URI.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Closes the screen and returns to the activity beneath it on the back stack.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // addTestDevice makes ad requests from the device with this id receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Set after loadAd; both callbacks are empty, so loading and closing the ad trigger
        // nothing here.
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
        // The banner follows the activity lifecycle: resumed here, paused in onPause and destroyed
        // in onDestroy.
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

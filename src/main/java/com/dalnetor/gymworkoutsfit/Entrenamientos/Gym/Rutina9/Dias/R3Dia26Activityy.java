/*
 * Shows another workout day of the same routine as a single-column card list, with a header, an
 * exercise count, a toolbar title and a bottom banner ad. onCreate wires the views and adapter and
 * fills wordsList last. Tapping a card saves that exercise into the "spWords" preferences before
 * creating a Frag1 with this activity. The banner lives through onCreate, onResume, onPause and
 * onDestroy, and the menu handles sharing, two store pages and the up arrow.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias;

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
public class R3Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    //tarjetas
    private Context mContext;
    private Toolbar mToolBar;
    /**
     * Shared "spWords" preferences file; itemClicked overwrites its keys on every tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Card data; itemClicked indexes it by the position it receives.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    TextView t_level,t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Device identifier sent as a test device with the banner's ad request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is typed here by hand and equals the seven entries added in prepareWordsList;
        // the two must be kept in step.
        t_nEjercicios.setText("7");

        ((ImageView)findViewById(R.id.image)).setImageResource(R.drawable.rutina_9);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner is looked up on the previous line, and setUpBottomBanner relies on that
        // because it does not null-check mBottomBanner.
        setUpBottomBanner();

        //TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only after setSupportActionBar; the up arrow it enables is delivered as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);


        //TARJETAS
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // Constructed with the still-empty list; prepareWordsList adds the seven exercises at the
        // end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so the cards stack in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0 to size-1 makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All seven keys are rewritten each time, so only the last tapped exercise remains stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // Synchronous write, finished before Frag1 is created just below.
        mEditor.commit();
        new Frag1(this);
    }


    /**
     * Adds seven Word entries with free-text values: reps text "12", "12-10-10", "12-10-10",
     * "15-12-10", "12", "12" and "2 Min" in that order, and series text "4" for every entry.
     */
    private void prepareWordsList(){
        Word word = new Word(R.string.y44,
                R.string.Desc_y44,
                "y44.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(R.string.y46,
                R.string.Desc_y46,
                "y46.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(R.string.y43,
                R.string.Desc_y43,
                "y43.gif",
                R.string.hint_reps,
                "12-10-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(R.string.y4,
                R.string.Desc_y4,
                "y4.gif",
                R.string.hint_reps,
                "15-12-10",
                R.string.hint_series,
                "4");
        wordsList.add(word);

       word = new Word(R.string.y51,
                R.string.Desc_y51,
                "y51.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

       word = new Word(R.string.y35,
                R.string.Desc_y35,
                "y35.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word(R.string.y32,
                R.string.Desc_y32,
                "y32.gif",
                R.string.hint_reps,
                "2 Min",
                R.string.hint_series,
                "4");
        wordsList.add(word);

    }


    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true makes the menu_share items visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the store link as plain text through a chooser, then returns true as handled.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // No return in this branch or the next, so after opening the page, execution falls through
        // to the home check and the super call.
        if(id == R.id.action_versiongold) {
            Intent intent = new Intent( Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }
        if(id == R.id.otrasapps) {
            Intent intent = new Intent( Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Up arrow: finish closes the screen and returns to the previous one on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {



        // The request flags DEVICE_ID as a test device before loadAd uses it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so the listener has no effect on the screen.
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
            // Resumes the banner along with the activity.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Final release of the banner in onDestroy.
            mBottomBanner.destroy();
        }
    }
}

/*
 * Shows one day of a workout routine as a single-column list of eight exercises, with a header, a
 * toolbar and a bottom banner ad. onCreate sets up the layout, the banner, the toolbar, the
 * preference file and the RecyclerView, then fills the list it gave to the adapter. A tapped row
 * comes back through itemClicked, which copies that exercise's fields into the "spWords"
 * preferences under fixed keys and then constructs Frag1 with this activity. The options menu
 * offers sharing, store links and Up navigation, and the banner is resumed, paused and destroyed
 * along with the activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias;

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
public class R2Dia22Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener{


    /**
     * Passed to the ad request builder as a test device id; the same value is declared in
     * R2Dia23Activityy and R2Dia25Activityy.
     */
    public final static String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * The adapter is given this activity as its listener, so row taps arrive at itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backs the adapter and serves as the lookup table for itemClicked: a tapped row's position
     * indexes straight into it, so insertion order is display order.
     */
    private List<Word> wordsList;
    TextView t_level;
    TextView t_nEjercicios;
    private AdView mBottomBanner;



    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The exercise count is hard-coded, not derived from wordsList, so it must be kept equal
        // to the number of entries prepareWordsList adds (eight here).
        t_nEjercicios.setText("8");

        ImageView img = (ImageView)findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is non-null only because setSupportActionBar ran just above; the
        // Up arrow enabled here is handled by the android.R.id.home branch of
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        // Opens the private "spWords" file that itemClicked writes to; all three day activities
        // here use this name, so they overwrite the same keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R2Dia22Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is empty when it is handed to the adapter and is only filled here, as the last
        // step of onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must lie in 0..wordsList.size()-1; any other value
        // makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);


        int titulo = word.getTitulo();
        int cantidad =word.getCantidad();
        int series= word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // A fresh editor is taken on every tap, and the seven keys are fixed, so each tap replaces
        // the previous exercise's values rather than adding to them.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously and returns before Frag1 is constructed below, so the
        // values are stored by then; its boolean result is not checked.
        mEditor.commit();

        // Constructed only after the commit above, with this activity passed in.
        Frag1 dialog = new Frag1(this);
    }

    /**
     * Adds the day's eight exercises in display order. Each Word takes a string resource and its
     * Desc_ counterpart, a GIF file name, then the reps hint resource with a count as text and the
     * series hint resource with a count as text; the reps run 12, 15, 20, 25, 30, 18, 15, 20 and
     * every entry has 4 series.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.y58, R.string.Desc_y58, "y58.gif", R.string.hint_reps,"12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y31, R.string.Desc_y31, "y31.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y61, R.string.Desc_y61, "y61.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y48, R.string.Desc_y48, "y48.gif", R.string.hint_reps,"25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y37, R.string.Desc_y37, "y37.gif", R.string.hint_reps,"30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y13, R.string.Desc_y13, "y13.gif", R.string.hint_reps,"18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y20, R.string.Desc_y20, "y20.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word(R.string.y40, R.string.Desc_y40, "y40.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends plain text holding a store-page link through a chooser titled "Share with";
            // returning true marks the item as handled, so the checks below are skipped.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // Opens a store-page link in whatever app handles ACTION_VIEW; this branch and the next
        // one do not return, so execution goes on to the home check and then to the superclass
        // call.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);
        }

        // The toolbar Up arrow calls finish(), which closes this screen and does not start a
        // parent activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not consumed above get the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {
        // Builds one request with DEVICE_ID registered as a test device and starts loading it; the
        // listener attached afterwards has empty onAdLoaded and onAdClosed bodies, so those events
        // trigger nothing.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // The AdView is resumed together with the activity; the null check keeps this call from
        // throwing if the layout gave no banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner's ad work while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity is destroyed, after which it must not be used
            // again.
            mBottomBanner.destroy();
        }
    }


}

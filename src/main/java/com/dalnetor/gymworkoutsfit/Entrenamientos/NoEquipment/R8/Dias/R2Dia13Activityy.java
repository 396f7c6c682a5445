/*
 * Builds a fixed exercise-routine screen: header text, an image and a toolbar title from
 * resources, a one-column list of eight entries, and a bottom ad banner. onCreate finds the views,
 * starts the ad load, sets up the toolbar and adapter, and then fills wordsList. A tapped row
 * comes back through itemClicked. That method copies the row's fields into the private "spWords"
 * preferences and then constructs Frag1 with this activity. The options menu offers sharing, two
 * store pages and the up arrow, and the banner follows the activity's resume, pause and destroy.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Dias;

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
public class R2Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device, so requests from that device are marked
     * as test requests.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * t_nEjercicios gets a hard-coded count that has to match the number of entries
     * prepareWordsList adds.
     */
    TextView t_level, t_nEjercicios;

    /**
     * Rows in display order. itemClicked indexes this list by the tapped position, so the order of
     * adds in prepareWordsList decides which entry a tap selects.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Replaced on every tap, and used only for that tap's single commit.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened once in onCreate under the name "spWords" in private mode. Each tap overwrites the
     * same seven keys, so only the latest selection is stored.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The eight here matches the eight Word entries added in prepareWordsList, so change both
        // together.
        t_nEjercicios.setText("8");
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8n);


        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad request starts as soon as the banner view is found, before the toolbar and list
        // exist.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the two calls
        // below depend on this order.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);


        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty. prepareWordsList adds the
        // entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that row taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 puts one row per line, which lays the entries out as a
        // vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {


        // position indexes wordsList directly, and any value outside 0 to size-1 makes get throw.
        // For example, position 2 picks the third entry, built from z1 with "20" and "4".
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();



        // commit writes synchronously and returns once the values are stored, so they are saved
        // before Frag1 is constructed below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The new Frag1 is not kept in a field. It gets only this activity as its argument.
        Frag1 frag1 = new Frag1(this);

    }





    /**
     * Each entry pairs a string resource with its Desc_ resource and a matching gif name. It then
     * passes hint_reps with a count as text, and hint_series with "4". The entries are added in
     * the order they appear on screen.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z58,R.string.Desc_z58, "z58.gif",R.string.hint_reps, "15",R.string.hint_series,"4");
        wordsList.add(word);
        Word word1 = new Word(R.string.z31,R.string.Desc_z31, "z31.gif",R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.z1,R.string.Desc_z1, "z1.gif",R.string.hint_reps, "20",R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.z19,R.string.Desc_z19, "z19.gif",R.string.hint_reps, "25",R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.z57,R.string.Desc_z57, "z57.gif",R.string.hint_reps, "30",R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.z34,R.string.Desc_z34, "z34.gif",R.string.hint_reps, "18",R.string.hint_series,"4");
        wordsList.add(word5);
        Word word6 = new Word(R.string.z36,R.string.Desc_z36, "z36.gif",R.string.hint_reps, "15",R.string.hint_series,"4");
        wordsList.add(word6);
        Word word7 = new Word(R.string.z39,R.string.Desc_z39, "z39.gif",R.string.hint_reps, "20",R.string.hint_series,"4");
        wordsList.add(word7);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_share and returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        // Share sends the app's store link as plain text through a system chooser.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // Opens a store page through whatever app handles a VIEW intent for that address.
        if (id == R.id.action_versiongold) {
            Intent versionGold = new Intent(Intent.ACTION_VIEW);
            versionGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(versionGold);
        }


        // Opens the developer's store listing the same way.
        if (id == R.id.otrasapps) {
            Intent verOtrasApps = new Intent(Intent.ACTION_VIEW);
            verOtrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(verOtrasApps);
        }


        // The up arrow enabled in onCreate arrives as android.R.id.home, and finish closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one ad request, loads it into the banner, and then attaches a listener whose
     * callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Ad events need no handling here.
        mBottomBanner.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {
                    }
                }
        );
    }
    /**
     * Forwards the activity's lifecycle to the banner, so that ads resume, pause and are released
     * along with the screen.
     */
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

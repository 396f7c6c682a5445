/*
 * Shows a three-exercise routine as a one-column RecyclerView list with a header, a toolbar and a
 * bottom banner ad. onCreate wires the views, hands wordsList to an AdapterRutina and then fills
 * it with prepareWordsList. The adapter calls back into itemClicked, which stores the chosen Word
 * in the "spWords" preferences before constructing a Frag1 with this activity. The menu handlers
 * share or open links or finish the activity, and the lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
 */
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

@SuppressLint("NewApi")
public class R2M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;

    private List<Word> wordsList;

    TextView t_level;
    TextView t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder so the device with this id is served test ads.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * Opened in onCreate before the adapter gets its listener, so it already exists when the first
     * tap arrives.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must equal the number of Words that prepareWordsList adds, three here. Nothing computes
        // this value from the list.
        t_nEjercicios.setText("3");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        // A private file whose name and keys are shared with R1M5Activity and R10M5Activity, so a
        // tap in any of them replaces what another stored.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Because the adapter gets this exact list instance, the appends in prepareWordsList go
        // into the list it holds.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity as the ClickListener, so adapter taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // If the adapter reports a position outside 0..2, get throws and no keys are written.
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
        // The write is synchronous, so the seven values are saved before Frag1 runs, and a reader
        // of "spWords" gets this Word's values.
        mEditor.commit();


        new Frag1(R2M5Activity.this);
    }

    /**
     * Adds three Words, all with the same hint resources, a "15" reps string and a series string
     * of "4". The first two reuse z20 and z21 from the fifteen-exercise routine, and the third is
     * z1.
     */
    private void prepareWordsList() {

        Word word = new Word(
                R.string.z20,
                R.string.Desc_z20,
                "z20.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");

        wordsList.add(word);

        word = new Word(
                R.string.z21,
                R.string.Desc_z21,
                "z21.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");

        wordsList.add(word);

        word = new Word(
                R.string.z1,
                R.string.Desc_z1,
                "z1.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");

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

        // The share branch returns true at once, while the two store branches below fall through
        // to the later checks.
        if  (id  ==  R.id.action_share){

            String  message  =   "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";

            Intent  intent  =   new  Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,  message);
            startActivity(Intent.createChooser(intent,  "Share with"));

            return  true;
        }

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


        // The home id belongs to the up arrow turned on in onCreate, and finish ends this screen.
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
        // Built with the test device id, loaded, and then given a listener whose two callbacks do
        // nothing.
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
        // Each lifecycle hook forwards to the banner only when it is non-null.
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

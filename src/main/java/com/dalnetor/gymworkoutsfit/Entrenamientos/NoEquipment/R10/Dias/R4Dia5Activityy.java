/*
 * Shows the fifth day of a no-equipment routine as a one-column list of seven exercises, under a
 * header, a toolbar and an ad banner. onCreate binds the header views, starts the banner, installs
 * the toolbar and then connects an AdapterRutina to wordsList before filling it. Tapping a row
 * calls itemClicked through AdapterRutina.ClickListener, which stores that Word's values under
 * fixed keys in the "spWords" preferences and then constructs Frag1 with this activity. The menu
 * handles sharing, two store pages and Up, and the lifecycle methods keep the banner in step with
 * the activity.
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

@SuppressLint("NewApi")
public class R4Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    private Toolbar mToolBar;

    /**
     * Shared with the adapter, and itemClicked looks entries up by position, so the order here is
     * the order of the rows.
     */
    private List<Word> wordsList;


    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    TextView t_level;TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level =  (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios =  (TextView) findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and must agree with the seven entries added in
        // prepareWordsList.
        t_nEjercicios.setText("7");

        ImageView imageView = (ImageView)this.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_10n);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Requests the ad right after finding the view, before the toolbar and list exist.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);

        //Habilitar botón
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar exists only because setSupportActionBar ran above, and the Up arrow
        // enabled here is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setTitle(R.string.dia5);


        // itemClicked writes into this private preferences file, and this activity never reads
        // from it.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty when the adapter is built, and prepareWordsList fills it last in
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Makes this activity the receiver of row taps via itemClicked.
        mRecyclerAdapter.setListener(this);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 gives a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // With seven entries, position 0 is the first z58 row and 4 is z37, and a position of 7 or
        // more makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();

        int texto = word.getTexto();

        // Every tap overwrites the same keys, so only the most recently tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);

        // commit is synchronous, so the data is stored before Frag1 is created on the next line,
        // and the returned boolean is not checked.
        mEditor.commit();

        new Frag1(this);

    }


    /**
     * Prepare word list
     */
    private void prepareWordsList() {


        // Insertion order sets the row order, and z58 appears twice, with 10 and then 12.
        Word word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "10",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z48, R.string.Desc_z48, "z48.gif", R.string.hint_reps, "10",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z58, R.string.Desc_z58, "z58.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);

        // This entry and the next pass "2" where the other rows pass "3".
        word = new Word(R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z3, R.string.Desc_z3, "z3.gif", R.string.hint_reps, "12",R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "18",R.string.hint_series, "3");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the menu_share items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Shares the app's store link as plain text through a chooser and returns true.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        else if (id == R.id.action_versiongold) {
            // Neither this branch nor the next returns, so after opening the store page control
            // reaches the home check and then the superclass call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }

        else if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // Reached from the Up arrow, and finish closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        // The request marks DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Set after loadAd with empty callbacks, so ad events have no effect here.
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
        // Resumes the banner with the activity, and onPause and onDestroy follow the same pattern.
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
        // Frees the banner when the activity is destroyed, so it must not be touched afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}

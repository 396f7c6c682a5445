/*
 * Builds a fixed exercise-routine screen with header text, an image, a toolbar title, a one-column
 * list of six entries and a bottom ad banner. onCreate finds the views, starts the ad load, wires
 * the toolbar and adapter, and finally fills wordsList. When a row is tapped, itemClicked stores
 * that entry's fields in the private "spWords" preferences and then constructs Frag1 with this
 * activity. The menu handles sharing, two store pages and the up arrow. The banner is resumed,
 * paused and destroyed along with the activity.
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
public class R2Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Registered as a test device on the ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * t_nEjercicios shows a literal count that is kept equal to the number of rows added in
     * prepareWordsList.
     */
    TextView t_level, t_nEjercicios;

    /**
     * Row data in display order. A tap's position is used as the index here.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * A new editor is obtained for each tap and used for one commit.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreate as "spWords" in private mode. Each selection overwrites the previous one
     * under the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run first, because every lookup below searches this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Six, matching the six entries created in prepareWordsList.
        t_nEjercicios.setText("6");
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8n);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The ad load begins here, before the toolbar and list are configured.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The action bar exists only after setSupportActionBar, so the title and up arrow are set
        // after it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);


        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty when handed to the adapter, and it is filled at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps are delivered to itemClicked through this listener.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {


        // Out-of-range positions make get throw. For example, position 3 is the fourth entry,
        // built from z58 with "25" and "4".
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();



        // The seven values are committed synchronously before Frag1 is created, so they are
        // already stored when it is constructed.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // Only this activity is passed in, and the instance is not kept.
        Frag1 frag1 = new Frag1(this);

    }






    /**
     * Six entries, each a string resource, its Desc_ resource, a matching gif name, hint_reps with
     * a count string, and hint_series with "4". The add order is the on-screen order.
     */
    private void prepareWordsList() {

        Word word = new Word(R.string.z48,R.string.Desc_z48, "z48.gif",R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);
        Word word1 = new Word(R.string.z61,R.string.Desc_z61, "z61.gif",R.string.hint_reps, "15",R.string.hint_series,"4");
        wordsList.add(word1);
        Word word2 = new Word(R.string.z53,R.string.Desc_z53, "z53.gif",R.string.hint_reps, "20",R.string.hint_series,"4");
        wordsList.add(word2);
        Word word3 = new Word(R.string.z58,R.string.Desc_z58, "z58.gif",R.string.hint_reps, "25",R.string.hint_series,"4");
        wordsList.add(word3);
        Word word4 = new Word(R.string.z30,R.string.Desc_z30, "z30.gif",R.string.hint_reps, "30",R.string.hint_series,"4");
        wordsList.add(word4);
        Word word5 = new Word(R.string.z34,R.string.Desc_z34, "z34.gif",R.string.hint_reps, "18",R.string.hint_series,"4");
        wordsList.add(word5);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true after inflating menu_share shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        // Sends the app's store link as plain text through a chooser.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // Opens a store page with a VIEW intent.
        if (id == R.id.action_versiongold) {
            Intent versionGold = new Intent(Intent.ACTION_VIEW);
            versionGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(versionGold);
        }


        // Opens the developer's store listing with a VIEW intent.
        if (id == R.id.otrasapps) {
            Intent verOtrasApps = new Intent(Intent.ACTION_VIEW);
            verOtrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(verOtrasApps);
        }


        // The up arrow enabled in onCreate comes in as android.R.id.home, and finish closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Unhandled items fall back to the default behavior.
        return super.onOptionsItemSelected(item);
    }

    /**
     * One request is built and loaded into the banner, and then a listener with empty callbacks is
     * set.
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
     * The banner resumes, pauses and is destroyed in step with this activity's lifecycle.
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

/*
 * Shows one day of a workout routine as a single-column list of exercises, with a bottom banner ad
 * and a toolbar menu. onCreate binds the header views, starts the banner, installs the toolbar
 * with an up arrow, attaches an AdapterRutina to wordsList and fills that list last, in
 * prepareWordsList. When the adapter reports a tap through itemClicked, the chosen Word's fields
 * are written to the "spWords" preferences under fixed keys, and a Frag1 is then created with this
 * activity. The other day screens use the same file and keys, so the file holds whichever exercise
 * was tapped last on any of them.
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

/**
 * Suppresses lint's new-API warnings for the whole class.
 */
@SuppressLint("NewApi")
public class R2Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Header labels for the routine name and the exercise count, bound in onCreate.
     */
    TextView t_level, t_nEjercicios;

    /**
     * Added to every banner ad request as a test device id.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    /**
     * Bound in onCreate; the lifecycle methods check it for null before each use.
     */
    private AdView mBottomBanner;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Opened in onCreate; itemClicked writes the tapped exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each tap.
     */
    private SharedPreferences.Editor mEditor;

    AdapterRutina mRecyclerAdapter;

    /**
     * itemClicked indexes this list directly, so an adapter position p always maps to
     * wordsList.get(p).
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout shared by the day screens; it must contain every id looked up below, or
        // findViewById returns null and the next call throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // A literal that matches the six entries added in prepareWordsList; it is not derived from
        // wordsList.
        t_nEjercicios.setText("6");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Relies on setSupportActionBar having installed the toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);


        // The other day screens open the same file name, so they all share one store.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; the entries are added at the end
        // of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Must run after wordsList is created above, or it throws a NullPointerException.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used unchecked; a value outside 0 to size-1 throws
        // IndexOutOfBoundsException. For example, position 2 selects the third entry, the y4
        // exercise with "15-12-10".
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        int texto = word.getTexto();


        // Each put overwrites its key, so only the most recently tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);

        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);

        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are stored before Frag1 is constructed on the
        // next line.
        mEditor.commit();


        // The new Frag1 is not kept in a field; it only receives this activity.
        new Frag1(this);

    }

    /**
     * Each Word takes seven arguments: two string resource ids, a gif file name, then two pairs,
     * each a string resource id followed by a text value. Adding, removing or reordering entries
     * changes which Word each tap selects, and the header count set in onCreate does not follow.
     */
    private void prepareWordsList() {
        Word w1 = new Word (R.string.y46,R.string.Desc_y46,"y46.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(w1);

        Word w2 = new Word (R.string.y43,R.string.Desc_y43,"y43.gif",R.string.hint_reps,"12-10-10",R.string.hint_series,"4");
        wordsList.add(w2);

        Word w3 = new Word (R.string.y4,R.string.Desc_y4,"y4.gif",R.string.hint_reps,"15-12-10",R.string.hint_series,"4");
        wordsList.add(w3);

        Word w4 = new Word (R.string.y51,R.string.Desc_y51,"y51.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(w4);

        Word w5 = new Word (R.string.y35,R.string.Desc_y35,"y35.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(w5);

        Word w6 = new Word (R.string.y32,R.string.Desc_y32,"y32.gif",R.string.hint_reps,"2 Min",R.string.hint_series,"4");
        wordsList.add(w6);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the app's store link as plain text through a chooser and consumes the event.
        if (item.getItemId() == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;



        }
        // This branch and the next do not return, so the call goes on to the super call at the
        // end.
        if (item.getItemId() == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(intent);
        }
        if (item.getItemId()== R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);

        }
        // The up arrow enabled in onCreate arrives with this id; finish closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {

        final AdRequest adRequest;
        adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The listener is attached after the load starts, and both of its callbacks are empty, so
        // load and close events trigger nothing.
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


    //Ciclo de vida Banner Bottom.
    @Override
    protected void onResume() {
        // Each hook calls super first, then forwards to the banner if it was bound.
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
        // Releases the banner's resources together with the activity.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}

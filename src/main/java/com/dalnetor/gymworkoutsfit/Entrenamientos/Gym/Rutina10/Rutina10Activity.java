/*
 * Builds the detail screen for a 30-day plan. onCreate sets up ads, the toolbar and the header,
 * then wires thirty clickable day rows and thirty round check boxes; each box is restored from the
 * shared "spWords" preferences file and written back when the user toggles it. Tapping a row goes
 * through onClick, which shows the current interstitial and starts either that day's activity or,
 * on every fourth day, the rest-day activity. The single mInterstitialAd field is replaced and
 * reloaded by prepareAd at start-up and again every 180 seconds by a background scheduler that
 * hands its work to the UI thread. onDestroy stops that scheduler, and the toolbar menu handles
 * sharing, two store listings and up navigation.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia10Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia11Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia13Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia14Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia15Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia17Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia18Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia19Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia22Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia23Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia25Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia26Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia27Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia29Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia2Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia30Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia3Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia5Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia6Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia7Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia9Activityy;
import com.dalnetor.gymworkoutsfit.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The annotation only silences lint warnings about calls above the app's minimum API level; it has
 * no effect at runtime.
 */
@SuppressLint("NewApi")
public class Rutina10Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the current interstitial. Every prepareAd call replaces it with a new instance, so
     * onClick and the timer always act on the most recently created ad, which may still be loading
     * when they use it.
     */
    private InterstitialAd mInterstitialAd;
    private Toolbar mToolBar;
    /**
     * Created in onCreate and shut down in onDestroy; its only job is the periodic ad display, so
     * it runs on a single worker thread.
     */
    private ScheduledExecutorService mAdScheduler;
    /**
     * One row per plan day, Button1 for day 1 through Button30 for day 30. Each row is bound and
     * given this activity as click listener in onCreate, and onClick tells them apart by view id,
     * not by field.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10,
            Button11, Button12, Button13, Button14, Button15, Button16, Button17, Button18, Button19, Button20,
            Button21, Button22, Button23, Button24, Button25, Button26, Button27, Button28, Button29, Button30;
    /**
     * The check box for day 1 is named checkBox with no number; checkBox2 to checkBox30 follow the
     * day number. Each box is read back through its field inside its own anonymous listener, which
     * is why these are fields rather than locals.
     */
    CircleCheckBox checkBox, checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7,checkBox8,checkBox9,checkBox10,
            checkBox11,checkBox12,checkBox13,checkBox14,checkBox15,checkBox16,checkBox17,checkBox18,checkBox19,checkBox20,
            checkBox21,checkBox22,checkBox23,checkBox24,checkBox25,checkBox26,checkBox27,checkBox28,checkBox29,checkBox30;
    /**
     * Header texts that are filled once in onCreate and never changed afterwards.
     */
    TextView t_level, t_nEjercicios, t_Titulo;

    /**
     * Passed to addTestDevice in requestNewInterstitial, so a device registered under this id
     * receives test ads for that request.
     */
    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";


    /**
     * Order matters here: the first ad is prepared before the scheduler starts, so the first timer
     * tick already finds a non-null mInterstitialAd to test.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView and any findViewById call, as the
        // activity lifecycle requires.
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the next setOnClickListener or setChecked call would then throw a
        // NullPointerException.
        setContentView(R.layout.activity_rutinas_detalle);

        //Iniciamos la publicidad
        prepareAd();

        // A single worker thread means ticks never overlap each other.
        mAdScheduler = Executors.newSingleThreadScheduledExecutor();
        // Initial delay and period are both 180 seconds, so ticks fall at about 180 s, 360 s and
        // 540 s after onCreate. At fixed rate, a tick that runs late delays the next one but never
        // runs alongside it.
        mAdScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Runs on the scheduler thread on every tick, before any work is handed to the UI
                // thread.
                Log.i("hello", "world");
                // isLoaded and show are called on the main thread, as the Mobile Ads library
                // requires. The worker thread only posts this runnable and returns at once.
                Rutina10Activity.this.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                //mostramos el anuncio intersticial cada 180 segundos
                        if (mInterstitialAd.isLoaded()) {
                            // Shown only when loading has finished. Otherwise the tick just logs
                            // and moves on.
                            mInterstitialAd.show();
                        } else {
                            // A tick that finds no loaded ad shows nothing and waits for the next
                            // period; nothing is retried in between.
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        // Runs whether or not an ad was shown: the current object is discarded and
                        // a fresh one is requested, so the next tick 180 seconds later tests the
                        // newly requested ad.
                        prepareAd();
                    }
                });
            }
        }, 180, 180, TimeUnit.SECONDS);

        //Iniciamos las cajitas de la actividad
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar before getSupportActionBar is called
        // on the next lines, or that call would return null.
        setSupportActionBar(mToolBar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, where
        // it finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Asignamos el título de la actividad
        getSupportActionBar().setTitle(R.string.rutina10);
        t_level = (TextView) findViewById(R.id.t_level);
        // Fixed literal shown as the level for this plan.
        t_level.setText("30");
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Same literal 30, matching the thirty day rows and thirty check boxes wired below.
        t_nEjercicios.setText("30");
        t_Titulo = (TextView) findViewById(R.id.t_Titulo);
        // Uses the same string resource as the action bar title set just above, so both headers
        // always match.
        t_Titulo.setText(R.string.rutina10);

        //Asignamos la imagen
        ImageView thumbnail = (ImageView) findViewById(R.id.image);
        // Fixed drawable for this plan, set directly on the header image.
        thumbnail.setImageResource(R.drawable.rutina_10);

        //Iniciamos los botones
        Button1 = (LinearLayout) findViewById(R.id.Button1);
        // All thirty rows share one listener, this activity. Adding a row needs both a binding
        // here and a matching case in onClick; without the case the tap only triggers the ad call
        // at the top of onClick.
        Button1.setOnClickListener(this);
        Button2 = (LinearLayout) findViewById(R.id.Button2);
        Button2.setOnClickListener(this);
        Button3 = (LinearLayout) findViewById(R.id.Button3);
        Button3.setOnClickListener(this);
        Button4 = (LinearLayout) findViewById(R.id.Button4);
        Button4.setOnClickListener(this);
        Button5 = (LinearLayout) findViewById(R.id.Button5);
        Button5.setOnClickListener(this);
        Button6 = (LinearLayout) findViewById(R.id.Button6);
        Button6.setOnClickListener(this);
        Button7 = (LinearLayout) findViewById(R.id.Button7);
        Button7.setOnClickListener(this);
        Button8 = (LinearLayout) findViewById(R.id.Button8);
        Button8.setOnClickListener(this);
        Button9 = (LinearLayout) findViewById(R.id.Button9);
        Button9.setOnClickListener(this);
        Button10 = (LinearLayout) findViewById(R.id.Button10);
        Button10.setOnClickListener(this);
        Button11 = (LinearLayout) findViewById(R.id.Button11);
        Button11.setOnClickListener(this);
        Button12 = (LinearLayout) findViewById(R.id.Button12);
        Button12.setOnClickListener(this);
        Button13 = (LinearLayout) findViewById(R.id.Button13);
        Button13.setOnClickListener(this);
        Button14 = (LinearLayout) findViewById(R.id.Button14);
        Button14.setOnClickListener(this);
        Button15 = (LinearLayout) findViewById(R.id.Button15);
        Button15.setOnClickListener(this);
        Button16 = (LinearLayout) findViewById(R.id.Button16);
        Button16.setOnClickListener(this);
        Button17 = (LinearLayout) findViewById(R.id.Button17);
        Button17.setOnClickListener(this);
        Button18 = (LinearLayout) findViewById(R.id.Button18);
        Button18.setOnClickListener(this);
        Button19 = (LinearLayout) findViewById(R.id.Button19);
        Button19.setOnClickListener(this);
        Button20 = (LinearLayout) findViewById(R.id.Button20);
        Button20.setOnClickListener(this);
        Button21 = (LinearLayout) findViewById(R.id.Button21);
        Button21.setOnClickListener(this);
        Button22 = (LinearLayout) findViewById(R.id.Button22);
        Button22.setOnClickListener(this);
        Button23 = (LinearLayout) findViewById(R.id.Button23);
        Button23.setOnClickListener(this);
        Button24 = (LinearLayout) findViewById(R.id.Button24);
        Button24.setOnClickListener(this);
        Button25 = (LinearLayout) findViewById(R.id.Button25);
        Button25.setOnClickListener(this);
        Button26 = (LinearLayout) findViewById(R.id.Button26);
        Button26.setOnClickListener(this);
        Button27 = (LinearLayout) findViewById(R.id.Button27);
        Button27.setOnClickListener(this);
        Button28 = (LinearLayout) findViewById(R.id.Button28);
        Button28.setOnClickListener(this);
        Button29 = (LinearLayout) findViewById(R.id.Button29);
        Button29.setOnClickListener(this);
        Button30 = (LinearLayout) findViewById(R.id.Button30);
        // Button30 is the last row; the switch in onClick has exactly one case for each of Button1
        // to Button30.
        Button30.setOnClickListener(this);





        //Guardar el estado del circulo
        checkBox = (CircleCheckBox) findViewById(R.id.circle_check_box);
        // Every block opens the same private "spWords" file and stores one boolean per day under
        // the key "Rutina10dia" followed by the day number. For example, day 1 is "Rutina10dia1"
        // and day 30 is "Rutina10dia30".
        SharedPreferences settings1 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Declared final so the anonymous listener below can capture it. Each box keeps its own
        // editor for the life of the activity, and every toggle reuses it.
        final SharedPreferences.Editor editor1 = settings1.edit();
        // The contains check and the nested branch give the same result as getBoolean with default
        // false. A missing key, such as on a first launch, and a stored false both restore the box
        // unchecked; only a stored true restores it checked.
        if(settings1.contains("Rutina10dia1")){
            if(settings1.getBoolean("Rutina10dia1", false)){
                // Restoring happens before setListener is called, so this setChecked cannot reach
                // the listener and does not write the value straight back.
                checkBox.setChecked(true);
            } else{
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                // Stores the state the box itself reports through isChecked rather than the
                // checked argument. Toggling day 1 on and then off writes "Rutina10dia1" as true
                // and then false.
                if(checkBox.isChecked()){
                    editor1.putBoolean("Rutina10dia1", true );
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. It reports no failure, so a lost disk write goes unnoticed here.
                    editor1.apply();
                } else {
                    editor1.putBoolean("Rutina10dia1", false );
                    editor1.apply();
                }
            }
        });

        //Guardar el estado del circulo 2
        checkBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
        // getSharedPreferences returns the same cached instance for the same name within the
        // process, so settings2 and settings1 refer to the same data and the same file.
        SharedPreferences settings2 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = settings2.edit();
        // Key for day 2. Keys are compared as exact strings, so "Rutina10dia2" and "Rutina10dia20"
        // never collide even though one is a prefix of the other.
        if(settings2.contains("Rutina10dia2")){
            if(settings2.getBoolean("Rutina10dia2", false)){
                checkBox2.setChecked(true);
            } else{
                checkBox2.setChecked(false);
            }
        } else {
            checkBox2.setChecked(false);
        }
        // The same pattern repeats for every box: the listener is attached only after the restored
        // state is set, so the restore step never writes anything.
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox2.isChecked()){
                    editor2.putBoolean("Rutina10dia2", true );
                    editor2.apply();
                } else {
                    editor2.putBoolean("Rutina10dia2", false );
                    editor2.apply();
                }
            }
        });

        //Guardar el estado del circulo 3
        checkBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
        SharedPreferences settings3 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = settings3.edit();
        // Day 3 follows the day-1 rule: an absent key shows an unchecked box.
        if(settings3.contains("Rutina10dia3")){
            if(settings3.getBoolean("Rutina10dia3", false)){
                checkBox3.setChecked(true);
            } else{
                checkBox3.setChecked(false);
            }
        } else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox3.isChecked()){
                    // Each put is followed at once by apply, so the change reaches storage without
                    // waiting for the activity to pause.
                    editor3.putBoolean("Rutina10dia3", true );
                    editor3.apply();
                } else {
                    editor3.putBoolean("Rutina10dia3", false );
                    editor3.apply();
                }
            }
        });

        //Guardar el estado del circulo 4
        checkBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
        SharedPreferences settings4 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = settings4.edit();
        // Day 4 is a rest day in onClick, yet it still gets its own check box and its own stored
        // key like every other day.
        if(settings4.contains("Rutina10dia4")){
            if(settings4.getBoolean("Rutina10dia4", false)){
                checkBox4.setChecked(true);
            } else{
                checkBox4.setChecked(false);
            }
        } else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox4.isChecked()){
                    editor4.putBoolean("Rutina10dia4", true );
                    editor4.apply();
                } else {
                    editor4.putBoolean("Rutina10dia4", false );
                    editor4.apply();
                }
            }
        });

        //Guardar el estado del círculo 5
        checkBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
        SharedPreferences settings5 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = settings5.edit();
        // Day 5 key. Keys are built from this plan's number and the day, so the same file can hold
        // other keys without clashing with these.
        if(settings5.contains("Rutina10dia5")){
            if(settings5.getBoolean("Rutina10dia5", false)){
                checkBox5.setChecked(true);
            } else{
                checkBox5.setChecked(false);
            }
        } else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox5.isChecked()){
                    editor5.putBoolean("Rutina10dia5", true );
                    editor5.apply();
                } else {
                    editor5.putBoolean("Rutina10dia5", false );
                    editor5.apply();
                }
            }
        });

        //Guardar el estado del círculo 6
        checkBox6 = (CircleCheckBox) findViewById(R.id.circle_check_box_6);
        SharedPreferences settings6 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = settings6.edit();
        // The file name, the key prefix and the day number must all match between this read and
        // the listener's write, or the box would restore from a different key than it saves to.
        if(settings6.contains("Rutina10dia6")){
            if(settings6.getBoolean("Rutina10dia6", false)){
                checkBox6.setChecked(true);
            } else{
                checkBox6.setChecked(false);
            }
        } else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox6.isChecked()){
                    editor6.putBoolean("Rutina10dia6", true );
                    editor6.apply();
                } else {
                    editor6.putBoolean("Rutina10dia6", false );
                    editor6.apply();
                }
            }
        });

        //Guardar el estado del círculo 7
        checkBox7 = (CircleCheckBox) findViewById(R.id.circle_check_box_7);
        SharedPreferences settings7 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = settings7.edit();
        // A stored false and a missing key both end in setChecked(false); only the contents of the
        // file differ.
        if(settings7.contains("Rutina10dia7")){
            if(settings7.getBoolean("Rutina10dia7", false)){
                checkBox7.setChecked(true);
            } else{
                checkBox7.setChecked(false);
            }
        } else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox7.isChecked()){
                    editor7.putBoolean("Rutina10dia7", true );
                    editor7.apply();
                } else {
                    editor7.putBoolean("Rutina10dia7", false );
                    editor7.apply();
                }
            }
        });

        // Guardar el estado del círculo 8
        checkBox8 = (CircleCheckBox) findViewById(R.id.circle_check_box_8);
        SharedPreferences settings8 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor8 = settings8.edit();
        // Day 8 is also a rest day in onClick, and its tick is stored the same way as a workout
        // day's.
        if(settings8.contains("Rutina10dia8")){
            if(settings8.getBoolean("Rutina10dia8", false)){
                checkBox8.setChecked(true);
            } else{
                checkBox8.setChecked(false);
            }
        } else {
            checkBox8.setChecked(false);
        }
        checkBox8.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox8.isChecked()){
                    editor8.putBoolean("Rutina10dia8", true );
                    editor8.apply();
                } else {
                    editor8.putBoolean("Rutina10dia8", false );
                    editor8.apply();
                }
            }
        });

        // Guardar el estado del círculo 9
        checkBox9 = (CircleCheckBox) findViewById(R.id.circle_check_box_9);
        SharedPreferences settings9 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor9 = settings9.edit();
        // Day 9 key. A value written by the listener during this session is visible here on the
        // next onCreate, because apply updates memory before the disk write finishes.
        if(settings9.contains("Rutina10dia9")){
            if(settings9.getBoolean("Rutina10dia9", false)){
                checkBox9.setChecked(true);
            } else{
                checkBox9.setChecked(false);
            }
        } else {
            checkBox9.setChecked(false);
        }
        checkBox9.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox9.isChecked()){
                    editor9.putBoolean("Rutina10dia9", true );
                    editor9.apply();
                } else {
                    editor9.putBoolean("Rutina10dia9", false );
                    editor9.apply();
                }
            }
        });

        // Guardar el estado del círculo 10
        checkBox10 = (CircleCheckBox) findViewById(R.id.circle_check_box_10);
        SharedPreferences settings10 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor10 = settings10.edit();
        // Day 10 key "Rutina10dia10" is distinct from "Rutina10dia1", because contains and
        // getBoolean match whole keys rather than prefixes.
        if(settings10.contains("Rutina10dia10")){
            if(settings10.getBoolean("Rutina10dia10", false)){
                checkBox10.setChecked(true);
            } else{
                checkBox10.setChecked(false);
            }
        } else {
            checkBox10.setChecked(false);
        }
        checkBox10.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox10.isChecked()){
                    editor10.putBoolean("Rutina10dia10", true );
                    editor10.apply();
                } else {
                    editor10.putBoolean("Rutina10dia10", false );
                    editor10.apply();
                }
            }
        });


        // Guardar el estado del círculo 11
        checkBox11 = (CircleCheckBox) findViewById(R.id.circle_check_box_11);
        SharedPreferences settings11 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor11 = settings11.edit();
        // Day 11 key, read and written exactly like day 1.
        if(settings11.contains("Rutina10dia11")){
            if(settings11.getBoolean("Rutina10dia11", false)){
                checkBox11.setChecked(true);
            } else{
                checkBox11.setChecked(false);
            }
        } else {
            checkBox11.setChecked(false);
        }
        checkBox11.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox11.isChecked()){
                    editor11.putBoolean("Rutina10dia11", true );
                    editor11.apply();
                } else {
                    editor11.putBoolean("Rutina10dia11", false );
                    editor11.apply();
                }
            }
        });

        // Guardar el estado del círculo 12
        checkBox12 = (CircleCheckBox) findViewById(R.id.circle_check_box_12);
        SharedPreferences settings12 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor12 = settings12.edit();
        // Day 12 is a rest day in onClick; its stored state is independent of that.
        if(settings12.contains("Rutina10dia12")){
            if(settings12.getBoolean("Rutina10dia12", false)){
                checkBox12.setChecked(true);
            } else{
                checkBox12.setChecked(false);
            }
        } else {
            checkBox12.setChecked(false);
        }
        checkBox12.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox12.isChecked()){
                    editor12.putBoolean("Rutina10dia12", true );
                    editor12.apply();
                } else {
                    editor12.putBoolean("Rutina10dia12", false );
                    editor12.apply();
                }
            }
        });

        // Guardar el estado del círculo 13
        checkBox13 = (CircleCheckBox) findViewById(R.id.circle_check_box_13);
        SharedPreferences settings13 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor13 = settings13.edit();
        // Day 13 key. If the box is never toggled, nothing is written, so the key stays absent
        // rather than being stored as false.
        if(settings13.contains("Rutina10dia13")){
            if(settings13.getBoolean("Rutina10dia13", false)){
                checkBox13.setChecked(true);
            } else{
                checkBox13.setChecked(false);
            }
        } else {
            checkBox13.setChecked(false);
        }
        checkBox13.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox13.isChecked()){
                    editor13.putBoolean("Rutina10dia13", true );
                    editor13.apply();
                } else {
                    editor13.putBoolean("Rutina10dia13", false );
                    editor13.apply();
                }
            }
        });

        // Guardar el estado del círculo 14
        checkBox14 = (CircleCheckBox) findViewById(R.id.circle_check_box_14);
        SharedPreferences settings14 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor14 = settings14.edit();
        // Day 14 key. A later toggle overwrites any earlier value under the same key.
        if(settings14.contains("Rutina10dia14")){
            if(settings14.getBoolean("Rutina10dia14", false)){
                checkBox14.setChecked(true);
            } else{
                checkBox14.setChecked(false);
            }
        } else {
            checkBox14.setChecked(false);
        }
        checkBox14.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox14.isChecked()){
                    editor14.putBoolean("Rutina10dia14", true );
                    editor14.apply();
                } else {
                    editor14.putBoolean("Rutina10dia14", false );
                    editor14.apply();
                }
            }
        });

        // Guardar el estado del círculo 15
        checkBox15 = (CircleCheckBox) findViewById(R.id.circle_check_box_15);
        SharedPreferences settings15 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor15 = settings15.edit();
        // Day 15 key. Like every block, it reads synchronously on the main thread during onCreate.
        if(settings15.contains("Rutina10dia15")){
            if(settings15.getBoolean("Rutina10dia15", false)){
                checkBox15.setChecked(true);
            } else{
                checkBox15.setChecked(false);
            }
        } else {
            checkBox15.setChecked(false);
        }
        checkBox15.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox15.isChecked()){
                    editor15.putBoolean("Rutina10dia15", true );
                    editor15.apply();
                } else {
                    editor15.putBoolean("Rutina10dia15", false );
                    editor15.apply();
                }
            }
        });

        // Guardar el estado del círculo 16
        checkBox16 = (CircleCheckBox) findViewById(R.id.circle_check_box_16);
        SharedPreferences settings16 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor16 = settings16.edit();
        // Day 16 is a rest day in onClick; its check box is handled the same as the others.
        if(settings16.contains("Rutina10dia16")){
            if(settings16.getBoolean("Rutina10dia16", false)){
                checkBox16.setChecked(true);
            } else{
                checkBox16.setChecked(false);
            }
        } else {
            checkBox16.setChecked(false);
        }
        checkBox16.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox16.isChecked()){
                    editor16.putBoolean("Rutina10dia16", true );
                    editor16.apply();
                } else {
                    editor16.putBoolean("Rutina10dia16", false );
                    editor16.apply();
                }
            }
        });

        // Guardar el estado del círculo 17
        checkBox17 = (CircleCheckBox) findViewById(R.id.circle_check_box_17);
        SharedPreferences settings17 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor17 = settings17.edit();
        // Day 17 key. The editor captured here writes only this one key.
        if(settings17.contains("Rutina10dia17")){
            if(settings17.getBoolean("Rutina10dia17", false)){
                checkBox17.setChecked(true);
            } else{
                checkBox17.setChecked(false);
            }
        } else {
            checkBox17.setChecked(false);
        }
        checkBox17.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox17.isChecked()){
                    editor17.putBoolean("Rutina10dia17", true );
                    editor17.apply();
                } else {
                    editor17.putBoolean("Rutina10dia17", false );
                    editor17.apply();
                }
            }
        });

        // Guardar el estado del círculo 18
        checkBox18 = (CircleCheckBox) findViewById(R.id.circle_check_box_18);
        SharedPreferences settings18 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor18 = settings18.edit();
        // Day 18 key, restored before its listener is attached.
        if(settings18.contains("Rutina10dia18")){
            if(settings18.getBoolean("Rutina10dia18", false)){
                checkBox18.setChecked(true);
            } else{
                checkBox18.setChecked(false);
            }
        } else {
            checkBox18.setChecked(false);
        }
        checkBox18.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox18.isChecked()){
                    editor18.putBoolean("Rutina10dia18", true );
                    editor18.apply();
                } else {
                    editor18.putBoolean("Rutina10dia18", false );
                    editor18.apply();
                }
            }
        });

        // Guardar el estado del círculo 19
        checkBox19 = (CircleCheckBox) findViewById(R.id.circle_check_box_19);
        SharedPreferences settings19 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor19 = settings19.edit();
        // Day 19 key. The box state shown always comes from storage, never from a saved instance
        // state bundle.
        if(settings19.contains("Rutina10dia19")){
            if(settings19.getBoolean("Rutina10dia19", false)){
                checkBox19.setChecked(true);
            } else{
                checkBox19.setChecked(false);
            }
        } else {
            checkBox19.setChecked(false);
        }
        checkBox19.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox19.isChecked()){
                    editor19.putBoolean("Rutina10dia19", true );
                    editor19.apply();
                } else {
                    editor19.putBoolean("Rutina10dia19", false );
                    editor19.apply();
                }
            }
        });

        // Guardar el estado del círculo 20
        checkBox20 = (CircleCheckBox) findViewById(R.id.circle_check_box_20);
        SharedPreferences settings20 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor20 = settings20.edit();
        // Day 20 is a rest day in onClick.
        if(settings20.contains("Rutina10dia20")){
            if(settings20.getBoolean("Rutina10dia20", false)){
                checkBox20.setChecked(true);
            } else{
                checkBox20.setChecked(false);
            }
        } else {
            checkBox20.setChecked(false);
        }
        checkBox20.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox20.isChecked()){
                    editor20.putBoolean("Rutina10dia20", true );
                    editor20.apply();
                } else {
                    editor20.putBoolean("Rutina10dia20", false );
                    editor20.apply();
                }
            }
        });

        // Guardar el estado del círculo 21
        checkBox21 = (CircleCheckBox) findViewById(R.id.circle_check_box_21);
        SharedPreferences settings21 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor21 = settings21.edit();
        // Day 21 key. This is the last day whose onClick target comes from the
        // NoEquipment.R10.Dias package apart from day 30; days 22 to 29 use Gym.Rutina10.Dias.
        if(settings21.contains("Rutina10dia21")){
            if(settings21.getBoolean("Rutina10dia21", false)){
                checkBox21.setChecked(true);
            } else{
                checkBox21.setChecked(false);
            }
        } else {
            checkBox21.setChecked(false);
        }
        checkBox21.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox21.isChecked()){
                    editor21.putBoolean("Rutina10dia21", true );
                    editor21.apply();
                } else {
                    editor21.putBoolean("Rutina10dia21", false );
                    editor21.apply();
                }
            }
        });

        // Guardar el estado del círculo 22
        checkBox22 = (CircleCheckBox) findViewById(R.id.circle_check_box_22);
        SharedPreferences settings22 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor22 = settings22.edit();
        // Day 22 key, stored in the same file as every earlier day.
        if(settings22.contains("Rutina10dia22")){
            if(settings22.getBoolean("Rutina10dia22", false)){
                checkBox22.setChecked(true);
            } else{
                checkBox22.setChecked(false);
            }
        } else {
            checkBox22.setChecked(false);
        }
        checkBox22.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox22.isChecked()){
                    editor22.putBoolean("Rutina10dia22", true );
                    editor22.apply();
                } else {
                    editor22.putBoolean("Rutina10dia22", false );
                    editor22.apply();
                }
            }
        });

        // Guardar el estado del círculo 23
        checkBox23 = (CircleCheckBox) findViewById(R.id.circle_check_box_23);
        SharedPreferences settings23 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor23 = settings23.edit();
        // Day 23 key, following the same read-then-listen order.
        if(settings23.contains("Rutina10dia23")){
            if(settings23.getBoolean("Rutina10dia23", false)){
                checkBox23.setChecked(true);
            } else{
                checkBox23.setChecked(false);
            }
        } else {
            checkBox23.setChecked(false);
        }
        checkBox23.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox23.isChecked()){
                    editor23.putBoolean("Rutina10dia23", true );
                    editor23.apply();
                } else {
                    editor23.putBoolean("Rutina10dia23", false );
                    editor23.apply();
                }
            }
        });

        // Guardar el estado del círculo 24
        checkBox24 = (CircleCheckBox) findViewById(R.id.circle_check_box_24);
        SharedPreferences settings24 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor24 = settings24.edit();
        // Day 24 is a rest day in onClick.
        if(settings24.contains("Rutina10dia24")){
            if(settings24.getBoolean("Rutina10dia24", false)){
                checkBox24.setChecked(true);
            } else{
                checkBox24.setChecked(false);
            }
        } else {
            checkBox24.setChecked(false);
        }
        checkBox24.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox24.isChecked()){
                    editor24.putBoolean("Rutina10dia24", true );
                    editor24.apply();
                } else {
                    editor24.putBoolean("Rutina10dia24", false );
                    editor24.apply();
                }
            }
        });

        // Guardar el estado del círculo 25
        checkBox25 = (CircleCheckBox) findViewById(R.id.circle_check_box_25);
        SharedPreferences settings25 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor25 = settings25.edit();
        // Day 25 key. Both branches of the listener use the same editor, so one put and one apply
        // happen per toggle.
        if(settings25.contains("Rutina10dia25")){
            if(settings25.getBoolean("Rutina10dia25", false)){
                checkBox25.setChecked(true);
            } else{
                checkBox25.setChecked(false);
            }
        } else {
            checkBox25.setChecked(false);
        }
        checkBox25.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox25.isChecked()){
                    editor25.putBoolean("Rutina10dia25", true );
                    editor25.apply();
                } else {
                    editor25.putBoolean("Rutina10dia25", false );
                    editor25.apply();
                }
            }
        });

        // Guardar el estado del círculo 26
        checkBox26 = (CircleCheckBox) findViewById(R.id.circle_check_box_26);
        SharedPreferences settings26 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor26 = settings26.edit();
        // Day 26 key, with the default false when the key is absent.
        if(settings26.contains("Rutina10dia26")){
            if(settings26.getBoolean("Rutina10dia26", false)){
                checkBox26.setChecked(true);
            } else{
                checkBox26.setChecked(false);
            }
        } else {
            checkBox26.setChecked(false);
        }
        checkBox26.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox26.isChecked()){
                    editor26.putBoolean("Rutina10dia26", true );
                    editor26.apply();
                } else {
                    editor26.putBoolean("Rutina10dia26", false );
                    editor26.apply();
                }
            }
        });

        // Guardar el estado del círculo 27
        checkBox27 = (CircleCheckBox) findViewById(R.id.circle_check_box_27);
        SharedPreferences settings27 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor27 = settings27.edit();
        // Day 27 key, restored from the same cached preferences instance as day 1.
        if(settings27.contains("Rutina10dia27")){
            if(settings27.getBoolean("Rutina10dia27", false)){
                checkBox27.setChecked(true);
            } else{
                checkBox27.setChecked(false);
            }
        } else {
            checkBox27.setChecked(false);
        }
        checkBox27.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox27.isChecked()){
                    editor27.putBoolean("Rutina10dia27", true );
                    editor27.apply();
                } else {
                    editor27.putBoolean("Rutina10dia27", false );
                    editor27.apply();
                }
            }
        });

        // Guardar el estado del círculo 28
        checkBox28 = (CircleCheckBox) findViewById(R.id.circle_check_box_28);
        SharedPreferences settings28 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor28 = settings28.edit();
        // Day 28 is the last rest day in onClick; rest days are 4, 8, 12, 16, 20, 24 and 28.
        if(settings28.contains("Rutina10dia28")){
            if(settings28.getBoolean("Rutina10dia28", false)){
                checkBox28.setChecked(true);
            } else{
                checkBox28.setChecked(false);
            }
        } else {
            checkBox28.setChecked(false);
        }
        checkBox28.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox28.isChecked()){
                    editor28.putBoolean("Rutina10dia28", true );
                    editor28.apply();
                } else {
                    editor28.putBoolean("Rutina10dia28", false );
                    editor28.apply();
                }
            }
        });

        // Guardar el estado del círculo 29
        checkBox29 = (CircleCheckBox) findViewById(R.id.circle_check_box_29);
        SharedPreferences settings29 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor29 = settings29.edit();
        // Day 29 key. The number appended to "Rutina10dia" is the day number, not the check box's
        // view id suffix.
        if(settings29.contains("Rutina10dia29")){
            if(settings29.getBoolean("Rutina10dia29", false)){
                checkBox29.setChecked(true);
            } else{
                checkBox29.setChecked(false);
            }
        } else {
            checkBox29.setChecked(false);
        }
        checkBox29.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox29.isChecked()){
                    editor29.putBoolean("Rutina10dia29", true );
                    editor29.apply();
                } else {
                    editor29.putBoolean("Rutina10dia29", false );
                    editor29.apply();
                }
            }
        });

        // Guardar el estado del círculo 30
        checkBox30 = (CircleCheckBox) findViewById(R.id.circle_check_box_30);
        SharedPreferences settings30 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor30 = settings30.edit();
        // Day 30 key, the highest day; nothing in the file reads a key above "Rutina10dia30".
        if(settings30.contains("Rutina10dia30")){
            if(settings30.getBoolean("Rutina10dia30", false)){
                checkBox30.setChecked(true);
            } else{
                checkBox30.setChecked(false);
            }
        } else {
            checkBox30.setChecked(false);
        }
        checkBox30.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(boolean checked) {
                if(checkBox30.isChecked()){
                    editor30.putBoolean("Rutina10dia30", true );
                    editor30.apply();
                } else {
                    editor30.putBoolean("Rutina10dia30", false );
                    editor30.apply();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels pending ticks and interrupts a running one before the activity is torn down.
        // Without this call, the worker thread would keep firing every 180 seconds and posting ad
        // work to a finished activity.
        mAdScheduler.shutdownNow();
        // The scheduler is stopped first so no tick can start while the superclass tears the
        // activity down.
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated share menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is compared against each menu item in turn. Only the share and home branches
        // return early; the others fall through to the end.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            //Aquí ponemos el enlace desde el que se puede descargar la aplicación
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Plain-text type so that any app that accepts text can receive the shared store link.
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit");
            // A chooser titled "Share with" is always shown, even if the user has set a default
            // app for text.
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            // Consumes the event so the remaining checks and the superclass handler are skipped.
            return true;
        }

        // Opens another app's store listing in whatever app handles the view intent. With no
        // return here, control continues to the home check and then to
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
            startActivity(browserIntent);
        }

        // Opens the developer's store page the same way and, like the previous branch, falls
        // through to the superclass call afterwards.
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
        }

        //Para poder regresar hacia atras con el botón atras del action bar
        if (item.getItemId() == android.R.id.home) {
            // Logged only for the up arrow enabled in onCreate.
            Log.i("ActionBar", "Atrás!");
            // Finishing returns the user to the previous activity on the back stack; onDestroy
            // then shuts down the ad scheduler.
            finish();
            return true;
        }

        // Items not consumed above, including the two store links, reach the superclass, which
        // returns false for ids it does not know.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        //Mostrar anuncios al clicar
        mInterstitialAd.show();
        // Dispatches on the tapped row's id. The show call above runs for every tap, whichever
        // case matches and whether or not the ad has loaded.
        switch (view.getId()) {
            case R.id.Button1:
                // Day 1 starts its workout activity. In most cases show is called again after
                // startActivity, so it runs twice per tap.
                Intent intent = new Intent(this, R4Dia1Activityy.class);
                startActivity(intent);
                mInterstitialAd.show();
                break;
            case R.id.Button2:
                Intent intent30 = new Intent(this, R4Dia2Activityy.class);
                startActivity(intent30);
                mInterstitialAd.show();
                break;
            case R.id.Button3:
                Intent intent31 = new Intent(this, R4Dia3Activityy.class);
                startActivity(intent31);
                mInterstitialAd.show();
                break;
            case R.id.Button4:
                // Every fourth day (4, 8, 12, 16, 20, 24 and 28) opens DescansoActivity instead of
                // a day-specific activity.
                Intent intent32 = new Intent(this, DescansoActivity.class);
                startActivity(intent32);
                mInterstitialAd.show();
                break;
            case R.id.Button5:
                Intent intent33 = new Intent(this, R4Dia5Activityy.class);
                startActivity(intent33);
                mInterstitialAd.show();
                break;
            case R.id.Button6:
                Intent intent34 = new Intent(this, R4Dia6Activityy.class);
                startActivity(intent34);
                mInterstitialAd.show();
                break;
            case R.id.Button7:
                // Day 7, like days 10, 12, 15 and 17, calls show only once, at the top of onClick,
                // with no second call after startActivity.
                Intent intent35 = new Intent(this, R4Dia7Activityy.class);
                startActivity(intent35);
                break;
            case R.id.Button8:
                Intent intent36 = new Intent(this, DescansoActivity.class);
                startActivity(intent36);
                mInterstitialAd.show();
                break;
            case R.id.Button9:
                Intent intent37 = new Intent(this, R4Dia9Activityy.class);
                startActivity(intent37);
                mInterstitialAd.show();
                break;
            case R.id.Button10:
                Intent intent38 = new Intent(this, R4Dia10Activityy.class);
                startActivity(intent38);
                break;
            case R.id.Button11:
                Intent intent39 = new Intent(this, R4Dia11Activityy.class);
                startActivity(intent39);
                mInterstitialAd.show();
                break;
            case R.id.Button12:
                Intent intent40 = new Intent(this, DescansoActivity.class);
                startActivity(intent40);
                break;
            case R.id.Button13:
                Intent intent41 = new Intent(this, R4Dia13Activityy.class);
                startActivity(intent41);
                mInterstitialAd.show();
                break;
            case R.id.Button14:
                Intent intent42 = new Intent(this, R4Dia14Activityy.class);
                startActivity(intent42);
                mInterstitialAd.show();
                break;
            case R.id.Button15:
                Intent intent43 = new Intent(this, R4Dia15Activityy.class);
                startActivity(intent43);
                break;
            case R.id.Button16:
                Intent intent44 = new Intent(this, DescansoActivity.class);
                startActivity(intent44);
                mInterstitialAd.show();
                break;
            case R.id.Button17:
                Intent intent45 = new Intent(this, R4Dia17Activityy.class);
                startActivity(intent45);
                break;
            case R.id.Button18:
                Intent intent46 = new Intent(this, R4Dia18Activityy.class);
                startActivity(intent46);
                mInterstitialAd.show();
                break;
            case R.id.Button19:
                Intent intent47 = new Intent(this, R4Dia19Activityy.class);
                startActivity(intent47);
                mInterstitialAd.show();
                break;
            case R.id.Button20:
                Intent intent48 = new Intent(this, DescansoActivity.class);
                startActivity(intent48);
                mInterstitialAd.show();
                break;
            case R.id.Button21:
                Intent intent49 = new Intent(this, R4Dia21Activityy.class);
                startActivity(intent49);
                mInterstitialAd.show();
                break;
            case R.id.Button22:
                // Days 22, 23, 25, 26, 27 and 29 open activities imported from the
                // Gym.Rutina10.Dias package; the other workout days use NoEquipment.R10.Dias.
                Intent intent50 = new Intent(this, R4Dia22Activityy.class);
                startActivity(intent50);
                mInterstitialAd.show();
                break;
            case R.id.Button23:
                Intent intent51 = new Intent(this, R4Dia23Activityy.class);
                startActivity(intent51);
                mInterstitialAd.show();
                break;
            case R.id.Button24:
                Intent intent52 = new Intent(this, DescansoActivity.class);
                startActivity(intent52);
                mInterstitialAd.show();
                break;
            case R.id.Button25:
                Intent intent53 = new Intent(this, R4Dia25Activityy.class);
                startActivity(intent53);
                mInterstitialAd.show();
                break;
            case R.id.Button26:
                Intent intent54 = new Intent(this, R4Dia26Activityy.class);
                startActivity(intent54);
                mInterstitialAd.show();
                break;
            case R.id.Button27:
                Intent intent55 = new Intent(this, R4Dia27Activityy.class);
                startActivity(intent55);
                mInterstitialAd.show();
                break;
            case R.id.Button28:
                Intent intent56 = new Intent(this, DescansoActivity.class);
                startActivity(intent56);
                mInterstitialAd.show();
                break;
            case R.id.Button29:
                Intent intent57 = new Intent(this, R4Dia29Activityy.class);
                startActivity(intent57);
                mInterstitialAd.show();
                break;
            case R.id.Button30:
                // Day 30 goes back to the NoEquipment.R10.Dias package for its activity.
                Intent intent58 = new Intent(this, R4Dia30Activityy.class);
                startActivity(intent58);
                mInterstitialAd.show();
                break;
        }
    }
    /**
     * Called from onCreate and from each scheduler tick on the UI thread. It always builds a new
     * InterstitialAd tied to this activity, sets its unit id, starts a plain load and then calls
     * requestNewInterstitial, which starts a second load on the same object.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        // The unit id has to be set before loadAd is called on the new instance.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: isLoaded stays false until a request finishes, so a show right
        // after this call displays nothing.
        mInterstitialAd.loadAd(adRequest);
        // Runs immediately after the plain request, on the same instance that was just created.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // Built with addTestDevice(DEVICE_ID), so only a device matching that id receives test ads
        // from this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Starts a load on the current mInterstitialAd; a later prepareAd replaces the field, and
        // the timer and onClick stop using this object.
        mInterstitialAd.loadAd(adRequest);
    }
}

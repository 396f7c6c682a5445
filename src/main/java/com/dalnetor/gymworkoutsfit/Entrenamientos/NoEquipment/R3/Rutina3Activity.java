/*
 * Shows the detail screen for the third no-equipment routine: ten rows, each opening one exercise
 * screen, each with a round check box whose state is kept in shared preferences under its own key.
 * onCreate builds an interstitial ad through prepareAd, then schedules a background task that
 * every 180 seconds moves to the UI thread, shows that ad if it has loaded and builds a fresh one.
 * mInterstitialAd is the state shared by the timer task, onClick and prepareAd, so prepareAd must
 * run before either of the others reads it. onDestroy stops the timer, and the options menu offers
 * sharing, two store pages and back navigation.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3;

import android.annotation.SuppressLint;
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R2Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R7Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R8Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R9Activity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class Rutina3Activity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Each prepareAd call replaces this with a new instance, so the timer task and onClick act on
	 * whichever ad object was built most recently.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Created in onCreate to drive the periodic ad task and shut down in onDestroy.
	 */
	private ScheduledExecutorService scheduler2;
	private Toolbar mToolBar;
	TextView t_musculo, t_nEjercicios, t_Titulo;
	/**
	 * Ten clickable rows; onClick tells them apart by view id, not by these fields.
	 */
	LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10;
	/**
	 * Passed to addTestDevice in requestNewInterstitial so requests from that device are marked as
	 * test requests.
	 */
	public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";
	/**
	 * Box n mirrors the boolean preference key NoEquipRutina3R1 through NoEquipRutina3R10 and sits
	 * beside row n.
	 */
	CircleCheckBox checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_1_detalle);

		// Must come before the timer is scheduled and before any row can be clicked, because both
		// read mInterstitialAd without a null check.
		prepareAd();
		//Anuncio
		scheduler2 = Executors.newSingleThreadScheduledExecutor();
		// The first run comes 180 seconds after onCreate and later runs every 180 seconds. The
		// task body runs on the executor's own thread, which is why the ad calls are posted to the
		// UI thread.
		scheduler2.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				// Only a log line marking each tick; it does not affect the ad logic.
				Log.i("hello", "world");
				runOnUiThread(new Runnable() {
					public void run() {
						if(mInterstitialAd.isLoaded()){
							mInterstitialAd.show();
						} else {
							Log.d("TAG"," Interstitial not loaded");
						}
						// A new ad is built after every tick, shown or not, so the next tick
						// checks a fresh request.
						prepareAd();
					}
				});
			}
		}, 180, 180, TimeUnit.SECONDS);

		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Turning on the up arrow is what makes android.R.id.home reach onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutina3);

		t_musculo = (TextView)findViewById(R.id.t_musculo);
		t_musculo.setText(R.string.rutina3);

		t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
		// Fixed count that matches the ten rows and ten check boxes wired below.
		t_nEjercicios.setText("10");

		t_Titulo = (TextView)findViewById(R.id.t_Titulo);
		t_Titulo.setText(R.string.rutina3);

		ImageView image = (ImageView) findViewById(R.id.image);
		// Routine-specific picture; the layout is shared with other routine screens, so each one
		// sets its own image and texts here.
		image.setImageResource(R.drawable.rutina_3n);


		ImageView imageMusculo = (ImageView) findViewById(R.id.imageMusculo);
		imageMusculo.setImageResource(R.drawable.espacio);

		Button1 = (LinearLayout) findViewById(R.id.Button1);
		// All rows share this activity as listener, so adding a row needs a matching case in
		// onClick.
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

		checkBox = (CircleCheckBox) findViewById(R.id.circle_check_box);
		// All ten boxes read and write the same preferences file; each block opens its own editor
		// on it.
		final SharedPreferences WordBoxSaved1 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor1 = WordBoxSaved1.edit();
		// A missing key and a stored false both leave the box unchecked, so on a first launch all
		// ten appear unchecked.
		if (WordBoxSaved1.contains("NoEquipRutina3R1")
				&& WordBoxSaved1.getBoolean("NoEquipRutina3R1", false) == true) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		// The listener is attached only after the stored state has been applied, so that restore
		// step cannot reach it. It reads the box's own state rather than the isChecked argument
		// and uses apply, which queues the write to disk without blocking the UI thread.
		checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox.isChecked()) {
					editor1.putBoolean("NoEquipRutina3R1", true);
					editor1.apply();
				} else {
					editor1.putBoolean("NoEquipRutina3R1", false);
					editor1.apply();
				}

			}
		});

		// Same restore-then-listen pattern as the first box, with key NoEquipRutina3R2.
		checkBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
		final SharedPreferences WordBoxSaved2 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor2 = WordBoxSaved2.edit();
		if (WordBoxSaved2.contains("NoEquipRutina3R2")
				&& WordBoxSaved2.getBoolean("NoEquipRutina3R2", false) == true) {
			checkBox2.setChecked(true);
		} else {
			checkBox2.setChecked(false);
		}
		checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox2.isChecked()) {
					editor2.putBoolean("NoEquipRutina3R2", true);
					editor2.apply();
				} else {
					editor2.putBoolean("NoEquipRutina3R2", false);
					editor2.apply();
				}

			}
		});

		// Same pattern, key NoEquipRutina3R3; the numeric suffix in the key always matches the
		// box's number.
		checkBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
		final SharedPreferences WordBoxSaved3 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor3 = WordBoxSaved3.edit();
		if (WordBoxSaved3.contains("NoEquipRutina3R3")
				&& WordBoxSaved3.getBoolean("NoEquipRutina3R3", false) == true) {
			checkBox3.setChecked(true);
		} else {
			checkBox3.setChecked(false);
		}
		checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox3.isChecked()) {
					editor3.putBoolean("NoEquipRutina3R3", true);
					editor3.apply();
				} else {
					editor3.putBoolean("NoEquipRutina3R3", false);
					editor3.apply();
				}

			}
		});

		checkBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
		final SharedPreferences WordBoxSaved4 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor4 = WordBoxSaved4.edit();
		if (WordBoxSaved4.contains("NoEquipRutina3R4")
				&& WordBoxSaved4.getBoolean("NoEquipRutina3R4", false) == true) {
			checkBox4.setChecked(true);
		} else {
			checkBox4.setChecked(false);
		}
		checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox4.isChecked()) {
					editor4.putBoolean("NoEquipRutina3R4", true);
					editor4.apply();
				} else {
					editor4.putBoolean("NoEquipRutina3R4", false);
					editor4.apply();
				}

			}
		});

		checkBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
		final SharedPreferences WordBoxSaved5 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor5 = WordBoxSaved5.edit();
		if (WordBoxSaved5.contains("NoEquipRutina3R5")
				&& WordBoxSaved5.getBoolean("NoEquipRutina3R5", false) == true) {
			checkBox5.setChecked(true);
		} else {
			checkBox5.setChecked(false);
		}
		checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox5.isChecked()) {
					editor5.putBoolean("NoEquipRutina3R5", true);
					editor5.apply();
				} else {
					editor5.putBoolean("NoEquipRutina3R5", false);
					editor5.apply();
				}

			}
		});

		checkBox6 = (CircleCheckBox) findViewById(R.id.circle_check_box_6);
		final SharedPreferences WordBoxSaved6 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor6 = WordBoxSaved6.edit();
		if (WordBoxSaved6.contains("NoEquipRutina3R6")
				&& WordBoxSaved6.getBoolean("NoEquipRutina3R6", false) == true) {
			checkBox6.setChecked(true);
		} else {
			checkBox6.setChecked(false);
		}
		checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox6.isChecked()) {
					editor6.putBoolean("NoEquipRutina3R6", true);
					editor6.apply();
				} else {
					editor6.putBoolean("NoEquipRutina3R6", false);
					editor6.apply();
				}

			}
		});

		checkBox7 = (CircleCheckBox) findViewById(R.id.circle_check_box_7);
		final SharedPreferences WordBoxSaved7 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor7 = WordBoxSaved7.edit();
		if (WordBoxSaved7.contains("NoEquipRutina3R7")
				&& WordBoxSaved7.getBoolean("NoEquipRutina3R7", false) == true) {
			checkBox7.setChecked(true);
		} else {
			checkBox7.setChecked(false);
		}
		checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox7.isChecked()) {
					editor7.putBoolean("NoEquipRutina3R7", true);
					editor7.apply();
				} else {
					editor7.putBoolean("NoEquipRutina3R7", false);
					editor7.apply();
				}

			}
		});

		checkBox8 = (CircleCheckBox) findViewById(R.id.circle_check_box_8);
		final SharedPreferences WordBoxSaved8 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor8 = WordBoxSaved8.edit();
		if (WordBoxSaved8.contains("NoEquipRutina3R8")
				&& WordBoxSaved8.getBoolean("NoEquipRutina3R8", false) == true) {
			checkBox8.setChecked(true);
		} else {
			checkBox8.setChecked(false);
		}
		checkBox8.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox8.isChecked()) {
					editor8.putBoolean("NoEquipRutina3R8", true);
					editor8.apply();
				} else {
					editor8.putBoolean("NoEquipRutina3R8", false);
					editor8.apply();
				}

			}
		});

		checkBox9 = (CircleCheckBox) findViewById(R.id.circle_check_box_9);
		final SharedPreferences WordBoxSaved9 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor9 = WordBoxSaved9.edit();
		if (WordBoxSaved9.contains("NoEquipRutina3R9")
				&& WordBoxSaved9.getBoolean("NoEquipRutina3R9", false) == true) {
			checkBox9.setChecked(true);
		} else {
			checkBox9.setChecked(false);
		}
		checkBox9.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox9.isChecked()) {
					editor9.putBoolean("NoEquipRutina3R9", true);
					editor9.apply();
				} else {
					editor9.putBoolean("NoEquipRutina3R9", false);
					editor9.apply();
				}

			}
		});

		// Last box, key NoEquipRutina3R10; a new box would need a new key, a layout view and a
		// block like this.
		checkBox10 = (CircleCheckBox) findViewById(R.id.circle_check_box_10);
		final SharedPreferences WordBoxSaved10 = getSharedPreferences("spWords",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor10 = WordBoxSaved10.edit();
		if (WordBoxSaved10.contains("NoEquipRutina3R10")
				&& WordBoxSaved10.getBoolean("NoEquipRutina3R10", false) == true) {
			checkBox10.setChecked(true);
		} else {
			checkBox10.setChecked(false);
		}
		checkBox10.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(boolean isChecked) {
				if (checkBox10.isChecked()) {
					editor10.putBoolean("NoEquipRutina3R10", true);
					editor10.apply();
				} else {
					editor10.putBoolean("NoEquipRutina3R10", false);
					editor10.apply();
				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		// shutdownNow cancels any future ticks; the null check covers a teardown that happens
		// before the scheduler was created.
		if (scheduler2 != null) {
			scheduler2.shutdownNow();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu_share resource supplies the share, pro-version, other-apps items handled in
		// onOptionsItemSelected; returning true makes the menu visible.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.action_share){
			// Sends the store link of this app as plain text through a system chooser, so the user
			// picks the receiving app.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfit";
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share with"));
			return true;
		}
		// Opens the store page of the pro variant in whatever app handles the link; with no return
		// here, control continues through the later checks and ends at the superclass call.
		if (id == R.id.action_versiongold){
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.gymworkoutsfitpro"));
			startActivity(i);

		}
		// Same as above for the developer's store page, again falling through to the superclass
		// call.
		if (id == R.id.otrasapps){
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
			startActivity(i);

		}

		// Up arrow enabled in onCreate; finish returns to the previous screen instead of
		// relaunching a parent activity.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		// Items not matched above go to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// Runs for every click on any row, before the row's own case is chosen.
		mInterstitialAd.show();
		// Button1 to Button10 map in order to the exercise screens R1 to R10, the same numbering
		// used by the check boxes and their preference keys.
		switch (v.getId()){
			case R.id.Button1:
				startActivity(new Intent(this, Rutina3R1Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button2:
				startActivity(new Intent(this, Rutina3R2Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button3:
				startActivity(new Intent(this, Rutina3R3Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button4:
				startActivity(new Intent(this, Rutina3R4Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button5:
				startActivity(new Intent(this, Rutina3R5Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button6:
				startActivity(new Intent(this, Rutina3R6Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button7:
				startActivity(new Intent(this, Rutina3R7Activity.class));
				break;
			case R.id.Button8:
				startActivity(new Intent(this, Rutina3R8Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button9:
				startActivity(new Intent(this, Rutina3R9Activity.class));
				mInterstitialAd.show();
				break;
			case R.id.Button10:
				startActivity(new Intent(this, Rutina3R10Activity.class));
				break;
		}
	}

	/**
	 * Builds a new ad object, points it at the ad unit and starts a plain load;
	 * requestNewInterstitial then issues a second load on the same object with the test-device
	 * request.
	 */
	public void prepareAd() {
		mInterstitialAd  = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		requestNewInterstitial();
	}
	/**
	 * Works on the current mInterstitialAd, so it must only be called after prepareAd has assigned
	 * that field.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		mInterstitialAd.loadAd(adRequest);
	}
}

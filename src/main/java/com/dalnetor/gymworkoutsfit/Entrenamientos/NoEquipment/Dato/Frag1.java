/*
 * Builds and shows a borderless dialog with one exercise's details and a rest countdown. All the
 * work happens in the constructor, so creating an instance is what opens the dialog. The exercise
 * data comes from the "spWords" preferences: the int values are string resource ids, and "gif"
 * names an asset file played as an animated gif. The start button toggles a CountDownTimer over
 * the rest time held in t_descanso, and when it ends it posts a notification, plays a sound,
 * vibrates and resets the button. The OK text and the dismiss listener both cancel the timer, and
 * dismissing also releases the media player.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia1Activityy;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;

public class Frag1 {
    /**
     * A fixed notification id, so each finished countdown replaces the earlier alert instead of
     * adding another.
     */
    private static final int NOTIF_ALERTA_ID = 1;
    Activity activity;
    Context context;
    public TextView t_ok;
    public TextView titulo;
    public TextView cantidad;
    public TextView cantidad_a;
    public TextView series;
    public TextView series_a;
    public TextView texto;
    public GifImageView gifImageView;
    SharedPreferences sp;
    private MediaPlayer pito;
    Vibrator vibrator;
    //cronometro
    private TextView countdownTimerText;
    private EditText minutes;
    private Button startTimer;
    private Button resetTimer;
    /**
     * Non-null exactly while a countdown runs; the start button checks it to choose between
     * starting and stopping.
     */
    private CountDownTimer countDownTimer;
    private TextView t_descanso;

    public Frag1(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background, so only the layout's own drawing shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.setContentView(R.layout.fragmento_detalle_rutina);
        titulo = (TextView) dialog.findViewById(R.id.titulo);
        cantidad = (TextView) dialog.findViewById(R.id.cantidad);
        cantidad_a = (TextView) dialog.findViewById(R.id.cantidad_a);
        series = (TextView) dialog.findViewById(R.id.series);
        series_a = (TextView) dialog.findViewById(R.id.series_a);
        gifImageView = (GifImageView) dialog.findViewById(R.id.imageGif);
        texto = (TextView) dialog.findViewById(R.id.texto);
        t_descanso = (TextView) dialog.findViewById(R.id.t_descanso);
        // The rest length in seconds, read back by the start handler: 35 gives a 35000 ms
        // countdown.
        t_descanso.setText("35");

        sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A missing key falls back to 0 for the resource ids and to "Data N/A" for the text values
        // and the gif path.
        int titulo1 = sp.getInt("titulo", 0);
        int cantidad1 = sp.getInt("cantidad", 0);
        String cantidad_a1 = sp.getString("cantidad_a", "Data N/A");
        int series1 = sp.getInt("series", 0);
        String series_a1 = sp.getString("series_a", "Data N/A");
        String gif1 = sp.getString("gif", "Data N/A");
        int texto1 = sp.getInt("texto", 0);

        // setText(int) treats these values as string resource ids, while cantidad_a and series_a
        // are shown as plain text.
        titulo.setText(titulo1);
        cantidad.setText(cantidad1);
        cantidad_a.setText(cantidad_a1);
        series.setText(series1);
        series_a.setText(series_a1);
        texto.setText(texto1);
        //gif
        try {

            // The gif path is opened from the app's assets. The stream is closed in finally
            // whether or not decoding succeeds, and an IOException only skips the animation, so
            // the dialog still opens.
            InputStream inputStream = context.getAssets().open(String.valueOf(gif1));
            try {
                byte[] bytes = IOUtils.toByteArray(inputStream);
                gifImageView.setBytes(bytes);
                gifImageView.startAnimation();
            } finally {
                inputStream.close();
            }
        } catch (IOException ex) {
        }

        t_ok = (TextView) dialog.findViewById(R.id.t_ok);
        t_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer is cancelled before dismissing so no tick or finish runs after the
                // dialog closes; the dismiss listener's own stopCountdown then finds nothing to
                // cancel.
                stopCountdown();
                dialog.dismiss();
            }
        });
        //cronometro
        pito = MediaPlayer.create(context, R.raw.pito);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        countdownTimerText = (TextView) dialog.findViewById(R.id.countdownText);
        minutes = (EditText) dialog.findViewById(R.id.enterMinutes);
        startTimer = (Button) dialog.findViewById(R.id.startTimer);
        resetTimer = (Button) dialog.findViewById(R.id.resetTimer);
        startTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null timer means none is running, so this press starts one; otherwise the same
                // button stops it.
                if (countDownTimer == null) {
                    String minute = t_descanso.getText()
                            .toString();
                    // An empty rest value shows a hint toast instead of starting a countdown.
                    if (!minute.equals("") && minute.length() > 0) {
                        // the rest time is given in seconds
                        int noOfMinutes = Integer.parseInt(minute) * 1 * 1000;
                        countDownTimer = new CountDownTimer(noOfMinutes,
                                1000) {

                            @Override
                            public void onTick(
                                    long milliseconds) {
                                // Splits the remaining time by subtracting the whole larger units:
                                // 3725000 ms gives 01:02:05, and 34000 ms gives 00:00:34.
                                String timeHolder = String.format("%02d:%02d:%02d",
                                        TimeUnit.MILLISECONDS.toHours(milliseconds),
                                        TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
                                countdownTimerText
                                        .setText(timeHolder);
                            }

                            @Override
                            public void onFinish() {
                                // Tapping the notification opens R1Dia1Activityy through a
                                // PendingIntent with request code 0 and no flags.
                                Intent intent = new Intent(context, R1Dia1Activityy.class);
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                                        .setSmallIcon(R.drawable.logo)
                                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                                R.drawable.logo))
                                        .setContentTitle(context.getResources().getString(R.string.app_name))
                                        .setContentText(context.getResources().getString(R.string.tiempoTerminado))
                                        .setContentInfo("")
                                        .setTicker("Alert!");
                                PendingIntent contIntent = PendingIntent.getActivity(context, 0, intent, 0);
                                builder.setContentIntent(contIntent);
                                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                // Posting under NOTIF_ALERTA_ID overwrites any alert still showing
                                // from an earlier rest.
                                nm.notify(NOTIF_ALERTA_ID, builder.build());
                                pito.start();
                                vibrator.vibrate(1000);
                                Toast.makeText(context, R.string.tiempoTerminado, Toast.LENGTH_LONG).show();
                                countdownTimerText
                                        .setText(R.string.tiempoTerminado);
                                // Clearing the timer lets the next press start a new countdown
                                // instead of trying to stop a finished one.
                                countDownTimer = null;
                                startTimer.setText(context.getString(R.string.start_timer));
                            }

                        }.start();
                        // The label switches to stop while running; onFinish, the stop branch and
                        // reset all switch it back.
                        startTimer
                                .setText(context.getString(R.string.stop_timer));
                    } else {
                        Toast.makeText(context, R.string.agregaTuTiempo,
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    stopCountdown();
                    startTimer.setText(context.getString(R.string.start_timer));
                }
            }
        });
        resetTimer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset cancels any countdown and restores the button and display text, leaving
                // the rest length unchanged.
                stopCountdown();
                startTimer.setText(context.getString(R.string.start_timer));
                countdownTimerText.setText(context.getString(R.string.timer));
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The countdown is cancelled before the player is released, so onFinish cannot
                // call start on a released MediaPlayer; nulling pito makes a later dismiss skip
                // the release.
                stopCountdown();
                if (pito != null) {
                    pito.release();
                    pito = null;
                }
            }
        });
        dialog.show();
    }

    private void stopCountdown() {
        // Does nothing when no countdown is running, so callers may invoke it more than once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

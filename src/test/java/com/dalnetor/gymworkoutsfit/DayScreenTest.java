/*
 * Exercises a day screen's exercise dialog and its toolbar menu. ShadowMediaPlayer gives every
 * media source a fixed duration and records each player created, so the end-of-rest sound can be
 * checked. The rest countdown is driven by advancing the main looper's clock, and its text, the
 * toast, the sound and the vibration are read after each step. Other tests check the animation
 * name stored in shared preferences, that a cancelled dialog's countdown does not hold up the next
 * one, and the share, store and home menu items.
 */
package com.dalnetor.gymworkoutsfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia13Activityy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayScreenTest {
    @Test
    public void tappedExerciseShowsItsDataAndRestCountdown() {
        final List<MediaPlayer> players = new ArrayList<>();
        // Every data source reports a 60000 ms duration, so the players the screen prepares get
        // valid media instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
        // Each MediaPlayer created during the test is recorded, so the one used for the alarm can
        // be found as the last in the list.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        R1Dia1Activityy activity = Robolectric.setupActivity(R1Dia1Activityy.class);
        RecyclerView list = activity.findViewById(R.id.reciclador);
        // The looper is idled so the RecyclerView lays out its rows before getChildAt is called.
        // Without this, child 1 would not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is the second row on screen. Right after the first layout it is also adapter
        // position 1, the exercise z31.
        list.getChildAt(1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exercise z31", text(dialog, R.id.titulo));
        assertEquals("Reps", text(dialog, R.id.cantidad));
        assertEquals("12", text(dialog, R.id.cantidad_a));
        assertEquals("Series", text(dialog, R.id.series));
        assertEquals("3", text(dialog, R.id.series_a));
        assertEquals(activity.getString(R.string.Desc_z31), text(dialog, R.id.texto));
        // The dialog shows a rest of 35 seconds for this exercise, and the countdown starts from
        // that value.
        assertEquals("35", text(dialog, R.id.t_descanso));

        dialog.findViewById(R.id.startTimer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Just after Start, the display reads 35 or 34 seconds, because one tick may already have
        // run when the looper idles.
        assertTrue(text(dialog, R.id.countdownText).matches("00:00:3[45]"));
        assertEquals("Stop", text(dialog, R.id.startTimer));
        // Ten seconds of simulated time later, the display reads 25 or 24 seconds, keeping the
        // same one-tick tolerance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(text(dialog, R.id.countdownText).matches("00:00:2[45]"));
        // A further 30 seconds brings the total to 40, past the 35-second rest, so the countdown
        // has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Time is up!", text(dialog, R.id.countdownText));
        assertEquals("Time is up!", ShadowToast.getTextOfLatestToast());
        // The newest player must be in STARTED state, which shows the end-of-rest sound was
        // played.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The end of the countdown also vibrates for 1000 ms.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        assertEquals("Start", text(dialog, R.id.startTimer));

        // Start is tapped again and Stop is tapped two seconds later. The text captured at that
        // moment must not change over the next five seconds, which shows Stop halts the ticking.
        dialog.findViewById(R.id.startTimer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.startTimer).performClick();
        String stoppedAt = text(dialog, R.id.countdownText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stoppedAt, text(dialog, R.id.countdownText));
        // Reset sets the display to 00:00:00 whatever state the countdown was in.
        dialog.findViewById(R.id.resetTimer).performClick();
        assertEquals("00:00:00", text(dialog, R.id.countdownText));
    }

    @Test
    public void tappedExerciseStoresItsOwnAnimation() {
        // Day 13 of routine R9's first row is exercise z59. Tapping it stores that exercise's
        // animation file name, "z59.gif", under "gif" in the "spWords" preferences.
        R3Dia13Activityy activity = Robolectric.setupActivity(R3Dia13Activityy.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.reciclador)).getChildAt(0).performClick();
        assertEquals("Exercise z59", text(ShadowDialog.getLatestDialog(), R.id.titulo));
        assertEquals("z59.gif", activity.getSharedPreferences("spWords", Context.MODE_PRIVATE).getString("gif", null));
    }

    @Test
    public void closingTheDialogStopsItsCountdownSoTheNextOneStarts() {
        R1Dia1Activityy activity = Robolectric.setupActivity(R1Dia1Activityy.class);
        RecyclerView list = activity.findViewById(R.id.reciclador);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        // The first dialog's countdown is started and the dialog is cancelled. The idle runs the
        // cancel callbacks before the same row is tapped again.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.startTimer).performClick();
        first.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(1).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.startTimer).performClick();
        assertEquals("Stop", text(second, R.id.startTimer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second dialog's countdown shows 35 minus 5 seconds, that is 30, or 29 with one extra
        // tick.
        assertTrue(text(second, R.id.countdownText).matches("00:00:(29|30)"));
    }

    @Test
    public void toolbarMenuSharesOpensStorePagesAndGoesBack() {
        R1Dia1Activityy activity = Robolectric.setupActivity(R1Dia1Activityy.class);
        // Share starts a chooser wrapping an ACTION_SEND intent whose text contains the app's
        // package name.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.dalnetor.gymworkoutsfit"));

        // getNextStartedActivity takes intents off the queue one at a time. Each loop pass
        // therefore sees the intent from its own menu item, which must be an ACTION_VIEW of a Play
        // Store app page.
        for (int item : new int[]{R.id.action_versiongold, R.id.otrasapps}) {
            activity.onOptionsItemSelected(new RoboMenuItem(item));
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/"));
        }
        // Neither the share item nor the store items close the screen.
        assertFalse(activity.isFinishing());

        // The home (up) item finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    /**
     * Throws ClassCastException if the id is not a TextView. Fails with a null view if the dialog
     * lacks that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

/*
 * Drives the app's first screens under Robolectric: the welcome screen on a fresh install and on a
 * later start, then the main list of routines and where each row leads. Each test taps through the
 * screens and, through the shared Screens helpers, checks which activity was started and then
 * builds it. The main looper is pumped with idle() after clicks and scrolls, because rows, clicks
 * and image results only take effect once queued messages run.
 */
package com.dalnetor.gymworkoutsfit;

import static com.dalnetor.gymworkoutsfit.Screens.follow;
import static com.dalnetor.gymworkoutsfit.Screens.idle;
import static com.dalnetor.gymworkoutsfit.Screens.started;
import static com.dalnetor.gymworkoutsfit.Screens.tapRow;
import static com.dalnetor.gymworkoutsfit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Rutina1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutina2Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutina3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutina4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutina5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutina6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Rutina7Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Rutina8Activity;
import com.dalnetor.gymworkoutsfit.IntroSlider.PrefManager;
import com.dalnetor.gymworkoutsfit.IntroSlider.WelcomeActivity;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina1;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallWelcomesThenMainScreenListsTheRoutines() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        View start = welcome.findViewById(R.id.btn_start);
        // On a fresh install the welcome screen stays open; compare the later start below, where
        // it finishes at once.
        assertFalse(welcome.isFinishing());
        start.performClick();
        // Tapping start must already have cleared the first-launch flag, read back through a new
        // PrefManager on the same context.
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());
        MainActivity main = follow(welcome, MainActivity.class);

        RecyclerView list = main.findViewById(R.id.recicladort);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // Rows are scrolled to one at a time because findViewHolderForAdapterPosition only
            // finds rows that are laid out; for i = 0 the name must read "Routine 1", for i = 9
            // "Routine 10".
            list.scrollToPosition(i);
            idle();
            assertEquals("Routine " + (i + 1), text(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)));
        }
        ImageView picture = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.image);
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, before the assertion below
        // fails; idle() lets the result posted back to the main thread reach the view.
        for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
            Thread.sleep(50); // Glide decodes the picture on its own threads
            idle();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        WelcomeActivity first = Robolectric.setupActivity(WelcomeActivity.class);
        first.findViewById(R.id.btn_start).performClick();

        // Still in the same test, so the flag cleared by the first tap holds and this second
        // welcome screen finishes and starts MainActivity.
        WelcomeActivity later = Robolectric.setupActivity(WelcomeActivity.class);
        assertTrue(later.isFinishing());
        started(later, MainActivity.class);
    }

    @Test
    public void eachNoEquipmentRowOpensItsRoutine() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        RecyclerView list = main.findViewById(R.id.recicladort);
        // Indexed by row: rows 0 to 7 open Rutina1Activity to Rutina8Activity, rows 8 and 9 the
        // two VideoRec screens.
        Class<?>[] targets = {Rutina1Activity.class, Rutina2Activity.class, Rutina3Activity.class, Rutina4Activity.class,
                Rutina5Activity.class, Rutina6Activity.class, Rutina7Activity.class, Rutina8Activity.class,
                VideoRecRutina1.class, VideoRecRutina2.class};
        for (int i = 0; i < targets.length; i++) {
            tapRow(list, i);
            // getNextStartedActivity takes each intent off the queue, so the next pass checks only
            // its own row's tap; asSubclass narrows the array's Class<?> to the type started
            // expects.
            started(main, targets[i].asSubclass(Activity.class));
        }
    }
}

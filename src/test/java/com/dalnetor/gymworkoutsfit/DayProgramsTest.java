/*
 * Checks the day-based programs: the list screens that lead to one screen per day. Each test
 * reaches a list, either from the main screen or by starting the list directly. It taps a row
 * whose id is built from the day number, then uses the Screens helpers to get the started day
 * screen as the expected class. The tests also check that a day's tick box keeps its state in a
 * fresh instance of the list. They check that rest days open the rest screen and that a day's
 * exercise list is filled.
 */
package com.dalnetor.gymworkoutsfit;

import static com.dalnetor.gymworkoutsfit.Screens.follow;
import static com.dalnetor.gymworkoutsfit.Screens.idle;
import static com.dalnetor.gymworkoutsfit.Screens.tapRow;
import static com.dalnetor.gymworkoutsfit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia22Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Dias.R4Dia25Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Rutina10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Rutina8Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Rutina9Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia7Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Rutina7Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia1Activityy;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina1;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina2;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DayProgramsTest {
    /**
     * The row's id is looked up by the name "Button" plus the day, for example "Button22".
     * getIdentifier gives 0 for an unknown name, which finds no view, so the day must exist in the
     * list's layout or the click throws.
     */
    private static <T extends Activity> T open(Activity list, int day, Class<T> screen) {
        list.findViewById(list.getResources().getIdentifier("Button" + day, "id", list.getPackageName())).performClick();
        return follow(list, screen);
    }

    /**
     * Every day screen shows its exercises in the RecyclerView with id reciclador.
     */
    private static RecyclerView exercises(Activity day) {
        return day.findViewById(R.id.reciclador);
    }

    @Test
    public void noEquipmentProgramsOpenTheirDaysAndKeepTheirTicks() {
        // Each entry is the zero-based row on the main screen's list, the list screen that row
        // starts, and the class that day 1 must open. For example, row 8 leads to VideoRecRutina1,
        // whose day 1 is R3Dia1Activityy.
        Object[][] programs = {{6, Rutina7Activity.class, R1Dia1Activityy.class},
                {8, VideoRecRutina1.class, R3Dia1Activityy.class},
                {9, VideoRecRutina2.class, R4Dia1Activityy.class}};
        for (Object[] program : programs) {
            // A new main screen is built for each program, so a screen left over from the previous
            // entry never takes the tap.
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            idle();
            tapRow((RecyclerView) main.findViewById(R.id.recicladort), (Integer) program[0]);
            Activity list = follow(main, (Class<? extends Activity>) program[1]);
            assertEquals(View.VISIBLE, list.findViewById(R.id.Button1).getVisibility());
            CircleCheckBox day1 = list.findViewById(R.id.circle_check_box);
            assertFalse(day1.isChecked());
            day1.performClick();
            // A second, separately set up instance of the same list class shows the box ticked, so
            // the tick is kept outside the activity instance.
            assertTrue(Robolectric.setupActivity(list.getClass()).<CircleCheckBox>findViewById(R.id.circle_check_box).isChecked());

            Activity day = open(list, 1, (Class<? extends Activity>) program[2]);
            assertTrue(exercises(day).getAdapter().getItemCount() > 0);
            // In all three programs, day 4 is a rest day and opens DescansoActivity.
            open(list, 4, DescansoActivity.class);
        }
        // Routine 7 has no day 2: its row is hidden.
        assertEquals(View.GONE, Robolectric.setupActivity(Rutina7Activity.class).findViewById(R.id.Button2).getVisibility());
    }

    @Test
    public void gymRoutineTenOpensItsDaysAndExercises() {
        // Gym routine 10 is started directly. Its days 1 and 7 open day classes from the
        // no-equipment R10 package, as the imports show, while days 22 and 25 open their own
        // classes.
        Rutina10Activity list = Robolectric.setupActivity(Rutina10Activity.class);
        open(list, 1, R4Dia1Activityy.class);
        open(list, 22, R4Dia22Activityy.class);
        R4Dia25Activityy day25 = open(list, 25, R4Dia25Activityy.class);
        // The exercise counter must equal the adapter size, for example "8" when day 25 lists 8
        // exercises.
        assertEquals(String.valueOf(exercises(day25).getAdapter().getItemCount()), text(day25.findViewById(R.id.t_nEjercicios)));
        R4Dia7Activityy day7 = open(list, 7, R4Dia7Activityy.class);
        DescansoActivity rest = open(list, 8, DescansoActivity.class);
        // The rest screen's body text must be the descanso_texto string resource.
        assertEquals(rest.getString(R.string.descanso_texto), text(rest.findViewById(R.id.t_descanso_texto)));

        // Tapping the first exercise of day 7 opens a dialog whose title is that exercise's name.
        tapRow(exercises(day7), 0);
        assertEquals("Exercise z36", text(ShadowDialog.getLatestDialog().findViewById(R.id.titulo)));
    }

    @Test
    public void gymThirtyDayListsOpenTheirExistingDays() {
        open(Robolectric.setupActivity(Rutina8Activity.class), 1, R2Dia1Activityy.class);
        Rutina9Activity nine = Robolectric.setupActivity(Rutina9Activity.class);
        // Routine 9 hides its day-1 row, yet day 21 still opens its own screen.
        assertEquals(View.GONE, nine.findViewById(R.id.Button1).getVisibility());
        open(nine, 21, R3Dia21Activityy.class);
    }
}

/*
 * Tests the no-equipment routines reached from the main screen's first tab. Each list hides the
 * routines it lacks, and the test compares the visible rows among Button1 to Button10. It then
 * taps a row by its looked-up id and checks the screen it starts. Other tests check that a row's
 * tick box is saved per list class, the muscle-group path of routine 1, and that every one of
 * routine 3's ten screens exists and lists exercises.
 */
package com.dalnetor.gymworkoutsfit;

import static com.dalnetor.gymworkoutsfit.Screens.follow;
import static com.dalnetor.gymworkoutsfit.Screens.idle;
import static com.dalnetor.gymworkoutsfit.Screens.started;
import static com.dalnetor.gymworkoutsfit.Screens.tapRow;
import static com.dalnetor.gymworkoutsfit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Musculo1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Rutinas.R6M1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Rutina1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutina2Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutinas.Rutina2R9Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutina3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutina4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas.Rutina4R1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutina5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutina6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutinas.Rutina6R9Activity;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoEquipmentRoutinesTest {
    /**
     * The main screen's list is tapped without changing the pager page, and rows are zero-based:
     * row 0 is routine 1.
     */
    private static <T extends Activity> T fromMainScreen(int row, Class<T> list) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        tapRow((RecyclerView) main.findViewById(R.id.recicladort), row);
        return follow(main, list);
    }

    /**
     * Returns the numbers of the visible rows among Button1 to Button10, in order. A list lacking
     * one of these ids would make the lookup find no view and throw.
     */
    private static List<Integer> shownRows(Activity list) {
        List<Integer> shown = new ArrayList<>();
        for (int n = 1; n <= 10; n++) {
            if (list.findViewById(id(list, "Button" + n)).getVisibility() == View.VISIBLE) {
                shown.add(n);
            }
        }
        return shown;
    }

    /**
     * getIdentifier returns 0 when no id has the given name.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void routineOneGoesByMuscleToAnExercise() {
        Rutina1Activity muscles = fromMainScreen(0, Rutina1Activity.class);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), shownRows(muscles));
        // Button1 is a ViewGroup whose first child holds the label "Muscle group 1".
        assertEquals("Muscle group 1", text(((ViewGroup) muscles.findViewById(R.id.Button1)).getChildAt(0)));
        muscles.findViewById(R.id.Button1).performClick();
        Musculo1Activity routines = follow(muscles, Musculo1Activity.class);
        // Muscle group 1 shows only rows 6, 7 and 8.
        assertEquals(Arrays.asList(6, 7, 8), shownRows(routines));

        routines.findViewById(R.id.Button6).performClick();
        R6M1Activity exercises = follow(routines, R6M1Activity.class);
        RecyclerView list = exercises.findViewById(R.id.reciclador);
        assertEquals("Exercise z34", text(list.getChildAt(0).findViewById(R.id.titulo)));
        tapRow(list, 0);
        assertEquals("Exercise z34", text(ShadowDialog.getLatestDialog().findViewById(R.id.titulo)));
    }

    @Test
    public void numberedListsShowTheRoutinesThatExistAndKeepTheirTicks() {
        // Each entry gives the zero-based row on the main screen, the list class, its visible
        // rows, and the screen its first visible row opens.
        Object[][] lists = {
                {1, Rutina2Activity.class, Arrays.asList(9), Rutina2R9Activity.class},
                {3, Rutina4Activity.class, Arrays.asList(1, 2, 9, 10), Rutina4R1Activity.class},
                {4, Rutina5Activity.class, Arrays.asList(1, 5, 6, 7, 8, 10), Rutina5R1Activity.class},
                {5, Rutina6Activity.class, Arrays.asList(9), Rutina6R9Activity.class}};
        for (Object[] expected : lists) {
            ListaRutinasActivity list = fromMainScreen((Integer) expected[0], (Class<? extends ListaRutinasActivity>) expected[1]);
            List<?> rows = (List<?>) expected[2];
            assertEquals(rows, shownRows(list));
            // The counter equals the number of visible rows, for example "6" for Rutina5 with rows
            // 1, 5, 6, 7, 8 and 10.
            assertEquals(String.valueOf(rows.size()), text(list.findViewById(R.id.t_nEjercicios)));
            int first = (Integer) rows.get(0);
            // The lowest visible row is tapped, for example Button1 in Rutina4, which must open
            // Rutina4R1Activity.
            list.findViewById(id(list, "Button" + first)).performClick();
            follow(list, (Class<? extends Activity>) expected[3]);
        }

        Rutina4Activity list = Robolectric.setupActivity(Rutina4Activity.class);
        CircleCheckBox second = list.findViewById(R.id.circle_check_box_2);
        assertFalse(second.isChecked());
        second.performClick();
        // A new Rutina4 instance shows box 2 ticked, while Rutina5's box 2 stays unticked, so
        // ticks are kept per list class.
        assertTrue(Robolectric.setupActivity(Rutina4Activity.class).<CircleCheckBox>findViewById(R.id.circle_check_box_2).isChecked());
        assertFalse(Robolectric.setupActivity(Rutina5Activity.class).<CircleCheckBox>findViewById(R.id.circle_check_box_2).isChecked());
    }

    @Test
    public void routineThreeOpensAllTenRoutines() throws Exception {
        Rutina3Activity list = fromMainScreen(2, Rutina3Activity.class);
        for (int n = 1; n <= 10; n++) {
            list.findViewById(id(list, "Button" + n)).performClick();
            // The class name is built from n, for example Rutina3R7Activity for n = 7.
            // Class.forName throws ClassNotFoundException if one is missing, which is why the
            // method declares throws Exception.
            Class<? extends Activity> screen = Class.forName(
                    "com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas.Rutina3R" + n + "Activity").asSubclass(Activity.class);
            Activity routine = follow(list, screen);
            assertTrue(((RecyclerView) routine.findViewById(R.id.reciclador)).getAdapter().getItemCount() > 0);
        }
    }
}

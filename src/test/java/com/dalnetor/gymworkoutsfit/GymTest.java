/*
 * Tests the gym tab of the main screen. Each helper builds a new main screen, moves the pager to
 * page 1 and taps a routine's row by its one-based number. When a level or muscle dialog appears,
 * an item is chosen in it. The routine then opens in TabsActivity, whose intent carries the
 * fragment class names shown in its tabs. Tests check the tab counts, titles and fragment classes
 * for each routine kind, and that routines 8 and 10 start their own list screens. They also check
 * that a tab's done box is saved per fragment.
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
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.FragmentGym;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina10.Rutina10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Rutina8Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GymTest {
    /** Taps the gym routine's row on the main screen's gym tab; returns the main screen. */
    private static MainActivity tapGymRoutine(int routine) {
        // Page 1 of the pager is the gym tab. The pager is idled so that its fragment exists
        // before the fragment list is searched.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        Fragment gym = null;
        // The last FragmentGym found wins. If none is attached, gym stays null and the next line
        // throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentGym) {
                gym = fragment;
            }
        }
        // Routine numbers are one-based, while rows are zero-based: routine 4 is row 3.
        tapRow((RecyclerView) gym.getView().findViewById(R.id.recicladort), routine - 1);
        return main;
    }

    /** Opens the gym routine, choosing the given item in its level or muscle dialog when one shows. */
    private static TabsActivity openTabs(int routine, int choice) {
        MainActivity main = tapGymRoutine(routine);
        // A negative choice means no dialog is expected, as with routine 6. Otherwise the dialog
        // must already be showing, or getLatestAlertDialog gives nothing to click.
        if (choice >= 0) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            idle();
        }
        return follow(main, TabsActivity.class);
    }

    private static String[] tabs(TabsActivity host) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pager.getAdapter().getPageTitle(i).toString();
        }
        return titles;
    }

    private static Fragment tab(TabsActivity host, int position) {
        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(position);
        idle();
        // The "fragments" extra lists the class name of each tab in order. The fragment shown at
        // the position is found by comparing class names, after setCurrentItem and idle have
        // created its page.
        String name = host.getIntent().getStringArrayExtra("fragments")[position];
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    @Test
    public void eachKindOfRoutineOpens() {
        // Level choice 1 of routine 1 gives seven tabs, the first from the Rutina1 Intermedio
        // package.
        TabsActivity level = openTabs(1, 1);
        assertEquals(7, tabs(level).length);
        assertTrue(tab(level, 0).getClass().getName().endsWith("Gym.Rutina1.Intermedio.Fragment1"));

        // Choice 2 of routine 2 gives five tabs, starting at "Day 3".
        TabsActivity advanced = openTabs(2, 2);
        assertEquals("Day 3", tabs(advanced)[0]);
        assertEquals(5, tabs(advanced).length);

        // Muscle choice 2 of routine 4 maps to the Musculo3 package, so the choice index is one
        // less than the package number. Its fourth tab is Fragment4.
        TabsActivity muscle = openTabs(4, 2);
        assertEquals(4, tabs(muscle).length);
        assertTrue(tab(muscle, 3).getClass().getName().endsWith("Gym.Rutina4.Musculo3.Fragment4"));

        TabsActivity six = openTabs(6, -1);
        assertEquals(7, tabs(six).length);
        assertTrue(tab(six, 6).getClass().getName().endsWith("Gym.Rutina6.Fragment7"));

        // Routines 8 and 10 do not open tabs: they start their own list activities.
        started(tapGymRoutine(8), Rutina8Activity.class);
        started(tapGymRoutine(10), Rutina10Activity.class);
    }

    @Test
    public void tabShowsItsExercisesAndOpensTheDialog() {
        TabsActivity level = openTabs(1, 0);
        RecyclerView list = tab(level, 0).getView().findViewById(R.id.recicladort);
        // Row 1 of the first tab's list is exercise y91, and tapping it opens a dialog with the
        // same title.
        assertEquals("Exercise y91", text(list.getChildAt(1).findViewById(R.id.titulo)));
        tapRow(list, 1);
        assertEquals("Exercise y91", text(ShadowDialog.getLatestDialog().findViewById(R.id.titulo)));
    }

    @Test
    public void doneBoxIsKeptPerFragment() {
        // Ticking the box in tab 0 of routine 5, level 0, shows a "Routine done" toast.
        TabsActivity level = openTabs(5, 0);
        CheckBox first = tab(level, 0).getView().findViewById(R.id.checkBox);
        assertFalse(first.isChecked());
        first.performClick();
        assertEquals("Routine done", ShadowToast.getTextOfLatestToast());

        // Reopening the same routine and level shows tab 0 still ticked and tab 1 unticked, so
        // each fragment keeps its own state.
        TabsActivity again = openTabs(5, 0);
        assertTrue(tab(again, 0).getView().<CheckBox>findViewById(R.id.checkBox).isChecked());
        CheckBox other = tab(again, 1).getView().findViewById(R.id.checkBox);
        assertFalse(other.isChecked());

        tab(again, 0).getView().<CheckBox>findViewById(R.id.checkBox).performClick();
        // A second click unticks the box, and a fresh open shows it cleared.
        assertFalse(tab(openTabs(5, 0), 0).getView().<CheckBox>findViewById(R.id.checkBox).isChecked());

        // Routine 4 with choice 1 and with choice 4 both show tab 0 first. Ticking one leaves the
        // other unticked, so the saved state tells these fragments apart, not only the tab
        // position.
        tab(openTabs(4, 1), 0).getView().<CheckBox>findViewById(R.id.checkBox).performClick();
        assertTrue(tab(openTabs(4, 1), 0).getView().<CheckBox>findViewById(R.id.checkBox).isChecked());
        assertFalse(tab(openTabs(4, 4), 0).getView().<CheckBox>findViewById(R.id.checkBox).isChecked());
    }
}

/*
 * Tests the "my routine" tab, where each weekday has its own list of exercises. Helpers open a day
 * from page 2 of the main screen, use the day's add action to reach a muscle tab in TabsActivity,
 * and star an exercise row there. A ticked star shows a snackbar, and the snackbar's action undoes
 * the add. The day list is read again after the day's controller is paused and resumed. Results
 * are checked on screen, through the star's "filled" or "empty" tag, and through DBSQLiteHandler,
 * whose getWords gives null when nothing is stored. Shared preferences are checked for the
 * animation chosen by a tapped row.
 */
package com.dalnetor.gymworkoutsfit;

import static com.dalnetor.gymworkoutsfit.Screens.follow;
import static com.dalnetor.gymworkoutsfit.Screens.followController;
import static com.dalnetor.gymworkoutsfit.Screens.idle;
import static com.dalnetor.gymworkoutsfit.Screens.tapRow;
import static com.dalnetor.gymworkoutsfit.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnetor.gymworkoutsfit.MiRutina.FragmentMiRutina;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {
    /** Opens the weekday's routine from the main screen's "my routine" tab. */
    static <T extends FavouriteListActivity> T openDay(int day, Class<T> screen) {
        // Returns only the activity. Use openDayController when the test needs to pause and resume
        // the day.
        return openDayController(day, screen).get();
    }

    static <T extends FavouriteListActivity> ActivityController<T> openDayController(int day, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentMiRutina) {
                tapRow((RecyclerView) fragment.getView().findViewById(R.id.recicladort), day - 1);
            }
        }
        // The controller is kept, so a test can pause and resume the day screen to make it read
        // its list again.
        return followController(main, screen);
    }

    /** The day's add action, then the list of the muscle tab at the given position. */
    static RecyclerView muscleTab(FavouriteListActivity day, int tab) {
        // The add item opens TabsActivity. Its "fragments" extra names each tab's fragment class,
        // and the shown tab is found by that class name.
        day.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        TabsActivity tabs = follow(day, TabsActivity.class);
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        String name = tabs.getIntent().getStringArrayExtra("fragments")[tab];
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment.getView().findViewById(R.id.recicladort);
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /**
     * The row is scrolled into view and idled first, because findViewHolderForAdapterPosition
     * gives null for a row that is not laid out.
     */
    static View star(RecyclerView list, int row) {
        list.scrollToPosition(row);
        idle();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgButton_Favourite);
    }

    /**
     * Reads every row's exercise name in adapter order. Each row is scrolled to first, for the
     * same reason as in star.
     */
    private static String[] shown(Activity day) {
        RecyclerView list = day.findViewById(R.id.reciclador);
        idle();
        String[] names = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            list.scrollToPosition(i);
            idle();
            names[i] = text(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtView_Word));
        }
        return names;
    }

    @Test
    public void mondayAddsExercisesByMuscleAndRemovesThem() {
        ActivityController<FavouriteListActivity1> monday = openDayController(1, FavouriteListActivity1.class);
        // Monday starts empty, which relies on a fresh database in each test.
        assertEquals(0, shown(monday.get()).length);
        RecyclerView muscle = muscleTab(monday.get(), 2);
        View first = star(muscle, 0);
        first.performClick();
        idle();
        Activity tabs = (Activity) muscle.getContext();
        assertEquals("Added to your routine", text(tabs.findViewById(android.support.design.R.id.snackbar_text)));
        // The star's tag switches to "filled" once the exercise is added.
        assertEquals("filled", first.getTag());
        star(muscle, 3).performClick();
        idle();

        // Pausing and resuming makes Monday read its list again: rows 0 and 3 of muscle tab 2
        // appear as y1 and y149, in the order they were added.
        monday.pause().resume();
        assertArrayEquals(new String[]{"Exercise y1", "Exercise y149"}, shown(monday.get()));

        // The snackbar action undoes the last add (y149). Unstarring row 0 then removes y1, which
        // leaves no rows, so getWords gives null and the list shows nothing after a resume.
        tabs.findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        star(muscle, 0).performClick();
        idle();
        assertEquals("empty", star(muscle, 0).getTag());
        assertNull(new DBSQLiteHandler(monday.get()).getWords());
        monday.pause().resume();
        assertEquals(0, shown(monday.get()).length);
    }

    @Test
    public void undoneExerciseIsAddedAgainByItsStar() {
        FavouriteListActivity1 monday = openDay(1, FavouriteListActivity1.class);
        RecyclerView muscle = muscleTab(monday, 0);
        star(muscle, 1).performClick();
        idle();
        ((Activity) muscle.getContext()).findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        assertNull(new DBSQLiteHandler(monday).getWords());

        // Starring the same row again adds it back, and exactly one word is stored.
        star(muscle, 1).performClick();
        idle();
        assertEquals("filled", star(muscle, 1).getTag());
        assertEquals(1, new DBSQLiteHandler(monday).getWords().size());
    }

    @Test
    public void exerciseOpensWithItsOwnAnimation() {
        FavouriteListActivity1 monday = openDay(1, FavouriteListActivity1.class);
        tapRow(muscleTab(monday, 0), 1);
        SharedPreferences picked = monday.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Row 1 of muscle tab 0 stores the string resource id R.string.y82 under "word" and the
        // file name "y82.gif" under "gif".
        assertEquals(R.string.y82, picked.getInt("word", 0));
        assertEquals("y82.gif", picked.getString("gif", null));
    }

    @Test
    public void eachDayKeepsItsOwnRoutine() {
        FavouriteListActivity1 monday = openDay(1, FavouriteListActivity1.class);
        star(muscleTab(monday, 2), 1).performClick();
        idle();
        assertEquals(1, new DBSQLiteHandler(monday).getWords().size());
        // Row 1 of tab 2 is stored under its string id R.string.y2.
        assertEquals(R.string.y2, new DBSQLiteHandler(monday).getWords().get(0).getWord());

        FavouriteListActivity2 tuesday = openDay(2, FavouriteListActivity2.class);
        // Tuesday, opened after Monday's add, shows no rows and a counter of "0".
        assertEquals(0, shown(tuesday).length);
        assertEquals("0", text(tuesday.findViewById(R.id.t_nEjercicios)));
    }
}

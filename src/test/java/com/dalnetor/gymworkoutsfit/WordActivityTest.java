/*
 * Checks the exercise screen reached from a day's list: values typed into its four fields come
 * back after saving, and they are kept apart per exercise and per day. openDay, muscleTab and star
 * from MiRutinaTest open a day's screen, give one of its tab lists and give a row's star. Each
 * read opens a new WordActivity, so the checks see what was saved and not what is still in the
 * fields.
 */
package com.dalnetor.gymworkoutsfit;

import static com.dalnetor.gymworkoutsfit.MiRutinaTest.muscleTab;
import static com.dalnetor.gymworkoutsfit.MiRutinaTest.openDay;
import static com.dalnetor.gymworkoutsfit.MiRutinaTest.star;
import static com.dalnetor.gymworkoutsfit.Screens.follow;
import static com.dalnetor.gymworkoutsfit.Screens.idle;
import static com.dalnetor.gymworkoutsfit.Screens.tapRow;
import static com.dalnetor.gymworkoutsfit.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {
    /**
     * The order sets the indexes of values(): 0 is e_reps, 2 is e_peso, 3 is e_notas.
     */
    private static final int[] FIELDS = {R.id.e_reps, R.id.e_series, R.id.e_peso, R.id.e_notas};

    /**
     * The cast needs the list's context to be the activity showing it, since that activity starts
     * WordActivity.
     */
    private static WordActivity open(RecyclerView list, int row) {
        tapRow(list, row);
        return follow((Activity) list.getContext(), WordActivity.class);
    }

    private static String[] values(WordActivity exercise) {
        String[] values = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = text(exercise.findViewById(FIELDS[i]));
        }
        return values;
    }

    @Test
    public void exerciseKeepsTheValuesEntered() {
        RecyclerView monday = muscleTab(openDay(1, FavouriteListActivity1.class), 2);
        WordActivity exercise = open(monday, 0);
        assertEquals("Exercise y1", text(exercise.findViewById(R.id.titulo)));
        assertEquals(exercise.getString(R.string.Desc_y1), text(exercise.findViewById(R.id.texto)));
        String[] entered = {"12", "4", "20", "Slow on the way down"};
        for (int i = 0; i < FIELDS.length; i++) {
            exercise.<EditText>findViewById(FIELDS[i]).setText(entered[i]);
        }
        exercise.findViewById(R.id.b_guardar).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Row 0 of this tab must give back 20 and the note, and 12 in e_reps.
        assertEquals(entered[2], values(open(monday, 0))[2]);
        assertEquals(entered[3], values(open(monday, 0))[3]);
        assertEquals("12", values(open(monday, 0))[0]);
        // Row 1 is a different exercise, so its reps stay empty.
        assertEquals("", values(open(monday, 1))[0]);

        RecyclerView tuesday = muscleTab(openDay(2, FavouriteListActivity2.class), 2);
        // Day 2 shows the same exercise, y1, in the same tab, yet its reps are empty, so saved
        // values belong to one day.
        assertEquals("Exercise y1", text(open(tuesday, 0).findViewById(R.id.titulo)));
        assertEquals("", values(open(tuesday, 0))[0]);

        WordActivity chest = open(muscleTab(openDay(2, FavouriteListActivity2.class), 0), 0);
        chest.<EditText>findViewById(R.id.e_reps).setText("9");
        chest.findViewById(R.id.b_guardar).performClick();
        RecyclerView wednesday = muscleTab(openDay(3, FavouriteListActivity3.class), 0);
        // Day 3 shows the exercise saved with 9 reps on day 2 (same title) but with empty reps.
        assertEquals(text(chest.findViewById(R.id.titulo)), text(open(wednesday, 0).findViewById(R.id.titulo)));
        assertEquals("", values(open(wednesday, 0))[0]);
    }

    @Test
    public void savedExerciseOpensFromTheDayList() {
        FavouriteListActivity1 monday = openDay(1, FavouriteListActivity1.class);
        // Stars the third row, which the check below expects to be "Exercise y3".
        star(muscleTab(monday, 2), 2).performClick();
        idle();
        // Built after the star, this day list must put y3 in its first row.
        FavouriteListActivity1 list = Robolectric.setupActivity(FavouriteListActivity1.class);
        idle();
        assertEquals("Exercise y3", text(open((RecyclerView) list.findViewById(R.id.reciclador), 0).findViewById(R.id.titulo)));
    }
}

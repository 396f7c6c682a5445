/*
 * Gives EjerciciosActivity the rutina10 string as level text, the dia10 title, the rutina_10n
 * header and five exercises. EjerciciosActivity shows them and stores a tapped one for Frag1.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Day 10 of routine 10. Its exercise list stands in for content the first commit lacks.
 */
public class R4Dia10Activityy extends EjerciciosActivity {
    public R4Dia10Activityy() {
        // Each Word is built from two string ids, a gif file name and two hint-and-value pairs,
        // "12" with hint_reps and "3" with hint_series. The rows appear in this order, and t_level
        // shows the routine name rather than a level.
        super(R.string.rutina10, R.string.dia10, R.drawable.rutina_10n,
                new Word(R.string.z47, R.string.Desc_z47, "z47.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z49, R.string.Desc_z49, "z49.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z50, R.string.Desc_z50, "z50.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z51, R.string.Desc_z51, "z51.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z52, R.string.Desc_z52, "z52.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
    }
}

/*
 * Gives EjerciciosActivity the rutina10 string as level text, the dia7 title, the rutina_10n
 * header and five exercises. EjerciciosActivity lists them and saves a tapped one for Frag1.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Day 7 of routine 10. Its exercise list stands in for content the first commit lacks.
 */
public class R4Dia7Activityy extends EjerciciosActivity {
    public R4Dia7Activityy() {
        // Each Word takes two string ids, a gif file name, then "12" with hint_reps and "3" with
        // hint_series. The list keeps this order, and t_level shows the routine name.
        super(R.string.rutina10, R.string.dia7, R.drawable.rutina_10n,
                new Word(R.string.z36, R.string.Desc_z36, "z36.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z37, R.string.Desc_z37, "z37.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z38, R.string.Desc_z38, "z38.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z39, R.string.Desc_z39, "z39.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z41, R.string.Desc_z41, "z41.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
    }
}

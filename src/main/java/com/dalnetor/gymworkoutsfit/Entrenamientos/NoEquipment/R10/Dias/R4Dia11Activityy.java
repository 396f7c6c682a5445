/*
 * Gives EjerciciosActivity the rutina10 string as level text, the dia11 title, the rutina_10n
 * header and five exercises. EjerciciosActivity lists them and stores a tapped one for Frag1.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Day 11 of routine 10. Its exercise list stands in for content the first commit lacks.
 */
public class R4Dia11Activityy extends EjerciciosActivity {
    public R4Dia11Activityy() {
        // Each Word takes two string ids, a gif file name, then "12" with hint_reps and "3" with
        // hint_series. The list keeps this order, and t_nEjercicios shows 5.
        super(R.string.rutina10, R.string.dia11, R.drawable.rutina_10n,
                new Word(R.string.z54, R.string.Desc_z54, "z54.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z55, R.string.Desc_z55, "z55.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z56, R.string.Desc_z56, "z56.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z57, R.string.Desc_z57, "z57.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z59, R.string.Desc_z59, "z59.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
    }
}

/*
 * Gives EjerciciosActivity the rutina10 string as level text, the dia13 title, the rutina_10n
 * header and five exercises. A tapped row's fields go to "spWords" before Frag1 opens.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Day 13 of routine 10. Its exercise list stands in for content the first commit lacks.
 */
public class R4Dia13Activityy extends EjerciciosActivity {
    public R4Dia13Activityy() {
        // Each Word takes two string ids, a gif file name, then "12" with hint_reps and "3" with
        // hint_series. The rows appear in the order passed, five in all.
        super(R.string.rutina10, R.string.dia13, R.drawable.rutina_10n,
                new Word(R.string.z62, R.string.Desc_z62, "z62.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z63, R.string.Desc_z63, "z63.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z64, R.string.Desc_z64, "z64.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z65, R.string.Desc_z65, "z65.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z66, R.string.Desc_z66, "z66.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
    }
}

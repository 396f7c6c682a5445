/*
 * Builds one workout day's screen by passing EjerciciosActivity the rutina10 and dia9 title
 * strings, the rutina_10n image and five exercises, z42 through z46, each set to 12 reps and 3
 * series.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Day 9 of routine 10. Its exercise list stands in for content the first commit lacks.
 */
public class R4Dia9Activityy extends EjerciciosActivity {
    public R4Dia9Activityy() {
        // Each Word takes, in order, a name and a description string, a gif file name, a reps hint
        // with its value and a series hint with its value, both values as text.
        super(R.string.rutina10, R.string.dia9, R.drawable.rutina_10n,
                new Word(R.string.z42, R.string.Desc_z42, "z42.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z43, R.string.Desc_z43, "z43.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z44, R.string.Desc_z44, "z44.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z45, R.string.Desc_z45, "z45.gif", R.string.hint_reps, "12", R.string.hint_series, "3"),
                new Word(R.string.z46, R.string.Desc_z46, "z46.gif", R.string.hint_reps, "12", R.string.hint_series, "3"));
    }
}

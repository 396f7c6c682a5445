/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas2 subtitle, the rutina_3n image and four exercises, z5 to z8.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 2 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R2Activity extends EjerciciosActivity {
    public Rutina3R2Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas2, R.drawable.rutina_3n,
                new Word(R.string.z5, R.string.Desc_z5, "z5.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z6, R.string.Desc_z6, "z6.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z7, R.string.Desc_z7, "z7.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z8, R.string.Desc_z8, "z8.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

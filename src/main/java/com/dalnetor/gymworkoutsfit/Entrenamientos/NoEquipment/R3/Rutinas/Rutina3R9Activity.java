/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas9 subtitle, the rutina_3n image and four exercises, z23 to z26.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 9 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R9Activity extends EjerciciosActivity {
    public Rutina3R9Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas9, R.drawable.rutina_3n,
                new Word(R.string.z23, R.string.Desc_z23, "z23.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z24, R.string.Desc_z24, "z24.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z25, R.string.Desc_z25, "z25.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z26, R.string.Desc_z26, "z26.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

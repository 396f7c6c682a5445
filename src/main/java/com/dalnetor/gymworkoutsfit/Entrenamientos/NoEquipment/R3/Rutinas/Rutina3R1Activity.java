/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas1 subtitle, the rutina_3n image and four exercises, z1 to z4.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 1 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R1Activity extends EjerciciosActivity {
    public Rutina3R1Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas1, R.drawable.rutina_3n,
                new Word(R.string.z1, R.string.Desc_z1, "z1.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z2, R.string.Desc_z2, "z2.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z3, R.string.Desc_z3, "z3.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z4, R.string.Desc_z4, "z4.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

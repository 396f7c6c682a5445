/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas5 subtitle, the rutina_3n image and four exercises: z18, z19, z21 and z22.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 5 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R5Activity extends EjerciciosActivity {
    public Rutina3R5Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas5, R.drawable.rutina_3n,
                new Word(R.string.z18, R.string.Desc_z18, "z18.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z19, R.string.Desc_z19, "z19.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z21, R.string.Desc_z21, "z21.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z22, R.string.Desc_z22, "z22.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

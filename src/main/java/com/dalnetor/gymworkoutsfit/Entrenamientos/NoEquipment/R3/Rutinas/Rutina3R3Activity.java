/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas3 subtitle, the rutina_3n image and four exercises, z9 to z12.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 3 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R3Activity extends EjerciciosActivity {
    public Rutina3R3Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas3, R.drawable.rutina_3n,
                new Word(R.string.z9, R.string.Desc_z9, "z9.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z10, R.string.Desc_z10, "z10.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z11, R.string.Desc_z11, "z11.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z12, R.string.Desc_z12, "z12.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas4 subtitle, the rutina_3n image and four exercises, z14 to z17.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 4 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R4Activity extends EjerciciosActivity {
    public Rutina3R4Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas4, R.drawable.rutina_3n,
                new Word(R.string.z14, R.string.Desc_z14, "z14.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z15, R.string.Desc_z15, "z15.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z16, R.string.Desc_z16, "z16.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z17, R.string.Desc_z17, "z17.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

/*
 * Builds one routine's exercise screen by passing EjerciciosActivity the rutina3 title, the
 * rutinas10 subtitle, the rutina_3n image and four exercises, z32 to z35.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutinas;

import com.dalnetor.gymworkoutsfit.Entrenamientos.EjerciciosActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Routine 10 of no-equipment routine 3. Its exercise list stands in for content the first commit lacks.
 */
public class Rutina3R10Activity extends EjerciciosActivity {
    public Rutina3R10Activity() {
        // Every exercise here gets 15 reps and 4 series, each count passed as text after the hint
        // string that labels it.
        super(R.string.rutina3, R.string.rutinas10, R.drawable.rutina_3n,
                new Word(R.string.z32, R.string.Desc_z32, "z32.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z33, R.string.Desc_z33, "z33.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z34, R.string.Desc_z34, "z34.gif", R.string.hint_reps, "15", R.string.hint_series, "4"),
                new Word(R.string.z35, R.string.Desc_z35, "z35.gif", R.string.hint_reps, "15", R.string.hint_series, "4"));
    }
}

/*
 * Sets up a list screen by passing ListaRutinasActivity a layout, a title, an image, the prefix
 * "NoEquipRutina2R" and a class array.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutinas.Rutina2R9Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 2: its numbered routines, row n opening Rutina2R{n}Activity.
 */
public class Rutina2Activity extends ListaRutinasActivity {
    public Rutina2Activity() {
        // Slot n-1 holds row n's screen, so Rutina2R9Activity sits ninth and the eight nulls keep
        // it there.
        super(R.layout.activity_rutinas_1_detalle, R.string.rutina2, R.drawable.rutina_2n, "NoEquipRutina2R",
                new Class<?>[]{null, null, null,
                        null, null, null,
                        null, null, Rutina2R9Activity.class});
    }
}

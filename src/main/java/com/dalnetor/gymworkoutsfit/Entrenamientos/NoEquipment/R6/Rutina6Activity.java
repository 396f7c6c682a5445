/*
 * Sets up a list screen by passing ListaRutinasActivity a layout, a title, an image, the prefix
 * "NoEquipRutina6R" and a class array.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutinas.Rutina6R9Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 6: its numbered routines, row n opening Rutina6R{n}Activity.
 */
public class Rutina6Activity extends ListaRutinasActivity {
    public Rutina6Activity() {
        // Slot n-1 holds row n's screen, so Rutina6R9Activity sits ninth and the eight nulls keep
        // it there.
        super(R.layout.activity_rutinas_1_detalle, R.string.rutina6, R.drawable.rutina_6n, "NoEquipRutina6R",
                new Class<?>[]{null, null, null,
                        null, null, null,
                        null, null, Rutina6R9Activity.class});
    }
}

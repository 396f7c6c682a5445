/*
 * Sets up a list screen by passing ListaRutinasActivity a layout, a title, an image, the prefix
 * "NoEquipRutina4R" and a ten-slot class array.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas.Rutina4R10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas.Rutina4R1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas.Rutina4R2Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutinas.Rutina4R9Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 4: its numbered routines, row n opening Rutina4R{n}Activity.
 */
public class Rutina4Activity extends ListaRutinasActivity {
    public Rutina4Activity() {
        // Slot n-1 holds row n's screen, so rows 1, 2, 9 and 10 have classes, and the six nulls
        // keep rows 9 and 10 at slots 8 and 9.
        super(R.layout.activity_rutinas_1_detalle, R.string.rutina4, R.drawable.rutina_4n, "NoEquipRutina4R",
                new Class<?>[]{Rutina4R1Activity.class, Rutina4R2Activity.class, null,
                        null, null, null,
                        null, null, Rutina4R9Activity.class,
                        Rutina4R10Activity.class});
    }
}

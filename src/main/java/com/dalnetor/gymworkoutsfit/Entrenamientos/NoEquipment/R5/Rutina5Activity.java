/*
 * Sets up a list screen by passing ListaRutinasActivity a layout, a title, an image, the prefix
 * "NoEquipRutina5R" and a ten-slot class array.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R10Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R7Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutinas.Rutina5R8Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 5: its numbered routines, row n opening Rutina5R{n}Activity.
 */
public class Rutina5Activity extends ListaRutinasActivity {
    public Rutina5Activity() {
        // Slot n-1 holds row n's screen, so rows 1, 5, 6, 7, 8 and 10 have classes. The nulls for
        // rows 2 to 4 and 9 keep the rest aligned, so Rutina5R5Activity lands at slot 4 and
        // Rutina5R10Activity at slot 9.
        super(R.layout.activity_rutinas_1_detalle, R.string.rutina5, R.drawable.rutina_5n, "NoEquipRutina5R",
                new Class<?>[]{Rutina5R1Activity.class, null, null,
                        null, Rutina5R5Activity.class, Rutina5R6Activity.class,
                        Rutina5R7Activity.class, Rutina5R8Activity.class, null,
                        Rutina5R10Activity.class});
    }
}

/*
 * Sets up a day-by-day list by passing ListaRutinasActivity the activity_rutinas_detalle layout,
 * unlike the numbered-routine lists, along with a title, an image, the prefix "NoEquipRutina7dia"
 * and a 30-slot class array.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia10Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia19Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia26Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia27Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia29Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia5Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia6Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Dias.R1Dia7Activityy;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 7, a 30-day program. Days 4, 8, ..., 28 are rest days.
 */
public class Rutina7Activity extends ListaRutinasActivity {
    public Rutina7Activity() {
        // Slot n-1 holds day n, three slots per source line. DescansoActivity fills slots 3, 7,
        // ..., 27, meaning days divisible by 4; for example, slot 19 is day 20, a rest, and
        // R1Dia19Activityy sits just before it at slot 18. Days 1, 5, 6, 7, 10, 19, 21, 26, 27 and
        // 29 have their own screens, and the remaining slots are null. Adding or removing a slot
        // shifts every later day, so a new day's class must replace the null at its own slot.
        super(R.layout.activity_rutinas_detalle, R.string.rutina7, R.drawable.rutina_7n, "NoEquipRutina7dia",
                new Class<?>[]{
                        R1Dia1Activityy.class, null, null,
                        DescansoActivity.class, R1Dia5Activityy.class, R1Dia6Activityy.class,
                        R1Dia7Activityy.class, DescansoActivity.class, null,
                        R1Dia10Activityy.class, null, DescansoActivity.class,
                        null, null, null,
                        DescansoActivity.class, null, null,
                        R1Dia19Activityy.class, DescansoActivity.class, R1Dia21Activityy.class,
                        null, null, DescansoActivity.class,
                        null, R1Dia26Activityy.class, R1Dia27Activityy.class,
                        DescansoActivity.class, R1Dia29Activityy.class, null});
    }
}

/*
 * Configures ListaRutinasActivity with the musculo_7 title, the rutina_5 header and key prefix
 * "NoEquipRutina1M6R".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6.Rutinas.R3M6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6.Rutinas.R4M6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6.Rutinas.R5M6Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The routines of one muscle in no-equipment routine 1; row n opens R{n}M6Activity.
 */
public class Musculo6Activity extends ListaRutinasActivity {
    public Musculo6Activity() {
        // Only five entries: rows 1 and 2 are null, and every layout row past 5 falls beyond the
        // array. So only rows 3 to 5 stay visible.
        super(R.layout.activity_rutinas_1_detalle, R.string.musculo_7, R.drawable.rutina_5, "NoEquipRutina1M6R",
                new Class<?>[]{null, null, R3M6Activity.class,
                        R4M6Activity.class, R5M6Activity.class});
    }
}

/*
 * Configures ListaRutinasActivity with the activity_rutinas_1_detalle layout, the musculo_1 title
 * and key prefix "NoEquipRutina1M1R".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Rutinas.R6M1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Rutinas.R7M1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Rutinas.R8M1Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The routines of one muscle in no-equipment routine 1; row n opens R{n}M1Activity.
 */
public class Musculo1Activity extends ListaRutinasActivity {
    public Musculo1Activity() {
        // Eight entries with screens only at rows 6 to 8, so rows 1 to 5 are hidden. Their flags,
        // "NoEquipRutina1M1R1" to "NoEquipRutina1M1R5", are never read here.
        super(R.layout.activity_rutinas_1_detalle, R.string.musculo_1, R.drawable.rutina_1n, "NoEquipRutina1M1R",
                new Class<?>[]{null, null, null,
                        null, null, R6M1Activity.class,
                        R7M1Activity.class, R8M1Activity.class});
    }
}

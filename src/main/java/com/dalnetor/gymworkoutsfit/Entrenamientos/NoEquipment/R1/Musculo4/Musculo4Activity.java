/*
 * Configures ListaRutinasActivity with the musculo_5 title, the rutina_7 header and key prefix
 * "NoEquipRutina1M4R".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4.Rutinas.R10M4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4.Rutinas.R1M4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4.Rutinas.R2M4Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The routines of one muscle in no-equipment routine 1; row n opens R{n}M4Activity.
 */
public class Musculo4Activity extends ListaRutinasActivity {
    public Musculo4Activity() {
        // Ten entries with screens only at rows 1, 2 and 10. The seven nulls between are hidden,
        // but row 10's flag is still keyed by its row number, "NoEquipRutina1M4R10".
        super(R.layout.activity_rutinas_1_detalle, R.string.musculo_5, R.drawable.rutina_7, "NoEquipRutina1M4R",
                new Class<?>[]{R1M4Activity.class, R2M4Activity.class, null,
                        null, null, null,
                        null, null, null,
                        R10M4Activity.class});
    }
}

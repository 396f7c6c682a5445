/*
 * Configures ListaRutinasActivity with the musculo_6 title, the rutina_3 header and key prefix
 * "NoEquipRutina1M5R", matching the musculo_6 label that Rutina1Activity gives this screen's row.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R10M5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R1M5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R2M5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R6M5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R7M5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Rutinas.R8M5Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The routines of one muscle in no-equipment routine 1; row n opens R{n}M5Activity.
 */
public class Musculo5Activity extends ListaRutinasActivity {
    public Musculo5Activity() {
        // Ten entries: rows 1, 2, 6, 7, 8 and 10 open their R{n}M5Activity, while rows 3 to 5 and
        // 9 are hidden. So at most six rows show while t_level shows 10.
        super(R.layout.activity_rutinas_1_detalle, R.string.musculo_6, R.drawable.rutina_3, "NoEquipRutina1M5R",
                new Class<?>[]{R1M5Activity.class, R2M5Activity.class, null,
                        null, null, R6M5Activity.class,
                        R7M5Activity.class, R8M5Activity.class, null,
                        R10M5Activity.class});
    }
}

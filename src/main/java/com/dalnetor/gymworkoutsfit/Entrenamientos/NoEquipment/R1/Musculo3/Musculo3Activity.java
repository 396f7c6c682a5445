/*
 * Configures ListaRutinasActivity with the musculo_12 title, the rutina_4 header and key prefix
 * "NoEquipRutina1M3R". Rutina1Activity labels its row to this screen with the same musculo_12
 * string.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R3M3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R4M3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R5M3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R6M3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R7M3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Rutinas.R8M3Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * The routines of one muscle in no-equipment routine 1; row n opens R{n}M3Activity.
 */
public class Musculo3Activity extends ListaRutinasActivity {
    public Musculo3Activity() {
        // Eight entries: rows 1 and 2 are hidden and rows 3 to 8 open R3M3Activity to
        // R8M3Activity. So t_level shows 8 and, with eight rows in the layout, t_nEjercicios shows
        // 6.
        super(R.layout.activity_rutinas_1_detalle, R.string.musculo_12, R.drawable.rutina_4, "NoEquipRutina1M3R",
                new Class<?>[]{null, null, R3M3Activity.class,
                        R4M3Activity.class, R5M3Activity.class, R6M3Activity.class,
                        R7M3Activity.class, R8M3Activity.class});
    }
}

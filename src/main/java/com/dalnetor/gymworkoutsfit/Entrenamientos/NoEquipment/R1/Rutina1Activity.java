package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1;

import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo1.Musculo1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo3.Musculo3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo4.Musculo4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo5.Musculo5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Musculo6.Musculo6Activity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 1: the muscles that have routines, each row opening that muscle's
 * routine list. The names are the ones the muscle's routine screens show.
 */
public class Rutina1Activity extends ListaRutinasActivity {
    public Rutina1Activity() {
        super(R.layout.activity_rutinas_1_detalle, R.string.rutina1, R.drawable.rutina_1n, "NoEquipRutina1M",
                new Class<?>[]{Musculo1Activity.class, Musculo3Activity.class, Musculo4Activity.class,
                        Musculo5Activity.class, Musculo6Activity.class},
                R.string.musculo_1, R.string.musculo_12, R.string.musculo_5, R.string.musculo_6, R.string.musculo_7);
    }
}

package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym;

import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.DatosRutinasNoEquipment;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the gym routine list, in the pattern of DatosRutinasNoEquipment, whose row type
 * they share.
 */
public class DatosRutinasGym {
    /**
     * The index of each entry is the row position that AdaptadorGym maps to a routine.
     */
    public static final List<DatosRutinasNoEquipment> EJER = new ArrayList<>();

    static {
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina1, R.drawable.rutina_1, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina2, R.drawable.rutina_2, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina3, R.drawable.rutina_3, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina4, R.drawable.rutina_4, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina5, R.drawable.rutina_5, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina6, R.drawable.rutina_6, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina7, R.drawable.rutina_7, R.drawable.espacio, R.drawable.espacio));
        // Routines 8 to 10 are 30-day programs.
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina8, R.drawable.rutina_8, R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina9, R.drawable.rutina_9, R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina10, R.drawable.rutina_10, R.drawable.dia30, R.drawable.espacio));
    }
}

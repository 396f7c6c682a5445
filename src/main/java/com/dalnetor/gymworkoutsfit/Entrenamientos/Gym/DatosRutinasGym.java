package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym;

import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the gym routine list, in the pattern of DatosRutinasNoEquipment: string id of the
 * name, drawable ids of the picture, level badge and premium badge.
 */
public class DatosRutinasGym {
    /**
     * The index of each entry is the row position that AdaptadorGym maps to a routine.
     */
    public static final List<DatosRutinasGym> EJER = new ArrayList<>();
    private int nombre;
    private int image;
    private int imageLevel;
    private int premium;

    static {
        EJER.add(new DatosRutinasGym(R.string.rutina1, R.drawable.rutina_1, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina2, R.drawable.rutina_2, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina3, R.drawable.rutina_3, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina4, R.drawable.rutina_4, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina5, R.drawable.rutina_5, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina6, R.drawable.rutina_6, R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina7, R.drawable.rutina_7, R.drawable.espacio, R.drawable.espacio));
        // Routines 8 to 10 are 30-day programs.
        EJER.add(new DatosRutinasGym(R.string.rutina8, R.drawable.rutina_8, R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina9, R.drawable.rutina_9, R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasGym(R.string.rutina10, R.drawable.rutina_10, R.drawable.dia30, R.drawable.espacio));
    }

    public DatosRutinasGym(int p_nombre, int p_image, int p_imageLevel, int p_premium) {
        nombre = p_nombre;
        image = p_image;
        imageLevel = p_imageLevel;
        premium = p_premium;
    }

    public int getNombre() {
        return nombre;
    }

    public int getImage() {
        return image;
    }

    public int getImageLevel() {
        return imageLevel;
    }

    public int getPremium() {
        return premium;
    }
}

/*
 * Defines the fixed list of no-equipment routine rows as a static list filled once when the class
 * loads. Each entry holds four resource ids: a name string, a cover drawable, a level badge and a
 * premium badge. AdaptadorNoEquipment uses the list's size as its row count and each index to bind
 * a row. Its click switch maps the same indices 0 to 9 to screens, so reordering or adding entries
 * here changes which screen a row opens.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment;

import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

public class DatosRutinasNoEquipment {
    /**
     * Shared and mutable: entries added from anywhere change the adapter's row count, but only
     * indices 0 to 9 have click targets.
     */
    public static final List<DatosRutinasNoEquipment> EJER = new ArrayList<>();
    private int nombre;
    private int image;
    private int imageLevel;
    private int premium;

    static {
        // Order matters. The first six entries use espacio as the level badge and the last four
        // use dia30; the first eight use espacio in the premium slot and the last two use premium.
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina1,
                R.drawable.rutina_1n,
                R.drawable.espacio, R.drawable.espacio));

        EJER.add(new DatosRutinasNoEquipment(R.string.rutina2,
                R.drawable.rutina_2n,
                R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina3,
                R.drawable.rutina_3n,
                R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina4,
                R.drawable.rutina_4n,
                R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina5,
                R.drawable.rutina_5n,
                R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina6,
                R.drawable.rutina_6n,
                R.drawable.espacio, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina7,
                R.drawable.rutina_7n,
                R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina8,
                R.drawable.rutina_8n,
                R.drawable.dia30, R.drawable.espacio));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina9,
                R.drawable.rutina_9n,
                R.drawable.dia30, R.drawable.premium));
        EJER.add(new DatosRutinasNoEquipment(R.string.rutina10,
                R.drawable.rutina_10n,
                R.drawable.dia30, R.drawable.premium));
    }

    public DatosRutinasNoEquipment(int p_nombre, int p_image, int p_imageLevel, int p_premium) {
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

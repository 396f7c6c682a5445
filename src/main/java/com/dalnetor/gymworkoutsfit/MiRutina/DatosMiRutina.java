/*
 * Holds a fixed list of row entries, each a pair of resource IDs for a name string and an image
 * drawable. A static block fills the list once when the class loads, and AdaptadorMiRutina reads
 * it for its row count and row contents.
 */
package com.dalnetor.gymworkoutsfit.MiRutina;

import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

public class DatosMiRutina {

    private int nombre;
    private int imagen;

    /**
     * A list index is a row position; AdaptadorMiRutina's onItemClick relies on this order to pick
     * which activity to open.
     */
    public static final List<DatosMiRutina> MYRUTINA = new ArrayList<>();

    public DatosMiRutina(int nombre, int imagen) {
        this.nombre = nombre;
        this.imagen = imagen;
    }

    static {
//imagen de dia
        MYRUTINA.add(new DatosMiRutina(R.string.lunes, R.drawable.dia1));
        MYRUTINA.add(new DatosMiRutina(R.string.martes, R.drawable.dia2));
        MYRUTINA.add(new DatosMiRutina(R.string.miercoles, R.drawable.dia3));
        MYRUTINA.add(new DatosMiRutina(R.string.jueves, R.drawable.dia4));
        MYRUTINA.add(new DatosMiRutina(R.string.viernes, R.drawable.dia5));
        MYRUTINA.add(new DatosMiRutina(R.string.sabado, R.drawable.dia6));
        MYRUTINA.add(new DatosMiRutina(R.string.domingo, R.drawable.dia7));
    }

    public int getNombre() {
        return nombre;
    }


    public int getImagen() {
        return imagen;
    }
}

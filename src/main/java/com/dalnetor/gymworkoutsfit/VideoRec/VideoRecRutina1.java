/*
 * Configures no-equipment routine 9 entirely through the ListaRutinasActivity constructor, passing
 * the layout, title, image, the "NoEquipRutina9dia" string and one entry per day. It adds no
 * behaviour of its own.
 */
package com.dalnetor.gymworkoutsfit.VideoRec;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia13Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia14Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia18Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia19Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia29Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia2Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R9.Dias.R3Dia30Activityy;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 9, a 30-day program. Days 4, 8, ..., 28 are rest days.
 */
public class VideoRecRutina1 extends ListaRutinasActivity {
    public VideoRecRutina1() {
        // The array holds 30 entries, three per source line, and entry i belongs to day i + 1, so
        // day 13 is index 12, R3Dia13Activityy. Every fourth day (indices 3, 7, ..., 27) is
        // DescansoActivity. Fifteen days hold null: days 3, 5-7, 9-11, 15, 17, 21-23 and 25-27.
        super(R.layout.activity_rutinas_detalle, R.string.rutina9, R.drawable.rutina_9n, "NoEquipRutina9dia",
                new Class<?>[]{
                        R3Dia1Activityy.class, R3Dia2Activityy.class, null,
                        DescansoActivity.class, null, null,
                        null, DescansoActivity.class, null,
                        null, null, DescansoActivity.class,
                        R3Dia13Activityy.class, R3Dia14Activityy.class, null,
                        DescansoActivity.class, null, R3Dia18Activityy.class,
                        R3Dia19Activityy.class, DescansoActivity.class, null,
                        null, null, DescansoActivity.class,
                        null, null, null,
                        DescansoActivity.class, R3Dia29Activityy.class, R3Dia30Activityy.class});
    }
}

/*
 * Configures no-equipment routine 10 the same way as routine 9. Everything goes to the
 * ListaRutinasActivity constructor: the layout, R.string.rutina10, the rutina_10n image, the
 * "NoEquipRutina10dia" string and the per-day classes. Unlike routine 9, every one of the 30 days
 * has a class, so no entry is null.
 */
package com.dalnetor.gymworkoutsfit.VideoRec;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia10Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia11Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia13Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia14Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia15Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia17Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia18Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia19Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia22Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia23Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia25Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia26Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia27Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia29Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia2Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia30Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia3Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia5Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia6Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia7Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R10.Dias.R4Dia9Activityy;
import com.dalnetor.gymworkoutsfit.R;

/**
 * No-equipment routine 10, a 30-day program. Days 4, 8, ..., 28 are rest days.
 */
public class VideoRecRutina2 extends ListaRutinasActivity {
    /**
     * The no-argument constructor lets the platform create the activity from its class.
     */
    public VideoRecRutina2() {
        // Index i is day i + 1, laid out three days per line, so day 17 is index 16,
        // R4Dia17Activityy. Indices 3, 7, 11, 15, 19, 23 and 27 (days 4 to 28 in steps of four)
        // are DescansoActivity, giving seven rest days. Each of the remaining 23 slots holds the
        // R4DiaNActivityy whose N equals its day. Adding or dropping an entry shifts every later
        // day onto the wrong class, so changes must keep this order.
        super(R.layout.activity_rutinas_detalle, R.string.rutina10, R.drawable.rutina_10n, "NoEquipRutina10dia",
                new Class<?>[]{
                        R4Dia1Activityy.class, R4Dia2Activityy.class, R4Dia3Activityy.class,
                        DescansoActivity.class, R4Dia5Activityy.class, R4Dia6Activityy.class,
                        R4Dia7Activityy.class, DescansoActivity.class, R4Dia9Activityy.class,
                        R4Dia10Activityy.class, R4Dia11Activityy.class, DescansoActivity.class,
                        R4Dia13Activityy.class, R4Dia14Activityy.class, R4Dia15Activityy.class,
                        DescansoActivity.class, R4Dia17Activityy.class, R4Dia18Activityy.class,
                        R4Dia19Activityy.class, DescansoActivity.class, R4Dia21Activityy.class,
                        R4Dia22Activityy.class, R4Dia23Activityy.class, DescansoActivity.class,
                        R4Dia25Activityy.class, R4Dia26Activityy.class, R4Dia27Activityy.class,
                        DescansoActivity.class, R4Dia29Activityy.class, R4Dia30Activityy.class});
    }
}

/*
 * Configures ListaRutinasActivity for gym routine 9 with key prefix "Rutina9dia", so day n's done
 * circle is stored under "Rutina9dia" + n.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia22Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia23Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia25Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia26Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina9.Dias.R3Dia27Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Gym routine 9, a 30-day program. Days 4, 8, ..., 28 are rest days.
 */
public class Rutina9Activity extends ListaRutinasActivity {
    public Rutina9Activity() {
        // Thirty entries, with index n - 1 for day n. Six are day screens (21 to 23 and 25 to 27),
        // seven are DescansoActivity rest days, and seventeen are nulls whose rows are hidden, so
        // days 1 to 3 show no row. With rows Button1 to Button30 in the layout, t_level shows 30
        // and t_nEjercicios 13.
        super(R.layout.activity_rutinas_detalle, R.string.rutina9, R.drawable.rutina_9, "Rutina9dia",
                new Class<?>[]{
                        null, null, null,
                        DescansoActivity.class, null, null,
                        null, DescansoActivity.class, null,
                        null, null, DescansoActivity.class,
                        null, null, null,
                        DescansoActivity.class, null, null,
                        null, DescansoActivity.class, R3Dia21Activityy.class,
                        R3Dia22Activityy.class, R3Dia23Activityy.class, DescansoActivity.class,
                        R3Dia25Activityy.class, R3Dia26Activityy.class, R3Dia27Activityy.class,
                        DescansoActivity.class, null, null});
    }
}

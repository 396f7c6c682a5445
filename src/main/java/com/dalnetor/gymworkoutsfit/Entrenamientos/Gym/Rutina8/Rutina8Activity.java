/*
 * Configures ListaRutinasActivity for gym routine 8 through its constructor alone: layout
 * activity_rutinas_detalle, the rutina8 title, the rutina_8 header, key prefix "Rutina8dia" and
 * thirty day screens. Index n - 1 holds day n, so day n's done circle is stored under "Rutina8dia"
 * + n, for example "Rutina8dia13".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8;

import com.dalnetor.gymworkoutsfit.Entrenamientos.DescansoActivity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia13Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia14Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia19Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia1Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia21Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia22Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia23Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia25Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia26Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia27Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia29Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia2Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia30Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina8.Dias.R2Dia3Activityy;
import com.dalnetor.gymworkoutsfit.Entrenamientos.ListaRutinasActivity;
import com.dalnetor.gymworkoutsfit.R;

/**
 * Gym routine 8, a 30-day program. Days 4, 8, ..., 28 are rest days.
 */
public class Rutina8Activity extends ListaRutinasActivity {
    public Rutina8Activity() {
        // Thirty entries. Fourteen are day screens (days 1 to 3, 13, 14, 19, 21 to 23, 25 to 27,
        // 29 and 30), seven are DescansoActivity rest days, and nine are nulls (days 5 to 7, 9 to
        // 11, 15, 17 and 18), whose rows are hidden. With rows Button1 to Button30 in the layout,
        // t_level shows 30 and t_nEjercicios shows 21.
        super(R.layout.activity_rutinas_detalle, R.string.rutina8, R.drawable.rutina_8, "Rutina8dia",
                new Class<?>[]{
                        R2Dia1Activityy.class, R2Dia2Activityy.class, R2Dia3Activityy.class,
                        DescansoActivity.class, null, null,
                        null, DescansoActivity.class, null,
                        null, null, DescansoActivity.class,
                        R2Dia13Activityy.class, R2Dia14Activityy.class, null,
                        DescansoActivity.class, null, null,
                        R2Dia19Activityy.class, DescansoActivity.class, R2Dia21Activityy.class,
                        R2Dia22Activityy.class, R2Dia23Activityy.class, DescansoActivity.class,
                        R2Dia25Activityy.class, R2Dia26Activityy.class, R2Dia27Activityy.class,
                        DescansoActivity.class, R2Dia29Activityy.class, R2Dia30Activityy.class});
    }
}

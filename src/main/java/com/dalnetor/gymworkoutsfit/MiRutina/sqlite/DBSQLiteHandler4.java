package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Thursday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler4 extends DBSQLiteHandler {
    public DBSQLiteHandler4(Context context) {
        super(context, "miRutinaDia4.db");
    }
}

package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Tuesday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler2 extends DBSQLiteHandler {
    public DBSQLiteHandler2(Context context) {
        super(context, "miRutinaDia2.db");
    }
}

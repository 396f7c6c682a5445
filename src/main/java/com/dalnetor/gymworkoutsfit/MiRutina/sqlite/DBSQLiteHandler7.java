package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Sunday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler7 extends DBSQLiteHandler {
    public DBSQLiteHandler7(Context context) {
        super(context, "miRutinaDia7.db");
    }
}

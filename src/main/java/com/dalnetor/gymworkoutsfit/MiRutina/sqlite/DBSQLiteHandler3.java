package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Wednesday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler3 extends DBSQLiteHandler {
    public DBSQLiteHandler3(Context context) {
        super(context, "miRutinaDia3.db");
    }
}

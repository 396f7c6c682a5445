package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Friday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler5 extends DBSQLiteHandler {
    public DBSQLiteHandler5(Context context) {
        super(context, "miRutinaDia5.db");
    }
}

package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.Context;

/**
 * Saturday's routine, kept like Monday's (DBSQLiteHandler) in the day's own database.
 */
public class DBSQLiteHandler6 extends DBSQLiteHandler {
    public DBSQLiteHandler6(Context context) {
        super(context, "miRutinaDia6.db");
    }
}

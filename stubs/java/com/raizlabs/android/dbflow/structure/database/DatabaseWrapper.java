// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the database operations the library runs.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {

    DatabaseStatement compileStatement(String rawQuery);

    /** Runs a query; selectionArgs fill its "?" parameters in order. */
    FlowCursor rawQuery(String query, String[] selectionArgs);
}

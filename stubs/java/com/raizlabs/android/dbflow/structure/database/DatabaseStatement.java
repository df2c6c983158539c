// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a compiled statement with numbered "?" parameters (from 1).
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {

    void bindString(int index, String s);

    /** Binds the string, or NULL when it is null. */
    void bindStringOrNull(int index, String s);

    void bindLong(int index, long aLong);

    /** Runs an INSERT and returns the new row id, or -1 on failure. */
    long executeInsert();

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    long executeUpdateDelete();

    /** Runs a query that yields one number, e.g. SELECT COUNT(*). */
    long simpleQueryForLong();

    void close();
}

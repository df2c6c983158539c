// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): entry point of the query builder.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /** SELECT of the given columns, or of all columns when none are given. */
    public static Select select(IProperty... properties) {
        return new Select(false, properties);
    }

    /** SELECT COUNT(*), or COUNT of the given column. */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }
}

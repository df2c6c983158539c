// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a typed column that makes "column = value" conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /** column = value (IS NULL for null). */
    public Operator<T> is(T value) {
        return new Operator<>(columnName, value);
    }

    /** Same as is(value). */
    public Operator<T> eq(T value) {
        return is(value);
    }
}

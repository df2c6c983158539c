// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a typed column that makes "column = value" conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    /** column = value (IS NULL for null). */
    public Operator<T> is(T value) {
        return Operator.op(columnName, value);
    }

    /** Same as is(value). */
    public Operator<T> eq(T value) {
        return is(value);
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String toString() {
        return getQuery();
    }
}

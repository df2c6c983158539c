// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): one "column = value" condition; the value goes as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/**
 * Binds the value as a string parameter; DBFlow 4 instead writes the value, escaped, into the SQL
 * text.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(columnName).append(" IS NULL");
            return;
        }
        query.append(columnName).append("=?");
        args.add(String.valueOf(value));
    }
}

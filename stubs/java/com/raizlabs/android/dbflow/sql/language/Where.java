// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): the WHERE part of a query and the calls that run it.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no orderBy, groupBy, limit or offset, which DBFlow 4's Where offers; condition values go as
 * selection arguments instead of into the SQL text.
 */
public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from, SQLOperator[] conditions) {
        this.from = from;
        this.conditions.andAll(conditions);
    }

    /** The first matching row as a model, or null when none matches. */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String sql = buildQuery(args) + " LIMIT 1";
        FlowCursor cursor = FlowManager.getWritableDatabaseForTable(from.table).rawQuery(sql, args.toArray(new String[0]));
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = from.select.isCount() ? buildQuery(args)
                : "SELECT COUNT(*) FROM (" + buildQuery(args) + ")";
        DatabaseStatement statement = wrapper.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindString(i + 1, args.get(i));
            }
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    private String buildQuery(List<String> args) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        StringBuilder sql = new StringBuilder(from.select.getQuery())
                .append(" FROM ").append(adapter.getTableName());
        if (conditions.size() > 0) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }
}

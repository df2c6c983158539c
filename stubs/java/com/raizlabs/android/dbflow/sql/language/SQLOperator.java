// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a WHERE condition that writes "?" for its values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends this condition's SQL to query and its values, in order, to args. */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}

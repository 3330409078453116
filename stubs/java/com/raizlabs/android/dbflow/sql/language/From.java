/*
 * Stand-in for DBFlow's From and Where (DBFlow is not served by Maven Central): the conditions
 * are joined with AND and their values bound as parameters.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike DBFlow, where() here returns this From rather than a Where, and its conditions can test
 * only equality, joined by AND.
 */
public class From<T> {
    private final Class<T> table;
    private final List<Operator<?>> conditions = new ArrayList<>();

    From(Class<T> table) {
        this.table = table;
    }

    public From<T> where(Operator<?>... operators) {
        for (Operator<?> o : operators) conditions.add(o);
        return this;
    }

    public From<T> and(Operator<?> operator) {
        return where(operator);
    }

    public T querySingle() {
        StringBuilder where = new StringBuilder();
        String[] args = new String[conditions.size()];
        for (int i = 0; i < args.length; i++) {
            where.append(i == 0 ? "" : " AND ").append('"').append(conditions.get(i).column).append("\" = ?");
            args[i] = String.valueOf(conditions.get(i).value);
        }
        List<T> rows = FlowManager.query(table, args.length == 0 ? null : where.toString(), args.length == 0 ? null : args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}

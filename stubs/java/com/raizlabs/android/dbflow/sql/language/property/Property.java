/* Stand-in for DBFlow's Property (DBFlow is not served by Maven Central): one column of a table. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
    private final String column;

    /**
     * The table argument is ignored here, unlike DBFlow's Property, which keeps it with the
     * column.
     */
    public Property(Class<?> table, String column) {
        this.column = column;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(column, value);
    }
}

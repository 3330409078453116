/* Stand-in for DBFlow's Operator (DBFlow is not served by Maven Central): column = value. */
package com.raizlabs.android.dbflow.sql.language;

/**
 * Holds only a column-equals-value test, unlike DBFlow's Operator, which also covers other
 * comparisons.
 */
public class Operator<T> {
    final String column;
    final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }
}

/* Stand-in for DBFlow's Select (DBFlow is not served by Maven Central). */
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}

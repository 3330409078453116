/*
 * Stand-in for DBFlow's FlowManager (DBFlow is not served by Maven Central): keeps one SQLite
 * database for the app's models and makes each model's table from its fields on first use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowManager {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> made = new HashSet<>();

    public static void init(Context context) {
        // Only clears the made tables and opens dbflow.db without a schema, whereas DBFlow's init
        // loads the databases its annotation processor generated.
        made.clear();
        helper = new SQLiteOpenHelper(context, "dbflow.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The stored fields of a model: its own and its superclasses', not static or transient. */
    static List<Field> columns(Class<?> table) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = table; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The database, with the model's table made if it is not there yet. */
    static SQLiteDatabase database(Class<?> table) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (made.add(table)) {
            // Columns come from every stored field by reflection, and the table is named after the
            // class, whereas DBFlow builds tables from generated code for @Table models.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.getSimpleName() + " (");
            for (Field f : columns(table)) {
                Class<?> t = f.getType();
                String type = t == double.class || t == float.class || t == Double.class || t == Float.class ? "REAL"
                        : t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class ? "INTEGER" : "TEXT";
                sql.append('"').append(f.getName()).append("\" ").append(type).append(',');
            }
            sql.setCharAt(sql.length() - 1, ')');
            db.execSQL(sql.toString());
        }
        return db;
    }

    /** Stores the model's fields as a new row, the values bound as parameters. */
    public static void insert(Object model) {
        List<Field> fields = columns(model.getClass());
        StringBuilder names = new StringBuilder();
        Object[] values = new Object[fields.size()];
        try {
            for (int i = 0; i < values.length; i++) {
                names.append(i == 0 ? "\"" : ",\"").append(fields.get(i).getName()).append('"');
                values[i] = fields.get(i).get(model);
                if (values[i] instanceof Boolean) values[i] = (Boolean) values[i] ? 1 : 0;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String marks = ",?".repeat(values.length).substring(1);
        database(model.getClass()).execSQL("INSERT INTO " + model.getClass().getSimpleName() + " (" + names + ") VALUES (" + marks + ")", values);
    }

    /** Runs a query whose values are bound as parameters and makes one model per row. */
    public static <T> List<T> query(Class<T> table, String where, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database(table).query(table.getSimpleName(), null, where, args, null, null, null, limit)) {
            while (cursor.moveToNext()) {
                T row = table.getDeclaredConstructor().newInstance();
                for (Field f : columns(table)) {
                    int i = cursor.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (cursor.isNull(i)) continue;
                    if (t == long.class || t == Long.class) f.set(row, cursor.getLong(i));
                    else if (t == int.class || t == Integer.class) f.set(row, cursor.getInt(i));
                    else if (t == double.class || t == Double.class) f.set(row, cursor.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(row, cursor.getFloat(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(row, cursor.getInt(i) != 0);
                    else f.set(row, cursor.getString(i));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}

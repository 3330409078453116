/*
 * Typed column handles for DBFlow queries, so a caller can pick a user's permission row by UserId
 * and TaskId without spelling the column names.
 */
package com.bravonia.rosemaryconventschoolapp.response.appPermission;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of AppPermission_Table, as DBFlow's processor makes them. */
public final class AppPermission_Table_Table {
    public static final Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");
    public static final Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");
}

/*
 * A DBFlow row keyed by user and task ids. The tests show that deleting these rows hides the queue
 * tab bars.
 */
package com.bravonia.rosemaryconventschoolapp.response.appPermission;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** What a user may do with a task (screen): Update 1 allows changes. Stored by sign-in. */
public class AppPermission_Table extends BaseModel {
    long UserId;
    long TaskId;
    int Update;

    public int getUpdate() {
        return Update;
    }
}

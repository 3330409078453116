/*
 * Stand-in for DBFlow's BaseModel (DBFlow is not served by Maven Central): save() stores the
 * model's fields as one row of its table.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    /**
     * Always inserts a new row and returns true, whereas DBFlow's save() updates the row when the
     * model already exists.
     */
    public boolean save() {
        FlowManager.insert(this);
        return true;
    }
}

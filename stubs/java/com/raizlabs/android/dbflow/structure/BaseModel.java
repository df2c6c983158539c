// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a model that stores itself through its table's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    private transient ModelAdapter modelAdapter;

    /** Updates the row if it exists, else inserts it. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    /** Updates the row with this model's key; false when there is none. */
    public boolean update() {
        return getModelAdapter().update(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter getModelAdapter() {
        if (modelAdapter == null) {
            modelAdapter = FlowManager.getModelAdapter(getClass());
        }
        return modelAdapter;
    }
}

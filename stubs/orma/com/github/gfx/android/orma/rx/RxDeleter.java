// Stand-in for the Orma runtime class com.github.gfx.android.orma.rx.RxDeleter.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;

/** DELETE builder; with no condition it deletes every row. */
public abstract class RxDeleter<Model, D extends RxDeleter<Model, D>> extends OrmaConditionBase<Model, D> {

    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(D other) {
        super(other);
    }

    /** Takes the relation's connection and conditions. */
    public RxDeleter(RxRelation<Model, ?> relation) {
        super(relation);
    }

    /** Runs the DELETE; returns the deleted row count. */
    public int execute() {
        String sql = "DELETE FROM " + getSchema().getEscapedTableName() + buildWhereClause();
        return conn.executeUpdateDelete(sql, getBindArgs());
    }
}

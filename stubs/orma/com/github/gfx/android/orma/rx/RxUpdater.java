// Stand-in for the Orma runtime class com.github.gfx.android.orma.rx.RxUpdater.
package com.github.gfx.android.orma.rx;

import android.content.ContentValues;

import com.github.gfx.android.orma.OrmaConditionBase;

/** UPDATE builder: SET values in {@link #contents}, rows chosen by the WHERE. */
public abstract class RxUpdater<Model, U extends RxUpdater<Model, U>> extends OrmaConditionBase<Model, U> {

    /** SET values keyed by backtick-escaped column name, e.g. "`name`". */
    protected final ContentValues contents;

    public RxUpdater(RxOrmaConnection conn) {
        super(conn);
        this.contents = new ContentValues();
    }

    public RxUpdater(U other) {
        super(other);
        this.contents = new ContentValues(other.contents);
    }

    /** Takes the relation's connection and conditions; starts with no SET values. */
    public RxUpdater(RxRelation<Model, ?> relation) {
        super(relation);
        this.contents = new ContentValues();
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /** Runs the UPDATE; returns the changed row count. Throws if no SET value was given. */
    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}

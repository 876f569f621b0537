// Stand-in for the Orma runtime class com.github.gfx.android.orma.rx.RxRelation.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Relation;

import java.util.Iterator;

/** Query root that hands its conditions to a selector, updater or deleter. */
public abstract class RxRelation<Model, R extends RxRelation<Model, R>> extends Relation<Model, R>
        implements Iterable<Model> {

    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }

    public RxRelation(R other) {
        super(other);
    }

    public abstract RxSelector<Model, ?> selector();

    public abstract RxUpdater<Model, ?> updater();

    public abstract RxDeleter<Model, ?> deleter();

    /** Number of rows matching this relation. */
    public int count() {
        return selector().count();
    }

    /** Iterates over a snapshot of the matching rows. */
    @Override
    public Iterator<Model> iterator() {
        return selector().iterator();
    }
}

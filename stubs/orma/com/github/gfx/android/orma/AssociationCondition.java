// Stand-in for the Orma runtime class com.github.gfx.android.orma.AssociationCondition.
package com.github.gfx.android.orma;

/** A set of conditions on associated rows; holds conditions only. */
public abstract class AssociationCondition<Model, C extends AssociationCondition<Model, C>>
        extends OrmaConditionBase<Model, C> {

    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(C other) {
        super(other);
    }

    /** Takes the relation's connection and conditions. */
    public AssociationCondition(Relation<Model, ?> relation) {
        super(relation);
    }
}

// Stand-in for the Orma runtime class com.github.gfx.android.orma.Relation.
package com.github.gfx.android.orma;

/** Base of the generated relations: conditions plus upsert. */
public abstract class Relation<Model, R extends Relation<Model, R>> extends OrmaConditionBase<Model, R> {

    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(R other) {
        super(other);
    }

    /** Updates the matching row, or inserts one; returns the stored model. */
    public abstract Model upsertWithoutTransaction(Model model);

    /** {@link #upsertWithoutTransaction} inside a transaction. */
    public Model upsert(final Model model) {
        final Object[] result = new Object[1];
        conn.transactionSync(new Runnable() {
            @Override
            public void run() {
                result[0] = upsertWithoutTransaction(model);
            }
        });
        @SuppressWarnings("unchecked")
        Model stored = (Model) result[0];
        return stored;
    }
}

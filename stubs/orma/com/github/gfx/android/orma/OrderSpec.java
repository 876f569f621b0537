// Stand-in for the Orma runtime class com.github.gfx.android.orma.OrderSpec.
package com.github.gfx.android.orma;

/** One ORDER BY term: a column and a direction. */
public class OrderSpec<Model> {

    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    public final ColumnDef<Model, ?> column;
    public final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        if (!ASC.equals(ordering) && !DESC.equals(ordering)) {
            throw new IllegalArgumentException("ordering must be ASC or DESC: " + ordering);
        }
        this.column = column;
        this.ordering = ordering;
    }

    /** e.g. "`Table`.`col` ASC" */
    @Override
    public String toString() {
        return column.getQualifiedName() + " " + ordering;
    }
}

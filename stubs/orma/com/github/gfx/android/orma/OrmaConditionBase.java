// Stand-in for the Orma runtime class com.github.gfx.android.orma.OrmaConditionBase.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of the query builders: the connection, WHERE terms (joined with AND) with their bound
 * args, and ORDER BY terms. Builder methods add to this object and return it.
 */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, C>> {

    protected final OrmaConnection conn;

    private final List<String> whereTerms;
    private final List<Object> whereArgs;
    private final List<OrderSpec<Model>> orderSpecs;

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        this.whereTerms = new ArrayList<>();
        this.whereArgs = new ArrayList<>();
        this.orderSpecs = new ArrayList<>();
    }

    /** Copies the connection, WHERE terms, args and ORDER BY of other. */
    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.whereTerms = new ArrayList<>(other.whereTerms);
        this.whereArgs = new ArrayList<>(other.whereArgs);
        this.orderSpecs = new ArrayList<>(other.orderSpecs);
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    @SuppressWarnings("unchecked")
    private C self() {
        return (C) this;
    }

    /** Adds "column op ?" with value bound; op is SQL text, so only generated code passes it. */
    protected C where(ColumnDef<Model, ?> column, String op, Object value) {
        whereTerms.add(column.getQualifiedName() + " " + op + " ?");
        whereArgs.add(value);
        return self();
    }

    /** Adds a raw clause such as "app_func_code = ?"; args fill its placeholders in order. */
    public C where(String clause, Object... args) {
        whereTerms.add("(" + clause + ")");
        if (args != null) {
            Collections.addAll(whereArgs, args);
        }
        return self();
    }

    /** Adds "column IN (?, ...)", or NOT IN when not is true; an empty collection is allowed. */
    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder term = new StringBuilder(column.getQualifiedName());
        term.append(not ? " NOT IN (" : " IN (");
        int i = 0;
        for (Object value : values) {
            term.append(i++ == 0 ? "?" : ", ?");
            whereArgs.add(value);
        }
        whereTerms.add(term.append(')').toString());
        return self();
    }

    public C orderBy(OrderSpec<Model> orderSpec) {
        orderSpecs.add(orderSpec);
        return self();
    }

    /** The WHERE terms joined with AND (no keyword), or "" when there are none. */
    protected String getWhereClause() {
        return String.join(" AND ", whereTerms);
    }

    /** " WHERE ..." or "". */
    protected String buildWhereClause() {
        return whereTerms.isEmpty() ? "" : " WHERE " + getWhereClause();
    }

    protected Object[] getBindArgs() {
        return whereArgs.toArray();
    }

    /** " ORDER BY ..." or "". */
    protected String buildOrderByClause() {
        if (orderSpecs.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(" ORDER BY ");
        for (int i = 0; i < orderSpecs.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(orderSpecs.get(i));
        }
        return sb.toString();
    }
}

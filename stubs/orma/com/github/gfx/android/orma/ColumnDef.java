// Stand-in for the Orma runtime class com.github.gfx.android.orma.ColumnDef.
package com.github.gfx.android.orma;

import android.database.Cursor;

/** One column of a {@link Schema}, with accessors for the model field it maps. */
public abstract class ColumnDef<Model, T> {

    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int NULLABLE = 1 << 2;

    public final Schema<Model> schema;
    public final String name;
    public final Class<T> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<T> type, String storageType, int flags) {
        // Must not call schema methods: generated schemas create columns inside their constructor.
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    /** The model's field value. */
    public abstract T get(Model model);

    /** The value as stored in SQLite. */
    public abstract T getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex);

    /** "`name`" */
    public String getEscapedName() {
        return "`" + name + "`";
    }

    /** "`alias`.`name`", or "`table`.`name`" when the schema has no alias. */
    public String getQualifiedName() {
        String alias = schema.getEscapedTableAlias();
        return (alias != null ? alias : schema.getEscapedTableName()) + "." + getEscapedName();
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, OrderSpec.ASC);
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, OrderSpec.DESC);
    }
}

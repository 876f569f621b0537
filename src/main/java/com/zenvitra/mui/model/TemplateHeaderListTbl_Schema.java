/*
 * Describes the TemplateHeaderListTbl table to the ORM: its text columns name and icon, the SQL
 * that creates, drops and inserts into it, and the conversions between a TemplateHeaderListTbl
 * object and database values. The column definitions are built once in the constructor and feed
 * the default result columns and getColumns. Writes pair getInsertStatement with either
 * convertToArgs or bindArgs, which fill its two placeholders in name, icon order. Reads go through
 * newModelFromCursor, which expects that same order.
 */
package com.zenvitra.mui.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.exception.NoValueException;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TemplateHeaderListTbl_Schema implements Schema<TemplateHeaderListTbl>
{
    /** Static instance of {@link TemplateHeaderListTbl_Schema}. */
    public static final TemplateHeaderListTbl_Schema INSTANCE = Schemas.register(
            new TemplateHeaderListTbl_Schema());

    /**
     * Alias taken from the column path, or null when the schema is built without one; the alias
     * getters and getSelectFromTableClause test it for null to decide whether to emit an alias.
     */
    private final String $alias;

    public TemplateHeaderListTbl_Schema()
    {
        // Delegates with a null column path, so this schema has no alias.
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateHeaderListTbl_Schema(Aliases.ColumnPath column)
    {
        // Only the alias string is kept from the path; a null path leaves the alias null.
        this.$alias = column != null ? column.getAlias() : null;

        // _rowid_ is flagged as an auto-valued primary key but has no model field, so get and
        // getSerialized throw NoValueException; the only working accessor reads it from a cursor
        // as a long.
        this._rowid_ = new ColumnDef<TemplateHeaderListTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(TemplateHeaderListTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TemplateHeaderListTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getLong(columnIndex);
            }
        };
        // Text column with flags 0; get and getSerialized both return the model field as is, so a
        // null name passes through unchanged here.
        this.name = new ColumnDef<TemplateHeaderListTbl, String>(this, "name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateHeaderListTbl model)
            {
                return model.name;
            }

            @Override
            public String getSerialized(TemplateHeaderListTbl model)
            {
                return model.name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        // Same shape as name, reading and writing the icon field.
        this.icon = new ColumnDef<TemplateHeaderListTbl, String>(this, "icon", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateHeaderListTbl model)
            {
                return model.icon;
            }

            @Override
            public String getSerialized(TemplateHeaderListTbl model)
            {
                return model.icon;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(3);
        
        // Only name and icon are listed, in that order, which is the order newModelFromCursor
        // reads at offsets 0 and 1; _rowid_ is left out.
        $resultColumns.add(name.getQualifiedName());
        $resultColumns.add(icon.getQualifiedName());

        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateHeaderListTbl> getModelClass()
    {
        return TemplateHeaderListTbl.class;
    }

    /** returns the aliased table name, or null. */
    @Override
    public String getTableAlias()
    {
        return $alias;
    }

    /** returns the aliased and escaped table name, or null. */
    @Override
    public String getEscapedTableAlias()
    {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TemplateHeaderListTbl`" or "`TemplateHeaderListTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        return new StringBuilder()
                .append("`TemplateHeaderListTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateHeaderListTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateHeaderListTbl, Long> getPrimaryKey()
    {
        // Returns the _rowid_ column, whose model getters throw, so reading the key from a model
        // object fails for this table.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateHeaderListTbl, ?>> getColumns()
    {
        // Lists name and icon but not _rowid_; Arrays.asList gives a fixed-size list, so adding to
        // or removing from it throws UnsupportedOperationException.
        List<ColumnDef<TemplateHeaderListTbl, ?>> columnList = Arrays.<ColumnDef<TemplateHeaderListTbl, ?>>asList(
                name, icon
        );
        return columnList;
    }

    /** Columns to be included in the SELECT result if the user-issued query does not specify it. */
    private final String[] $defaultResultColumns;

    @Override
    public String[] getDefaultResultColumns()
    {
        return $defaultResultColumns;
    }
    
    @Override
    public List<String> getCreateIndexStatements()
    {
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick the conflict clause. For example, 4 yields INSERT OR IGNORE INTO
        // `TemplateHeaderListTbl` (`name`,`icon`) VALUES (?,?), 0 adds no clause, and 6 or -1
        // throw IllegalArgumentException.
        switch (onConflict) {
        case 1:
            sb.append(" OR ROLLBACK");
            break;
        case 2:
            sb.append(" OR ABORT");
            break;
        case 3:
            sb.append(" OR FAIL");
            break;
        case 4:
            sb.append(" OR IGNORE");
            break;
        case 5:
            sb.append(" OR REPLACE");
            break;
        case 0:
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        sb.append(" INTO `TemplateHeaderListTbl` (`name`,`icon`) VALUES (?,?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateHeaderListTbl model, boolean insertsPrimaryKey)
    {
        // Unlike convertToArgs, this makes no null check, so a null name or icon is put into the
        // ContentValues as null.
        ContentValues contentValues = new ContentValues();

        contentValues.put("name", model.name);
        contentValues.put("icon", model.icon);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateHeaderListTbl model, boolean insertsPrimaryKey)
    {
        // Array slots 0 and 1 match the insert statement's two placeholders, in name, icon order.
        Object[] args = new Object[2];

        // Both columns are NOT NULL in the CREATE TABLE statement, so a null field is rejected
        // here before any SQL runs; name is checked first, so a model with both fields null
        // reports name.
        if (model.name == null) {
            throw new IllegalArgumentException("TemplateHeaderListTbl." + "name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.name;

        if (model.icon == null) {
            throw new IllegalArgumentException("TemplateHeaderListTbl." + "icon" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.icon;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateHeaderListTbl model, boolean insertsPrimaryKey)
    {
        // Placeholder indexes are 1-based: 1 is name and 2 is icon, matching the column order of
        // getInsertStatement.
        stmt.bindString(1, model.name);
        stmt.bindString(2, model.icon);
    }

    /**
     * Create a new instance of TemplateHeaderListTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateHeaderListTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        TemplateHeaderListTbl model = new TemplateHeaderListTbl();
        // Reads consecutive columns starting at the offset; with offset 2, name comes from column
        // 2 and icon from column 3, matching the default result column order.
        model.name = cursor.getString(columnIndexOffset + 0);
        model.icon = cursor.getString(columnIndexOffset + 1);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // NOT NULL on both columns is the rule that convertToArgs enforces on the Java side.
        return "CREATE TABLE `TemplateHeaderListTbl` (`name` TEXT NOT NULL, `icon` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // IF EXISTS makes dropping an absent table a no-op rather than an error.
        return "DROP TABLE IF EXISTS `TemplateHeaderListTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        return "`TemplateHeaderListTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "TemplateHeaderListTbl";
    }
    

    /**
     * <code>TemplateHeaderListTbl._rowid_</code>
     */
    public final ColumnDef<TemplateHeaderListTbl, Long> _rowid_;
    /**
     * <code>TemplateHeaderListTbl.name</code>
     */
    public final ColumnDef<TemplateHeaderListTbl, String> name;
    /**
     * <code>TemplateHeaderListTbl.icon</code>
     */
    public final ColumnDef<TemplateHeaderListTbl, String> icon;

}

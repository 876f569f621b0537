/*
 * Maps TemplateFontTbl models to a two-column table and back: it gives the CREATE and DROP
 * statements, builds INSERT statements, turns a model into bind arguments or ContentValues, and
 * rebuilds a model from a cursor row. The constructor first builds one ColumnDef per column, then
 * the default result column list from them. The column order font_name then font_version is shared
 * by the INSERT column list, convertToArgs, bindArgs, newModelFromCursor and the default result
 * columns, so a change to one must be made in all. The static INSTANCE is registered once with
 * Schemas; the alias constructor gives a separate instance whose FROM clause carries the alias.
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

/**
 * Maps TEXT NOT NULL columns font_name, font_version. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TemplateFontTbl_Schema implements Schema<TemplateFontTbl>
{
    /** Static instance of {@link TemplateFontTbl_Schema}. */
    public static final TemplateFontTbl_Schema INSTANCE = Schemas.register(
            new TemplateFontTbl_Schema());

    /**
     * Null for the unaliased INSTANCE; when set, getEscapedTableAlias and getSelectFromTableClause
     * wrap it in backticks.
     */
    private final String $alias;

    public TemplateFontTbl_Schema()
    {
        // Passes no column path, so the table gets no alias.
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateFontTbl_Schema(Aliases.ColumnPath column)
    {
        // The alias comes from the column path given, which is how one schema can appear under a
        // different name in a joined query.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TemplateFontTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(TemplateFontTbl model)
            {
                // TemplateFontTbl keeps no rowid field, so reading the key from a model always
                // fails, though getPrimaryKey still returns this column.
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TemplateFontTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // Reads the rowid as a long only when a query selected it; it is not among the
                // default result columns.
                return cursor.getLong(columnIndex);
            }
        };
        // Flags are 0, so unlike _rowid_ this column is neither primary key nor auto value.
        this.font_name = new ColumnDef<TemplateFontTbl, String>(this, "font_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateFontTbl model)
            {
                return model.font_name;
            }

            @Override
            public String getSerialized(TemplateFontTbl model)
            {
                // A String needs no conversion for storage, so the serialized value is the raw
                // field, the same as get.
                return model.font_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.font_version = new ColumnDef<TemplateFontTbl, String>(this, "font_version", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateFontTbl model)
            {
                return model.font_version;
            }

            @Override
            public String getSerialized(TemplateFontTbl model)
            {
                return model.font_version;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(3);
        
        // The rowid is left out, so a default SELECT returns just these two columns, which
        // newModelFromCursor reads at offsets 0 and 1.
        $resultColumns.add(font_name.getQualifiedName());
        $resultColumns.add(font_version.getQualifiedName());

        // Built once here; getDefaultResultColumns hands back this same array on every call.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateFontTbl> getModelClass()
    {
        return TemplateFontTbl.class;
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
        // For example the alias f gives `f`.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TemplateFontTbl`" or "`TemplateFontTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        // For example no alias gives `TemplateFontTbl`, and alias f gives `TemplateFontTbl` AS
        // `f`.
        return new StringBuilder()
                .append("`TemplateFontTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateFontTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateFontTbl, Long> getPrimaryKey()
    {
        // Key-based operations therefore go through the implicit rowid, even though the model
        // cannot report one.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateFontTbl, ?>> getColumns()
    {
        // A new fixed-size list on each call, holding only the two data columns and not _rowid_.
        List<ColumnDef<TemplateFontTbl, ?>> columnList = Arrays.<ColumnDef<TemplateFontTbl, ?>>asList(
                font_name, font_version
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
        // No index statements, so the table is created with none.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        // Trace: onConflict 4 yields INSERT OR IGNORE INTO `TemplateFontTbl`
        // (`font_name`,`font_version`) VALUES (?,?), and 0 yields the same without OR IGNORE.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick the SQLite conflict clause, and 0 adds none. Any other code throws.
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
            // For example 6 or -1 ends up here.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // autoId has no effect here. The placeholder order must match convertToArgs and bindArgs.
        sb.append(" INTO `TemplateFontTbl` (`font_name`,`font_version`) VALUES (?,?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateFontTbl model, boolean insertsPrimaryKey)
    {
        ContentValues contentValues = new ContentValues();

        // Unlike convertToArgs, no null check is made here, so a null field is put into the
        // ContentValues as a null value.
        contentValues.put("font_name", model.font_name);
        contentValues.put("font_version", model.font_version);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateFontTbl model, boolean insertsPrimaryKey)
    {
        Object[] args = new Object[2];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.font_name == null) {
            throw new IllegalArgumentException("TemplateFontTbl." + "font_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        // Index 0 fills the first placeholder of the INSERT.
        args[0] = model.font_name;

        // Checked after font_name, so when both fields are null the exception names font_name.
        if (model.font_version == null) {
            throw new IllegalArgumentException("TemplateFontTbl." + "font_version" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.font_version;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateFontTbl model, boolean insertsPrimaryKey)
    {
        // Bind positions are 1-based: 1 for font_name and 2 for font_version, the INSERT column
        // order.
        stmt.bindString(1, model.font_name);
        stmt.bindString(2, model.font_version);
    }

    /**
     * Create a new instance of TemplateFontTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateFontTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        TemplateFontTbl model = new TemplateFontTbl();
        // Columns must follow the default result column order.
        model.font_name = cursor.getString(columnIndexOffset + 0);
        // The offset lets a model be read from a wider row; for example with an offset of 3 the
        // fields come from indices 3 and 4.
        model.font_version = cursor.getString(columnIndexOffset + 1);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // With no PRIMARY KEY and no UNIQUE clause, identical font rows can be stored more than
        // once.
        return "CREATE TABLE `TemplateFontTbl` (`font_name` TEXT NOT NULL, `font_version` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // IF EXISTS makes dropping a table that is not there a no-op.
        return "DROP TABLE IF EXISTS `TemplateFontTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // Backticks quote the name for SQL; getTableName returns it bare.
        return "`TemplateFontTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "TemplateFontTbl";
    }
    

    /**
     * <code>TemplateFontTbl._rowid_</code>
     */
    public final ColumnDef<TemplateFontTbl, Long> _rowid_;
    /**
     * <code>TemplateFontTbl.font_name</code>
     */
    public final ColumnDef<TemplateFontTbl, String> font_name;
    /**
     * <code>TemplateFontTbl.font_version</code>
     */
    public final ColumnDef<TemplateFontTbl, String> font_version;

}

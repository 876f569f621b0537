/*
 * Translates TemplateHgMenuTbl objects to and from SQLite rows for the Orma runtime. The
 * constructor builds one ColumnDef per column and records their qualified names, in declaration
 * order, as the default SELECT list; newModelFromCursor reads a row back by those same positions.
 * Inserts use getInsertStatement with either convertToArgs or bindArgs, and all three share one
 * column order, so adding, removing or reordering a column means changing them and
 * getCreateTableStatement together. An optional alias, fixed at construction, changes how the
 * table appears in FROM clauses.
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
 * Maps nullable TEXT columns disp_name, url, disp_sort_num, icon_name and func_code. No primary key is
 * declared; the relation matches rows on func_code, and SQLite's implicit rowid is the only key.
 */
public class TemplateHgMenuTbl_Schema implements Schema<TemplateHgMenuTbl>
{
    /** Static instance of {@link TemplateHgMenuTbl_Schema}. */
    public static final TemplateHgMenuTbl_Schema INSTANCE = Schemas.register(
            new TemplateHgMenuTbl_Schema());

    /**
     * Set once in the constructor; null means the table is used without an alias.
     */
    private final String $alias;

    /**
     * Builds the unaliased schema that INSTANCE holds.
     */
    public TemplateHgMenuTbl_Schema()
    {
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Schema(Aliases.ColumnPath column)
    {
        // A null column path gives no alias.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TemplateHgMenuTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            // Both value getters throw because the model has no field holding a key; only
            // getFromCursor can produce a rowid.
            @Override
            public Long get(TemplateHgMenuTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TemplateHgMenuTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // Returns a rowid only when a query selects it; it is not among the default result
                // columns.
                return cursor.getLong(columnIndex);
            }
        };
        // NULLABLE matches the CREATE TABLE, where none of the five columns carries NOT NULL.
        this.disp_name = new ColumnDef<TemplateHgMenuTbl, String>(this, "disp_name", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public String get(TemplateHgMenuTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.url = new ColumnDef<TemplateHgMenuTbl, String>(this, "url", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public String get(TemplateHgMenuTbl model)
            {
                return model.url;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model)
            {
                return model.url;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        // Stored as TEXT, so SQL comparisons on this column are by string: "10" sorts before "9".
        this.disp_sort_num = new ColumnDef<TemplateHgMenuTbl, String>(this, "disp_sort_num", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public String get(TemplateHgMenuTbl model)
            {
                return model.disp_sort_num;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model)
            {
                return model.disp_sort_num;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.icon_name = new ColumnDef<TemplateHgMenuTbl, String>(this, "icon_name", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public String get(TemplateHgMenuTbl model)
            {
                return model.icon_name;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model)
            {
                return model.icon_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.func_code = new ColumnDef<TemplateHgMenuTbl, String>(this, "func_code", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            public String get(TemplateHgMenuTbl model)
            {
                return model.func_code;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model)
            {
                return model.func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(6);
        
        // This order fixes the cursor positions, disp_name at offset 0 through func_code at offset
        // 4, as newModelFromCursor expects.
        $resultColumns.add(disp_name.getQualifiedName());
        $resultColumns.add(url.getQualifiedName());
        $resultColumns.add(disp_sort_num.getQualifiedName());
        $resultColumns.add(icon_name.getQualifiedName());
        $resultColumns.add(func_code.getQualifiedName());

        // The array is built once per schema instance, and every getDefaultResultColumns call
        // returns it.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateHgMenuTbl> getModelClass()
    {
        return TemplateHgMenuTbl.class;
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
     * Returns "`TemplateHgMenuTbl`" or "`TemplateHgMenuTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        // With alias m this gives "`TemplateHgMenuTbl` AS `m`"; with no alias, only the escaped
        // table name.
        return new StringBuilder()
                .append("`TemplateHgMenuTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateHgMenuTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateHgMenuTbl, Long> getPrimaryKey()
    {
        // The returned column throws on get, so code that needs a key from a model object fails; a
        // rowid can only come from query results.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateHgMenuTbl, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TemplateHgMenuTbl, ?>> columnList = Arrays.<ColumnDef<TemplateHgMenuTbl, ?>>asList(
                disp_name, url, disp_sort_num, icon_name, func_code
        );
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; a new
        // list is made on every call.
        return columnList;
    }

    /** Columns to be included in the SELECT result if the user-issued query does not specify it. */
    private final String[] $defaultResultColumns;

    @Override
    public String[] getDefaultResultColumns()
    {
        // Returns the array itself, not a copy, so a caller that writes into it changes the
        // columns of later default selects.
        return $defaultResultColumns;
    }
    
    @Override
    public List<String> getCreateIndexStatements()
    {
        // No indexes are declared, so filters on func_code have no index from this schema to use.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick the SQLite conflict clause, and 0 adds none. Any other code throws.
        switch (onConflict) {
        // For example, onConflict 5 yields "INSERT OR REPLACE INTO `TemplateHgMenuTbl` (...)
        // VALUES (?,?,?,?,?)".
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
            // A code such as 6 or -1 fails here before any SQL text is returned.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // autoId has no effect here. The placeholder order must match convertToArgs and bindArgs.
        sb.append(" INTO `TemplateHgMenuTbl` (`disp_name`,`url`,`disp_sort_num`,`icon_name`,`func_code`) VALUES (?,?,?,?,?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateHgMenuTbl model, boolean insertsPrimaryKey)
    {
        // Keys are the bare column names, without backticks.
        ContentValues contentValues = new ContentValues();

        // A null field is put as a null entry, so the column is written as NULL rather than left
        // out.
        contentValues.put("disp_name", model.disp_name);
        contentValues.put("url", model.url);
        contentValues.put("disp_sort_num", model.disp_sort_num);
        contentValues.put("icon_name", model.icon_name);
        contentValues.put("func_code", model.func_code);

        // insertsPrimaryKey is not consulted, since no key column is ever written.
        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateHgMenuTbl model, boolean insertsPrimaryKey)
    {
        // Five slots, one per placeholder in getInsertStatement.
        Object[] args = new Object[5];

        // All columns are nullable, so nulls pass through.
        args[0] = model.disp_name;
        args[1] = model.url;
        args[2] = model.disp_sort_num;
        args[3] = model.icon_name;
        args[4] = model.func_code;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateHgMenuTbl model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        if (model.disp_name != null) {
            stmt.bindString(1, model.disp_name);
        } else {
            // Null fields are bound explicitly as NULL; a model with only func_code set binds NULL
            // at indexes 1 to 4 and its string at 5.
            stmt.bindNull(1);
        }
        if (model.url != null) {
            stmt.bindString(2, model.url);
        } else {
            stmt.bindNull(2);
        }
        if (model.disp_sort_num != null) {
            stmt.bindString(3, model.disp_sort_num);
        } else {
            stmt.bindNull(3);
        }
        if (model.icon_name != null) {
            stmt.bindString(4, model.icon_name);
        } else {
            stmt.bindNull(4);
        }
        if (model.func_code != null) {
            stmt.bindString(5, model.func_code);
        } else {
            stmt.bindNull(5);
        }
    }

    /**
     * Create a new instance of TemplateHgMenuTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateHgMenuTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        // A fresh model per call, with every field overwritten from the cursor.
        TemplateHgMenuTbl model = new TemplateHgMenuTbl();
        // Columns must follow the default result column order.
        model.disp_name = cursor.getString(columnIndexOffset + 0);
        // With columnIndexOffset 3, as when three other columns come first in the row, url is read
        // from index 4 and func_code from index 7.
        model.url = cursor.getString(columnIndexOffset + 1);
        model.disp_sort_num = cursor.getString(columnIndexOffset + 2);
        model.icon_name = cursor.getString(columnIndexOffset + 3);
        model.func_code = cursor.getString(columnIndexOffset + 4);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // With no PRIMARY KEY or UNIQUE, identical rows can be inserted more than once, each with
        // its own rowid.
        return "CREATE TABLE `TemplateHgMenuTbl` (`disp_name` TEXT, `url` TEXT, `disp_sort_num` TEXT, `icon_name` TEXT, `func_code` TEXT)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // IF EXISTS lets this run even when the table was never created.
        return "DROP TABLE IF EXISTS `TemplateHgMenuTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // Backtick quoting matches the create, insert and drop statements.
        return "`TemplateHgMenuTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "TemplateHgMenuTbl";
    }
    

    /**
     * <code>TemplateHgMenuTbl._rowid_</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, Long> _rowid_;
    /**
     * <code>TemplateHgMenuTbl.disp_name</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, String> disp_name;
    /**
     * <code>TemplateHgMenuTbl.url</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, String> url;
    /**
     * <code>TemplateHgMenuTbl.disp_sort_num</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, String> disp_sort_num;
    /**
     * <code>TemplateHgMenuTbl.icon_name</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, String> icon_name;
    /**
     * <code>TemplateHgMenuTbl.func_code</code>
     */
    public final ColumnDef<TemplateHgMenuTbl, String> func_code;

}

/*
 * Describes the TemplateAuthorityTbl table to Orma. Seven column definitions read the model's
 * String fields and read values back from a cursor, while fixed strings supply the create, drop
 * and insert SQL. One column order is shared by the INSERT column list, convertToArgs, bindArgs,
 * the default result columns and newModelFromCursor, so adding or moving a column means changing
 * all five together. INSTANCE is unaliased. A schema built from a column path carries that path's
 * alias into its FROM clause.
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
 * Maps TEXT NOT NULL columns app_func_code, disp_name, font_color_code, font_color_code_on, img_name, img_name_on, img_name_push. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TemplateAuthorityTbl_Schema implements Schema<TemplateAuthorityTbl>
{
    /** Static instance of {@link TemplateAuthorityTbl_Schema}. */
    public static final TemplateAuthorityTbl_Schema INSTANCE = Schemas.register(
            new TemplateAuthorityTbl_Schema());

    /**
     * This is null for INSTANCE. Otherwise it holds the alias taken from the column path, and
     * getTableAlias, getEscapedTableAlias and getSelectFromTableClause all read it.
     */
    private final String $alias;

    public TemplateAuthorityTbl_Schema()
    {
        // Delegating with null leaves $alias null, so this schema names the table plainly, as
        // `TemplateAuthorityTbl` with no AS part.
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateAuthorityTbl_Schema(Aliases.ColumnPath column)
    {
        // Only the alias is taken from the path. A null path gives the same unaliased schema as
        // the no-argument constructor.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TemplateAuthorityTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            // The model class has no rowid field, so asking a model for its key throws
            // NoValueException instead of returning a value.
            @Override
            public Long get(TemplateAuthorityTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            // getSerialized fails the same way, so the rowid can never be taken from a model
            // instance.
            @Override
            public Long getSerialized(TemplateAuthorityTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // This is the only accessor that yields a rowid: it reads the value as a long at
                // whatever cursor index the caller passes.
                return cursor.getLong(columnIndex);
            }
        };
        // Flags 0 sets none of the PRIMARY_KEY or AUTO_VALUE bits that _rowid_ carries, and all
        // six column definitions after this one also pass 0.
        this.app_func_code = new ColumnDef<TemplateAuthorityTbl, String>(this, "app_func_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.app_func_code;
            }

            // get and getSerialized return the same field unchanged, because a String needs no
            // conversion before it is stored.
            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.app_func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // columnIndex comes from the caller here, while newModelFromCursor works out its
                // own indexes from an offset.
                return cursor.getString(columnIndex);
            }
        };
        this.disp_name = new ColumnDef<TemplateAuthorityTbl, String>(this, "disp_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.font_color_code = new ColumnDef<TemplateAuthorityTbl, String>(this, "font_color_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.font_color_code;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.font_color_code_on = new ColumnDef<TemplateAuthorityTbl, String>(this, "font_color_code_on", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.font_color_code_on;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.font_color_code_on;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        // The three image columns follow the same pattern as the ones above. Only the field read
        // and the column name differ.
        this.img_name = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.img_name;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.img_name_on = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name_on", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.img_name_on;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.img_name_on;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.img_name_push = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name_push", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateAuthorityTbl model)
            {
                return model.img_name_push;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model)
            {
                return model.img_name_push;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(8);
        
        // This order sets the SELECT column order that newModelFromCursor reads by position.
        // app_func_code is at offset 0 and img_name_push at offset 6, so reordering these lines
        // without changing the cursor reads would put values into the wrong fields.
        $resultColumns.add(app_func_code.getQualifiedName());
        $resultColumns.add(disp_name.getQualifiedName());
        $resultColumns.add(font_color_code.getQualifiedName());
        $resultColumns.add(font_color_code_on.getQualifiedName());
        $resultColumns.add(img_name.getQualifiedName());
        $resultColumns.add(img_name_on.getQualifiedName());
        $resultColumns.add(img_name_push.getQualifiedName());

        // The array is built once for each schema object, and getDefaultResultColumns returns it
        // from then on.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateAuthorityTbl> getModelClass()
    {
        return TemplateAuthorityTbl.class;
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
        // For example, alias a gives `a`, and an unaliased schema gives null, not an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TemplateAuthorityTbl`" or "`TemplateAuthorityTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        return new StringBuilder()
                .append("`TemplateAuthorityTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateAuthorityTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateAuthorityTbl, Long> getPrimaryKey()
    {
        // The key reported is the implicit rowid. Its get throws, so the key can be read from
        // query results but never from a model.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateAuthorityTbl, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TemplateAuthorityTbl, ?>> columnList = Arrays.<ColumnDef<TemplateAuthorityTbl, ?>>asList(
                app_func_code, disp_name, font_color_code, font_color_code_on, img_name, img_name_on, img_name_push
        );
        // Arrays.asList gives a fixed-size list, so entries cannot be added or removed. A new list
        // is built on each call, in the same order as the INSERT columns.
        return columnList;
    }

    /** Columns to be included in the SELECT result if the user-issued query does not specify it. */
    private final String[] $defaultResultColumns;

    @Override
    public String[] getDefaultResultColumns()
    {
        // The same array instance is returned on every call.
        return $defaultResultColumns;
    }
    
    @Override
    public List<String> getCreateIndexStatements()
    {
        // The table has no indexes besides the rowid, so filtering on app_func_code has no index
        // to use.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        StringBuilder sb = new StringBuilder();
        // For example, onConflict 4 builds "INSERT OR IGNORE INTO `TemplateAuthorityTbl` (...)
        // VALUES (?,?,?,?,?,?,?)", and onConflict 0 builds the same text beginning "INSERT INTO".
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
            // Codes such as 6 or -1 reach this point, and no statement is returned for them.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // autoId has no effect here. The placeholder order must match convertToArgs and bindArgs.
        sb.append(" INTO `TemplateAuthorityTbl` (`app_func_code`,`disp_name`,`font_color_code`,`font_color_code_on`,`img_name`,`img_name_on`,`img_name_push`) VALUES (?,?,?,?,?,?,?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateAuthorityTbl model, boolean insertsPrimaryKey)
    {
        // This path has no null checks, unlike convertToArgs. A null field goes into the map as
        // null, and the NOT NULL constraint is left to the database.
        ContentValues contentValues = new ContentValues();

        // insertsPrimaryKey is not consulted. The seven columns are always put, keyed by their
        // unquoted names.
        contentValues.put("app_func_code", model.app_func_code);
        contentValues.put("disp_name", model.disp_name);
        contentValues.put("font_color_code", model.font_color_code);
        contentValues.put("font_color_code_on", model.font_color_code_on);
        contentValues.put("img_name", model.img_name);
        contentValues.put("img_name_on", model.img_name_on);
        contentValues.put("img_name_push", model.img_name_push);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateAuthorityTbl model, boolean insertsPrimaryKey)
    {
        // There are seven slots, one for each non-key column, in INSERT placeholder order.
        // insertsPrimaryKey is ignored because the rowid never takes a slot.
        Object[] args = new Object[7];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.app_func_code == null) {
            // The checks run in column order, so the first null is the one reported. For example,
            // if both disp_name and img_name are null, the message names disp_name.
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "app_func_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.app_func_code;

        if (model.disp_name == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "disp_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.disp_name;

        if (model.font_color_code == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "font_color_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.font_color_code;

        if (model.font_color_code_on == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "font_color_code_on" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.font_color_code_on;

        if (model.img_name == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "img_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.img_name;

        if (model.img_name_on == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "img_name_on" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.img_name_on;

        if (model.img_name_push == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl." + "img_name_push" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.img_name_push;

        // At this point all seven entries are non-null Strings.
        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateAuthorityTbl model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.app_func_code);
        // Each bind index is the args index plus one. For example, index 2 is disp_name, which is
        // args[1] in convertToArgs.
        stmt.bindString(2, model.disp_name);
        stmt.bindString(3, model.font_color_code);
        stmt.bindString(4, model.font_color_code_on);
        stmt.bindString(5, model.img_name);
        stmt.bindString(6, model.img_name_on);
        stmt.bindString(7, model.img_name_push);
    }

    /**
     * Create a new instance of TemplateAuthorityTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateAuthorityTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        // columnIndexOffset lets the model start mid-row. For example, offset 3 reads
        // app_func_code at index 3 and img_name_push at index 9.
        TemplateAuthorityTbl model = new TemplateAuthorityTbl();
        // Columns must follow the default result column order.
        model.app_func_code = cursor.getString(columnIndexOffset + 0);
        model.disp_name = cursor.getString(columnIndexOffset + 1);
        model.font_color_code = cursor.getString(columnIndexOffset + 2);
        model.font_color_code_on = cursor.getString(columnIndexOffset + 3);
        model.img_name = cursor.getString(columnIndexOffset + 4);
        model.img_name_on = cursor.getString(columnIndexOffset + 5);
        model.img_name_push = cursor.getString(columnIndexOffset + 6);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // Every column is NOT NULL with no default, so each insert must supply all seven values.
        // The statement has no IF NOT EXISTS, so running it against an existing table fails.
        return "CREATE TABLE `TemplateAuthorityTbl` (`app_func_code` TEXT NOT NULL, `disp_name` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_on` TEXT NOT NULL, `img_name` TEXT NOT NULL, `img_name_on` TEXT NOT NULL, `img_name_push` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // IF EXISTS makes dropping a missing table a no-op rather than an error.
        return "DROP TABLE IF EXISTS `TemplateAuthorityTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // This backticked form matches the quoting used in the create, drop and insert statements.
        return "`TemplateAuthorityTbl`";
    }
    
    @Override
    public String getTableName()
    {
        // This is the same name without backticks.
        return "TemplateAuthorityTbl";
    }
    

    /**
     * <code>TemplateAuthorityTbl._rowid_</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, Long> _rowid_;
    /**
     * <code>TemplateAuthorityTbl.app_func_code</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> app_func_code;
    /**
     * <code>TemplateAuthorityTbl.disp_name</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> disp_name;
    /**
     * <code>TemplateAuthorityTbl.font_color_code</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> font_color_code;
    /**
     * <code>TemplateAuthorityTbl.font_color_code_on</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> font_color_code_on;
    /**
     * <code>TemplateAuthorityTbl.img_name</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> img_name;
    /**
     * <code>TemplateAuthorityTbl.img_name_on</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> img_name_on;
    /**
     * <code>TemplateAuthorityTbl.img_name_push</code>
     */
    public final ColumnDef<TemplateAuthorityTbl, String> img_name_push;

}

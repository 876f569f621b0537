/*
 * Describes the TemplateCheckinTbl table to the Orma mapper: the SQL for creating, dropping and
 * inserting, and how a model's six string fields move to and from the database. The constructor
 * first builds one ColumnDef per column and then the default result columns from them. Later
 * methods all rely on one shared column order, app_func_code through img_name_hover: the INSERT
 * placeholders, convertToArgs, bindArgs, the default result columns and newModelFromCursor. An
 * optional alias changes only the table clause and the alias getters, and INSTANCE is the
 * unaliased schema registered with Schemas.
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
 * Maps TEXT NOT NULL columns app_func_code, disp_name, font_color_code, font_color_code_hover, img_name, img_name_hover. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TemplateCheckinTbl_Schema implements Schema<TemplateCheckinTbl>
{
    /** Static instance of {@link TemplateCheckinTbl_Schema}. */
    public static final TemplateCheckinTbl_Schema INSTANCE = Schemas.register(
            new TemplateCheckinTbl_Schema());

    /**
     * Alias taken from the column path given to the constructor, or null for the plain table. It
     * is read only by getTableAlias, getEscapedTableAlias and getSelectFromTableClause.
     */
    private final String $alias;

    /**
     * Passes a null column path, giving the unaliased schema that INSTANCE uses.
     */
    public TemplateCheckinTbl_Schema()
    {
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateCheckinTbl_Schema(Aliases.ColumnPath column)
    {
        // A null column path leaves the alias null, so every alias-dependent getter falls back to
        // the bare table name.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TemplateCheckinTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            // Reading the key from a model object always throws, because there is no field to
            // read. Only getFromCursor can yield a rowid, read as a long from the given column
            // index.
            @Override
            public Long get(TemplateCheckinTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TemplateCheckinTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getLong(columnIndex);
            }
        };
        // Flags of 0 mark an ordinary column that is neither a key nor auto-filled. The six string
        // ColumnDefs follow the same pattern: get and getSerialized return the model field
        // unchanged, and the cursor read uses getString.
        this.app_func_code = new ColumnDef<TemplateCheckinTbl, String>(this, "app_func_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.app_func_code;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.app_func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.disp_name = new ColumnDef<TemplateCheckinTbl, String>(this, "disp_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.disp_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.font_color_code = new ColumnDef<TemplateCheckinTbl, String>(this, "font_color_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.font_color_code;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.font_color_code_hover = new ColumnDef<TemplateCheckinTbl, String>(this, "font_color_code_hover", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.font_color_code_hover;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.font_color_code_hover;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.img_name = new ColumnDef<TemplateCheckinTbl, String>(this, "img_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.img_name;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.img_name_hover = new ColumnDef<TemplateCheckinTbl, String>(this, "img_name_hover", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateCheckinTbl model)
            {
                return model.img_name_hover;
            }

            @Override
            public String getSerialized(TemplateCheckinTbl model)
            {
                return model.img_name_hover;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(7);
        
        // The names are taken after every ColumnDef field has been assigned above. This order
        // fixes the cursor positions that newModelFromCursor reads by offset, so adding or moving
        // a column means changing both together.
        $resultColumns.add(app_func_code.getQualifiedName());
        $resultColumns.add(disp_name.getQualifiedName());
        $resultColumns.add(font_color_code.getQualifiedName());
        $resultColumns.add(font_color_code_hover.getQualifiedName());
        $resultColumns.add(img_name.getQualifiedName());
        $resultColumns.add(img_name_hover.getQualifiedName());

        // The array is kept in a field and returned by getDefaultResultColumns, so this list is
        // built only once per schema instance.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateCheckinTbl> getModelClass()
    {
        return TemplateCheckinTbl.class;
    }

    /** returns the aliased table name, or null. */
    @Override
    public String getTableAlias()
    {
        // A null result means queries refer to the table by its own name.
        return $alias;
    }

    /** returns the aliased and escaped table name, or null. */
    @Override
    public String getEscapedTableAlias()
    {
        // Example: the alias t gives `t`, wrapped in backticks so it is quoted in SQL.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TemplateCheckinTbl`" or "`TemplateCheckinTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        // Example: with alias t the clause is `TemplateCheckinTbl` AS `t`, and with no alias it is
        // just `TemplateCheckinTbl`.
        return new StringBuilder()
                .append("`TemplateCheckinTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateCheckinTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateCheckinTbl, Long> getPrimaryKey()
    {
        // The model getters of this key column throw NoValueException. Any code that asks a model
        // object for its key through this column therefore fails, and only rows read from a cursor
        // can supply the rowid.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateCheckinTbl, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TemplateCheckinTbl, ?>> columnList = Arrays.<ColumnDef<TemplateCheckinTbl, ?>>asList(
                app_func_code, disp_name, font_color_code, font_color_code_hover, img_name, img_name_hover
        );
        // Arrays.asList gives a new fixed-size list on each call, so trying to add or remove
        // entries throws UnsupportedOperationException.
        return columnList;
    }

    /** Columns to be included in the SELECT result if the user-issued query does not specify it. */
    private final String[] $defaultResultColumns;

    @Override
    public String[] getDefaultResultColumns()
    {
        // Hands out the same array built in the constructor on every call, not a copy.
        return $defaultResultColumns;
    }
    
    @Override
    public List<String> getCreateIndexStatements()
    {
        // No CREATE INDEX statements are issued for this table, so setup runs only the CREATE
        // TABLE statement.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        // Example: onConflict 4 gives INSERT OR IGNORE INTO `TemplateCheckinTbl` (...) VALUES
        // (?,?,?,?,?,?), while 0 gives plain INSERT INTO with the same tail.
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
            // An out-of-range code such as 6 or -1 throws here, so no statement text is ever
            // returned for it.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // autoId has no effect here. The placeholder order must match convertToArgs and bindArgs.
        sb.append(" INTO `TemplateCheckinTbl` (`app_func_code`,`disp_name`,`font_color_code`,`font_color_code_hover`,`img_name`,`img_name_hover`) VALUES (?,?,?,?,?,?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateCheckinTbl model, boolean insertsPrimaryKey)
    {
        // insertsPrimaryKey is not consulted, since the rowid has no model field. Each field is
        // put under its column name as it is, with none of the null checks that convertToArgs
        // makes.
        ContentValues contentValues = new ContentValues();

        contentValues.put("app_func_code", model.app_func_code);
        contentValues.put("disp_name", model.disp_name);
        contentValues.put("font_color_code", model.font_color_code);
        contentValues.put("font_color_code_hover", model.font_color_code_hover);
        contentValues.put("img_name", model.img_name);
        contentValues.put("img_name_hover", model.img_name_hover);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateCheckinTbl model, boolean insertsPrimaryKey)
    {
        // Slots 0 to 5 line up with the six placeholders of getInsertStatement. The checks run
        // field by field, so the first null field in that order names the error, and no array is
        // returned.
        Object[] args = new Object[6];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.app_func_code == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "app_func_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        // The array holds the model's own String references, in placeholder order.
        args[0] = model.app_func_code;

        if (model.disp_name == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "disp_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.disp_name;

        if (model.font_color_code == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "font_color_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.font_color_code;

        if (model.font_color_code_hover == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "font_color_code_hover" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.font_color_code_hover;

        if (model.img_name == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "img_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.img_name;

        if (model.img_name_hover == null) {
            throw new IllegalArgumentException("TemplateCheckinTbl." + "img_name_hover" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.img_name_hover;

        return args;
    }
    
    /**
     * Unlike convertToArgs, this method makes no null checks of its own, and insertsPrimaryKey is
     * ignored here as well.
     */
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateCheckinTbl model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.app_func_code);
        stmt.bindString(2, model.disp_name);
        stmt.bindString(3, model.font_color_code);
        stmt.bindString(4, model.font_color_code_hover);
        stmt.bindString(5, model.img_name);
        stmt.bindString(6, model.img_name_hover);
    }

    /**
     * Create a new instance of TemplateCheckinTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateCheckinTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        // Example: with a columnIndexOffset of 3, the six fields come from cursor columns 3 to 8.
        // The rowid is never read, so the model holds only the six strings.
        TemplateCheckinTbl model = new TemplateCheckinTbl();
        // Columns must follow the default result column order.
        model.app_func_code = cursor.getString(columnIndexOffset + 0);
        model.disp_name = cursor.getString(columnIndexOffset + 1);
        model.font_color_code = cursor.getString(columnIndexOffset + 2);
        model.font_color_code_hover = cursor.getString(columnIndexOffset + 3);
        model.img_name = cursor.getString(columnIndexOffset + 4);
        model.img_name_hover = cursor.getString(columnIndexOffset + 5);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // NOT NULL on all six columns makes SQLite itself reject a null on any write path that
        // skips the checks in convertToArgs, such as the content values.
        return "CREATE TABLE `TemplateCheckinTbl` (`app_func_code` TEXT NOT NULL, `disp_name` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_hover` TEXT NOT NULL, `img_name` TEXT NOT NULL, `img_name_hover` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // IF EXISTS lets the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS `TemplateCheckinTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // These escaped and raw names must stay in step with the table name written into the
        // CREATE, DROP, INSERT and FROM strings above.
        return "`TemplateCheckinTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "TemplateCheckinTbl";
    }
    

    /**
     * <code>TemplateCheckinTbl._rowid_</code>
     */
    public final ColumnDef<TemplateCheckinTbl, Long> _rowid_;
    /**
     * <code>TemplateCheckinTbl.app_func_code</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> app_func_code;
    /**
     * <code>TemplateCheckinTbl.disp_name</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> disp_name;
    /**
     * <code>TemplateCheckinTbl.font_color_code</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> font_color_code;
    /**
     * <code>TemplateCheckinTbl.font_color_code_hover</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> font_color_code_hover;
    /**
     * <code>TemplateCheckinTbl.img_name</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> img_name;
    /**
     * <code>TemplateCheckinTbl.img_name_hover</code>
     */
    public final ColumnDef<TemplateCheckinTbl, String> img_name_hover;

}

/*
 * Maps TutorialAssetsName objects to a SQLite table of four text columns and back again. Writes
 * pair getInsertStatement with convertToArgs, which rejects null fields, or with bindArgs. Both
 * fill placeholders in the fixed order app_func_code, bg_img_name, img_name, button_img_name.
 * Reads select $defaultResultColumns in that same order, and newModelFromCursor rebuilds a model
 * by position from a given offset. The only key is the rowid definition, which can be read from a
 * cursor but never from a model. An optional alias, fixed in the constructor, changes the FROM
 * clause and the escaped alias.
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
 * Maps TEXT NOT NULL columns app_func_code, bg_img_name, img_name, button_img_name. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TutorialAssetsName_Schema implements Schema<TutorialAssetsName>
{
    /** Static instance of {@link TutorialAssetsName_Schema}. */
    public static final TutorialAssetsName_Schema INSTANCE = Schemas.register(
            new TutorialAssetsName_Schema());

    /**
     * Set once at construction. A null value means the table is referred to only by its own name.
     */
    private final String $alias;

    public TutorialAssetsName_Schema()
    {
        // The no-argument form gives the unaliased schema, which is the form INSTANCE is built
        // from.
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TutorialAssetsName_Schema(Aliases.ColumnPath column)
    {
        // Only the alias is taken from the column path. A null path leaves the schema unaliased.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TutorialAssetsName, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(TutorialAssetsName model)
            {
                // Anyone asking a model object for its key gets NoValueException here, and
                // getSerialized below behaves the same way.
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TutorialAssetsName model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // The rowid is read as a long only when a query selects it explicitly, since it is
                // not among the default result columns.
                return cursor.getLong(columnIndex);
            }
        };
        // Each text column passes no flags, unlike the PRIMARY_KEY | AUTO_VALUE flags on _rowid_.
        // Its get and getSerialized both return the raw field, so no conversion sits between the
        // model and SQLite.
        this.app_func_code = new ColumnDef<TutorialAssetsName, String>(this, "app_func_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialAssetsName model)
            {
                return model.app_func_code;
            }

            @Override
            public String getSerialized(TutorialAssetsName model)
            {
                return model.app_func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // The caller supplies the column index. This only reads the text stored there.
                return cursor.getString(columnIndex);
            }
        };
        this.bg_img_name = new ColumnDef<TutorialAssetsName, String>(this, "bg_img_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialAssetsName model)
            {
                return model.bg_img_name;
            }

            @Override
            public String getSerialized(TutorialAssetsName model)
            {
                return model.bg_img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.img_name = new ColumnDef<TutorialAssetsName, String>(this, "img_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialAssetsName model)
            {
                return model.img_name;
            }

            @Override
            public String getSerialized(TutorialAssetsName model)
            {
                return model.img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.button_img_name = new ColumnDef<TutorialAssetsName, String>(this, "button_img_name", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialAssetsName model)
            {
                return model.button_img_name;
            }

            @Override
            public String getSerialized(TutorialAssetsName model)
            {
                return model.button_img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(5);
        
        // The add order fixes the SELECT column order that newModelFromCursor reads at offsets 0
        // to 3. Reordering these lines without changing those reads would put values into the
        // wrong fields.
        $resultColumns.add(app_func_code.getQualifiedName());
        $resultColumns.add(bg_img_name.getQualifiedName());
        $resultColumns.add(img_name.getQualifiedName());
        $resultColumns.add(button_img_name.getQualifiedName());

        // The array is built once here and getDefaultResultColumns hands out this same instance on
        // every call.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TutorialAssetsName> getModelClass()
    {
        return TutorialAssetsName.class;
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
        // For example, alias "t" gives "`t`". With no alias the result is null, not an empty
        // string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TutorialAssetsName`" or "`TutorialAssetsName` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        // With no alias the second append adds an empty string, so the clause is just the escaped
        // table name.
        return new StringBuilder()
                .append("`TutorialAssetsName`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TutorialAssetsName._rowid_</code> column.
     */
    @Override
    public ColumnDef<TutorialAssetsName, Long> getPrimaryKey()
    {
        // The rowid definition stands in as the key, so key lookups through a model end in
        // NoValueException.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TutorialAssetsName, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TutorialAssetsName, ?>> columnList = Arrays.<ColumnDef<TutorialAssetsName, ?>>asList(
                app_func_code, bg_img_name, img_name, button_img_name
        );
        // The order matches the INSERT column list and the bind indexes. Arrays.asList gives a
        // fixed-size list, so calling add or remove on it throws.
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
        // No index is declared, so queries that filter on app_func_code or any other column have
        // no index to use.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        StringBuilder sb = new StringBuilder();
        // The conflict keyword has to come straight after INSERT, so it is appended before the
        // INTO clause.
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // autoId has no effect here. The placeholder order must match convertToArgs and bindArgs.
        sb.append(" INTO `TutorialAssetsName` (`app_func_code`,`bg_img_name`,`img_name`,`button_img_name`) VALUES (?,?,?,?)");
        // For example, onConflict 5 yields "INSERT OR REPLACE INTO `TutorialAssetsName` (...)
        // VALUES (?,?,?,?)", with one placeholder for each entry in getColumns.
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TutorialAssetsName model, boolean insertsPrimaryKey)
    {
        // Puts the four fields under their column names. Neither conn nor insertsPrimaryKey is
        // read, since the model has no key field to include.
        ContentValues contentValues = new ContentValues();

        contentValues.put("app_func_code", model.app_func_code);
        contentValues.put("bg_img_name", model.bg_img_name);
        contentValues.put("img_name", model.img_name);
        contentValues.put("button_img_name", model.button_img_name);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TutorialAssetsName model, boolean insertsPrimaryKey)
    {
        // The slots follow the INSERT column order: 0 app_func_code, 1 bg_img_name, 2 img_name, 3
        // button_img_name.
        Object[] args = new Object[4];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.app_func_code == null) {
            // The checks run in column order, so if several fields are null, the message names
            // only the first of them.
            throw new IllegalArgumentException("TutorialAssetsName." + "app_func_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.app_func_code;

        if (model.bg_img_name == null) {
            throw new IllegalArgumentException("TutorialAssetsName." + "bg_img_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.bg_img_name;

        if (model.img_name == null) {
            throw new IllegalArgumentException("TutorialAssetsName." + "img_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.img_name;

        if (model.button_img_name == null) {
            throw new IllegalArgumentException("TutorialAssetsName." + "button_img_name" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.button_img_name;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TutorialAssetsName model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.app_func_code);
        // Each bind index is the matching args slot plus one. For example, bg_img_name sits in
        // args[1] and binds at index 2.
        stmt.bindString(2, model.bg_img_name);
        stmt.bindString(3, model.img_name);
        stmt.bindString(4, model.button_img_name);
    }

    /**
     * Create a new instance of TutorialAssetsName, using {@code cursor} as the values for the new model.
     */
    @Override
    public TutorialAssetsName newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        // A new model starts with every field null, and each field is then filled from the cursor.
        TutorialAssetsName model = new TutorialAssetsName();
        // Columns must follow the default result column order.
        model.app_func_code = cursor.getString(columnIndexOffset + 0);
        model.bg_img_name = cursor.getString(columnIndexOffset + 1);
        model.img_name = cursor.getString(columnIndexOffset + 2);
        // For example, with columnIndexOffset 3 the four fields come from cursor indexes 3, 4, 5
        // and 6, so button_img_name is read from 6.
        model.button_img_name = cursor.getString(columnIndexOffset + 3);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // Every column is NOT NULL with no default, so an insert must supply all four values.
        // convertToArgs enforces this before SQLite sees the row.
        return "CREATE TABLE `TutorialAssetsName` (`app_func_code` TEXT NOT NULL, `bg_img_name` TEXT NOT NULL, `img_name` TEXT NOT NULL, `button_img_name` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // Because of IF EXISTS, dropping a table that is already gone does nothing instead of
        // raising an error.
        return "DROP TABLE IF EXISTS `TutorialAssetsName`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // The name is quoted with backticks, the same way the CREATE, INSERT, DROP and FROM
        // strings quote it.
        return "`TutorialAssetsName`";
    }
    
    @Override
    public String getTableName()
    {
        // This is the unquoted form of the same name. It must stay in step with the quoted one
        // used in the SQL strings.
        return "TutorialAssetsName";
    }
    

    /**
     * <code>TutorialAssetsName._rowid_</code>
     */
    public final ColumnDef<TutorialAssetsName, Long> _rowid_;
    /**
     * <code>TutorialAssetsName.app_func_code</code>
     */
    public final ColumnDef<TutorialAssetsName, String> app_func_code;
    /**
     * <code>TutorialAssetsName.bg_img_name</code>
     */
    public final ColumnDef<TutorialAssetsName, String> bg_img_name;
    /**
     * <code>TutorialAssetsName.img_name</code>
     */
    public final ColumnDef<TutorialAssetsName, String> img_name;
    /**
     * <code>TutorialAssetsName.button_img_name</code>
     */
    public final ColumnDef<TutorialAssetsName, String> button_img_name;

}

/*
 * Maps TutorialResource objects to a SQLite table of seven text columns and back again. Inserts
 * combine getInsertStatement with either convertToArgs, which refuses null fields, or bindArgs.
 * Both fill placeholders in the column order app_func_code, body, button_text, link_text,
 * button_font_color_code, link_font_color_code, progress_font_color_code. Reads select
 * $defaultResultColumns in that same order, and newModelFromCursor copies values back by position
 * from a caller-given offset. The only key is the rowid definition, readable from a cursor but not
 * from a model. An optional alias chosen at construction changes the FROM clause and the escaped
 * alias.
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
 * Maps TEXT NOT NULL columns app_func_code, body, button_text, link_text, button_font_color_code, link_font_color_code, progress_font_color_code. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TutorialResource_Schema implements Schema<TutorialResource>
{
    /** Static instance of {@link TutorialResource_Schema}. */
    public static final TutorialResource_Schema INSTANCE = Schemas.register(
            new TutorialResource_Schema());

    /**
     * Fixed when the schema is built. Null means no alias is used anywhere in the generated
     * clauses.
     */
    private final String $alias;

    public TutorialResource_Schema()
    {
        // The no-argument form builds the unaliased schema, which is what INSTANCE holds.
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TutorialResource_Schema(Aliases.ColumnPath column)
    {
        // The path contributes only its alias. Passing null gives an unaliased schema.
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TutorialResource, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(TutorialResource model)
            {
                // A TutorialResource object holds no rowid, so reading the key from a model always
                // throws. getSerialized below does the same.
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TutorialResource model)
            {
                // Serializing the key from a model fails the same way as get, so no write path can
                // take the rowid from an object.
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // This is the only way to obtain the rowid. The query must select it explicitly,
                // because the default result columns leave it out.
                return cursor.getLong(columnIndex);
            }
        };
        // The text columns carry no flags, unlike _rowid_'s PRIMARY_KEY | AUTO_VALUE. get and
        // getSerialized return the field unchanged, so the stored text is exactly the model's
        // string.
        this.app_func_code = new ColumnDef<TutorialResource, String>(this, "app_func_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.app_func_code;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.app_func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                // The column index comes from the caller. The stored text is returned as read.
                return cursor.getString(columnIndex);
            }
        };
        this.body = new ColumnDef<TutorialResource, String>(this, "body", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.body;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.body;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.button_text = new ColumnDef<TutorialResource, String>(this, "button_text", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.button_text;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.button_text;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.link_text = new ColumnDef<TutorialResource, String>(this, "link_text", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.link_text;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.link_text;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.button_font_color_code = new ColumnDef<TutorialResource, String>(this, "button_font_color_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.button_font_color_code;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.button_font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.link_font_color_code = new ColumnDef<TutorialResource, String>(this, "link_font_color_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.link_font_color_code;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.link_font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };
        this.progress_font_color_code = new ColumnDef<TutorialResource, String>(this, "progress_font_color_code", String.class, "TEXT",
                0) {
            @Override
            public String get(TutorialResource model)
            {
                return model.progress_font_color_code;
            }

            @Override
            public String getSerialized(TutorialResource model)
            {
                return model.progress_font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(8);
        
        // These seven adds set the SELECT column order that newModelFromCursor reads at offsets 0
        // to 6. Changing one order without the other would put values into the wrong fields, for
        // example body text into button_text.
        $resultColumns.add(app_func_code.getQualifiedName());
        $resultColumns.add(body.getQualifiedName());
        $resultColumns.add(button_text.getQualifiedName());
        $resultColumns.add(link_text.getQualifiedName());
        $resultColumns.add(button_font_color_code.getQualifiedName());
        $resultColumns.add(link_font_color_code.getQualifiedName());
        $resultColumns.add(progress_font_color_code.getQualifiedName());

        // The array is created once per schema instance, and getDefaultResultColumns returns this
        // same array each time.
        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TutorialResource> getModelClass()
    {
        return TutorialResource.class;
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
        // For example, alias "r" gives "`r`". Without an alias the result is null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Returns "`TutorialResource`" or "`TutorialResource` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        // With no alias an empty string is appended, leaving just "`TutorialResource`".
        return new StringBuilder()
                .append("`TutorialResource`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TutorialResource._rowid_</code> column.
     */
    @Override
    public ColumnDef<TutorialResource, Long> getPrimaryKey()
    {
        // The rowid definition is returned as the key, so key reads through a model end in
        // NoValueException.
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TutorialResource, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TutorialResource, ?>> columnList = Arrays.<ColumnDef<TutorialResource, ?>>asList(
                app_func_code, body, button_text, link_text, button_font_color_code, link_font_color_code, progress_font_color_code
        );
        // The order matches the INSERT column list, the args slots and the bind indexes.
        // Arrays.asList gives a fixed-size list, so add or remove on it throws.
        return columnList;
    }

    /** Columns to be included in the SELECT result if the user-issued query does not specify it. */
    private final String[] $defaultResultColumns;

    @Override
    public String[] getDefaultResultColumns()
    {
        // Every call hands back the same array object built in the constructor.
        return $defaultResultColumns;
    }
    
    @Override
    public List<String> getCreateIndexStatements()
    {
        // No index is created, so queries filtering on app_func_code or any other column have no
        // index to use.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflict,boolean autoId)
    {
        StringBuilder sb = new StringBuilder();
        // The optional conflict keyword has to follow INSERT directly, so it is appended before
        // the INTO clause.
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
        sb.append(" INTO `TutorialResource` (`app_func_code`,`body`,`button_text`,`link_text`,`button_font_color_code`,`link_font_color_code`,`progress_font_color_code`) VALUES (?,?,?,?,?,?,?)");
        // For example, onConflict 2 gives "INSERT OR ABORT INTO `TutorialResource` (...) VALUES
        // (?,?,?,?,?,?,?)", with seven placeholders for the seven columns in getColumns.
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TutorialResource model, boolean insertsPrimaryKey)
    {
        // Puts all seven fields under their column names. conn and insertsPrimaryKey are not read,
        // since the model has no key field to write.
        ContentValues contentValues = new ContentValues();

        contentValues.put("app_func_code", model.app_func_code);
        contentValues.put("body", model.body);
        contentValues.put("button_text", model.button_text);
        contentValues.put("link_text", model.link_text);
        contentValues.put("button_font_color_code", model.button_font_color_code);
        contentValues.put("link_font_color_code", model.link_font_color_code);
        contentValues.put("progress_font_color_code", model.progress_font_color_code);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TutorialResource model, boolean insertsPrimaryKey)
    {
        // There are seven slots, one for each column in INSERT order. For example, args[4] holds
        // button_font_color_code.
        Object[] args = new Object[7];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.app_func_code == null) {
            // The checks run from app_func_code down to progress_font_color_code and stop at the
            // first null, so only that field is named even if others are also null.
            throw new IllegalArgumentException("TutorialResource." + "app_func_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.app_func_code;

        if (model.body == null) {
            throw new IllegalArgumentException("TutorialResource." + "body" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.body;

        if (model.button_text == null) {
            throw new IllegalArgumentException("TutorialResource." + "button_text" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.button_text;

        if (model.link_text == null) {
            throw new IllegalArgumentException("TutorialResource." + "link_text" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.link_text;

        if (model.button_font_color_code == null) {
            throw new IllegalArgumentException("TutorialResource." + "button_font_color_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.button_font_color_code;

        if (model.link_font_color_code == null) {
            throw new IllegalArgumentException("TutorialResource." + "link_font_color_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.link_font_color_code;

        if (model.progress_font_color_code == null) {
            throw new IllegalArgumentException("TutorialResource." + "progress_font_color_code" + " must not be null, or use @Nullable to declare it as NULL");
        }
        // Reached only when all seven fields are non-null, so the returned array never holds a
        // null.
        args[6] = model.progress_font_color_code;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TutorialResource model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.app_func_code);
        // Each bind index is one more than its args slot. For example, body is args[1] and binds
        // at index 2, and progress_font_color_code binds at 7.
        stmt.bindString(2, model.body);
        stmt.bindString(3, model.button_text);
        stmt.bindString(4, model.link_text);
        stmt.bindString(5, model.button_font_color_code);
        stmt.bindString(6, model.link_font_color_code);
        stmt.bindString(7, model.progress_font_color_code);
    }

    /**
     * Create a new instance of TutorialResource, using {@code cursor} as the values for the new model.
     */
    @Override
    public TutorialResource newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        // The new model starts with every field null, and the reads below fill all seven of them.
        TutorialResource model = new TutorialResource();
        // Columns must follow the default result column order.
        model.app_func_code = cursor.getString(columnIndexOffset + 0);
        model.body = cursor.getString(columnIndexOffset + 1);
        model.button_text = cursor.getString(columnIndexOffset + 2);
        model.link_text = cursor.getString(columnIndexOffset + 3);
        model.button_font_color_code = cursor.getString(columnIndexOffset + 4);
        model.link_font_color_code = cursor.getString(columnIndexOffset + 5);
        // For example, with columnIndexOffset 2 the fields come from cursor indexes 2 to 8, so
        // progress_font_color_code is read from index 8.
        model.progress_font_color_code = cursor.getString(columnIndexOffset + 6);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        // All seven columns are NOT NULL with no default, so every insert must supply each value.
        // convertToArgs checks this in Java before the statement runs.
        return "CREATE TABLE `TutorialResource` (`app_func_code` TEXT NOT NULL, `body` TEXT NOT NULL, `button_text` TEXT NOT NULL, `link_text` TEXT NOT NULL, `button_font_color_code` TEXT NOT NULL, `link_font_color_code` TEXT NOT NULL, `progress_font_color_code` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        // Because of IF EXISTS, dropping a table that is already absent does nothing instead of
        // failing.
        return "DROP TABLE IF EXISTS `TutorialResource`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        // Quoted with backticks, the same way the CREATE, INSERT, DROP and FROM strings quote this
        // name.
        return "`TutorialResource`";
    }
    
    @Override
    public String getTableName()
    {
        // This is the unquoted form of the same table name. It must match the name inside the SQL
        // strings above.
        return "TutorialResource";
    }
    

    /**
     * <code>TutorialResource._rowid_</code>
     */
    public final ColumnDef<TutorialResource, Long> _rowid_;
    /**
     * <code>TutorialResource.app_func_code</code>
     */
    public final ColumnDef<TutorialResource, String> app_func_code;
    /**
     * <code>TutorialResource.body</code>
     */
    public final ColumnDef<TutorialResource, String> body;
    /**
     * <code>TutorialResource.button_text</code>
     */
    public final ColumnDef<TutorialResource, String> button_text;
    /**
     * <code>TutorialResource.link_text</code>
     */
    public final ColumnDef<TutorialResource, String> link_text;
    /**
     * <code>TutorialResource.button_font_color_code</code>
     */
    public final ColumnDef<TutorialResource, String> button_font_color_code;
    /**
     * <code>TutorialResource.link_font_color_code</code>
     */
    public final ColumnDef<TutorialResource, String> link_font_color_code;
    /**
     * <code>TutorialResource.progress_font_color_code</code>
     */
    public final ColumnDef<TutorialResource, String> progress_font_color_code;

}

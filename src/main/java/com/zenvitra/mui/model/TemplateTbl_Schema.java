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
 * Maps TEXT NOT NULL columns checkin_title. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class TemplateTbl_Schema implements Schema<TemplateTbl>
{
    /** Static instance of {@link TemplateTbl_Schema}. */
    public static final TemplateTbl_Schema INSTANCE = Schemas.register(
            new TemplateTbl_Schema());

    private final String $alias;

    public TemplateTbl_Schema()
    {
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public TemplateTbl_Schema(Aliases.ColumnPath column)
    {
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<TemplateTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(TemplateTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(TemplateTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getLong(columnIndex);
            }
        };
        this.checkin_title = new ColumnDef<TemplateTbl, String>(this, "checkin_title", String.class, "TEXT",
                0) {
            @Override
            public String get(TemplateTbl model)
            {
                return model.checkin_title;
            }

            @Override
            public String getSerialized(TemplateTbl model)
            {
                return model.checkin_title;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(2);
        
        $resultColumns.add(checkin_title.getQualifiedName());

        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<TemplateTbl> getModelClass()
    {
        return TemplateTbl.class;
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
     * Returns "`TemplateTbl`" or "`TemplateTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        return new StringBuilder()
                .append("`TemplateTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>TemplateTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<TemplateTbl, Long> getPrimaryKey()
    {
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<TemplateTbl, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<TemplateTbl, ?>> columnList = Arrays.<ColumnDef<TemplateTbl, ?>>asList(
                checkin_title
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
        sb.append(" INTO `TemplateTbl` (`checkin_title`) VALUES (?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateTbl model, boolean insertsPrimaryKey)
    {
        ContentValues contentValues = new ContentValues();

        contentValues.put("checkin_title", model.checkin_title);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateTbl model, boolean insertsPrimaryKey)
    {
        Object[] args = new Object[1];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.checkin_title == null) {
            throw new IllegalArgumentException("TemplateTbl." + "checkin_title" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.checkin_title;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateTbl model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.checkin_title);
    }

    /**
     * Create a new instance of TemplateTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public TemplateTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        TemplateTbl model = new TemplateTbl();
        // Columns must follow the default result column order.
        model.checkin_title = cursor.getString(columnIndexOffset + 0);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        return "CREATE TABLE `TemplateTbl` (`checkin_title` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        return "DROP TABLE IF EXISTS `TemplateTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        return "`TemplateTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "TemplateTbl";
    }
    

    /**
     * <code>TemplateTbl._rowid_</code>
     */
    public final ColumnDef<TemplateTbl, Long> _rowid_;
    /**
     * <code>TemplateTbl.checkin_title</code>
     */
    public final ColumnDef<TemplateTbl, String> checkin_title;

}

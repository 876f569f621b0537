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
 * Maps TEXT NOT NULL columns device_id. No primary key is declared, so rows are told apart only by SQLite's implicit rowid.
 */
public class ShopInfoTbl_Schema implements Schema<ShopInfoTbl>
{
    /** Static instance of {@link ShopInfoTbl_Schema}. */
    public static final ShopInfoTbl_Schema INSTANCE = Schemas.register(
            new ShopInfoTbl_Schema());

    private final String $alias;

    public ShopInfoTbl_Schema()
    {
        this(null);
    }

    /** Constructor for an optionally aliased table. */
    @SuppressWarnings("unchecked")
    public ShopInfoTbl_Schema(Aliases.ColumnPath column)
    {
        this.$alias = column != null ? column.getAlias() : null;

        // SQLite's implicit rowid; readable from a cursor, but the model has no field for it.
        this._rowid_ = new ColumnDef<ShopInfoTbl, Long>(this, "_rowid_", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE)
        {
            @Override
            public Long get(ShopInfoTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(ShopInfoTbl model)
            {
                throw new NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getLong(columnIndex);
            }
        };
        this.device_id = new ColumnDef<ShopInfoTbl, String>(this, "device_id", String.class, "TEXT",
                0) {
            @Override
            public String get(ShopInfoTbl model)
            {
                return model.device_id;
            }

            @Override
            public String getSerialized(ShopInfoTbl model)
            {
                return model.device_id;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex)
            {
                return cursor.getString(columnIndex);
            }
        };

        // setup $defaultResultColumns
        List<String> $resultColumns = new ArrayList<>(2);
        
        $resultColumns.add(device_id.getQualifiedName());

        $defaultResultColumns = $resultColumns.toArray(new String[$resultColumns.size()]);
    }

    @Override
    public Class<ShopInfoTbl> getModelClass()
    {
        return ShopInfoTbl.class;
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
     * Returns "`ShopInfoTbl`" or "`ShopInfoTbl` AS `alias`".
     */
    @Override
    public String getSelectFromTableClause()
    {
        return new StringBuilder()
                .append("`ShopInfoTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    /**
     * Returns {@link ColumnDef} that represents <code>ShopInfoTbl._rowid_</code> column.
     */
    @Override
    public ColumnDef<ShopInfoTbl, Long> getPrimaryKey()
    {
        return _rowid_;
    }
    
    @Override
    public List<ColumnDef<ShopInfoTbl, ?>> getColumns()
    {
        // _rowid_ is left out, so it is never written by inserts or content values.
        List<ColumnDef<ShopInfoTbl, ?>> columnList = Arrays.<ColumnDef<ShopInfoTbl, ?>>asList(
                device_id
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
        sb.append(" INTO `ShopInfoTbl` (`device_id`) VALUES (?)");
        return sb.toString();
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, ShopInfoTbl model, boolean insertsPrimaryKey)
    {
        ContentValues contentValues = new ContentValues();

        contentValues.put("device_id", model.device_id);

        return contentValues;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, ShopInfoTbl model, boolean insertsPrimaryKey)
    {
        Object[] args = new Object[1];

        // Mirrors NOT NULL in the CREATE TABLE, so a null fails before any SQL runs.
        if (model.device_id == null) {
            throw new IllegalArgumentException("ShopInfoTbl." + "device_id" + " must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.device_id;

        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, ShopInfoTbl model, boolean insertsPrimaryKey)
    {
        // Bind indexes are 1-based and follow the column order of the INSERT statement.
        stmt.bindString(1, model.device_id);
    }

    /**
     * Create a new instance of ShopInfoTbl, using {@code cursor} as the values for the new model.
     */
    @Override
    public ShopInfoTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset)
    {
        ShopInfoTbl model = new ShopInfoTbl();
        // Columns must follow the default result column order.
        model.device_id = cursor.getString(columnIndexOffset + 0);
        return model;
    }
    
    @Override
    public String getCreateTableStatement()
    {
        return "CREATE TABLE `ShopInfoTbl` (`device_id` TEXT NOT NULL)";
    }
    
    @Override
    public String getDropTableStatement()
    {
        return "DROP TABLE IF EXISTS `ShopInfoTbl`";
    }
    
    @Override
    public String getEscapedTableName()
    {
        return "`ShopInfoTbl`";
    }
    
    @Override
    public String getTableName()
    {
        return "ShopInfoTbl";
    }
    

    /**
     * <code>ShopInfoTbl._rowid_</code>
     */
    public final ColumnDef<ShopInfoTbl, Long> _rowid_;
    /**
     * <code>ShopInfoTbl.device_id</code>
     */
    public final ColumnDef<ShopInfoTbl, String> device_id;

}

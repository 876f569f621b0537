// Stand-in for the Orma runtime class com.github.gfx.android.orma.OrmaConnection.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.core.SQLiteDatabaseStatement;
import com.github.gfx.android.orma.exception.NoValueException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An open SQLite database plus the statements the generated classes need. Every value is passed
 * to SQLite as a bound parameter.
 */
public class OrmaConnection {

    private final List<Schema<?>> schemas;
    private final SQLiteDatabase db;

    /** Opens (and on first use creates) the database; a null name gives an in-memory database. */
    public OrmaConnection(Context context, String name, List<Schema<?>> schemas) {
        this.schemas = Collections.unmodifiableList(new ArrayList<>(schemas));
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : OrmaConnection.this.schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String statement : schema.getCreateIndexStatements()) {
                        db.execSQL(statement);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only version 1 exists.
            }
        };
        this.db = helper.getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return db;
    }

    /** Runs the task in a transaction; it is committed unless the task throws. */
    public void transactionSync(Runnable task) {
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts the model with schema.getInsertStatement(0, false) and schema.bindArgs; returns the rowid. */
    public <M> long insert(Schema<M> schema, M model) {
        SQLiteStatement statement = db.compileStatement(schema.getInsertStatement(0, false));
        try (DatabaseStatement stmt = new SQLiteDatabaseStatement(statement)) {
            schema.bindArgs(this, stmt, model, false);
            return stmt.executeInsert();
        }
    }

    /**
     * Inserts a row from values (keys are column names, escaped or not). onConflict 0..5 = none,
     * ROLLBACK, ABORT, FAIL, IGNORE, REPLACE. Returns the rowid.
     */
    public long insert(Schema<?> schema, ContentValues values, int onConflict) {
        StringBuilder sql = new StringBuilder("INSERT");
        sql.append(conflictClause(onConflict)).append(" INTO ").append(schema.getEscapedTableName());
        List<Object> args = new ArrayList<>(values.size());
        if (values.size() == 0) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder placeholders = new StringBuilder();
            sql.append(" (");
            for (String key : values.keySet()) {
                if (!args.isEmpty()) {
                    sql.append(',');
                    placeholders.append(',');
                }
                sql.append(escapeName(key));
                placeholders.append('?');
                args.add(values.get(key));
            }
            sql.append(") VALUES (").append(placeholders).append(')');
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            bindAll(statement, args.toArray());
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs UPDATE table SET (values) with an optional WHERE (without the keyword) and its args;
     * returns the changed row count.
     */
    public int update(Schema<?> schema, ContentValues values, String whereClause, Object[] whereArgs) {
        if (values.size() == 0) {
            throw new IllegalArgumentException("No values to update in " + schema.getTableName());
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(schema.getEscapedTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String key : values.keySet()) {
            if (!args.isEmpty()) {
                sql.append(", ");
            }
            sql.append(escapeName(key)).append(" = ?");
            args.add(values.get(key));
        }
        if (whereClause != null && !whereClause.isEmpty()) {
            sql.append(" WHERE ").append(whereClause);
            Collections.addAll(args, whereArgs);
        }
        return executeUpdateDelete(sql.toString(), args.toArray());
    }

    /** Runs an UPDATE or DELETE statement with bound args; returns the changed row count. */
    public int executeUpdateDelete(String sql, Object... bindArgs) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindAll(statement, bindArgs);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Runs a query whose result is one number (e.g. COUNT(*)). */
    public long rawQueryForLong(String sql, Object... bindArgs) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindAll(statement, bindArgs);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    /** Runs a SELECT with typed bound args. The caller closes the cursor. */
    public Cursor rawQuery(String sql, final Object... bindArgs) {
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
                                    String editTable, SQLiteQuery query) {
                bindAll(query, bindArgs);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    /** Reads the row with this rowid; throws NoValueException if there is none. */
    public <M> M findByRowId(Schema<M> schema, long rowId) {
        String sql = "SELECT " + String.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE _rowid_ = ? LIMIT 1";
        try (Cursor cursor = rawQuery(sql, rowId)) {
            if (!cursor.moveToFirst()) {
                throw new NoValueException("No " + schema.getTableName() + " row with rowid " + rowId);
            }
            return schema.newModelFromCursor(this, cursor, 0);
        }
    }

    private static String conflictClause(int onConflict) {
        switch (onConflict) {
            case 0:
                return "";
            case 1:
                return " OR ROLLBACK";
            case 2:
                return " OR ABORT";
            case 3:
                return " OR FAIL";
            case 4:
                return " OR IGNORE";
            case 5:
                return " OR REPLACE";
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
    }

    /** Keeps an already escaped "`name`" and escapes a bare name. */
    private static String escapeName(String name) {
        if (name.length() >= 2 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name.replace("`", "``") + "`";
    }

    private static void bindAll(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            int index = i + 1;
            Object value = args[i];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Boolean) {
                program.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Long || value instanceof Integer
                    || value instanceof Short || value instanceof Byte) {
                program.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Number) {
                program.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else {
                program.bindString(index, value.toString());
            }
        }
    }
}

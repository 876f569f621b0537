// Stand-in for Orma's DatabaseStatement implementation over android.database.sqlite.SQLiteStatement.
package com.github.gfx.android.orma.core;

import android.database.sqlite.SQLiteStatement;

/** {@link DatabaseStatement} backed by an {@link SQLiteStatement}. */
public class SQLiteDatabaseStatement implements DatabaseStatement {

    private final SQLiteStatement statement;

    public SQLiteDatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** A null value is bound as NULL (SQLiteStatement itself would throw). */
    @Override
    public void bindString(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}

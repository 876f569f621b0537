// Stand-in for the Orma runtime class com.github.gfx.android.orma.core.DatabaseStatement.
package com.github.gfx.android.orma.core;

/** A compiled statement; bind indexes are 1-based. */
public interface DatabaseStatement extends AutoCloseable {

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    /** Returns the rowid of the inserted row. */
    long executeInsert();

    /** Returns the number of changed rows. */
    int executeUpdateDelete();

    @Override
    void close();
}

// Stand-in for the Orma runtime class com.github.gfx.android.orma.Schema.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/** Table metadata and row mapping for one model class; implemented by the generated X_Schema classes. */
public interface Schema<Model> {

    Class<Model> getModelClass();

    /** The table alias, or null. */
    String getTableAlias();

    /** The backtick-escaped table alias, or null. */
    String getEscapedTableAlias();

    /** The FROM target, e.g. "`Table`" or "`Table` AS `t`". */
    String getSelectFromTableClause();

    ColumnDef<Model, ?> getPrimaryKey();

    List<ColumnDef<Model, ?>> getColumns();

    /** Result columns, in the order newModelFromCursor reads them. */
    String[] getDefaultResultColumns();

    List<String> getCreateIndexStatements();

    /** onConflict 0..5 = none, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE. */
    String getInsertStatement(int onConflict, boolean autoId);

    ContentValues convertToContentValues(OrmaConnection conn, Model model, boolean insertsPrimaryKey);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean insertsPrimaryKey);

    /** Binds the model to the placeholders of getInsertStatement (1-based). */
    void bindArgs(OrmaConnection conn, DatabaseStatement stmt, Model model, boolean insertsPrimaryKey);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnIndexOffset);

    String getCreateTableStatement();

    String getDropTableStatement();

    String getEscapedTableName();

    String getTableName();
}

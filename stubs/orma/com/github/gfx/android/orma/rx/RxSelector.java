// Stand-in for the Orma runtime class com.github.gfx.android.orma.rx.RxSelector.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;

import com.github.gfx.android.orma.OrmaConditionBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.exception.NoValueException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** SELECT builder; each read runs a new query. */
public abstract class RxSelector<Model, S extends RxSelector<Model, S>> extends OrmaConditionBase<Model, S>
        implements Iterable<Model> {

    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    public RxSelector(S other) {
        super(other);
    }

    /** Takes the relation's connection, conditions and order. */
    public RxSelector(RxRelation<Model, ?> relation) {
        super(relation);
    }

    /** SELECT COUNT(*) with the WHERE. */
    public int count() {
        Schema<Model> schema = getSchema();
        String sql = "SELECT COUNT(*) FROM " + schema.getSelectFromTableClause() + buildWhereClause();
        return (int) conn.rawQueryForLong(sql, getBindArgs());
    }

    /** The row at position (0-based) in the current order; throws NoValueException if absent. */
    public Model get(int position) {
        List<Model> rows = query(" LIMIT 1 OFFSET ?", position);
        if (rows.isEmpty()) {
            throw new NoValueException("No " + getSchema().getTableName() + " row at position " + position);
        }
        return rows.get(0);
    }

    /** The first row; throws NoValueException if there is none. */
    public Model value() {
        List<Model> rows = query(" LIMIT 1", null);
        if (rows.isEmpty()) {
            throw new NoValueException("Expected a " + getSchema().getTableName() + " row, but none matched");
        }
        return rows.get(0);
    }

    public List<Model> toList() {
        return query("", null);
    }

    /** Iterates over a snapshot read by {@link #toList()}. */
    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }

    /** Emits the matching rows; the query runs on each subscription, on the subscribing thread. */
    public Observable<Model> executeAsObservable() {
        return Observable.defer(new Callable<ObservableSource<Model>>() {
            @Override
            public ObservableSource<Model> call() {
                return Observable.fromIterable(toList());
            }
        });
    }

    private List<Model> query(String limitClause, Integer offset) {
        Schema<Model> schema = getSchema();
        String sql = "SELECT " + String.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause()
                + buildWhereClause() + buildOrderByClause() + limitClause;
        Object[] whereArgs = getBindArgs();
        Object[] args = whereArgs;
        if (offset != null) {
            args = new Object[whereArgs.length + 1];
            System.arraycopy(whereArgs, 0, args, 0, whereArgs.length);
            args[whereArgs.length] = offset;
        }
        List<Model> rows = new ArrayList<>();
        try (Cursor cursor = conn.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(schema.newModelFromCursor(conn, cursor, 0));
            }
        }
        return rows;
    }
}

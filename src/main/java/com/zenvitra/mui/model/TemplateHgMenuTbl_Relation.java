/*
 * Entry point for TemplateHgMenuTbl queries; it holds the connection and schema and uses func_code
 * as the column that picks out a row. It hands out selectors, updaters and deleters built from
 * itself, and its own func_code helpers add conditions or ordering to the relation. reload and
 * upsertWithoutTransaction build on those pieces: both look rows up again with
 * selector().func_codeEq, and upsert first tries an update by func_code before falling back to an
 * insert.
 */
package com.zenvitra.mui.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Relation extends RxRelation<TemplateHgMenuTbl, TemplateHgMenuTbl_Relation>
{
    /**
     * Schema passed in or copied from the source relation; its func_code column drives every
     * condition and ordering helper.
     */
    final TemplateHgMenuTbl_Schema schema;

    public
    TemplateHgMenuTbl_Relation(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHgMenuTbl_Relation(TemplateHgMenuTbl_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Relation clone()
    {
        return new TemplateHgMenuTbl_Relation(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Creates {@link TemplateHgMenuTbl} object that has the same primary-key value of the one given as
     * the argument, by executing {@code SELECT <i>all-columns</i> FROM TemplateHgMenuTbl WHERE <i>primary-key</i> = ?}.
     */
    public TemplateHgMenuTbl reload(TemplateHgMenuTbl model)
    {
        // The lookup condition is func_code equal to the model's func_code, and the result is
        // whatever value() yields for that selector.
        return selector().func_codeEq(model.func_code).value();
    }

    /**
     * Upserts the entity, performing an UPDATE, or an INSERT if no row was updated.
     */
    @Override
    public TemplateHgMenuTbl upsertWithoutTransaction(TemplateHgMenuTbl entity)
    {
        // Keys are backquoted column names; all five fields go into one set of values that serves
        // both the update and the insert.
        ContentValues values = new ContentValues();

        values.put("`disp_name`", entity.disp_name);
        values.put("`url`", entity.url);
        values.put("`disp_sort_num`", entity.disp_sort_num);
        values.put("`icon_name`", entity.icon_name);
        values.put("`func_code`", entity.func_code);

        // The update runs first. A nonzero row count means a row with this func_code existed, so
        // the stored row is read back by func_code. For example, upserting func_code A when no
        // such row exists updates 0 rows and takes the insert branch.
        if (updater().func_codeEq(entity.func_code).putAll(values).execute() != 0) {
            return selector().func_codeEq(entity.func_code).value();
        }
        else {
            // Inserts the same values with conflict code 0, then loads the new row by the row id
            // the insert returned, so the result reflects what was stored.
            long lastInsertRowId = conn.insert(this.schema, values, 0);
            return conn.findByRowId(this.schema, lastInsertRowId);
        }
    }


    @Override
    public TemplateHgMenuTbl_Selector selector()
    {
        return new TemplateHgMenuTbl_Selector(this);
    }

    @Override
    public TemplateHgMenuTbl_Updater updater()
    {
        return new TemplateHgMenuTbl_Updater(this);
    }

    @Override
    public TemplateHgMenuTbl_Deleter deleter()
    {
        return new TemplateHgMenuTbl_Deleter(this);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_Relation func_codeEq(String v)
    {
        // Each where-based helper returns the result of where, so conditions can be chained on the
        // relation.
        return where(schema.func_code, "=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> <> ?"
     */
    public TemplateHgMenuTbl_Relation func_codeNotEq(String v)
    {
        return where(schema.func_code, "<>", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Relation func_codeIn(Collection<String> valueList)
    {
        return in(false, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Relation func_codeNotIn(Collection<String> valueList)
    {
        return in(true, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Relation func_codeIn(String... valueList)
    {
        return func_codeIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Relation func_codeNotIn(String... valueList)
    {
        return func_codeNotIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \< ?"
     */
    public TemplateHgMenuTbl_Relation func_codeLt(String v)
    {
        return where(schema.func_code, "<", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \<= ?"
     */
    public TemplateHgMenuTbl_Relation func_codeLe(String v)
    {
        return where(schema.func_code, "<=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \> ?"
     */
    public TemplateHgMenuTbl_Relation func_codeGt(String v)
    {
        return where(schema.func_code, ">", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> >= ?"
     */
    public TemplateHgMenuTbl_Relation func_codeGe(String v)
    {
        return where(schema.func_code, ">=", v);
    }

    public TemplateHgMenuTbl_Relation orderByFunc_codeAsc()
    {
        // Sorts by func_code ascending; orderByFunc_codeDesc below uses the descending form of the
        // same column.
        return orderBy(schema.func_code.orderInAscending());
    }

    public TemplateHgMenuTbl_Relation orderByFunc_codeDesc()
    {
        return orderBy(schema.func_code.orderInDescending());
    }

}

/*
 * Builds an UPDATE on TemplateHgMenuTbl through chained calls, each returning this. The column
 * setters store a value under the backtick-escaped column name in the inherited contents. The
 * filter methods pass schema.func_code, an operator and the value to the inherited where or in.
 * Every constructor takes its schema from its argument, so a clone or an updater made from a
 * relation uses the same schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE for TemplateHgMenuTbl. The column setters record SET values; the filters work
 * on func_code.
 */
public class TemplateHgMenuTbl_Updater extends RxUpdater<TemplateHgMenuTbl, TemplateHgMenuTbl_Updater>
{
    /**
     * The filters read func_code from this schema, so the column they name follows this schema and
     * not a new default one.
     */
    final TemplateHgMenuTbl_Schema schema;

    public
    TemplateHgMenuTbl_Updater(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHgMenuTbl_Updater(TemplateHgMenuTbl_Updater updater)
    {
        super(updater);
        // getSchema returns the field itself, so the copy holds the same schema object as the
        // original.
        this.schema = updater.getSchema();
    }

    public
    TemplateHgMenuTbl_Updater(TemplateHgMenuTbl_Relation relation)
    {
        super(relation);
        // The schema comes from the relation, so filters added here name func_code through the
        // relation's schema.
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Updater clone()
    {
        // Goes through the copy constructor, so the clone starts with whatever super(updater)
        // copies plus the same schema.
        return new TemplateHgMenuTbl_Updater(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Adds "SET <code>TemplateHgMenuTbl.disp_name</code> = ?"
     */
    public TemplateHgMenuTbl_Updater disp_name(String v)
    {
        // The key carries backticks, unlike the bare column names a ContentValues built by the
        // schema uses.
        contents.put("`disp_name`", v);
        return this;
    }

    /**
     * Adds "SET <code>TemplateHgMenuTbl.url</code> = ?"
     */
    public TemplateHgMenuTbl_Updater url(String v)
    {
        contents.put("`url`", v);
        return this;
    }

    /**
     * Adds "SET <code>TemplateHgMenuTbl.disp_sort_num</code> = ?"
     */
    public TemplateHgMenuTbl_Updater disp_sort_num(String v)
    {
        contents.put("`disp_sort_num`", v);
        return this;
    }

    /**
     * Adds "SET <code>TemplateHgMenuTbl.icon_name</code> = ?"
     */
    public TemplateHgMenuTbl_Updater icon_name(String v)
    {
        contents.put("`icon_name`", v);
        return this;
    }

    /**
     * Adds "SET <code>TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_Updater func_code(String v)
    {
        // A SET value and a filter on func_code can be combined: func_code("B").func_codeEq("A")
        // sets func_code to "B" in the rows whose func_code is "A".
        contents.put("`func_code`", v);
        return this;
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_Updater func_codeEq(String v)
    {
        return where(schema.func_code, "=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> <> ?"
     */
    public TemplateHgMenuTbl_Updater func_codeNotEq(String v)
    {
        return where(schema.func_code, "<>", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Updater func_codeIn(Collection<String> valueList)
    {
        // The flag picks the form: false gives IN and true gives NOT IN, and func_codeNotIn relies
        // on that.
        return in(false, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Updater func_codeNotIn(Collection<String> valueList)
    {
        return in(true, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Updater func_codeIn(String... valueList)
    {
        // Arrays.asList wraps the varargs array, so func_codeIn("A", "B") passes a two-element
        // list to the Collection overload, and a call with no arguments passes an empty list.
        return func_codeIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Updater func_codeNotIn(String... valueList)
    {
        return func_codeNotIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \< ?"
     */
    public TemplateHgMenuTbl_Updater func_codeLt(String v)
    {
        return where(schema.func_code, "<", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \<= ?"
     */
    public TemplateHgMenuTbl_Updater func_codeLe(String v)
    {
        return where(schema.func_code, "<=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \> ?"
     */
    public TemplateHgMenuTbl_Updater func_codeGt(String v)
    {
        return where(schema.func_code, ">", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> >= ?"
     */
    public TemplateHgMenuTbl_Updater func_codeGe(String v)
    {
        return where(schema.func_code, ">=", v);
    }

}

/*
 * Builds SELECT queries over TemplateHgMenuTbl rows that filter on func_code. Each filter hands
 * the schema's func_code column, an operator and a value to the inherited where or in and returns
 * a selector, so conditions can be chained. A selector can also be created as a copy of another
 * selector or from a relation, in both cases taking the schema from the source. The ordering
 * filters compare text in SQLite's text order.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Read-side builder for TemplateHgMenuTbl. Every filter here works on func_code.
 */
public class TemplateHgMenuTbl_Selector extends RxSelector<TemplateHgMenuTbl, TemplateHgMenuTbl_Selector>
{
    /**
     * Supplies the func_code column that every filter method names.
     */
    final TemplateHgMenuTbl_Schema schema;

    public
    TemplateHgMenuTbl_Selector(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHgMenuTbl_Selector(TemplateHgMenuTbl_Selector selector)
    {
        super(selector);
        // The copy takes its schema from the source selector, so both build queries on the same
        // table.
        this.schema = selector.getSchema();
    }

    public
    TemplateHgMenuTbl_Selector(TemplateHgMenuTbl_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Selector clone()
    {
        // Goes through the copy constructor, so the clone keeps this selector's schema.
        return new TemplateHgMenuTbl_Selector(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_Selector func_codeEq(String v)
    {
        // The value is passed as a parameter for the ? placeholder rather than written into the
        // SQL text.
        return where(schema.func_code, "=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> <> ?"
     */
    public TemplateHgMenuTbl_Selector func_codeNotEq(String v)
    {
        return where(schema.func_code, "<>", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Selector func_codeIn(Collection<String> valueList)
    {
        // The boolean picks IN when false and NOT IN when true; func_codeNotIn passes true.
        return in(false, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Selector func_codeNotIn(Collection<String> valueList)
    {
        return in(true, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Selector func_codeIn(String... valueList)
    {
        // For example func_codeIn("A", "B") is the same as func_codeIn(Arrays.asList("A", "B")).
        return func_codeIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Selector func_codeNotIn(String... valueList)
    {
        return func_codeNotIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \< ?"
     */
    public TemplateHgMenuTbl_Selector func_codeLt(String v)
    {
        // Text comparison, so func_codeLt("M02") matches "M01" but not "M10", as '1' sorts after
        // '0'.
        return where(schema.func_code, "<", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \<= ?"
     */
    public TemplateHgMenuTbl_Selector func_codeLe(String v)
    {
        return where(schema.func_code, "<=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \> ?"
     */
    public TemplateHgMenuTbl_Selector func_codeGt(String v)
    {
        return where(schema.func_code, ">", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> >= ?"
     */
    public TemplateHgMenuTbl_Selector func_codeGe(String v)
    {
        // Inclusive: func_codeGe("M02") matches "M02" itself as well as "M10".
        return where(schema.func_code, ">=", v);
    }

}

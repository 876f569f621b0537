/*
 * Builds DELETE operations on TemplateHgMenuTbl rows, narrowed by conditions on func_code;
 * TemplateHgMenuTbl_Relation.deleter creates one from its relation. Every filter helper hands the
 * schema's func_code column, an operator and the value to the inherited where or in, and returns
 * the result for chaining. The varargs forms wrap their arguments with Arrays.asList before
 * calling the Collection forms.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Deleter extends RxDeleter<TemplateHgMenuTbl, TemplateHgMenuTbl_Deleter>
{
    /**
     * Supplies the func_code column definition; when not passed in directly, it is taken from the
     * relation or from the deleter being copied.
     */
    final TemplateHgMenuTbl_Schema schema;

    public
    TemplateHgMenuTbl_Deleter(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHgMenuTbl_Deleter(TemplateHgMenuTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    public
    TemplateHgMenuTbl_Deleter(TemplateHgMenuTbl_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Deleter clone()
    {
        // Clones through the copy constructor, so the copy keeps this schema.
        return new TemplateHgMenuTbl_Deleter(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeEq(String v)
    {
        // For example, func_codeEq("A") limits deletion to rows whose func_code equals A.
        return where(schema.func_code, "=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> <> ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeNotEq(String v)
    {
        return where(schema.func_code, "<>", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Deleter func_codeIn(Collection<String> valueList)
    {
        return in(false, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_Deleter func_codeNotIn(Collection<String> valueList)
    {
        // true selects NOT IN, whereas func_codeIn passes false for IN over the same column.
        return in(true, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Deleter func_codeIn(String... valueList)
    {
        // Final, so overriding the Collection overload also changes what this varargs form does.
        return func_codeIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_Deleter func_codeNotIn(String... valueList)
    {
        return func_codeNotIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \< ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeLt(String v)
    {
        // Lt, Le, Gt and Ge share one shape, differing only in the operator string passed to
        // where.
        return where(schema.func_code, "<", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \<= ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeLe(String v)
    {
        return where(schema.func_code, "<=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \> ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeGt(String v)
    {
        return where(schema.func_code, ">", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> >= ?"
     */
    public TemplateHgMenuTbl_Deleter func_codeGe(String v)
    {
        return where(schema.func_code, ">=", v);
    }


}

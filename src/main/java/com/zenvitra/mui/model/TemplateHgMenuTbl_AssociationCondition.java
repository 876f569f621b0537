/*
 * Condition builder over TemplateHgMenuTbl rows that can filter only on func_code. Each helper
 * passes the schema's func_code column definition, an operator and the value to the inherited
 * where or in, then returns the result so conditions chain. The varargs overloads wrap their
 * arguments in a list and forward to the Collection overloads. Clones go through the copy
 * constructor, so the schema carries over.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_AssociationCondition extends AssociationCondition<TemplateHgMenuTbl, TemplateHgMenuTbl_AssociationCondition>
{
    /**
     * Source of the func_code column definition that every helper passes to where or in.
     */
    final TemplateHgMenuTbl_Schema schema;

    public
    TemplateHgMenuTbl_AssociationCondition(OrmaConnection conn, TemplateHgMenuTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHgMenuTbl_AssociationCondition(TemplateHgMenuTbl_AssociationCondition condition)
    {
        super(condition);
        this.schema = condition.getSchema();
    }

    public
    TemplateHgMenuTbl_AssociationCondition(TemplateHgMenuTbl_Relation relation)
    {
        // Starts from the relation's state and takes its schema, so the condition targets the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_AssociationCondition clone()
    {
        return new TemplateHgMenuTbl_AssociationCondition(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> = ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeEq(String v)
    {
        return where(schema.func_code, "=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> <> ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeNotEq(String v)
    {
        return where(schema.func_code, "<>", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeIn(Collection<String> valueList)
    {
        // The false flag gives IN; func_codeNotIn passes true for NOT IN with the same column and
        // list.
        return in(false, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeNotIn(Collection<String> valueList)
    {
        return in(true, schema.func_code, valueList);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_AssociationCondition func_codeIn(String... valueList)
    {
        // Arrays.asList wraps the array without copying, so func_codeIn("A", "B") acts like
        // func_codeIn on a two-element list; being final, this form always routes through the
        // Collection overload.
        return func_codeIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code NOT IN <i>valueList</i></code>"
     */
    public final TemplateHgMenuTbl_AssociationCondition func_codeNotIn(String... valueList)
    {
        return func_codeNotIn(Arrays.asList(valueList));
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \< ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeLt(String v)
    {
        // The four comparison helpers differ only in the operator string handed to where: <, <=, >
        // or >=.
        return where(schema.func_code, "<", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \<= ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeLe(String v)
    {
        return where(schema.func_code, "<=", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> \> ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeGt(String v)
    {
        return where(schema.func_code, ">", v);
    }

    /**
     * Adds "<code>WHERE TemplateHgMenuTbl.func_code</code> >= ?"
     */
    public TemplateHgMenuTbl_AssociationCondition func_codeGe(String v)
    {
        return where(schema.func_code, ">=", v);
    }

}

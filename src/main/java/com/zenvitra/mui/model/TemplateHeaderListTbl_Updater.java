/*
 * Builds UPDATE statements for TemplateHeaderListTbl. The name and icon methods each record a new
 * value in the inherited contents under the backquoted column name, then return the same updater
 * so calls can be chained.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

public class TemplateHeaderListTbl_Updater extends RxUpdater<TemplateHeaderListTbl, TemplateHeaderListTbl_Updater>
{
    final TemplateHeaderListTbl_Schema schema;

    public
    TemplateHeaderListTbl_Updater(RxOrmaConnection conn, TemplateHeaderListTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHeaderListTbl_Updater(TemplateHeaderListTbl_Updater updater)
    {
        super(updater);
        this.schema = updater.getSchema();
    }

    public
    TemplateHeaderListTbl_Updater(TemplateHeaderListTbl_Relation relation)
    {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public TemplateHeaderListTbl_Updater clone()
    {
        return new TemplateHeaderListTbl_Updater(this);
    }

    @Override
    public TemplateHeaderListTbl_Schema getSchema()
    {
        return schema;
    }

    /**
     * Adds "SET <code>TemplateHeaderListTbl.name</code> = ?"
     */
    public TemplateHeaderListTbl_Updater name(String v)
    {
        // The key carries backquotes, `name` rather than name, and the value is stored without a
        // null check.
        contents.put("`name`", v);
        return this;
    }

    /**
     * Adds "SET <code>TemplateHeaderListTbl.icon</code> = ?"
     */
    public TemplateHeaderListTbl_Updater icon(String v)
    {
        // Same pattern as name, keyed `icon`.
        contents.put("`icon`", v);
        return this;
    }


}

/*
 * Builds read queries for the TemplateAuthorityTbl table on an Rx-enabled Orma connection. It
 * holds the schema that the inherited query code reads through getSchema. A selector is made
 * either from a connection and a schema or by copying another selector, and clone goes through
 * that copy constructor, so the copy shares the same schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TemplateAuthorityTbl. It adds no per-column filter methods.
 */
public class TemplateAuthorityTbl_Selector extends RxSelector<TemplateAuthorityTbl, TemplateAuthorityTbl_Selector>
{
    final TemplateAuthorityTbl_Schema schema;

    public
    TemplateAuthorityTbl_Selector(RxOrmaConnection conn, TemplateAuthorityTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateAuthorityTbl_Selector(TemplateAuthorityTbl_Selector selector)
    {
        super(selector);
        // The schema reference is taken from the source selector, not rebuilt, so both selectors
        // point at one schema.
        this.schema = selector.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_Selector clone()
    {
        return new TemplateAuthorityTbl_Selector(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema()
    {
        return schema;
    }

}

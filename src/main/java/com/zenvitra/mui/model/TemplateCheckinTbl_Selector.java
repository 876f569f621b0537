/*
 * Builds read queries for the TemplateCheckinTbl table on an Rx-enabled Orma connection. It keeps
 * the schema that inherited query code reads through getSchema. A selector is made from a
 * connection and a schema or copied from another selector, and clone goes through that copy
 * constructor, so the copy shares one schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TemplateCheckinTbl. It adds no per-column filter methods.
 */
public class TemplateCheckinTbl_Selector extends RxSelector<TemplateCheckinTbl, TemplateCheckinTbl_Selector>
{
    final TemplateCheckinTbl_Schema schema;

    public
    TemplateCheckinTbl_Selector(RxOrmaConnection conn, TemplateCheckinTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateCheckinTbl_Selector(TemplateCheckinTbl_Selector selector)
    {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public TemplateCheckinTbl_Selector clone()
    {
        return new TemplateCheckinTbl_Selector(this);
    }

    @Override
    public TemplateCheckinTbl_Schema getSchema()
    {
        return schema;
    }

}

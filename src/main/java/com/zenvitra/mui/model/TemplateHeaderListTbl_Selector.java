/*
 * Query builder for reading TemplateHeaderListTbl rows; it adds only schema tracking to the base
 * selector, so no column-specific conditions exist for this table.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

public class TemplateHeaderListTbl_Selector extends RxSelector<TemplateHeaderListTbl, TemplateHeaderListTbl_Selector>
{
    /**
     * Schema given directly, or copied from the selector or relation this one is built from.
     */
    final TemplateHeaderListTbl_Schema schema;

    public
    TemplateHeaderListTbl_Selector(RxOrmaConnection conn, TemplateHeaderListTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHeaderListTbl_Selector(TemplateHeaderListTbl_Selector selector)
    {
        super(selector);
        this.schema = selector.getSchema();
    }

    public
    TemplateHeaderListTbl_Selector(TemplateHeaderListTbl_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHeaderListTbl_Selector clone()
    {
        // Copies through the copy constructor, which keeps the same schema.
        return new TemplateHeaderListTbl_Selector(this);
    }

    @Override
    public TemplateHeaderListTbl_Schema getSchema()
    {
        return schema;
    }

}

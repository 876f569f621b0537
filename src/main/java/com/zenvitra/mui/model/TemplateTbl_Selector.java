/*
 * Ties a read builder's connection to the TemplateTbl_Schema that rows are read through. The copy
 * constructor passes the source's state to RxSelector and keeps the same schema object, so a clone
 * built from it still reads the same table.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TemplateTbl. It adds no per-column filter methods.
 */
public class TemplateTbl_Selector extends RxSelector<TemplateTbl, TemplateTbl_Selector>
{
    final TemplateTbl_Schema schema;

    public
    TemplateTbl_Selector(RxOrmaConnection conn, TemplateTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateTbl_Selector(TemplateTbl_Selector selector)
    {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public TemplateTbl_Selector clone()
    {
        // The clone is built through the copy constructor, which takes the schema from getSchema.
        return new TemplateTbl_Selector(this);
    }

    @Override
    public TemplateTbl_Schema getSchema()
    {
        return schema;
    }

}

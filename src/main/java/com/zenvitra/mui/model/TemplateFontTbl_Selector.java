/*
 * Builds SELECT queries over TemplateFontTbl rows through the inherited RxSelector machinery and
 * ties each builder to one TemplateFontTbl_Schema, which getSchema hands back to that machinery.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TemplateFontTbl. It adds no per-column filter methods.
 */
public class TemplateFontTbl_Selector extends RxSelector<TemplateFontTbl, TemplateFontTbl_Selector>
{
    final TemplateFontTbl_Schema schema;

    public
    TemplateFontTbl_Selector(RxOrmaConnection conn, TemplateFontTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateFontTbl_Selector(TemplateFontTbl_Selector selector)
    {
        super(selector);
        // Taking the source's schema keeps the copy, and so clone, bound to the same table and
        // alias.
        this.schema = selector.getSchema();
    }

    @Override
    public TemplateFontTbl_Selector clone()
    {
        return new TemplateFontTbl_Selector(this);
    }

    @Override
    public TemplateFontTbl_Schema getSchema()
    {
        return schema;
    }

}

/*
 * Builds DELETE statements for the TemplateFontTbl table on an Rx-enabled Orma connection. It
 * keeps the schema that the inherited code reads through getSchema. A deleter comes from a
 * connection and a schema or from copying another deleter, and clone uses that copy constructor,
 * so the copy shares the schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TemplateFontTbl. Without conditions it deletes every row.
 */
public class TemplateFontTbl_Deleter extends RxDeleter<TemplateFontTbl, TemplateFontTbl_Deleter>
{
    final TemplateFontTbl_Schema schema;

    public
    TemplateFontTbl_Deleter(RxOrmaConnection conn, TemplateFontTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateFontTbl_Deleter(TemplateFontTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TemplateFontTbl_Deleter clone()
    {
        return new TemplateFontTbl_Deleter(this);
    }

    @Override
    public TemplateFontTbl_Schema getSchema()
    {
        return schema;
    }

}

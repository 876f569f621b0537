/*
 * Builds DELETE statements for the TemplateCheckinTbl table on an Rx-enabled Orma connection. It
 * keeps the schema that inherited delete code reads through getSchema. A deleter is made from a
 * connection and a schema or copied from another deleter, and clone uses the copy constructor, so
 * the copy holds the same schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TemplateCheckinTbl. Without conditions it deletes every row.
 */
public class TemplateCheckinTbl_Deleter extends RxDeleter<TemplateCheckinTbl, TemplateCheckinTbl_Deleter>
{
    final TemplateCheckinTbl_Schema schema;

    public
    TemplateCheckinTbl_Deleter(RxOrmaConnection conn, TemplateCheckinTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateCheckinTbl_Deleter(TemplateCheckinTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TemplateCheckinTbl_Deleter clone()
    {
        return new TemplateCheckinTbl_Deleter(this);
    }

    @Override
    public TemplateCheckinTbl_Schema getSchema()
    {
        return schema;
    }

}

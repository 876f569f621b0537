/*
 * Builds DELETE queries on TemplateAuthorityTbl over the Rx connection. OrmaDatabase creates it
 * with the shared schema instance, and clone goes through the copy constructor, which hands the
 * source to the base class and keeps the same schema.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TemplateAuthorityTbl. Without conditions it deletes every row.
 */
public class TemplateAuthorityTbl_Deleter extends RxDeleter<TemplateAuthorityTbl, TemplateAuthorityTbl_Deleter>
{
    final TemplateAuthorityTbl_Schema schema;

    public
    TemplateAuthorityTbl_Deleter(RxOrmaConnection conn, TemplateAuthorityTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateAuthorityTbl_Deleter(TemplateAuthorityTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_Deleter clone()
    {
        return new TemplateAuthorityTbl_Deleter(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema()
    {
        // This returns the exact schema object passed in, with no alias added.
        return schema;
    }

}

/*
 * Builds DELETE statements for TemplateHeaderListTbl on top of RxDeleter and holds the schema that
 * names its table. A deleter can start from a connection, copy another deleter, or take over a
 * relation's state, and each path stores a schema that getSchema returns.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TemplateHeaderListTbl. Without conditions it deletes every row.
 */
public class TemplateHeaderListTbl_Deleter extends RxDeleter<TemplateHeaderListTbl, TemplateHeaderListTbl_Deleter>
{
    final TemplateHeaderListTbl_Schema schema;

    public
    TemplateHeaderListTbl_Deleter(RxOrmaConnection conn, TemplateHeaderListTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateHeaderListTbl_Deleter(TemplateHeaderListTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    public
    TemplateHeaderListTbl_Deleter(TemplateHeaderListTbl_Relation relation)
    {
        super(relation);
        // Using the relation's schema keeps the relation's table alias for the delete.
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHeaderListTbl_Deleter clone()
    {
        return new TemplateHeaderListTbl_Deleter(this);
    }

    @Override
    public TemplateHeaderListTbl_Schema getSchema()
    {
        return schema;
    }

}

/*
 * Ties a DELETE builder for TemplateTbl rows to the TemplateTbl_Schema it deletes through. The
 * copy constructor takes the connection state from RxDeleter and the schema from the source, so a
 * clone keeps working against the same table mapping.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TemplateTbl. Without conditions it deletes every row.
 */
public class TemplateTbl_Deleter extends RxDeleter<TemplateTbl, TemplateTbl_Deleter>
{
    final TemplateTbl_Schema schema;

    public
    TemplateTbl_Deleter(RxOrmaConnection conn, TemplateTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TemplateTbl_Deleter(TemplateTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TemplateTbl_Deleter clone()
    {
        // A clone shares its source's schema object.
        return new TemplateTbl_Deleter(this);
    }

    @Override
    public TemplateTbl_Schema getSchema()
    {
        return schema;
    }

}

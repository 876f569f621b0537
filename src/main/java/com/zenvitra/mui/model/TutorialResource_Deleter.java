/*
 * Ties a DELETE builder for TutorialResource rows to the TutorialResource_Schema it deletes
 * through. The copy constructor passes the source builder's state to RxDeleter and keeps its
 * schema object, which is how clone yields a second builder bound to the same table.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TutorialResource. Without conditions it deletes every row.
 */
public class TutorialResource_Deleter extends RxDeleter<TutorialResource, TutorialResource_Deleter>
{
    final TutorialResource_Schema schema;

    public
    TutorialResource_Deleter(RxOrmaConnection conn, TutorialResource_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TutorialResource_Deleter(TutorialResource_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TutorialResource_Deleter clone()
    {
        // The clone shares the schema with its source but is a separate builder.
        return new TutorialResource_Deleter(this);
    }

    @Override
    public TutorialResource_Schema getSchema()
    {
        return schema;
    }

}

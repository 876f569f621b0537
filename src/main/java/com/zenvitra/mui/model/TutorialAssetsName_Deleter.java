/*
 * Ties a DELETE builder for TutorialAssetsName rows to the TutorialAssetsName_Schema it deletes
 * through. The copy constructor passes the source builder's state to RxDeleter and reuses its
 * schema object, which is what lets clone return an independent builder for the same table.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for TutorialAssetsName. Without conditions it deletes every row.
 */
public class TutorialAssetsName_Deleter extends RxDeleter<TutorialAssetsName, TutorialAssetsName_Deleter>
{
    final TutorialAssetsName_Schema schema;

    public
    TutorialAssetsName_Deleter(RxOrmaConnection conn, TutorialAssetsName_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TutorialAssetsName_Deleter(TutorialAssetsName_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public TutorialAssetsName_Deleter clone()
    {
        // The copy shares the schema with this builder but is a separate builder object.
        return new TutorialAssetsName_Deleter(this);
    }

    @Override
    public TutorialAssetsName_Schema getSchema()
    {
        return schema;
    }

}

/*
 * Keeps the TutorialResource schema next to the Orma Rx selector, so that both constructors and
 * clone give getSchema the same schema object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TutorialResource. It adds no per-column filter methods.
 */
public class TutorialResource_Selector extends RxSelector<TutorialResource, TutorialResource_Selector>
{
    final TutorialResource_Schema schema;

    public
    TutorialResource_Selector(RxOrmaConnection conn, TutorialResource_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TutorialResource_Selector(TutorialResource_Selector selector)
    {
        // clone relies on this constructor; the schema reference is taken from the given selector
        // and shared, not copied.
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public TutorialResource_Selector clone()
    {
        return new TutorialResource_Selector(this);
    }

    @Override
    public TutorialResource_Schema getSchema()
    {
        return schema;
    }

}

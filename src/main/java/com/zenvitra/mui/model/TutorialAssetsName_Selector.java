/*
 * Ties a read builder for TutorialAssetsName rows to the TutorialAssetsName_Schema used to turn
 * cursor rows into models. The copy constructor passes the source's state to RxSelector and reuses
 * its schema object, so clone produces a separate builder over the same table mapping.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for TutorialAssetsName. It adds no per-column filter methods.
 */
public class TutorialAssetsName_Selector extends RxSelector<TutorialAssetsName, TutorialAssetsName_Selector>
{
    final TutorialAssetsName_Schema schema;

    public
    TutorialAssetsName_Selector(RxOrmaConnection conn, TutorialAssetsName_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    TutorialAssetsName_Selector(TutorialAssetsName_Selector selector)
    {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public TutorialAssetsName_Selector clone()
    {
        // The copy keeps the same schema object, read through getSchema, as this selector.
        return new TutorialAssetsName_Selector(this);
    }

    @Override
    public TutorialAssetsName_Schema getSchema()
    {
        return schema;
    }

}

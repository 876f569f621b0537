/*
 * Queries ShopInfoTbl through the Rx connection and stays bound to the schema object it receives.
 * The copy constructor carries the source selector's schema over, and clone relies on it.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Read-side builder for ShopInfoTbl. It adds no per-column filter methods.
 */
public class ShopInfoTbl_Selector extends RxSelector<ShopInfoTbl, ShopInfoTbl_Selector>
{
    final ShopInfoTbl_Schema schema;

    public
    ShopInfoTbl_Selector(RxOrmaConnection conn, ShopInfoTbl_Schema schema)
    {
        super(conn);
        // OrmaDatabase passes ShopInfoTbl_Schema.INSTANCE here, so every selector it creates
        // shares that one schema.
        this.schema = schema;
    }

    public
    ShopInfoTbl_Selector(ShopInfoTbl_Selector selector)
    {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public ShopInfoTbl_Selector clone()
    {
        return new ShopInfoTbl_Selector(this);
    }

    @Override
    public ShopInfoTbl_Schema getSchema()
    {
        return schema;
    }

}

/*
 * Deletes ShopInfoTbl rows through the Rx connection. Each instance keeps the schema it was built
 * with, or the schema of the deleter it copies, and getSchema returns that object.
 */
package com.zenvitra.mui.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * DELETE builder for ShopInfoTbl. Without conditions it deletes every row.
 */
public class ShopInfoTbl_Deleter extends RxDeleter<ShopInfoTbl, ShopInfoTbl_Deleter>
{
    final ShopInfoTbl_Schema schema;

    public
    ShopInfoTbl_Deleter(RxOrmaConnection conn, ShopInfoTbl_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public
    ShopInfoTbl_Deleter(ShopInfoTbl_Deleter deleter)
    {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public ShopInfoTbl_Deleter clone()
    {
        // The clone goes through the copy constructor, so it keeps this deleter's schema object.
        return new ShopInfoTbl_Deleter(this);
    }

    @Override
    public ShopInfoTbl_Schema getSchema()
    {
        return schema;
    }

}

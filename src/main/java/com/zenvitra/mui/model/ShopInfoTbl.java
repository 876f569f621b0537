package com.zenvitra.mui.model;

/**
 * Shop information; device_id identifies the device.
 */
public class ShopInfoTbl {

    public String device_id;

}

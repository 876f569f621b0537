/*
 * Holds one process-wide OrmaDatabase on tempobetsu.db. init must run before getOrmaDB, which
 * returns null until then; each init replaces the instance.
 */
package com.zenvitra.mui.util;

import android.content.Context;

import com.zenvitra.mui.model.OrmaDatabase;

public class OrmaSingleton {

    private static final String DB_NAME = "tempobetsu.db";

    private static OrmaDatabase sOrmaDB;

    public static void init(Context context) {
        sOrmaDB = new OrmaDatabase(context, DB_NAME);
    }

    public static OrmaDatabase getOrmaDB() {
        return sOrmaDB;
    }
}

/*
 * Builds an OkHttp client that fails after 15 seconds trying to connect or 30 seconds without data
 * on a read.
 */
package com.zenvitra.mui.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientHelper {

    public static OkHttpClient create(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}

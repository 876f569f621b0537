/*
 * Turns ContextCompat.checkSelfPermission into a boolean that is true only when the permission is
 * granted at call time.
 */
package com.zenvitra.mui.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class CheckPermission {

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

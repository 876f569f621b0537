package com.zenvitra.mui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;

public class DrawableUtils {

    /**
     * Reads an image of the downloaded template from the files dir. The images are drawn for
     * xxhdpi, so they are scaled to the device's density. Gives null when the file is missing.
     */
    public static Drawable getDrawableXxFromImagePath(Context context, String imagePath) {
        if (context == null || TextUtils.isEmpty(imagePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = DisplayMetrics.DENSITY_XXHIGH;
        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
        File file = new File(context.getFilesDir(), imagePath);
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath(), options) : null;
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}

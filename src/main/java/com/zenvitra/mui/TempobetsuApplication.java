package com.zenvitra.mui;

import android.app.Application;

import com.zenvitra.mui.util.OrmaSingleton;

public class TempobetsuApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OrmaSingleton.init(this);
    }

    /**
     * True only while the app runs to take screenshots (system property fastlane.screenshots).
     */
    public boolean getFastlaneScreenShots() {
        return Boolean.getBoolean("fastlane.screenshots");
    }
}

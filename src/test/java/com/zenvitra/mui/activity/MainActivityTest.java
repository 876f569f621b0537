package com.zenvitra.mui.activity;

import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.initialsetting.InitialSettingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void firstStartDownloadsTheTemplateAndShowsThePermissionPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return f instanceof InitialSettingFragment;
        });
        assertTrue(new java.io.File(activity.getFilesDir(), "btn_qr_b.png").isFile());
    }
}

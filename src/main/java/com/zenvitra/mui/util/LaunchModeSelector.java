package com.zenvitra.mui.util;

import androidx.fragment.app.FragmentActivity;

import com.zenvitra.mui.R;
import com.zenvitra.mui.checkin.CheckInFragment;
import com.zenvitra.mui.fragments.ContentsDownloadFragment;

/**
 * Chooses the screen in the activity's container: the init process (contents download, then the
 * permission pages) or the main check-in screen.
 */
public class LaunchModeSelector {

    /**
     * KEY_INIT_STATE once the init process has ended.
     */
    public static final int INIT_STATE_FINISHED = 40;

    public static void goToInitProcess(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ContentsDownloadFragment.newInstance()).commit();
    }

    public static void goToMainProcess(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CheckInFragment.newInstance()).commit();
    }
}

/*
 * Makes the content download fail by storing 99 under KEY_CHANGING_SHOP_ID before start. It then
 * checks that ContentsDownloadFragment stays in the container behind the download-failed dialog.
 * Next it removes the key and presses the positive button to retry, after which the activity must
 * move on to InitialSettingFragment.
 */
package com.zenvitra.mui.fragments;

import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.initialsetting.InitialSettingFragment;
import com.zenvitra.mui.util.WrapperShared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentsDownloadFragmentTest {

    @Test
    public void failedDownloadShowsAnErrorAndCanBeTriedAgain() {
        TestSupport.startServer();
        WrapperShared shared = new WrapperShared(RuntimeEnvironment.getApplication());
        // Shop 99 is the shop that the API test sees rejected with E001, so the download for it
        // fails.
        shared.saveString("KEY_CHANGING_SHOP_ID", "99");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dlg_msg_download_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContentsDownloadFragment);

        // Removing the key before pressing retry means the next attempt no longer uses shop 99.
        shared.deleteKey("KEY_CHANGING_SHOP_ID");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InitialSettingFragment);
    }
}

/*
 * Drives MainActivity under Robolectric through its start-up paths and checks what each one leaves
 * behind: the fragment in R.id.container, database rows, shared preferences, files in the app's
 * files directory and dialogs. Each test first puts the app into a known state through
 * TestSupport, then builds and sets up the activity. It then polls with waitUntil rather than
 * asserting right after setup, so work that completes later is still seen. The two helpers find
 * the current screen and the recommended-settings fragment, which is looked up by its class-string
 * tag.
 */
package com.zenvitra.mui.activity;

import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.checkin.CheckInFragment;
import com.zenvitra.mui.fragments.DeviceSettingFragment;
import com.zenvitra.mui.initialsetting.InitialSettingFragment;
import com.zenvitra.mui.model.ShopInfoTbl;
import com.zenvitra.mui.model.TemplateTbl;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.util.WrapperShared;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns whatever fragment occupies the main container, or null when none is attached; tests
     * check its type to tell which screen is showing.
     */
    private static Fragment inContainer(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * DeviceSettingFragment is added under the tag DeviceSettingFragment.class.toString(), so a
     * null result here means the recommended settings were never added.
     */
    private static DeviceSettingFragment recommendedSettings(MainActivity activity) {
        return (DeviceSettingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DeviceSettingFragment.class.toString());
    }

    @Test
    public void firstStartDownloadsTheTemplateAndShowsThePermissionPages() {
        // No init process is finished before this test, so building the activity takes the
        // first-start path.
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reaching InitialSettingFragment marks the end of the first-start work; the assertions
        // below read the state written on the way there.
        waitUntil(() -> inContainer(activity) instanceof InitialSettingFragment);

        TemplateTbl template = OrmaSingleton.getOrmaDB().selectFromTemplateTbl().value();
        assertEquals("Check in and collect points", template.checkin_title);
        // The stored template must hold three check-in rows and two menu rows, the counts for shop
        // 1's template.
        assertEquals(3, OrmaSingleton.getOrmaDB().selectFromTemplateCheckinTbl().count());
        assertEquals(2, OrmaSingleton.getOrmaDB().relationOfTemplateHgMenuTbl().count());
        ShopInfoTbl info = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().value();
        // Only the DEV- prefix of the generated device id is checked.
        assertTrue(info.device_id.startsWith("DEV-"));
        WrapperShared shared = new WrapperShared(activity);
        // Shop id 1 and version text 1.00 are stored as the selected shop; the later tests read
        // and change the same keys.
        assertEquals(1, shared.getInt("KEY_SELECTED_SHOP_ID", 0));
        assertEquals("1.00", shared.getString("KEY_SELECTED_SHOP_TXT_V", ""));
        // An image from the template's download must already be on disk when the initial-setting
        // page shows.
        assertTrue(new File(activity.getFilesDir(), "btn_qr_b.png").isFile());
        // On first start the recommended-settings fragment is not added at all.
        assertNull(recommendedSettings(activity));
    }

    @Test
    public void laterStartShowsCheckInPopUpAndRecommendedSettings() throws Exception {
        // With the init process finished for shop 1, the activity is expected to reach
        // CheckInFragment instead of InitialSettingFragment.
        TestSupport.finishInitProcess("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait is on the pop-up fragment, tagged "popup", because it is what the assertions
        // below need last.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("popup") != null);

        assertTrue(inContainer(activity) instanceof CheckInFragment);
        assertTrue(recommendedSettings(activity).isAdded());
        // The pop-up text is read from android.R.id.message of the AlertDialog that the pop-up
        // fragment holds.
        AlertDialog popup = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("popup")).getDialog();
        assertEquals("Double points on all check-ins today.",
                ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void olderTemplateIsStoredAgainWithItsFontAndTheCheckInScreenRedrawn() throws Exception {
        TestSupport.finishInitProcess("1");
        Context app = RuntimeEnvironment.getApplication();
        WrapperShared shared = new WrapperShared(app);
        // This sets up an out-of-date state: the stored version is lowered to 0.50, the check-in
        // rows are removed and the font file is deleted, so the next start has to fetch and store
        // them again.
        shared.saveString("KEY_SELECTED_SHOP_TXT_V", "0.50");
        OrmaSingleton.getOrmaDB().deleteFromTemplateCheckinTbl().execute();
        // assertTrue guards the setup, because the font must exist after finishInitProcess for the
        // deletion to mean anything.
        assertTrue(new File(app.getFilesDir(), "shop_font.ttf").delete());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait needs the QR code label on screen, and that label is read from the check-in
        // rows that were just deleted. It therefore catches the redraw and not only the fragment.
        waitUntil(() -> inContainer(activity) instanceof CheckInFragment && inContainer(activity).getView() != null
                && "QR code".equals(((TextView) inContainer(activity).getView().findViewById(R.id.checkin01_txt)).getText().toString()));

        assertEquals(3, OrmaSingleton.getOrmaDB().selectFromTemplateCheckinTbl().count());
        // The stored version is back at 1.00, the same value a first start stores.
        assertEquals("1.00", shared.getString("KEY_SELECTED_SHOP_TXT_V", ""));
        assertTrue(new File(app.getFilesDir(), "shop_font.ttf").isFile());
        // Any dialog still showing must have a message view; a showing dialog without one fails
        // the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog.findViewById(android.R.id.message) == null);
        }
    }

    @Test
    public void neverShowAgainForThisVersionKeepsRecommendedSettingsAway() throws Exception {
        // The flag saved next is read at start, so it has to be set before the activity is built.
        TestSupport.finishInitProcess("2");
        // The value 1 under KEY_DONT_SHOW_AGAIN_RECMD_SETTING keeps the recommended settings out;
        // in the pop-up test it is unset and the fragment is added.
        new WrapperShared(RuntimeEnvironment.getApplication()).saveInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> inContainer(activity) instanceof CheckInFragment);

        assertNull(recommendedSettings(activity));
    }

    @Test
    public void openAppSettingsDialogOpensTheAppsSettingsPageAndOkOnlyCloses() throws Exception {
        TestSupport.finishInitProcess("2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> inContainer(activity) instanceof CheckInFragment);
        // Clears the intents started during start-up, so getNextStartedActivity below sees only
        // those caused by the dialog button.
        shadowOf(activity).clearNextStartedActivities();

        // The same dialog is shown once per type, each time under its type as the fragment tag.
        // "OK" must start nothing, and "OPEN_APP_SETTINGS" must open this app's details page.
        for (String type : new String[] {"OK", "OPEN_APP_SETTINGS"}) {
            // Arguments are title, message, positive label, an empty fourth argument and the type
            // that decides what the positive button does.
            com.zenvitra.mui.fragments.AlertDialogFragment.newInstance("t", "m", "OK", "", type)
                    .show(activity.getSupportFragmentManager(), type);
            waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(type) != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(type)).getDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The started intent is read only after the dialog has closed, so the click's effects
            // have been recorded.
            waitUntil(() -> !dialog.isShowing());
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (type.equals("OK")) {
                assertNull(started);
            } else {
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
                // The data URI is package: followed by the app id, which points the settings
                // screen at this app.
                assertEquals("package:com.zenvitra.mui", started.getDataString());
            }
        }
    }
}

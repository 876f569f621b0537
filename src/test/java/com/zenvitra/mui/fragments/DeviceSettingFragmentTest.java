/*
 * Robolectric tests for the recommended-settings fragment shown by MainActivity. Each test sets up
 * permissions or stored values, builds the activity and waits for the fragment's view. It then
 * clicks buttons, sends broadcasts or feeds back activity results, and checks texts, view tags,
 * visibilities, dialogs and stored ints. `settings()` looks the fragment up again on every call,
 * so the same helper serves to wait for it to appear and for it to be removed. Checks go through
 * `waitUntil` because the views are expected to change only some time after the triggering call.
 */
package com.zenvitra.mui.fragments;

import static com.zenvitra.mui.TestSupport.answerPermissionRequest;
import static com.zenvitra.mui.TestSupport.latestDialogMessage;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.util.WrapperShared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingFragmentTest {

    private MainActivity activity;

    /**
     * Finds the fragment by its class-name tag and returns null when none is attached or its view
     * is not created yet.
     */
    private View settings() {
        DeviceSettingFragment fragment = (DeviceSettingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DeviceSettingFragment.class.toString());
        return fragment == null ? null : fragment.getView();
    }

    private void startWithRecommendedSettings() throws Exception {
        TestSupport.finishInitProcess("1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A click listener on the location button is the sign that the fragment has wired its
        // buttons, so clicks made afterwards reach real handlers.
        waitUntil(() -> settings() != null && settings().findViewById(R.id.image_loc).hasOnClickListeners());
    }

    private String text(int id) {
        // Assumes `settings()` is non-null and that the id belongs to a `TextView`; otherwise this
        // throws.
        return ((TextView) settings().findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsShowTheirStatesFromPermissionsAndAdapters() throws Exception {
        // Only fine location is granted here; `BLUETOOTH_SCAN` is not, which is why the Bluetooth
        // button starts with a null tag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startWithRecommendedSettings();

        assertEquals("Location", text(R.id.text_loc));
        assertNull(settings().findViewById(R.id.image_loc).getTag());
        assertEquals("Notifications", text(R.id.text_notify));
        assertNull(settings().findViewById(R.id.image_notify).getTag());
        assertNull(settings().findViewById(R.id.image_bt).getTag());
        // No NFC hardware or feature is set up in this test, and the NFC button is expected to be
        // hidden.
        assertEquals(View.GONE, settings().findViewById(R.id.image_nfc).getVisibility());
        assertEquals(View.VISIBLE, settings().findViewById(R.id.cb_never_show_again).getVisibility());
        assertEquals(View.VISIBLE, settings().findViewById(R.id.desc).getVisibility());

        // Granting scan permission and then broadcasting a Bluetooth state change should make the
        // fragment re-read its state; the test waits for the Bluetooth button's tag to read "OFF".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        waitUntil(() -> "OFF".equals(settings().findViewById(R.id.image_bt).getTag()));
    }

    @Test
    public void neverShowAgainIsKeptForThisVersionWhenClosed() throws Exception {
        startWithRecommendedSettings();
        // The box is ticked before closing, so the close handler is expected to store 1 under the
        // never-show-again key.
        settings().findViewById(R.id.cb_never_show_again).performClick();
        settings().findViewById(R.id.top_close_settings).performClick();
        waitUntil(() -> settings() == null);
        assertEquals(1, new WrapperShared(activity).getInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", 0));
    }

    @Test
    public void fromSettingsThereIsNoNeverShowAgain() throws Exception {
        TestSupport.startAtCheckIn("1");
        activity = (MainActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is added by hand in the from-settings mode under the same class-name tag,
        // so `settings()` can find it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DeviceSettingFragment.newInstance(DeviceSettingFragment.MODE_RECMD_FROM_SETTING),
                        DeviceSettingFragment.class.toString()).commit();
        waitUntil(() -> settings() != null);
        assertEquals(View.GONE, settings().findViewById(R.id.cb_never_show_again).getVisibility());
        assertEquals(View.GONE, settings().findViewById(R.id.desc).getVisibility());
    }

    @Test
    public void changedLanguageRestartsTheInitProcess() throws Exception {
        TestSupport.finishInitProcess("1");
        // Stored init state 50 and language "xx" are set before launch; the activity is then
        // expected to show `InitialSettingFragment` and store state 20 and language "en".
        new WrapperShared(RuntimeEnvironment.getApplication()).saveInt("KEY_INIT_STATE", 50);
        new WrapperShared(RuntimeEnvironment.getApplication()).saveString("KEY_CURRENT_LANGUAGE", "xx");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof com.zenvitra.mui.initialsetting.InitialSettingFragment);
        WrapperShared shared = new WrapperShared(activity);
        assertEquals(20, shared.getInt("KEY_INIT_STATE", 0));
        assertEquals("en", shared.getString("KEY_CURRENT_LANGUAGE", ""));
    }

    @Test
    public void locationTapAsksThenSendsToTheAppSettings() throws Exception {
        startWithRecommendedSettings();
        settings().findViewById(R.id.image_loc).performClick();
        // The first tap raises a permission request, which is denied here; the second tap is then
        // expected to show the dialog that points to the system settings.
        answerPermissionRequest(activity, false);
        settings().findViewById(R.id.image_loc).performClick();
        waitUntil(() -> activity.getString(R.string.dlg_msg_request_system_settings).equals(latestDialogMessage()));
    }

    @Test
    public void bluetoothTapAsksToTurnItOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        startWithRecommendedSettings();
        settings().findViewById(R.id.image_bt).performClick();
        // With scan permission granted, the tap should start an `ACTION_REQUEST_ENABLE` activity
        // for a result; that request is taken from the shadow activity.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // Returning `RESULT_OK` for that request should refresh the Bluetooth button, which must
        // still be visible afterwards.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "OFF".equals(settings().findViewById(R.id.image_bt).getTag()));
        assertTrue(settings().findViewById(R.id.image_bt).isShown());
    }
}

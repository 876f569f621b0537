/*
 * Covers each branch of the Wi-Fi check-in: a confirmed SSID earning a point, Wi-Fi off, location
 * off, and location permission denied. setUp turns Wi-Fi on, connects to ShopNet and enables GPS.
 * Each test then switches one of these off, or leaves the permission ungranted, before opening the
 * check-in. Every branch ends in a dialog whose positive button closes the check-in and clears
 * mHasOpenWIFIFragment; the off and denied branches also start the matching settings screen.
 */
package com.zenvitra.mui.checkin;

import static com.zenvitra.mui.TestSupport.answerPermissionRequest;
import static com.zenvitra.mui.TestSupport.latestDialogMessage;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiDialogFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadows of these managers are set in setUp and in single tests to pick the branch.
     */
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        wifi.setWifiEnabled(true);
        // ShopNet is the same network name the API test checks in with; because setUp runs before
        // each test, every test starts connected.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("ShopNet".getBytes()).build());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private MainActivity openWifiCheckIn() throws Exception {
        MainActivity activity = TestSupport.startAtCheckIn("2");
        activity.findViewById(R.id.checkin02_btn).performClick();
        // Returns as soon as the Wi-Fi check-in marks itself open; its dialogs follow.
        waitUntil(() -> CheckInFragment.mHasOpenWIFIFragment);
        return activity;
    }

    private static void waitForDialog(String message) {
        // Both the text and isShowing are checked, since a dialog that has closed may still be the
        // latest one with the same text.
        waitUntil(() -> message.equals(latestDialogMessage()) && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmedSsidEarnsAPointAndClosing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWifiCheckIn();
        // A confirmation dialog comes first; pressing its positive button leads to the point
        // result.
        waitForDialog(activity.getString(R.string.dlg_msg_wifi));
        pressPositive();
        waitForDialog("You got 1 point(s). You now have 1 points.");
        pressPositive();
        waitUntil(() -> !CheckInFragment.mHasOpenWIFIFragment);
    }

    @Test
    public void wifiOffOffersTheWifiSettings() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Wi-Fi is the only thing that differs from setUp, so the Wi-Fi-off message is the one
        // expected.
        wifi.setWifiEnabled(false);
        MainActivity activity = openWifiCheckIn();
        waitForDialog(activity.getString(R.string.dlg_msg_wifi_off));
        pressPositive();
        waitUntil(() -> !CheckInFragment.mHasOpenWIFIFragment);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void locationOffOffersTheLocationSettings() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Both the GPS and network providers are switched off, so no location source is enabled.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = openWifiCheckIn();
        waitForDialog(activity.getString(R.string.dlg_msg_request_loacation_turn_on));
        pressPositive();
        waitUntil(() -> !CheckInFragment.mHasOpenWIFIFragment);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedLocationPermissionSendsToTheAppSettings() throws Exception {
        // No location permission is granted here, so the test waits for the check-in's request
        // before denying it.
        MainActivity activity = openWifiCheckIn();
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        answerPermissionRequest(activity, false);
        waitForDialog(activity.getString(R.string.dlg_msg_request_system_settings));
        pressPositive();
        waitUntil(() -> !CheckInFragment.mHasOpenWIFIFragment);
        // The denial ends on this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}

/*
 * Checks the check-in screen built from the stored template: the title, each button slot's label,
 * image, colours and visibility, and which overlay each button opens. Overlays are found by their
 * class-string tag. Static flags on CheckInFragment such as mHasOpenNFCFragment show whether a
 * check-in is open, and they also decide whether another one may start. Camera permission answers
 * go through TestSupport.answerPermissionRequest, and the dialog text that follows is read with
 * latestDialogMessage.
 */
package com.zenvitra.mui.checkin;

import static com.zenvitra.mui.TestSupport.answerPermissionRequest;
import static com.zenvitra.mui.TestSupport.latestDialogMessage;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.model.OrmaDatabase;
import com.zenvitra.mui.model.TemplateCheckinTbl;
import com.zenvitra.mui.util.OrmaSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckInFragmentTest {

    /**
     * Returns the fragment tagged with type's class string, or null when that overlay is not open.
     */
    private static Object overlay(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.toString());
    }

    @Test
    public void templateGivesTitleButtonsAndTheirLook() throws Exception {
        // Starts on the check-in screen for shop 1, whose template supplies the texts checked
        // below.
        MainActivity activity = TestSupport.startAtCheckIn("1");
        assertEquals("Check in and collect points", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TextView qr = activity.findViewById(R.id.checkin01_txt);
        assertEquals("QR code", qr.getText().toString());
        assertEquals("Wi-Fi", ((TextView) activity.findViewById(R.id.checkin02_txt)).getText().toString());
        // no NFC adapter: the NFC button of the template is left out
        assertEquals(View.GONE, activity.findViewById(R.id.checkin03_btn).getVisibility());
        ImageButton qrButton = activity.findViewById(R.id.checkin01_btn);
        assertNotNull(qrButton.getDrawable());
        // The label colour is #333333 at rest and #0066CC while the button is pressed; the down
        // and up events below switch between them.
        assertEquals(Color.parseColor("#333333"), qr.getCurrentTextColor());

        long now = SystemClock.uptimeMillis();
        // A down event at 1,1 presses the button without clicking it, and the matching up event
        // releases it.
        qrButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(Color.parseColor("#0066CC"), qr.getCurrentTextColor());
        qrButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(Color.parseColor("#333333"), qr.getCurrentTextColor());
    }

    @Test
    public void slotsFollowTheCodesLeftWhenNfcIsListedFirst() throws Exception {
        // Camera permission is granted up front, so pressing the QR slot opens QRFragment with no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.finishInitProcess("1");
        OrmaDatabase db = OrmaSingleton.getOrmaDB();
        List<TemplateCheckinTbl> rows = db.selectFromTemplateCheckinTbl().toList();
        // The rows go back in with the third slot's row, NFC in this template, first, followed by
        // QR and Wi-Fi.
        db.deleteFromTemplateCheckinTbl().execute();
        db.insertIntoTemplateCheckinTbl(rows.get(2));
        db.insertIntoTemplateCheckinTbl(rows.get(0));
        db.insertIntoTemplateCheckinTbl(rows.get(1));
        // With no NFC hardware the NFC row is skipped, so QR and Wi-Fi still fill slots 1 and 2
        // and each opens its own check-in.
        MainActivity activity = TestSupport.startCheckIn();

        assertEquals("QR code", ((TextView) activity.findViewById(R.id.checkin01_txt)).getText().toString());
        assertEquals("Wi-Fi", ((TextView) activity.findViewById(R.id.checkin02_txt)).getText().toString());
        activity.findViewById(R.id.checkin02_btn).performClick();
        waitUntil(() -> overlay(activity, WifiDialogFragment.class) != null);
        activity.findViewById(R.id.checkin01_btn).performClick();
        waitUntil(() -> overlay(activity, QRFragment.class) != null);
    }

    @Test
    public void eachButtonOpensItsCheckIn() throws Exception {
        // NFC hardware and the NFC system feature are both switched on, so the third slot is shown
        // with its NFC label.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = TestSupport.startAtCheckIn("1");
        assertEquals("NFC", ((TextView) activity.findViewById(R.id.checkin03_txt)).getText().toString());

        activity.findViewById(R.id.checkin02_btn).performClick();
        waitUntil(() -> overlay(activity, WifiDialogFragment.class) != null);
        activity.findViewById(R.id.checkin03_btn).performClick();
        waitUntil(() -> overlay(activity, NfcScanFragment.class) != null);
        activity.findViewById(R.id.checkin01_btn).performClick();
        // an open NFC check-in blocks the QR one
        assertNull(overlay(activity, QRFragment.class));
        // Popping the back stack closes the NFC overlay and clears mHasOpenNFCFragment, after
        // which the QR button opens normally.
        activity.getSupportFragmentManager().popBackStack();
        waitUntil(() -> !CheckInFragment.mHasOpenNFCFragment);
        activity.findViewById(R.id.checkin01_btn).performClick();
        waitUntil(() -> overlay(activity, QRFragment.class) != null);
    }

    @Test
    public void cameraPermissionIsAskedThenExplainedThenSentToSettings() throws Exception {
        // Shop 2 with no camera permission granted, so the first press asks for it.
        MainActivity activity = TestSupport.startAtCheckIn("2");
        View qrButton = activity.findViewById(R.id.checkin01_btn);

        qrButton.performClick();
        // The request must name only CAMERA; denying it brings up the dialog tagged "dialog" that
        // explains why the camera is needed.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, answerPermissionRequest(activity, false));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertEquals(activity.getString(R.string.dlg_msg_request_camera_permission), latestDialogMessage());
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();
        // The dialog must be gone before the next press, or the tag lookup below would find the
        // old one.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);

        // With the rationale flag true and the request granted, the press leads straight to
        // QRFragment.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        qrButton.performClick();
        answerPermissionRequest(activity, true);
        waitUntil(() -> overlay(activity, QRFragment.class) != null);
        activity.getSupportFragmentManager().popBackStack();
        waitUntil(() -> overlay(activity, QRFragment.class) == null);

        // With the rationale flag now false, the next press shows the system-settings message
        // instead of the scanner.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        qrButton.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertEquals(activity.getString(R.string.dlg_msg_request_system_settings), latestDialogMessage());
    }
}

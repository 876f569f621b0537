/*
 * Runs the QR check-in twice in a row to show that a scan earns a point and that closing the
 * result dialog lets the scanner open again. The scan helper presses the QR slot, waits for
 * QRFragment under its class-string tag and hands barcodeResult a QR result directly, bypassing
 * the camera. The second scan must raise the total to 2.
 */
package com.zenvitra.mui.checkin;

import static com.zenvitra.mui.TestSupport.latestDialogMessage;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QRFragmentTest {

    /** Opens the QR check-in and feeds its scanner a code, as the camera would. */
    private static void scan(MainActivity activity, String text) {
        activity.findViewById(R.id.checkin01_btn).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(QRFragment.class.toString()) != null);
        QRFragment scanner = (QRFragment) activity.getSupportFragmentManager().findFragmentByTag(QRFragment.class.toString());
        // The ZXing Result carries only the text and the format; raw bytes, result points and the
        // source image are null.
        scanner.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void scannedCodeEarnsAPointAndTheScannerCanOpenAgain() throws Exception {
        // Camera permission is granted, so the press opens the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = TestSupport.startAtCheckIn("2");

        scan(activity, "https://example.com/qr/2");
        waitUntil(() -> "You got 1 point(s). You now have 1 points.".equals(latestDialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the flag and the fragment must be gone, so the second scan starts from a new
        // QRFragment.
        waitUntil(() -> !CheckInFragment.mHasOpenQRFragment
                && activity.getSupportFragmentManager().findFragmentByTag(QRFragment.class.toString()) == null);

        scan(activity, "https://example.com/qr/2");
        // Only the ending is compared, since the total has risen to 2.
        waitUntil(() -> latestDialogMessage().endsWith("You now have 2 points."));
    }
}

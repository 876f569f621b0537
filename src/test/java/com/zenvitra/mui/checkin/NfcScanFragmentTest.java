/*
 * Runs one NFC check-in from the button press to a closed scanner. The device is given NFC and the
 * NFC slot is pressed. Once NfcScanFragment is open and the adapter is in reader mode, a tag
 * holding a URI is delivered. The point message then appears in a dialog, and its positive button
 * must clear CheckInFragment.mHasOpenNFCFragment so the NFC check-in can open again.
 */
package com.zenvitra.mui.checkin;

import static com.zenvitra.mui.TestSupport.latestDialogMessage;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class NfcScanFragmentTest {

    /** Stand-in for the shop's NFC tag: an NDEF tag holding one URI record. */
    private static Tag shopTag(String uri) {
        // These extras are what Ndef reads from a tag: the message with its single URI record,
        // plus max length, card state and type.
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createUri(uri)));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 256);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, 1);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, 1);
        // The tag lists NDEF as its only technology, paired by index with the extras bundle above.
        return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 0);
    }

    @Test
    public void touchedTagEarnsAPointAndClosingLetsItOpenAgain() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity activity = TestSupport.startAtCheckIn("1");
        activity.findViewById(R.id.checkin03_btn).performClick();
        waitUntil(() -> CheckInFragment.mHasOpenNFCFragment
                && activity.getSupportFragmentManager().findFragmentByTag(NfcScanFragment.class.toString()) != null);
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity));
        // The open scanner must have put the adapter into reader mode before a tag is delivered.
        assertTrue(adapter.isInReaderMode());

        adapter.dispatchTagDiscovered(shopTag("https://example.com/nfc/1"));
        // This is the device's first touch at shop 1, so the total is 1.
        waitUntil(() -> "You got 1 point(s). You now have 1 points.".equals(latestDialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !CheckInFragment.mHasOpenNFCFragment);
    }
}

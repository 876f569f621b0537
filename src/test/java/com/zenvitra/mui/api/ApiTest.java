/*
 * Calls the app's API classes directly and checks the parsed results they pass to a TestSupport
 * Recorder. Each request object gets the Recorder as its callback and is started with connect or
 * connectWifi, and the test reads the result back with await. results holds the delivered results
 * and done tells whether any came. The tests cover the template and its font, point counting per
 * shop and device, the pop-up query, and moving points to a new device.
 */
package com.zenvitra.mui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.TestSupport.Recorder;
import com.zenvitra.mui.entity.GetPopUpAdResult;
import com.zenvitra.mui.entity.GetReplaceMemberResult;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.entity.SetPointDataResult;
import com.zenvitra.mui.util.FontManager;

import java.io.File;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * The Robolectric application context, used by every request.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test; the points tests use random device ids so their counts start
        // fresh.
        TestSupport.startServer();
    }

    /**
     * Sends the update form of GetTemplate for shop 1 at version 1.00, so only changed parts come
     * back; listener sees any font download.
     */
    private GetTemplateResult update(String device, GetTemplate.FontDownloadListener listener) {
        Recorder<GetTemplateResult> recorder = new Recorder<>();
        new GetTemplate(context, recorder, "1", "1.00", "1.00", device).connect(listener);
        return recorder.await();
    }

    /**
     * Posts one check-in of the given kind for a shop and device; the four nulls and the fixed QR
     * URL are the same on every call here.
     */
    private SetPointDataResult point(Integer shop, String device, String stat) {
        Recorder<SetPointDataResult> recorder = new Recorder<>();
        new SetPoint(context, recorder, stat, shop, device, null, null, null, null, "https://example.com/qr").connect();
        return recorder.await();
    }

    @Test
    public void templateComesWholeFirstThenOnlyChangedPartsAndTheFontIsFetchedOnce() {
        Recorder<GetTemplateResult> init = new Recorder<>();
        // The two-argument form with "0" and an empty string is the initial request, which returns
        // the whole template and the device id that the later updates use.
        new GetTemplate(context, init, "0", "").connect(null);
        GetTemplateResult first = init.await();
        assertEquals(1, first.data.shop_id);
        assertEquals(3, first.data.checkin.size());
        assertEquals("files/images.zip", first.data.image_url);
        File font = new File(context.getFilesDir(), "shop_font.ttf");
        assertTrue(font.length() > 0);
        // Once the font file exists, FontManager no longer asks for the template's font data to be
        // downloaded.
        assertFalse(new FontManager(context).shouldDownload(first.data.font_data));

        // StringBuffer records the callback order; an empty buffer means no download started.
        StringBuffer downloads = new StringBuffer();
        GetTemplate.FontDownloadListener listener = new GetTemplate.FontDownloadListener() {
            @Override
            public void onStartDownload() {
                downloads.append("start ");
            }

            @Override
            public void onFinishDownload() {
                downloads.append("finish");
            }
        };
        // An update at the current version carries no template and no image URL, and with the font
        // on disk the listener is never called.
        GetTemplateResult current = update(first.data.device_id, listener);
        assertNull(current.data.template);
        assertNull(current.data.image_url);
        assertEquals("", downloads.toString());

        // Deleting the font makes the next update fetch it again, reporting start and then finish
        // to the listener.
        assertTrue(font.delete());
        update(first.data.device_id, listener);
        assertEquals("start finish", downloads.toString());
        assertTrue(font.length() > 0);
    }

    @Test
    public void pointsAreCountedPerShopAndDeviceAndBadRequestsGetAnErrorStatus() {
        // A fresh device id keeps every count at zero to begin with.
        String device = "DEV-" + UUID.randomUUID();
        // Points are kept per shop and device: QR then NFC at shop 1 give totals of 1 and 2, while
        // shop 2 starts again at 1.
        assertEquals("You got 1 point(s). You now have 1 points.", point(1, device, SetPoint.KEY_STAT_QR).data.message);
        assertEquals("You got 1 point(s). You now have 2 points.", point(1, device, SetPoint.KEY_STAT_NFC).data.message);
        assertEquals("You got 1 point(s). You now have 1 points.", point(2, device, SetPoint.KEY_STAT_QR).data.message);

        Recorder<SetPointDataResult> wifi = new Recorder<>();
        // The Wi-Fi check-in sends the SSID for shop 1 and answers in display_message rather than
        // data.message. It adds to the same shop 1 total, which reaches 3.
        new SetPoint(context, wifi, SetPoint.KEY_STAT_WIFI, device, 1, "ShopNet").connectWifi();
        assertEquals("You got 1 point(s). You now have 3 points.", wifi.await().display_message);

        // An unknown shop gets status "error" with E001, and a second check-in at shop 2, this
        // time by NFC, is rejected with E002.
        SetPointDataResult unknownShop = point(99, device, SetPoint.KEY_STAT_QR);
        assertEquals("error", unknownShop.status);
        assertEquals("E001", unknownShop.error_code);
        assertEquals("E002", point(2, device, SetPoint.KEY_STAT_NFC).error_code);
    }

    @Test
    public void popUpInfoIsAskedOnlyWithAShop() throws Exception {
        Recorder<GetPopUpAdResult> shop1 = new Recorder<>();
        // With shop "1" the pop-up is flagged to show and titled "Today's offer"; results.get(0)
        // is the result that await returned.
        new GetPopUpAdInfo(context, shop1, "DEV-1", "1").connect();
        assertTrue(shop1.await().data.is_show);
        assertEquals("Today's offer", shop1.results.get(0).data.title);

        Recorder<GetPopUpAdResult> noShop = new Recorder<>();
        // With an empty shop id nothing reaches the callback, even after a pause and a waitUntil
        // pass.
        new GetPopUpAdInfo(context, noShop, "DEV-1", "").connect();
        Thread.sleep(300);
        TestSupport.waitUntil(() -> true);
        assertFalse(noShop.done);
        assertTrue(noShop.results.isEmpty());
    }

    @Test
    public void replaceMemberMovesTheOldDevicesPoints() {
        String oldDevice = "DEV-" + UUID.randomUUID();
        String newDevice = "DEV-" + UUID.randomUUID();
        point(1, oldDevice, SetPoint.KEY_STAT_QR);
        point(1, oldDevice, SetPoint.KEY_STAT_QR);

        Recorder<GetReplaceMemberResult> moved = new Recorder<>();
        // Moving to the new device reports the old device's 2 points, and one more QR check-in on
        // the new device then makes 3.
        new GetReplaceMember(context, moved, newDevice, "1", "api/replace_member", oldDevice).connect();
        assertNotNull(moved.await().data);
        assertEquals(2, moved.results.get(0).data.point);
        assertEquals("You got 1 point(s). You now have 3 points.", point(1, newDevice, SetPoint.KEY_STAT_QR).data.message);

        Recorder<GetReplaceMemberResult> again = new Recorder<>();
        // Repeating the same move is answered with E004.
        new GetReplaceMember(context, again, newDevice, "1", "api/replace_member", oldDevice).connect();
        assertEquals("E004", again.await().error_code);
    }
}

/*
 * Robolectric tests for the initial-setting wizard. `InitialSettingFragment` sits in the
 * activity's container and shows one page at a time in its child container. Each page is
 * identified by its progress text "n/total". There are three pages by default and four once NFC
 * hardware and the NFC feature are set up. The tests click "Next" or the permit button, answer
 * permission requests and check where the wizard ends up and what it stores.
 */
package com.zenvitra.mui.initialsetting;

import static com.zenvitra.mui.TestSupport.findText;
import static com.zenvitra.mui.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvitra.mui.R;
import com.zenvitra.mui.TestSupport;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.checkin.CheckInFragment;
import com.zenvitra.mui.util.WrapperShared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class InitialSettingFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Runs `TestSupport.startServer()` before each test.
        TestSupport.startServer();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ready means a page is shown and its "Next" text can be found.
        waitUntil(() -> page() != null && page().getView() != null && findText(page().getView(), "Next") != null);
    }

    private Fragment page() {
        // Returns null whenever the container holds some other fragment, for example
        // `CheckInFragment` after the wizard ends.
        Fragment initial = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return initial instanceof InitialSettingFragment
                ? initial.getChildFragmentManager().findFragmentById(R.id.initial_setting_content) : null;
    }

    private void showPage(String progress) {
        waitUntil(() -> page() != null && page().getView() != null && findText(page().getView(), progress) != null);
    }

    private int permitButtonTint() {
        ImageView button = page().getView().findViewById(R.id.button_permit);
        // Assumes the permit button carries a `PorterDuffColorFilter`; the returned ARGB colour
        // shows whether the button is tinted as done.
        return ((PorterDuffColorFilter) button.getColorFilter()).getColor();
    }

    @Test
    public void eachAuthorityGetsAPageAndTheLastOneEndsTheInitProcess() {
        start();
        // Clicking "Next" on each of 1/3, 2/3 and 3/3 should leave the wizard.
        for (String progress : new String[] {"1/3", "2/3", "3/3"}) {
            showPage(progress);
            findText(page().getView(), "Next").performClick();
        }
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckInFragment);
        // After the last page the test expects `CheckInFragment` in the container and init state
        // 40.
        assertEquals(40, new WrapperShared(activity).getInt("KEY_INIT_STATE", 0));
        waitUntil(() -> findText(activity.getWindow().getDecorView(), "Check in and collect points") != null);
    }

    @Test
    public void permitAsksForThePermissionAndTheAnswerGoesOn() {
        start();
        showPage("1/3");
        ((ImageView) page().getView().findViewById(R.id.button_permit)).performClick();
        // The first page asks only for `POST_NOTIFICATIONS`; even a denial is expected to move on
        // to page 2/3.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                TestSupport.answerPermissionRequest(activity, false));
        showPage("2/3");
        assertNotNull(findText(page().getView(), "Allow"));
    }

    @Test
    public void aGivenAuthorityShowsThePermitButtonAsDone() {
        // Fine location is granted and the network provider is turned on before launch, so the
        // location authority already counts as given.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        start();
        showPage("1/3");
        // Page 1/3 is expected to show a tint of fully transparent white (alpha 0), and page 2/3
        // white at alpha 100 of 255.
        assertEquals(Color.argb(0, 255, 255, 255), permitButtonTint());
        findText(page().getView(), "Next").performClick();
        showPage("2/3");
        assertEquals(Color.argb(100, 255, 255, 255), permitButtonTint());
    }

    @Test
    public void nfcPageLinksItsSettingsText() {
        // With NFC hardware and the NFC feature both present the wizard has four pages, the last
        // one for NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        start();
        for (String progress : new String[] {"1/4", "2/4", "3/4"}) {
            showPage(progress);
            findText(page().getView(), "Next").performClick();
        }
        showPage("4/4");
        TextView description = page().getView().findViewById(R.id.description);
        Spanned text = (Spanned) description.getText();
        // No "%%" marker may remain in the text; exactly one clickable span must cover "NFC
        // settings", and a movement method must be set so the link responds to taps.
        assertFalse(text.toString().contains("%%"));
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("NFC settings", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertTrue(description.getMovementMethod() != null);
    }
}

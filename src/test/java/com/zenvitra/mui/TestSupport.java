package com.zenvitra.mui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.checkin.CheckInFragment;
import com.zenvitra.mui.initialsetting.InitialSettingFragment;
import com.zenvitra.mui.util.LaunchModeSelector;
import com.zenvitra.mui.util.WrapperShared;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.DisposableObserver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;

/** Starts the shop server stand-in and waits for the app's asynchronous work. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() {
        ShopServer.start(8089);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** The shown text view under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Collects what an API call hands its observer. */
    public static class Recorder<T> extends DisposableObserver<T> {
        public final List<T> results = new ArrayList<>();
        public volatile Throwable error;
        public volatile boolean done;

        @Override
        public void onNext(T t) {
            results.add(t);
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }

        public T await() {
            waitUntil(() -> done);
            assertNotNull("no result: " + error, results.isEmpty() ? null : results.get(0));
            return results.get(0);
        }
    }

    /** Runs a first start of the app on the given shop until its template is stored and ends it. */
    public static void finishInitProcess(String shopId) {
        startServer();
        WrapperShared shared = new WrapperShared(RuntimeEnvironment.getApplication());
        shared.saveString("KEY_CHANGING_SHOP_ID", shopId);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> first.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof InitialSettingFragment);
        first.pause().stop().destroy();
        shared.deleteKey("KEY_CHANGING_SHOP_ID");
        shared.saveInt("KEY_INIT_STATE", LaunchModeSelector.INIT_STATE_FINISHED);
    }

    /** A later start on the check-in screen, with the recommended settings turned away. */
    public static MainActivity startAtCheckIn(String shopId) throws Exception {
        finishInitProcess(shopId);
        return startCheckIn();
    }

    /** A later start on the check-in screen of the template already stored. */
    public static MainActivity startCheckIn() {
        new WrapperShared(RuntimeEnvironment.getApplication()).saveInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckInFragment
                && activity.findViewById(R.id.checkin01_btn).hasOnClickListeners());
        return activity;
    }

    /**
     * Answers the activity's pending permission request as the system's dialog would: every
     * permission asked for gets the same answer. Returns the permissions asked for.
     */
    public static String[] answerPermissionRequest(Activity activity, boolean granted) {
        ShadowActivity shadow = shadowOf(activity);
        String[] names = shadow.getLastRequestedPermission().requestedPermissions;
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return names;
    }

    /** The message of the dialog shown last. */
    public static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}

/*
 * Decides at launch between the initial setup flow and the main flow. On the main flow it asks the
 * server for template changes and a pop-up message, and may add the recommended-settings fragment.
 * A bus subscription turns permission-dialog button events into a jump to the app's system
 * settings page. Every subscription and server observer goes into mCompositeDisposable so
 * onDestroy disposes them together, and mProgressDialog stays null whenever no dialog is showing.
 */
package com.zenvitra.mui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import com.zenvitra.mui.R;
import com.zenvitra.mui.api.GetPopUpAdInfo;
import com.zenvitra.mui.api.GetTemplate;
import com.zenvitra.mui.entity.GetPopUpAdResult;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.eventbus.RxBusProvider;
import com.zenvitra.mui.fragments.AlertDialogFragment;
import com.zenvitra.mui.fragments.ContentsDownloadFragment;
import com.zenvitra.mui.fragments.DeviceSettingFragment;
import com.zenvitra.mui.util.LaunchModeSelector;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.util.WrapperShared;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    /**
     * State of the location permission request: 2 granted, 3 denied with rationale, 4 denied
     * without rationale, 0 reset.
     */
    public static int CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private AlertDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Subscribed before the saved-state check so a recreated activity still handles dialog
        // button events; observeOn delivers them on the main thread, where startActivity is
        // called.
        mCompositeDisposable.add(RxBusProvider.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onDialogButtonClick((Bundle) o)));

        // After recreation the fragment manager restores the fragments, so launch routing, server
        // checks and the settings fragment are not repeated.
        if (savedInstanceState != null) {
            return;
        }
        WrapperShared shared = new WrapperShared(this);
        // Any stored state below INIT_STATE_FINISHED, including the default 0 when the key is
        // absent, sends the user to initial setup and skips everything below.
        if (shared.getInt("KEY_INIT_STATE", 0) < LaunchModeSelector.INIT_STATE_FINISHED) {
            LaunchModeSelector.goToInitProcess(this);
            return;
        }
        LaunchModeSelector.goToMainProcess(this);

        String shopId = String.valueOf(shared.getInt("KEY_SELECTED_SHOP_ID", 0));
        // get(0) needs at least one row in ShopInfoTbl; its device id is used by both server
        // calls.
        String deviceId = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().get(0).device_id;
        checkTemplateUpdate(shopId, shared.getString("KEY_SELECTED_SHOP_TXT_V", ""),
                shared.getString("KEY_SELECTED_SHOP_IMG_V", ""), deviceId);
        showPopUp(shopId, deviceId);
        // The settings fragment appears unless the stored value equals this build's version code.
        // Nothing stored gives -1, and a value saved under version 12 no longer matches after
        // updating to 13.
        if (shared.getInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", -1) != getVersionCode()) {
            DeviceSettingFragment frag = DeviceSettingFragment.newInstance(DeviceSettingFragment.MODE_RECMD_FROM_REBOOT_APP);
            String tag = frag.getClass().toString();
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(tag).add(android.R.id.content, frag, tag).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before the dialog is dismissed cancels the observers, so no further server
        // results reach them.
        mCompositeDisposable.dispose();
        dismissProgressDialog();
    }

    /**
     * Buttons of the dialogs that ask for a permission: OPEN_APP_SETTINGS opens this app's system
     * settings page; OK only closes.
     */
    private void onDialogButtonClick(Bundle data) {
        if ("OPEN_APP_SETTINGS".equals(data.getString("DIALOG_TYPE"))
                && "PosBtnClick".equals(data.getString("BUTTON_TYPE"))) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        }
    }

    /**
     * Asks the server for a newer template; changed parts are stored and the check-in screen is
     * shown again with them.
     */
    private void checkTemplateUpdate(String shopId, String txtVersion, String imgVersion, String deviceId) {
        DisposableObserver<GetTemplateResult> observer = new DisposableObserver<GetTemplateResult>() {
            @Override
            public void onNext(GetTemplateResult result) {
                // Computed from the response before saving; for example, data holding only an
                // image_url still counts as a change.
                boolean changed = result.data != null
                        && (result.data.template != null || result.data.image_url != null);
                try {
                    // A failed save goes to onError, which dismisses the progress dialog, and the
                    // main flow is not restarted.
                    ContentsDownloadFragment.saveTemplate(MainActivity.this, result);
                } catch (Exception e) {
                    onError(e);
                    return;
                }
                // Dialog and navigation work is posted to the main thread, and isFinishing keeps a
                // closing activity from starting the main flow again.
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    if (changed && !isFinishing()) {
                        LaunchModeSelector.goToMainProcess(MainActivity.this);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "checkTemplateUpdate onError() : " + e);
                runOnUiThread(MainActivity.this::dismissProgressDialog);
            }

            @Override
            public void onComplete() {
            }
        };
        mCompositeDisposable.add(observer);
        new GetTemplate(this, observer, shopId, txtVersion, imgVersion, deviceId)
                .connect(new GetTemplate.FontDownloadListener() {
                    @Override
                    public void onStartDownload() {
                        runOnUiThread(MainActivity.this::showProgressDialog);
                    }

                    @Override
                    public void onFinishDownload() {
                        runOnUiThread(MainActivity.this::dismissProgressDialog);
                    }
                });
    }

    private void showPopUp(String shopId, String deviceId) {
        DisposableObserver<GetPopUpAdResult> observer = new DisposableObserver<GetPopUpAdResult>() {
            @Override
            public void onNext(GetPopUpAdResult result) {
                // A missing data object, a false is_show or a finishing activity shows nothing.
                if (result.data != null && result.data.is_show && !isFinishing()) {
                    // The dialog type "OK" makes onDialogButtonClick ignore this dialog's button
                    // events.
                    AlertDialogFragment.newInstance(result.data.title, result.data.message,
                            getString(R.string.dlg_ok), "", "OK")
                            .show(getSupportFragmentManager(), "popup");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "showPopUp onError() : " + e);
            }

            @Override
            public void onComplete() {
            }
        };
        mCompositeDisposable.add(observer);
        new GetPopUpAdInfo(this, observer, deviceId, shopId).connect();
    }

    private int getVersionCode() {
        try {
            // getLongVersionCode puts versionCodeMajor in the upper 32 bits; the int cast keeps
            // only the lower 32, the plain version code.
            return (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showProgressDialog() {
        // The null check stops repeated onStartDownload calls from stacking dialogs, and
        // isFinishing avoids opening a window on a closing activity.
        if (mProgressDialog == null && !isFinishing()) {
            mProgressDialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Cleared so the next showProgressDialog can open a new dialog; with no dialog showing
            // the method does nothing.
            mProgressDialog = null;
        }
    }
}

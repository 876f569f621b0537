/*
 * Shows a recommended-settings screen with four buttons for notifications, location, Bluetooth and
 * NFC, each marked ENABLED when the feature is on and its runtime permission is granted, and
 * REQUIRE otherwise. The launch-mode argument decides which extra controls are visible, and
 * initParts sets the starting statuses. After that, onResume, a broadcast receiver, the permission
 * launchers, the location-settings callback and onActivityResult keep the buttons current through
 * the changeXxxSettingButtonStatus methods. Data-bound click handlers request permissions, open
 * system settings or show dialogs. A Google API client built in onCreate serves the
 * location-settings check and is released in onDestroy or when its connection fails.
 */
package com.zenvitra.mui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zenvitra.mui.R;
import com.zenvitra.mui.TempobetsuApplication;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.databinding.FragmentRecommendSettingBinding;
import com.zenvitra.mui.settings.model.SettingButton;
import com.zenvitra.mui.util.CheckPermission;
import com.zenvitra.mui.util.LaunchModeSelector;
import com.zenvitra.mui.util.Localize;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.util.WrapperShared;

/**
 * Implements the GoogleApiClient callbacks so buildGoogleApiClient can register this fragment as
 * listener; onConnected and onConnectionSuspended only log, while onConnectionFailed releases the
 * client.
 */
public class DeviceSettingFragment extends GATrackingFragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * 本Fragmentの起動モード
     */
    public static final int MODE_INIT = 0;
    /**
     * アプリ再起動時の推奨設定から遷移する設定画面であることを示す。
     */
    public static final int MODE_RECMD_FROM_REBOOT_APP = 1;
    /**
     * 設定から遷移する設定画面であることを示す。
     */
    public static final int MODE_RECMD_FROM_SETTING = 2;

    /**
     * Inflated in onCreateView only for MODE_RECMD_FROM_REBOOT_APP and MODE_RECMD_FROM_SETTING.
     * isBtnON treats a null binding as no button being on, and onDestroy unbinds it only when it
     * is non-null.
     */
    private FragmentRecommendSettingBinding mBinding;

    /**
     * 推奨設定
     */
    private SettingButton notificationButton, locationButton, bluetoothButton, nfcButton;

    /**
     * 親画面の {@link MainActivity}
     */
    private MainActivity mActivity = null;

    /**
     * 位置情報の判定のためにGoogleAPIのクライアントを追加
     */
    protected GoogleApiClient mGoogleApiClient;

    /**
     * マシュマロ以降の場合の位置情報の設定状態
     * 0 : NG
     * 1 : OK
     * -1 : 初期値
     */
    public static int mLocSettingStatus = -1;

    /**
     * Also copied into the inherited name field in onCreate.
     */
    private static final String TAG = "DeviceSettingFragment";

    /**
     * Argument key written by newInstance and read in onCreateView, where MODE_INIT is the default
     * when the key is absent.
     */
    private static final String SETTING_MODE = "setting_mode";

    /**
     * Flipped by onClickNeverShowAgainBtn and read by onClickTopCloseBtn to decide whether the app
     * version code is persisted; starts false to match the initial off checkbox image.
     */
    private boolean isNeverShowAgain = false;

    /**
     * BluetoothのONとOFF切替.
     */
    private int REQUEST_ENABLE_BT = 1;
    /**
     * Set to true the first time the matching launcher callback runs. The click handlers combine
     * this with a false shouldShowRequestPermissionRationale to tell an earlier permanent denial
     * apart from a permission that was never asked for. Because the flags are static, they persist
     * across fragment instances within the same process.
     */
    private static boolean permissionRequestedBluetooth = false;
    private static boolean permissionRequestedNotification = false;

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. It asks for both
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT, but the callback decides only on the BLUETOOTH_SCAN
     * entry of the result map.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncherBluetooth =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    isGranted -> {
                        // Recorded before branching, so the next tap on the Bluetooth button knows
                        // a request has already gone through the system prompt.
                        permissionRequestedBluetooth = true;
                        if (isGranted.get(Manifest.permission.BLUETOOTH_SCAN)) {
                            LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : ActivityResultLauncher isGranted : " + isGranted);
                            activateBluetooth();
                        } else {
                            LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : ActivityResultLauncher notGranted : " + isGranted);
                            // Every dialog in this class uses the tag "dialog", so this lookup
                            // stops a second AlertDialogFragment from stacking on one already
                            // showing.
                            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                                // Uses OK and cancel labels with "OK" as the last argument, unlike
                                // the app-settings dialogs in the click handlers, which pass an
                                // empty cancel label and "OPEN_APP_SETTINGS".
                                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                                        getString(R.string.dlg_title_require_permission),
                                        getString(R.string.dlg_msg_request_bluetooth_permission),
                                        getString(R.string.dlg_ok),
                                        getString(R.string.dlg_cancel),
                                        "OK");

                                // Not cancelable, so the user has to answer with one of the
                                // dialog's buttons instead of dismissing it with back or an
                                // outside tap.
                                dialog.setCancelable(false);
                                dialog.show(getFragmentManager(), "dialog");
                            }
                        }
                    });

    /**
     * Same flow as the Bluetooth launcher, but for POST_NOTIFICATIONS alone. A grant goes to
     * activateNotify, and a denial shows the notification-permission dialog.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncherNotification =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    isGranted -> {
                        permissionRequestedNotification = true;
                        if (isGranted.get(Manifest.permission.POST_NOTIFICATIONS)) {
                            LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : ActivityResultLauncher isGranted : " + isGranted);
                            activateNotify();
                        } else {
                            LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : ActivityResultLauncher notGranted : " + isGranted);
                            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                                        getString(R.string.dlg_title_require_permission),
                                        getString(R.string.dlg_msg_request_notification_permission),
                                        getString(R.string.dlg_ok),
                                        getString(R.string.dlg_cancel),
                                        "OK");

                                dialog.setCancelable(false);
                                dialog.show(getFragmentManager(), "dialog");
                            }
                        }
                    });

    /**
     * 本 {@link #newInstance} を使用して、起動モードを指定した本画面を生成する。
     */
    public static DeviceSettingFragment newInstance(int setting_mode) {
        // Stores the mode in the fragment arguments rather than a field, so onCreateView can still
        // read it after the framework recreates the fragment.
        DeviceSettingFragment f = new DeviceSettingFragment();
        Bundle args = new Bundle();
        args.putInt(SETTING_MODE, setting_mode);
        f.setArguments(args);
        return f;
    }

    /**
     * Relies on mActivity already being set, because onAttach runs before onCreate. The receiver
     * is registered on the host activity, not the fragment, and must be paired with the unregister
     * call in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()");
        name = TAG;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        mActivity.registerReceiver(mBroadcastReceiver, filter);

        // Starts the asynchronous location-settings check now, so its result can be stored in
        // mLocSettingStatus and update the location button once the callback arrives.
        checkLocSettingForMarshmallow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        // Assumes the fragment was created through newInstance, since getArguments is dereferenced
        // directly.
        final int setting_mode = getArguments().getInt(SETTING_MODE, MODE_INIT);
        // Only the two recommendation modes inflate a layout and create the SettingButton models;
        // MODE_INIT has no case here.
        switch (setting_mode) {
            case MODE_RECMD_FROM_REBOOT_APP:
                mBinding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_recommend_setting, container, false);
                setAttributesForRecommendationFromRebootApp(mBinding);
                break;
            case MODE_RECMD_FROM_SETTING:
                mBinding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_recommend_setting, container, false);
                setAttributesForRecommendationFromSetting(mBinding);
                break;
        }

        // Must run after the setAttributes methods, because every initXxx method calls
        // changeStatus on the button models those methods create.
        initParts();
        return mBinding.getRoot();
    }

    /**
     * Reboot variant: binds this fragment as the click target for the layout, creates the four
     * button models, and makes the never-show-again checkbox, its label and the description
     * visible.
     */
    private void setAttributesForRecommendationFromRebootApp(FragmentRecommendSettingBinding binding) {
        binding.setDevicesetting(this);

        // The NFC button's code, AUTH_12, is the same app_func_code that initNfcSettingButton
        // counts in the template authority table.
        bluetoothButton = new SettingButton("AUTH_01");
        locationButton = new SettingButton("AUTH_03");
        notificationButton = new SettingButton("AUTH_05");
        nfcButton = new SettingButton("AUTH_12");

        binding.setBluetoothbutton(bluetoothButton);
        binding.setLocationbutton(locationButton);
        binding.setNotificationbutton(notificationButton);
        binding.setNfcbutton(nfcButton);

        //再起動時のみ表示する「今後この確認を表示しない」
        binding.cbNeverShowAgain.setVisibility(View.VISIBLE);
        // The checkbox image is loaded from the app's files directory and starts as the off image,
        // matching isNeverShowAgain being false. createFromPath returns null when the file cannot
        // be decoded, which leaves the view without an image.
        binding.cbNeverShowAgain.setImageDrawable(Drawable.createFromPath
                (mActivity.getFilesDir() + "/ini_checkbtn_off.png"));

        //再起動時のみ表示する「今後この確認を表示しない」
        binding.textNeverShowAgain.setVisibility(View.VISIBLE);
        //再起動時のみ表示する説明文
        binding.desc.setVisibility(View.VISIBLE);
    }

    /**
     * Settings variant: creates the same button models as the reboot variant but hides the
     * reboot-only checkbox, label and description.
     */
    private void setAttributesForRecommendationFromSetting(FragmentRecommendSettingBinding binding) {
        binding.setDevicesetting(this);

        bluetoothButton = new SettingButton("AUTH_01");
        locationButton = new SettingButton("AUTH_03");
        notificationButton = new SettingButton("AUTH_05");
        nfcButton = new SettingButton("AUTH_12");

        binding.setBluetoothbutton(bluetoothButton);
        binding.setLocationbutton(locationButton);
        binding.setNotificationbutton(notificationButton);
        binding.setNfcbutton(nfcButton);

        //再起動時のみ表示する「今後この確認を表示しない」を非表示
        binding.cbNeverShowAgain.setVisibility(View.GONE);
        //再起動時のみ表示する「今後この確認を表示しない」を非表示
        binding.textNeverShowAgain.setVisibility(View.GONE);
        //再起動時のみ表示する説明文を非表示
        binding.desc.setVisibility(View.GONE);
    }

    /**
     * Runs every time the screen returns to the foreground, including coming back from system
     * settings. It either restarts the initial flow after a language change or refreshes the
     * notification button.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()");

        WrapperShared sp = new WrapperShared(mActivity);
        int nInitState = sp.getInt("KEY_INIT_STATE", 0);
        // The language check runs only for KEY_INIT_STATE values from 40 up to 59.
        if ((40 <= nInitState) && (nInitState < 60)) {
            // An empty stored language counts as no previous language, so the flow is not
            // restarted in that case.
            String lastLang = sp.getString("KEY_CURRENT_LANGUAGE", "");
            String currentLang = Localize.getLanguage();

            //fastlane screenshot check
            if (!((TempobetsuApplication) mActivity.getApplication()).getFastlaneScreenShots()) {
                if (!TextUtils.isEmpty(lastLang) && !lastLang.equals(currentLang)) {

                    //言語の変更があったら、新言語で開始
                    sp.saveString("KEY_CURRENT_LANGUAGE", currentLang);
                    // Both language keys are set to the new language before the restart, so the
                    // comparison does not trigger again on the next resume.
                    sp.saveString("KEY_CURRENT_LANGUAGE_MESSAGE", currentLang);

                    //スタックに入ってるもの全部捨てる
                    mActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    //初回チュートリアルスタート
                    sp.saveInt("KEY_INIT_STATE", 20);
                    // The back stack is cleared and KEY_INIT_STATE is reset to 20 before
                    // goToInitProcess. The return stops the notification refresh from touching a
                    // fragment that has just been popped.
                    LaunchModeSelector.goToInitProcess(mActivity);
                    return;
                }
            }
        }

        // Notifications count as on only when the system toggle is enabled and, on API 33 and
        // later, POST_NOTIFICATIONS is granted. Below API 33 hasPermission stays GRANTED, so only
        // the toggle matters.
        NotificationManagerCompat manager = NotificationManagerCompat.from(mActivity);

        int hasPermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //TIRAMISU以降の場合権限を確認
            hasPermission = ContextCompat.checkSelfPermission(
                    mActivity, Manifest.permission.POST_NOTIFICATIONS);
        }
        //通知許可違う場合と権限を許可していない場合、ステータスを最新状態にし、後続の処理を継続する。
        if (!manager.areNotificationsEnabled() || hasPermission != PackageManager.PERMISSION_GRANTED) {
            changeNotificationSettingButtonStatus(SettingButton.Status.REQUIRE);
        } else {
            // Shows the toast only on a transition. For example, a button in REQUIRE whose user
            // enabled notifications in system settings becomes ENABLED and toasts once. On the
            // next resume it is already enabled, so no toast appears.
            if (!notificationButton.isEnabledOrIgnored()) {
                changeNotificationSettingButtonStatus(SettingButton.Status.ENABLED);
                Toast.makeText(mActivity, R.string.enabled_notification, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The cast means the host activity must be a MainActivity; any other Activity throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        if (context instanceof Activity) {
            mActivity = (MainActivity) context;
        }
    }

    /**
     * onDestroy runs before onDetach, so the receiver cleanup there still has the activity
     * reference.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()");
        mActivity = null;
    }

    /**
     * Undoes the work done in onCreate and onCreateView: it dismisses the activity's progress
     * dialog, unregisters the receiver, releases the Google API client and unbinds the view
     * bindings.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        if (mActivity != null) {
            mActivity.dismissProgressDialog();
            mActivity.unregisterReceiver(mBroadcastReceiver);
        }
        stopGoogleApiClient();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView()");
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        LogUtil.d(TAG, "onConnected()");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LogUtil.d(TAG, "onConnectionSuspended()");
    }

    /**
     * Releases and nulls the client once the connection cannot be established.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        LogUtil.d(TAG, "onConnectionFailed()");

        stopGoogleApiClient();
    }

    /**
     * Sets the close image first, then the starting status of each button from the current device
     * state.
     */
    private void initParts() {
        LogUtil.d(TAG, "initParts()");

        initCloseButton();

        initNotificationSettingButton();
        initLocationSettingButton();
        initBluetoothSettingButton();
        initNfcSettingButton();
    }

    /**
     * Like the checkbox, the close image comes from a file in the app's files directory rather
     * than a resource.
     */
    private void initCloseButton() {
        mBinding.topCloseSettings.setImageDrawable(Drawable.createFromPath
                (mActivity.getFilesDir() + "/ini_close.png"));
    }

    /**
     * Uses the same rule as onResume but sets ENABLED directly, with no toast, since this is the
     * first display.
     */
    private void initNotificationSettingButton() {
        mBinding.imageNotify.setOnTouchListener(onTouchListenerForImageButtons);
        NotificationManagerCompat manager = NotificationManagerCompat.from(mActivity);

        int hasPermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //TIRAMISU以降の場合権限を確認
            hasPermission = ContextCompat.checkSelfPermission(
                    mActivity, Manifest.permission.POST_NOTIFICATIONS);
        }

        //通知許可違う場合と権限を許可していない場合
        if (!manager.areNotificationsEnabled() || hasPermission != PackageManager.PERMISSION_GRANTED) {
            changeNotificationSettingButtonStatus(SettingButton.Status.REQUIRE);
        } else {
            changeNotificationSettingButtonStatus(SettingButton.Status.ENABLED);
        }
    }

    /**
     * If the asynchronous settings check has not returned when the view is built,
     * mLocSettingStatus is still -1 and the button starts in REQUIRE. The callback in
     * checkLocationPreference switches it later. For example, status 1 with permission granted
     * gives ENABLED.
     */
    private void initLocationSettingButton() {
        mBinding.imageLoc.setOnTouchListener(onTouchListenerForImageButtons);

        boolean needLocSetting = false;
        // Both -1 (not yet checked) and 0 (check failed) count as needing setup. The button is
        // REQUIRE when the settings are not confirmed or ACCESS_FINE_LOCATION is missing.
        if( mLocSettingStatus != 1 )
        {
            needLocSetting = true;
        }
        boolean permit = CheckPermission.isPermissionGranted(
                mActivity, Manifest.permission.ACCESS_FINE_LOCATION);

        if (needLocSetting || !permit) {
            changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
        } else {
            changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
        }

    }

    /**
     * A null default adapter means the device has no Bluetooth, so the button is hidden and gets
     * no touch listener. Below API 31 only the adapter's on or off state decides the status.
     */
    private void initBluetoothSettingButton() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            boolean bluetooth = false;
            int hasPermission = PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //S以降の場合権限を確認
                hasPermission = ContextCompat.checkSelfPermission(
                        mActivity, Manifest.permission.BLUETOOTH_SCAN);
            }

            /* BLUETOOTH権限を許可していない場合か、bluetoothオーフの場合 */
            if (!adapter.isEnabled() || hasPermission != PackageManager.PERMISSION_GRANTED) {
                bluetooth = false;

            } else {
                bluetooth = true;
            }
            if (!bluetooth) {
                changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
            } else {
                changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
            }
            mBinding.imageBt.setOnTouchListener(onTouchListenerForImageButtons);
        } else {
            changeBluetoothSettingButtonStatus(SettingButton.Status.GONE);
        }
    }

    private void initNfcSettingButton() {
        // requireContext throws if the fragment is not attached, which cannot happen here because
        // onCreateView runs while it is attached.
        NfcManager manager = (NfcManager) requireContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = manager.getDefaultAdapter();

        // 端末がNFC非対応の場合
        if (adapter == null) {
            changeNfcSettingButtonStatus(SettingButton.Status.GONE);
            return;
        }

        // 推奨設定にNFCが含まれるかを判定
        long count = OrmaSingleton.getOrmaDB().selectFromTemplateAuthorityTbl()
                .where("app_func_code = ?", "AUTH_12").count();
        // Only exactly one matching row shows the button; a count of 0 hides it, and so does a
        // count of 2 or more.
        if (count != 1) {
            changeNfcSettingButtonStatus(SettingButton.Status.GONE);
            return;
        }

        // 以下より、NFCに対応しており、推奨設定にNFCが含まれる場合

        mBinding.imageNfc.setOnTouchListener(onTouchListenerForImageButtons);

        // Holds adapter.isEnabled(), so true, meaning NFC is on, leads to ENABLED and false leads
        // to REQUIRE.
        boolean needNfcSetting = adapter.isEnabled();
        LogUtil.d(TAG, "needNfcSettingBtn : " + needNfcSetting);
        if (!needNfcSetting) {
            changeNfcSettingButtonStatus(SettingButton.Status.REQUIRE);
        } else {
            changeNfcSettingButtonStatus(SettingButton.Status.ENABLED);
        }
    }

    /**
     * Gives press feedback on the button images, showing PUSH on finger down and REQUIRE on finger
     * up. Returning false leaves the event unconsumed, so the view's click still fires the
     * data-bound onClickXxx handler.
     */
    private View.OnTouchListener onTouchListenerForImageButtons = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // isBtnON is true when the button model's tag equals "OFF"; such buttons get no press
            // feedback.
            if (isBtnON(v.getId())) {
                // タップ無効
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                changeButtonStatus(v.getId(), SettingButton.Status.PUSH);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                changeButtonStatus(v.getId(), SettingButton.Status.REQUIRE);
            }
            return false;
        }
    };

    /**
     * Map the four image view ids to their buttons for changeButtonStatus and isBtnON.
     */
    private static final int RES_ID_NOTIFY = R.id.image_notify;
    private static final int RES_ID_LOC = R.id.image_loc;
    private static final int RES_ID_BT = R.id.image_bt;
    private static final int RES_ID_NFC = R.id.image_nfc;

    /**
     * Ids other than the four image buttons are ignored.
     */
    private void changeButtonStatus(int resId, SettingButton.Status on) {
        switch (resId) {
            case RES_ID_NOTIFY:
                changeNotificationSettingButtonStatus(on);
                break;
            case RES_ID_LOC:
                changeLocationSettingButtonStatus(on);
                break;
            case RES_ID_BT:
                changeBluetoothSettingButtonStatus(on);
                break;
            case RES_ID_NFC:
                changeNfcSettingButtonStatus(on);
                break;
        }
    }

    /**
     * Each public setter delegates to the matching SettingButton model with the activity. They are
     * called from the init methods, onResume, the receiver, the launchers and the result
     * callbacks.
     */
    public void changeLocationSettingButtonStatus(SettingButton.Status status) {
        locationButton.changeStatus(mActivity, status);
    }

    public void changeBluetoothSettingButtonStatus(SettingButton.Status status) {
        bluetoothButton.changeStatus(mActivity, status);
    }

    public void changeNotificationSettingButtonStatus(SettingButton.Status status) {
        notificationButton.changeStatus(mActivity, status);
    }

    public void changeNfcSettingButtonStatus(SettingButton.Status status) {
        nfcButton.changeStatus(mActivity, status);
    }

    /**
     * Returns false when there is no binding or the id is not one of the four buttons. Otherwise
     * it returns true only when that button's tag equals "OFF".
     */
    public boolean isBtnON(int resId) {
        LogUtil.d(TAG, "isBtnON() resId : " + resId);
        if (mBinding == null) {
            return false;
        }
        String tag = null;
        switch (resId) {
            case RES_ID_NOTIFY:
                tag = notificationButton.getTag();
                break;
            case RES_ID_LOC:
                tag = locationButton.getTag();
                break;
            case RES_ID_BT:
                tag = bluetoothButton.getTag();
                break;
            case RES_ID_NFC:
                tag = nfcButton.getTag();
                break;
            default:
                return false;
        }
        return "OFF".equals(tag);
    }

    /**
     * マシュマロの場合位置情報の設定状態をチェック : GoogleAPIのクライアントを追加
     */
    public void checkLocSettingForMarshmallow() {
        LogUtil.d(TAG, "checkLocSettingForMarshmallow()");
        buildGoogleApiClient();
        if (CheckPermission.isPermissionGranted(
                mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //パーミッションが許可された場合と 位置情報の設定をチェック
            checkLocationPreference(false);
        }
    }

    /**
     * Builds with the application context, so the client does not hold the activity. connect()
     * returns immediately, and the connection result arrives through this fragment's callbacks.
     */
    protected synchronized void buildGoogleApiClient() {
        LogUtil.d(TAG, "buildGoogleApiClient()");
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity.getApplicationContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * マシュマロの場合位置情報の設定状態をチェック.
     */
    public void checkLocationPreference(boolean doRequest) {
        LogUtil.d(TAG, "checkLocationPreference()");

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setPriority( LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY );

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .setAlwaysShow( true )
                .addLocationRequest(locationRequest);

        LocationSettingsRequest locationSettingsRequest = builder.build();
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        mGoogleApiClient, locationSettingsRequest);

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {

                Status status = locationSettingsResult.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        LogUtil.d(TAG, "checkLocationPreference() onResult :SUCCESS");
                        // Static, so a later instance's initLocationSettingButton sees the last
                        // outcome even before its own check returns.
                        mLocSettingStatus = 1;
                        changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        LogUtil.d(TAG, "checkLocationPreference() onResult :RESOLUTION_REQUIRED");
                        mLocSettingStatus = 0;
                        if (doRequest) {
                            try {
                                // The resolution is started on the host activity with request code
                                // 1, so its result is delivered to the activity. If the intent
                                // cannot be sent, the exception is swallowed and the button keeps
                                // its current status.
                                status.startResolutionForResult(
                                        mActivity, 1);
                            } catch (IntentSender.SendIntentException e) {
                            }
                        } else {
                            changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
                        }
                        break;
                    // Sets the status to 0 but leaves the button as it is.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        LogUtil.d(TAG, "checkLocationPreference() onResult :SETTINGS_CHANGE_UNAVAILABLE");
                        mLocSettingStatus = 0;
                        break;
                }
            }
        });
    }

    /**
     * The client is released whether it is connected, still connecting or failed.
     */
    private void stopGoogleApiClient() {
        LogUtil.d(TAG, "stopGoogleApiClient()");
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    /**
     * On API 33 and later the permission state picks one of four paths. For example, if the
     * permission was never asked, rationale and the flag are both false, so the last branch
     * requests it. After a permanent denial, rationale is false and the flag is true, so the
     * app-settings dialog is shown. Below API 33 it goes straight to activateNotify.
     */
    public void onClickNotifyBtn(View view) {
        LogUtil.d(TAG, "onClickNotifyBtn()");

        if (notificationButton.isEnabledOrIgnored()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionCheck = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.POST_NOTIFICATIONS);
            boolean shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.POST_NOTIFICATIONS);

            //パーミッションが許可された場合
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : GRANTED  " + permissionCheck);
                activateNotify();
            } else if (shouldShowRequestPermission) {
                //許可されない場合、再度パーミッションをリクエストする
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : DENY  " + permissionCheck);
                requestPermissionLauncherNotification.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});

            } else if (permissionCheck == PackageManager.PERMISSION_DENIED && permissionRequestedNotification) {
                //許可されない場合と、再表示しないボックスがチェックされた場合、
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : DENY  " + permissionCheck + "  PermissionRequested  " + permissionRequestedNotification);

                if (getFragmentManager().findFragmentByTag("dialog") == null) {

                    final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                            getString(R.string.dlg_title_request_system_settings),
                            getString(R.string.dlg_msg_request_system_settings),
                            getString(R.string.dlg_ok),
                            "",
                            "OPEN_APP_SETTINGS");
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "dialog");
                }
            } else if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : request  " + permissionCheck);
                requestPermissionLauncherNotification.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        } else {
            activateNotify();
        }
    }

    /**
     * Opens this app's details screen in system settings only when notifications are disabled; if
     * they are already enabled, nothing happens. onResume re-reads the state when the user
     * returns.
     */
    private void activateNotify() {
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(requireContext());
            if (!manager.areNotificationsEnabled()) {

                final Intent notif_over_oreo_settings = new Intent();
                notif_over_oreo_settings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                notif_over_oreo_settings.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(notif_over_oreo_settings);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same decision ladder as onClickNotifyBtn, but keyed on BLUETOOTH_SCAN, and it
     * requests both Bluetooth permissions whenever it asks.
     */
    public void onClickBlueToothBtn(View view) {
        LogUtil.d(TAG, "onClickBlueToothBtn()");

        if (bluetoothButton.isEnabledOrIgnored()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int permissionCheck = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.BLUETOOTH_SCAN);
            boolean shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.BLUETOOTH_SCAN);

            //パーミッションが許可された場合
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : GRANTED  " + permissionCheck);
                activateBluetooth();
            } else if (shouldShowRequestPermission) {
                //許可されない場合、再度パーミッションをリクエストする
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : DENY  " + permissionCheck);
                requestPermissionLauncherBluetooth.launch(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});

            } else if (permissionCheck == PackageManager.PERMISSION_DENIED && permissionRequestedBluetooth) {
                //許可されない場合と、再表示しないボックスがチェックされた場合、
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : DENY  " + permissionCheck + "  PermissionRequested  " + permissionRequestedBluetooth);

                if (getFragmentManager().findFragmentByTag("dialog") == null) {

                    final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                            getString(R.string.dlg_title_request_system_settings),
                            getString(R.string.dlg_msg_request_system_settings),
                            getString(R.string.dlg_ok),
                            "",
                            "OPEN_APP_SETTINGS");
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "dialog");
                }
            } else if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : request  " + permissionCheck);
                requestPermissionLauncherBluetooth.launch(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
            }
        } else {
            activateBluetooth();
        }
    }

    /**
     * bluetoothがまだオンになってない場合、オンにしろ!
     */
    private void activateBluetooth() {
        // bluetoothがまだオンになってない場合
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent btintent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(btintent, REQUEST_ENABLE_BT);
        }
    }

    /**
     * Only results carrying REQUEST_ENABLE_BT change the Bluetooth button; any other result code
     * leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult()");

        if (requestCode == REQUEST_ENABLE_BT) {
            switch (resultCode) {
                case Activity.RESULT_OK:          // 有効
                    // bluetooth adapterのスタータスを表示するため
                    LogUtil.i(TAG, "onPermitForBluetoothOnDevice 有効");
                    Toast.makeText(mActivity, R.string.enabled_bluetooth, Toast.LENGTH_SHORT).show();
                    changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
                    break;
                case Activity.RESULT_CANCELED:      // 無効
                    // bluetooth adapterのスタータスを表示するため
                    LogUtil.i(TAG, "onPermitForBluetoothOnDevice 無効");
                    changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
                    break;
            }

        }
    }

    /**
     * MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION is a shared counter set in
     * onRequestPermissionsResult: 2 for granted, 3 for denied while a rationale is still allowed,
     * and 4 for permanently denied. A value of 4 or more with no rationale shows the app-settings
     * dialog. Otherwise a missing permission is requested, and a granted one runs the settings
     * check with resolution.
     */
    public void onClickLocationBtn(View view) {
        LogUtil.d(TAG, "onClickLocationBtn()");

        if (locationButton.isEnabledOrIgnored()) {
            return;
        }
        if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION >= 4
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //許可されない場合と、再表示しないボックスがチェックされた場合、
            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        getString(R.string.dlg_title_request_system_settings),
                        getString(R.string.dlg_msg_request_system_settings),
                        getString(R.string.dlg_ok),
                        "",
                        "OPEN_APP_SETTINGS");
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "dialog");

                // Reset only when the dialog is actually shown, so the next tap goes back to
                // requesting the permission.
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
            }

        } else {

            //パーミッションが許可されない場合、再度パーミッションをリクエストする
            if (!CheckPermission.isPermissionGranted(
                    mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Uses the fragment's requestPermissions with code 6, so the answer arrives in
                // this fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 6);

            } else {
                //パーミッション許可された場合
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
                checkLocationPreference(true);
            }
        }
    }

    /**
     * Reads only the first grant result and ignores the request code. For example, a grant sets
     * the counter to 2 and runs the settings check with resolution. A denial where rationale is
     * now false sets it to 4, and a denial where rationale is still true sets it to 3.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d(TAG, "onRequestPermissionsResult() requestCode : " + requestCode);
        //位置情報をパーミッションが与えられた場合設定画面に戻り位置情報ボタンがオンになる
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            // パーミッション許可された場合
            MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 2;
            checkLocationPreference(true);
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //次回問い合わせない場合 パーミッション許可しない
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 4;
            } else {
                // パーミッション許可されない
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 3;
            }
        }
    }

    /**
     * Tapping a button that is already enabled or ignored does nothing; otherwise the NFC guidance
     * dialog is shown.
     */
    public void onClickNfcBtn(View view) {
        LogUtil.d(TAG, "onClickNfcBtn()");

        if (nfcButton.isEnabledOrIgnored()) {
            return;
        }
        showDialogToGuideNfcSetting();
    }

    /**
     * The dialog only opens settings; the NFC button's status is updated later by the receiver
     * when the adapter state broadcast arrives.
     */
    public void showDialogToGuideNfcSetting() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setMessage(R.string.dlg_msg_suggest_to_enable_nfc);
        builder.setPositiveButton(R.string.dlg_do_setting, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // API 29 and later get the NFC settings panel. Older versions get the full NFC
                    // settings screen, and airplane-mode settings are used as a fallback if either
                    // activity is missing; a second failure is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Intent intent = new Intent(Settings.Panel.ACTION_NFC);
                        startActivityForResult(intent, 1);
                    } else {
                        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                } catch (ActivityNotFoundException e1) {

                    try {
                        startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                    } catch (ActivityNotFoundException e2) {

                    }
                }
            }
        });

        // The neutral button only closes the dialog.
        builder.setNeutralButton(R.string.dlg_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //cancel
            }
        });

        builder.show();
    }

    /**
     * Always pops this screen off the back stack. When the checkbox is on, it first stores the
     * app's version code under KEY_DONT_SHOW_AGAIN_RECMD_SETTING.
     */
    public void onClickTopCloseBtn(View view) {
        LogUtil.d(TAG, "onClickTopCloseBtn()");
        if (isNeverShowAgain) {
            // Stays 0 if the package lookup fails, so 0 is what gets stored in that case.
            int versionCode = 0;
            try {
                PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The long version code is cast to int, which drops its upper 32 bits.
                    versionCode = (int) info.getLongVersionCode();
                } else {
                    versionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            new WrapperShared(getContext()).saveInt(
                    "KEY_DONT_SHOW_AGAIN_RECMD_SETTING", versionCode);
        }
        getFragmentManager().popBackStack();
    }

    /**
     * The image is chosen from the value before the toggle. For example, false shows the on image
     * and then becomes true.
     */
    public void onClickNeverShowAgainBtn(View view) {
        LogUtil.d(TAG, "onClickNeverShowAgainBtn()");

        if (isNeverShowAgain) {
            mBinding.cbNeverShowAgain.setImageDrawable(Drawable.createFromPath
                    (mActivity.getFilesDir() + "/ini_checkbtn_off.png"));

        } else {
            mBinding.cbNeverShowAgain.setImageDrawable(Drawable.createFromPath
                    (mActivity.getFilesDir() + "/ini_checkbtn_on.png"));
        }
        isNeverShowAgain = !isNeverShowAgain;
    }

    /**
     * Keeps the buttons in step with system changes while the fragment is alive. Transitional
     * Bluetooth and NFC states, such as turning on, match no branch and leave the buttons
     * unchanged until the final on or off broadcast.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int btState = extras.getInt(BluetoothAdapter.EXTRA_STATE);
                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive() btState : " + btState);

                    int hasPermission = PackageManager.PERMISSION_GRANTED;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //S以降の場合権限を確認
                        hasPermission = ContextCompat.checkSelfPermission(
                                mActivity, Manifest.permission.BLUETOOTH_SCAN);
                    }

                    // Missing BLUETOOTH_SCAN on API 31 and later forces REQUIRE even when the
                    // adapter reports STATE_ON.
                    if (btState == BluetoothAdapter.STATE_OFF || hasPermission != PackageManager.PERMISSION_GRANTED) {
                        changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
                    } else if (btState == BluetoothAdapter.STATE_ON && hasPermission == PackageManager.PERMISSION_GRANTED)
                        changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);

                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // Unlike initLocationSettingButton, this path ignores mLocSettingStatus. It
                    // uses only whether the network provider is enabled and whether fine location
                    // is granted.
                    LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                    boolean isPermit = CheckPermission.isPermissionGranted(
                            mActivity, Manifest.permission.ACCESS_FINE_LOCATION);

                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive()" + "isNetwork : " + isNetwork);
                    if (!isNetwork || !isPermit) {
                        changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
                    } else if (isNetwork && isPermit) {
                        changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
                    }
                    break;
                case NfcAdapter.ACTION_ADAPTER_STATE_CHANGED:
                    int nfcState = extras.getInt(NfcAdapter.EXTRA_ADAPTER_STATE);
                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive() nfcState : " + nfcState);

                    if (nfcState == NfcAdapter.STATE_OFF) {
                        changeNfcSettingButtonStatus(SettingButton.Status.REQUIRE);
                    } else if (nfcState == NfcAdapter.STATE_ON) {
                        changeNfcSettingButtonStatus(SettingButton.Status.ENABLED);
                    }
                    break;
            }
        }

    };
}

/*
 * Builds the check-in screen: it reads a title and the check-in button rows from the local
 * template tables, leaves out the NFC entry when the device has no NFC adapter, and fills up to
 * three button slots. A click arrives from CheckInViewModel as a slot index, which is mapped back
 * to an app_func_code in buttonList and then to the QR, Wi-Fi or NFC flow. Each flow is added as
 * an overlay fragment on android.R.id.content, and static flags, reset in onCreateView, block a
 * second copy of it. QR first goes through a camera-permission check, and the launcher callback
 * either opens the scanner or shows a dialog.
 */
package com.zenvitra.mui.checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenvitra.mui.R;
import com.zenvitra.mui.activity.MainActivity;
import com.zenvitra.mui.databinding.FragmentCheckinBinding;
import com.zenvitra.mui.fragments.AlertDialogFragment;
import com.zenvitra.mui.fragments.GATrackingFragment;
import com.zenvitra.mui.model.OrmaDatabase;
import com.zenvitra.mui.model.TemplateCheckinTbl;
import com.zenvitra.mui.model.TemplateTbl;
import com.zenvitra.mui.util.DrawableUtils;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.view.MyFontTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckInFragment extends GATrackingFragment {
    private final String TAG = "CheckInFragment";

    /**
     * app_func_codes in display order: slot j shows and handles buttonList.get(j), and the list
     * size picks between big and small image names.
     */
    private List<String> buttonList;
    private CheckInViewModel checkInViewModel;
    private MainActivity mActivity;

    /**
     * Static, so it outlives this fragment instance; it becomes true once any permission result
     * has come back, and onClickQRBtn uses it to tell a first request from a refusal that no
     * longer shows a system prompt.
     */
    private static boolean permissionRequested = false;

    // カメラ権限リクエストの結果を受け取るランチャー
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    // Set before either branch, so a later denied click can lead to the settings
                    // dialog instead of another request.
                    permissionRequested = true;
                    // On grant, adds QRFragment the same way as openQRScannerView, but through
                    // getFragmentManager() rather than the activity's support manager.
                    if (isGranted) {
                        LogUtil.d(TAG, "PERMISSION_CAMERA : ActivityResultLauncher isGranted : " + isGranted);
                        QRFragment frag = QRFragment.newInstance();
                        String tag = frag.getClass().toString();
                        getFragmentManager().beginTransaction()
                                .addToBackStack(tag).setCustomAnimations(R.anim.bottomin, R.anim.bottomout, R.anim.bottomin, R.anim.bottomout)
                                .add(android.R.id.content, frag, tag).commit();
                        mHasOpenQRFragment = true;
                    } else {
                        LogUtil.d(TAG, "PERMISSION_CAMERA : ActivityResultLauncher notGranted : " + isGranted);
                        // 許可されなかった時はダイアログ表示
                        if (getFragmentManager().findFragmentByTag("dialog") == null) {
                            AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.dlg_title_require_permission), getString(R.string.dlg_msg_request_camera_permission), getString(R.string.dlg_ok), "", "OK");
                            dialog.setCancelable(false);
                            dialog.show(getFragmentManager(), "dialog");
                        }
                    }
                }
            });

    public static CheckInFragment newInstance() {
        return new CheckInFragment();
    }


    /**
     * Shared by every instance and set when the matching overlay is added; in this class they go
     * back to false only in onCreateView.
     */
    public static boolean mHasOpenNFCFragment = false;
    public static boolean mHasOpenQRFragment = false;
    public static boolean mHasOpenWIFIFragment = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        //Google Analytics
        name = "CheckInFragment";

        // Clearing the flags here lets each flow be opened again once the check-in view is
        // rebuilt.
        mHasOpenNFCFragment = false;
        mHasOpenQRFragment = false;
        mHasOpenWIFIFragment = false;

        checkInViewModel = new CheckInViewModel();

        FragmentCheckinBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkin, container, false);
        // Gives the layout both this fragment and the view model as binding variables.
        binding.setCheckin(this);
        View view = binding.getRoot();

        binding.setViewModel(checkInViewModel);

        initDisplayParts(binding);

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host activity to be a MainActivity; the open methods below use
            // mActivity for their fragment transactions.
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach mActivity is null, so the open methods only work while the fragment is
        // attached.
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.d(TAG, "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtil.d(TAG, "onPause()");
    }

    private void initDisplayParts(final FragmentCheckinBinding binding) {
        // タイトル
        OrmaDatabase db = OrmaSingleton.getOrmaDB();
        // Runs the query on a new thread and sets the title on the main thread; firstOrError fails
        // on an empty table, and onError does nothing, so the title keeps its layout text.
        db.selectFromTemplateTbl().executeAsObservable().firstOrError()
                .subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<TemplateTbl>() {
                    @Override
                    public void onSuccess(TemplateTbl templateTbl) {
                        binding.title.setText(templateTbl.checkin_title);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

        // チェックインボタン
        boolean hasDeviceNFC = checkDeviceNFC(this.getContext());
        // ボタン項目（app_func_code）の決定
        String[] arrayBtnCd = new String[db.selectFromTemplateCheckinTbl().count()];
        // Counts only the codes kept; with no NFC, the array, sized by the full row count, keeps
        // null entries at its end.
        int i = 0;
        for (TemplateCheckinTbl btn : db.selectFromTemplateCheckinTbl()) {
            if (hasDeviceNFC) {
                arrayBtnCd[i] = btn.app_func_code;
                i++;
            } else {
                // NFC機能対応外であれば除外
                if (!btn.app_func_code.equals("CHECK_IN_04")) {
                    arrayBtnCd[i] = btn.app_func_code;
                    i++;
                }
            }
        }
        buttonList = new ArrayList<>();
        for (int j = 0; j < arrayBtnCd.length; j++) {
            // Drops those null entries and empty codes; for example, rows CHECK_IN_02,
            // CHECK_IN_04, CHECK_IN_03 on a device without NFC give [02, 03, null] and a
            // buttonList of size 2.
            if (arrayBtnCd[j] != null && arrayBtnCd[j].length() > 0) {
                buttonList.add(arrayBtnCd[j]);
            }
        }
        // ボタン数による表示制御
        buttonCountControl(buttonList.size(), binding);

        // ボタン設定があれば
        if (buttonList.size() > 0) {
            // Only the first three codes get slots, yet the full list size still decides big or
            // small images.
            for (int j = 0; j < Math.min(buttonList.size(), 3); j++) {
                // The row whose app_func_code is buttonList.get(j) sets up display slot j (0 to 2).
                for (TemplateCheckinTbl btnTemp : db.selectFromTemplateCheckinTbl()) {
                    // If several rows share the same code, each one sets up the same slot and the
                    // last row read wins.
                    if (btnTemp.app_func_code.equals(buttonList.get(j))) {
                        checkButtonSetting(btnTemp, binding, j);
                    }
                }
            }
            // The callback is registered only when at least one button exists.
            checkInViewModel.setOnCheckInViewModelCallbacks(
                    new CheckInViewModel.CheckInViewModelCallbacks() {
                        @Override
                        public void buttonClicked(int number) {
                            // The index is the slot number, so it reads buttonList at that
                            // position; any other number is ignored.
                            switch (number) {
                                case 0:
                                    onClickedButton(buttonList.get(0));
                                    break;
                                case 1:
                                    onClickedButton(buttonList.get(1));
                                    break;
                                case 2:
                                    onClickedButton(buttonList.get(2));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

        }


    }

    // 表示ボタンの数を切り替え
    private void buttonCountControl(int size, FragmentCheckinBinding binding) {
        // A size of 0 or anything above 2 falls to the default branch, which shows all three
        // slots.
        switch (size) {
            case 1:
                binding.checkin01Btn.setVisibility(View.VISIBLE);
                binding.checkin01Txt.setVisibility(View.VISIBLE);

                binding.checkin02Btn.setVisibility(View.GONE);
                binding.checkin02Txt.setVisibility(View.GONE);

                binding.checkin03Btn.setVisibility(View.GONE);
                binding.checkin03Txt.setVisibility(View.GONE);
                break;
            case 2:
                binding.checkin01Btn.setVisibility(View.VISIBLE);
                binding.checkin01Txt.setVisibility(View.VISIBLE);

                binding.checkin02Btn.setVisibility(View.VISIBLE);
                binding.checkin02Txt.setVisibility(View.VISIBLE);

                binding.checkin03Btn.setVisibility(View.GONE);
                binding.checkin03Txt.setVisibility(View.GONE);
                break;
            default:
                binding.checkin01Btn.setVisibility(View.VISIBLE);
                binding.checkin01Txt.setVisibility(View.VISIBLE);

                binding.checkin02Btn.setVisibility(View.VISIBLE);
                binding.checkin02Txt.setVisibility(View.VISIBLE);

                binding.checkin03Btn.setVisibility(View.VISIBLE);
                binding.checkin03Txt.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void checkButtonSetting(TemplateCheckinTbl btnTemp, FragmentCheckinBinding binding, int number) {
        MyFontTextView btnTxt;
        ImageButton btnImg;
        // Slot 0 and any unexpected number use the first button's views.
        switch (number) {
            case 1:
                btnTxt = binding.checkin02Txt;
                btnImg = binding.checkin02Btn;
                break;
            case 2:
                btnTxt = binding.checkin03Txt;
                btnImg = binding.checkin03Btn;
                break;
            default:
                btnTxt = binding.checkin01Txt;
                btnImg = binding.checkin01Btn;
                break;
        }
        btnTxt.setText(btnTemp.disp_name);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one.
        btnTxt.setTextColor(Color.parseColor(btnTemp.font_color_code));
        // The stored image name gets a _b or _s suffix from checkBtnName before loading.
        Drawable nrmDw = DrawableUtils.getDrawableXxFromImagePath(getActivity(), checkBtnName(buttonList.size(), btnTemp.img_name));
        btnImg.setImageDrawable(nrmDw);
        // Swaps image and text colour on press and release.
        btnImg.setOnTouchListener(checkBtnTouchListener(btnTemp, btnTxt));
    }

    /**
     * 以下内部処理
     */

    //QR Scanner起動（権限チェックをせずに起動）
    public void openQRScannerView() {
        // Opens the scanner without looking at the camera permission, so callers must already hold
        // it.
        QRFragment frag = QRFragment.newInstance();
        String tag = frag.getClass().toString();
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag).setCustomAnimations(R.anim.bottomin, R.anim.bottomout, R.anim.bottomin, R.anim.bottomout)
                .add(android.R.id.content, frag, tag).commit();
        // Blocks further QR opens, and also lets onClickQRBtn return early.
        mHasOpenQRFragment = true;
    }

    //QR Scanner起動（権限チェック）
    public void onClickQRBtn() {
        LogUtil.d(TAG, "onClickQRBtn() mHasOpenQRFragment : " + mHasOpenQRFragment);
        // Returns while a QR overlay is open; the next line does the same while an NFC overlay is
        // open.
        if (mHasOpenQRFragment) return;
        //NFC開始されている場合、何もしない
        if (mHasOpenNFCFragment) return;

        // QRを開始するために権限のチェック
        int cameraPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        // True after the user has denied once without blocking further prompts.
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA);

        // The order of checks matters: granted opens at once; a denied permission with rationale
        // asks again; a denial with no rationale after a result has already come back shows the
        // settings dialog; any other denial is a first request.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            // 付与されている時
            LogUtil.d(TAG, "PERMISSION_CAMERA : GRANTED  " + cameraPermission);
            openQRScannerView();

        } else if (shouldShowRequestPermissionRationale) {
            // 2回目のリクエスト
            LogUtil.d(TAG, "PERMISSION_CAMERA : DENY  " + cameraPermission);
            // Second request; the result is handled by the launcher callback above.
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);

        } else if (cameraPermission == PackageManager.PERMISSION_DENIED && permissionRequested) {
            // 設定から有効にしてもらうようにする時
            LogUtil.d(TAG, "PERMISSION_CAMERA : DENY  " + cameraPermission + "  PermissionRequested  " + permissionRequested);
            // Again shown only when no "dialog" fragment is present.
            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.dlg_title_request_system_settings), getString(R.string.dlg_msg_request_system_settings), getString(R.string.dlg_ok), "", "OPEN_APP_SETTINGS");
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "dialog");
            }

        } else if (cameraPermission == PackageManager.PERMISSION_DENIED) {
            // 1回目のリクエスト
            LogUtil.d(TAG, "PERMISSION_CAMERA : request  " + cameraPermission);
            // First request of this process: permissionRequested is still false and no rationale
            // is due.
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    public void onClickNFCBtn() {
        LogUtil.d(TAG, "onClickNFCBtn() mHasOpenNFCFragment : " + mHasOpenNFCFragment);
        // Checks only its own flag, so unlike QR it does not look at whether a QR overlay is open.
        if (mHasOpenNFCFragment) return;

        NfcScanFragment frag = NfcScanFragment.newInstance();
        String tag = frag.getClass().toString();
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag).setCustomAnimations(R.anim.bottomin, R.anim.bottomout, R.anim.bottomin, R.anim.bottomout)
                .add(android.R.id.content, frag, tag).commit();
        mHasOpenNFCFragment = true;
    }

    private void onClickWifiBtn() {
        if (mHasOpenWIFIFragment) return;
        // Added without the slide animations used for QR and NFC.
        WifiDialogFragment frag = WifiDialogFragment.Companion.newInstance();
        String tag = frag.getClass().toString();
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag).add(android.R.id.content, frag, tag).commit();
        mHasOpenWIFIFragment = true;
    }

    private void onClickedButton(String appFuncCode) {
        // 取得したボタン項目（app_func_code）によって有効/無効判定
        switch (appFuncCode) {
            // QRの場合
            case "CHECK_IN_02":
                this.onClickQRBtn();
                break;
            // WIFIの場合
            case "CHECK_IN_03":
                this.onClickWifiBtn();
                break;
            // NFCの場合
            case "CHECK_IN_04":
                this.onClickNFCBtn();
                break;
            default:
                break;
        }
    }

    // ボタンTouch操作
    private View.OnTouchListener checkBtnTouchListener(TemplateCheckinTbl temp, MyFontTextView text) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP change the look; other actions leave the image
                // and colour as they are.
                if (temp != null && text != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //ボタン押下
                        ImageButton btn = (ImageButton) v;
                        // Hover image and colour go through the same _b or _s naming as the normal
                        // image.
                        Drawable fwDw = DrawableUtils.getDrawableXxFromImagePath(getActivity(), checkBtnName(buttonList.size(), temp.img_name_hover));
                        btn.setImageDrawable(fwDw);
                        text.setTextColor(Color.parseColor(temp.font_color_code_hover));
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        //ボタン開放
                        ImageButton btn = (ImageButton) v;
                        Drawable nrmDw = DrawableUtils.getDrawableXxFromImagePath(getActivity(), checkBtnName(buttonList.size(), temp.img_name));
                        btn.setImageDrawable(nrmDw);
                        text.setTextColor(Color.parseColor(temp.font_color_code));
                    }
                }
                // Returning false leaves the event unconsumed, so the view still handles it after
                // this listener.
                return false;
            }
        };
    }

    /**
     * The name must contain a dot; without one lastIndexOf returns -1 and substring throws. For
     * example, "qr.png" becomes "qr_b.png" when size is 0 or 1, and "qr_s.png" otherwise.
     */
    private String checkBtnName(int size, String baseName) {
        // 画像名分解
        String fileName = baseName.substring(0, baseName.lastIndexOf("."));
        String extension = baseName.substring(baseName.lastIndexOf("."));
        if (size <= 1) {
            return fileName.concat("_b").concat(extension);
        } else {
            return fileName.concat("_s").concat(extension);
        }
    }

    private boolean checkDeviceNFC(Context context) {
        // getDefaultAdapter returns null when the device has no NFC hardware, so a device whose
        // NFC is present but switched off still counts as having NFC here.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter != null) {
            return true;
        } else {
            return false;
        }
    }

}

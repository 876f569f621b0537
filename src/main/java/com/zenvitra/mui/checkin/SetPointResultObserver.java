package com.zenvitra.mui.checkin;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenvitra.mui.api.SetPoint;
import com.zenvitra.mui.entity.SetPointDataResult;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.util.WrapperShared;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows the server's answer to a QR or NFC check-in as WifiDialogFragment does (title, message
 * and the first action's button for action_type 2), then closes the check-in screen.
 */
class SetPointResultObserver extends DisposableObserver<SetPointDataResult> {
    private static final String TAG = "SetPointResultObserver";

    private final Fragment mFragment;

    private SetPointResultObserver(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Sends a check-in of this kind for the selected shop and this device, with what was read;
     * the answer shows over the fragment.
     */
    static SetPointResultObserver send(Fragment fragment, String stat, String url) {
        SetPointResultObserver observer = new SetPointResultObserver(fragment);
        int shopId = new WrapperShared(fragment.requireContext()).getInt("KEY_SELECTED_SHOP_ID", 0);
        String deviceId = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().get(0).device_id;
        new SetPoint(fragment.requireContext(), observer, stat, shopId, deviceId,
                null, null, null, null, url).connect();
        return observer;
    }

    @Override
    public void onNext(SetPointDataResult setPointDataResult) {
        try {
            LogUtil.d(TAG, "onNext() status : " + setPointDataResult.status + " , display_msg : " + setPointDataResult.display_message);
            if (setPointDataResult.data.action_type == 2) {
                new AlertDialog.Builder(mFragment.requireContext())
                        .setTitle(setPointDataResult.data.title)
                        .setMessage(setPointDataResult.data.message)
                        .setPositiveButton(setPointDataResult.data.action.get(0).button, (dialog, which) -> close())
                        .setCancelable(false)
                        .show();
            } else {
                close();
            }
        } catch (RuntimeException e) {
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d(TAG, "onError() msg : " + e);
        close();
    }

    @Override
    public void onComplete() {
        LogUtil.d(TAG, "onComplete()");
    }

    private void close() {
        if (mFragment.isAdded()) {
            mFragment.getParentFragmentManager().popBackStack();
        }
    }
}

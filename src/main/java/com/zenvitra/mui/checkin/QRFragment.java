/*
 * Shows a camera barcode view built in code, starts one decode on it, and resumes and pauses the
 * camera with the fragment. The decoded text goes to SetPointResultObserver.send, whose observer
 * onDestroy disposes before clearing CheckInFragment.mHasOpenQRFragment.
 */
package com.zenvitra.mui.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenvitra.mui.api.SetPoint;
import com.zenvitra.mui.fragments.GATrackingFragment;
import com.zenvitra.mui.util.LogUtil;

/**
 * QR check-in: scans one code with the camera and sends its text to the server.
 */
public class QRFragment extends GATrackingFragment implements BarcodeCallback {
    private static final String TAG = "QRFragment";

    private DecoratedBarcodeView mBarcodeView;

    private SetPointResultObserver mSubsSetPoint;

    public static QRFragment newInstance() {
        return new QRFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        name = TAG;
        mBarcodeView = new DecoratedBarcodeView(requireContext());
        // Clickable so taps don't reach views below.
        mBarcodeView.setClickable(true);
        // decodeSingle stops decoding after the first result, so barcodeResult runs at most once
        // per view.
        mBarcodeView.decodeSingle(this);
        return mBarcodeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera runs only between resume and pause, so it is released while the screen is
        // hidden.
        mBarcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBarcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        LogUtil.d(TAG, "barcodeResult() : " + result.getText());
        mSubsSetPoint = SetPointResultObserver.send(this, SetPoint.KEY_STAT_QR, result.getText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if no code was scanned.
        if (mSubsSetPoint != null) {
            mSubsSetPoint.dispose();
        }
        // Lets CheckInFragment open this fragment again.
        CheckInFragment.mHasOpenQRFragment = false;
    }
}

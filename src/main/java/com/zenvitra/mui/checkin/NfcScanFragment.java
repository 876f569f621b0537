/*
 * Turns NFC reader mode on for the activity while this fragment is resumed and off again on pause,
 * so tags are read only while it is in front. Each tag's first NDEF record becomes a URI string
 * that goes to SetPointResultObserver.send, which closes the screen once the server answers or
 * fails. onDestroy disposes the last observer and clears CheckInFragment.mHasOpenNFCFragment.
 */
package com.zenvitra.mui.checkin;

import android.graphics.Color;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitra.mui.R;
import com.zenvitra.mui.api.SetPoint;
import com.zenvitra.mui.fragments.GATrackingFragment;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.view.MyFontTextView;

/**
 * NFC check-in: waits for the shop's tag and sends the URI it holds to the server.
 */
public class NfcScanFragment extends GATrackingFragment implements NfcAdapter.ReaderCallback {
    private static final String TAG = "NfcScanFragment";

    /**
     * Reader mode polls for the NFC-A, B, F and V technologies ORed into this one mask.
     */
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;

    private SetPointResultObserver mSubsSetPoint;

    public static NfcScanFragment newInstance() {
        return new NfcScanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        name = TAG;
        MyFontTextView message = new MyFontTextView(requireContext());
        message.setText(R.string.nfc_scan_message);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        message.setBackgroundColor(Color.WHITE);
        // Clickable so taps are taken by this view rather than reaching views below it.
        message.setClickable(true);
        return message;
    }

    @Override
    public void onResume() {
        super.onResume();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(requireContext());
        // Devices without NFC give a null adapter; the screen then only shows its message.
        if (adapter != null) {
            adapter.enableReaderMode(requireActivity(), this, READER_FLAGS, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(requireContext());
        if (adapter != null) {
            adapter.disableReaderMode(requireActivity());
        }
    }

    /**
     * Called on a binder thread; the request is sent from the main thread.
     */
    @Override
    public void onTagDiscovered(Tag tag) {
        Ndef ndef = Ndef.get(tag);
        // A non-NDEF tag, a tag with no cached message, or a first record that is not a URI each
        // leave url null, and null is still sent.
        NdefMessage message = ndef == null ? null : ndef.getCachedNdefMessage();
        Uri uri = message == null ? null : message.getRecords()[0].toUri();
        final String url = uri == null ? null : uri.toString();
        LogUtil.d(TAG, "onTagDiscovered() : " + url);
        requireActivity().runOnUiThread(
                () -> mSubsSetPoint = SetPointResultObserver.send(this, SetPoint.KEY_STAT_NFC, url));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if no tag was read.
        if (mSubsSetPoint != null) {
            mSubsSetPoint.dispose();
        }
        // Lets CheckInFragment open this fragment again.
        CheckInFragment.mHasOpenNFCFragment = false;
    }
}

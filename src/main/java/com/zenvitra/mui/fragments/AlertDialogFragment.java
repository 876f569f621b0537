/*
 * Keeps every dialog value in the fragment's arguments and reads them back when the dialog is
 * built or a button is clicked. So a dialog re-created by the system still shows the same text and
 * still reports with its type. Clicks go out as a Bundle on the shared event bus rather than to a
 * callback.
 */
package com.zenvitra.mui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenvitra.mui.eventbus.RxBusProvider;

/**
 * A dialog whose button clicks go to RxBusProvider as a Bundle with DIALOG_TYPE (the type given
 * here) and BUTTON_TYPE ("PosBtnClick" or "NegBtnClick"). An empty title or negative label is
 * left out.
 */
public class AlertDialogFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    private static final String TYPE = "type";

    public static AlertDialogFragment newInstance(String title, String message, String positive, String negative, String type) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(POSITIVE, positive);
        args.putString(NEGATIVE, negative);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws IllegalStateException if the fragment was made without arguments, as happens when
        // newInstance is bypassed.
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(MESSAGE))
                .setPositiveButton(args.getString(POSITIVE), (dialog, which) -> post("PosBtnClick"));
        // TextUtils.isEmpty treats null like "", so a null title or negative label is also left
        // out.
        if (!TextUtils.isEmpty(args.getString(TITLE))) {
            builder.setTitle(args.getString(TITLE));
        }
        if (!TextUtils.isEmpty(args.getString(NEGATIVE))) {
            builder.setNegativeButton(args.getString(NEGATIVE), (dialog, which) -> post("NegBtnClick"));
        }
        return builder.create();
    }

    private void post(String buttonType) {
        Bundle data = new Bundle();
        // Read at click time; a dialog made without a type posts a null DIALOG_TYPE.
        data.putString("DIALOG_TYPE", requireArguments().getString(TYPE));
        data.putString("BUTTON_TYPE", buttonType);
        RxBusProvider.getInstance().send(data);
    }
}

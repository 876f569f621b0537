/*
 * Holds the display state of one settings button for data binding. changeStatus looks up the
 * TemplateAuthorityTbl row for the button's function code and works out the tag, visibility, text,
 * colour and image from that row and the given status. It then calls notifyChange, so every
 * bindable getter is read again. Until changeStatus runs, the button stays hidden.
 */
package com.zenvitra.mui.settings.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenvitra.mui.model.TemplateAuthorityTbl;
import com.zenvitra.mui.util.DrawableUtils;
import com.zenvitra.mui.util.OrmaSingleton;

/**
 * One button of the recommended settings. Its text, colours and images come from the template's
 * TemplateAuthorityTbl row for its app_func_code; without that row it is hidden.
 */
public class SettingButton extends BaseObservable {

    public enum Status {
        REQUIRE, ENABLED, PUSH, GONE
    }

    private final String mAppFuncCode;

    private Status mStatus;

    private Drawable mImage;

    private String mTag;

    /**
     * Starts as GONE, so the button is hidden until changeStatus has run.
     */
    private int mVisibility = View.GONE;

    private String mText;

    private int mTextColor;

    public SettingButton(String appFuncCode) {
        this.mAppFuncCode = appFuncCode;
    }

    /**
     * Shows the button in the given status; an enabled button is tagged "OFF" so that it takes
     * no more taps.
     */
    public void changeStatus(Context context, Status status) {
        mStatus = status;
        TemplateAuthorityTbl row = null;
        // When several rows match, the loop keeps the last one. When none match, row stays null
        // and the button is hidden, while its text, colour and image keep their earlier values.
        for (TemplateAuthorityTbl authority : OrmaSingleton.getOrmaDB().selectFromTemplateAuthorityTbl()
                .where("app_func_code = ?", mAppFuncCode)) {
            row = authority;
        }
        mTag = status == Status.ENABLED ? "OFF" : null;
        mVisibility = status == Status.GONE || row == null ? View.GONE : View.VISIBLE;
        if (row != null) {
            mText = row.disp_name;
            // Color.parseColor throws IllegalArgumentException for a colour code it cannot parse,
            // so the call ends before notifyChange.
            mTextColor = Color.parseColor(status == Status.ENABLED ? row.font_color_code_on : row.font_color_code);
            // ENABLED takes img_name_on, PUSH takes img_name_push, and REQUIRE and GONE take
            // img_name. A missing file leaves the image null.
            String imageName = status == Status.ENABLED ? row.img_name_on
                    : status == Status.PUSH ? row.img_name_push : row.img_name;
            mImage = DrawableUtils.getDrawableXxFromImagePath(context, imageName);
        }
        notifyChange();
    }

    /**
     * False before the first changeStatus, because mStatus is still null then.
     */
    public boolean isEnabledOrIgnored() {
        return mStatus == Status.ENABLED || mStatus == Status.GONE;
    }

    @Bindable
    public Drawable getImage() {
        return mImage;
    }

    @Bindable
    public String getTag() {
        return mTag;
    }

    @Bindable
    public int getVisibility() {
        return mVisibility;
    }

    @Bindable
    public String getText() {
        return mText;
    }

    @Bindable
    public int getTextColor() {
        return mTextColor;
    }
}

package com.zenvitra.mui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitra.mui.databinding.CustomTabWidgetBinding;
import com.zenvitra.mui.model.TemplateHeaderListTbl;
import com.zenvitra.mui.util.DrawableUtils;

/**
 * One tab of the template's header list: its icon, its name and a count of unread messages.
 */
public class CustomTabContentView extends FrameLayout {

    private final CustomTabWidgetBinding mBinding;

    public CustomTabContentView(Context context, TemplateHeaderListTbl tab) {
        super(context);
        mBinding = CustomTabWidgetBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.setCustomTabView(this);
        mBinding.tabImg.setImageDrawable(DrawableUtils.getDrawableXxFromImagePath(context, tab.icon));
        mBinding.tabText.setText(tab.name);
    }

    /**
     * Shows the count on the tab; none is shown for 0.
     */
    public void setMessageCount(int count) {
        mBinding.txtMsgnumTab.setText(String.valueOf(count));
        mBinding.txtMsgnumTab.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}

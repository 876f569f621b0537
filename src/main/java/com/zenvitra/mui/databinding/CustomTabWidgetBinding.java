/*
 * Gives typed access to the four id'd views of the custom_tab_widget layout and holds one bindable
 * CustomTabContentView variable. Static factories either inflate that layout or attach to a view
 * that is already inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, and those do the work through
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies the setter, and the
 * getter returns the field that setter fills.
 */
package com.zenvitra.mui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;
import com.zenvitra.mui.util.ReSizeTextView;
import com.zenvitra.mui.view.CustomTabContentView;
import com.zenvitra.mui.view.MyFontTextView;

public abstract class CustomTabWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final MyFontTextView tabText;

  @NonNull
  public final ReSizeTextView txtMsgnumTab;

  @Bindable
  protected CustomTabContentView mCustomTabView;

  /**
   * The view references are final and set once here, so callers can keep them for the binding's
   * whole lifetime. _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * must track.
   */
  protected CustomTabWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabBg, ImageView tabImg, MyFontTextView tabText, ReSizeTextView txtMsgnumTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBg = tabBg;
    this.tabImg = tabImg;
    this.tabText = tabText;
    this.txtMsgnumTab = txtMsgnumTab;
  }

  public abstract void setCustomTabView(@Nullable CustomTabContentView customTabView);

  @Nullable
  public CustomTabContentView getCustomTabView() {
    // Null until setCustomTabView has been called with a value.
    return mCustomTabView;
  }

  @NonNull
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false uses root only for layout parameters, and true
    // also adds the inflated view to it.
    return ViewDataBinding.<CustomTabWidgetBinding>inflateInternal(inflater, R.layout.custom_tab_widget, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a future parent are not applied here.
    return ViewDataBinding.<CustomTabWidgetBinding>inflateInternal(inflater, R.layout.custom_tab_widget, null, false, component);
  }

  public static CustomTabWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a custom_tab_widget layout. A view from another
    // layout does not yield this type.
    return (CustomTabWidgetBinding)bind(component, view, R.layout.custom_tab_widget);
  }
}

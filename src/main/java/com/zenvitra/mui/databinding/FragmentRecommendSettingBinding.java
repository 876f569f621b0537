/*
 * Binding for the fragment_recommend_setting layout: one final reference per view with an id, plus
 * six bindable variables, five SettingButton values and the DeviceSettingFragment. The getters
 * here return the protected fields, which are null until set. The static inflate methods create
 * the view tree and binding together, and bind attaches a binding to a view already inflated from
 * this layout. The overloads without a component pass DataBindingUtil's default one.
 */
package com.zenvitra.mui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;
import com.zenvitra.mui.fragments.DeviceSettingFragment;
import com.zenvitra.mui.settings.model.SettingButton;
import com.zenvitra.mui.view.MyFontTextView;

/**
 * The mapper constructs FragmentRecommendSettingBindingImpl, which is the subclass that implements
 * the abstract setters.
 */
public abstract class FragmentRecommendSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cbNeverShowAgain;

  @NonNull
  public final MyFontTextView desc;

  @NonNull
  public final ImageButton imageBt;

  @NonNull
  public final ImageButton imageLoc;

  @NonNull
  public final ImageButton imageNfc;

  @NonNull
  public final ImageButton imageNotify;

  @NonNull
  public final MyFontTextView subscript;

  @NonNull
  public final MyFontTextView textBt;

  @NonNull
  public final MyFontTextView textLoc;

  @NonNull
  public final MyFontTextView textNeverShowAgain;

  @NonNull
  public final MyFontTextView textNfc;

  @NonNull
  public final MyFontTextView textNotify;

  @NonNull
  public final MyFontTextView title;

  @NonNull
  public final ImageButton topCloseSettings;

  /**
   * Each variable starts null, so a getter called before its setter returns null.
   */
  @Bindable
  protected SettingButton mBluetoothbutton;

  @Bindable
  protected DeviceSettingFragment mDevicesetting;

  @Bindable
  protected SettingButton mLocationbutton;

  @Bindable
  protected SettingButton mNfcbutton;

  @Bindable
  protected SettingButton mNotificationbutton;

  @Bindable
  protected SettingButton mWifibutton;

  /**
   * The view arguments come in alphabetical field order, matching the declarations above;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentRecommendSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cbNeverShowAgain, MyFontTextView desc, ImageButton imageBt,
      ImageButton imageLoc, ImageButton imageNfc, ImageButton imageNotify, MyFontTextView subscript,
      MyFontTextView textBt, MyFontTextView textLoc, MyFontTextView textNeverShowAgain,
      MyFontTextView textNfc, MyFontTextView textNotify, MyFontTextView title,
      ImageButton topCloseSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNeverShowAgain = cbNeverShowAgain;
    this.desc = desc;
    this.imageBt = imageBt;
    this.imageLoc = imageLoc;
    this.imageNfc = imageNfc;
    this.imageNotify = imageNotify;
    this.subscript = subscript;
    this.textBt = textBt;
    this.textLoc = textLoc;
    this.textNeverShowAgain = textNeverShowAgain;
    this.textNfc = textNfc;
    this.textNotify = textNotify;
    this.title = title;
    this.topCloseSettings = topCloseSettings;
  }

  public abstract void setBluetoothbutton(@Nullable SettingButton bluetoothbutton);

  @Nullable
  public SettingButton getBluetoothbutton() {
    return mBluetoothbutton;
  }

  public abstract void setDevicesetting(@Nullable DeviceSettingFragment devicesetting);

  @Nullable
  public DeviceSettingFragment getDevicesetting() {
    return mDevicesetting;
  }

  public abstract void setLocationbutton(@Nullable SettingButton locationbutton);

  @Nullable
  public SettingButton getLocationbutton() {
    return mLocationbutton;
  }

  public abstract void setNfcbutton(@Nullable SettingButton nfcbutton);

  @Nullable
  public SettingButton getNfcbutton() {
    return mNfcbutton;
  }

  public abstract void setNotificationbutton(@Nullable SettingButton notificationbutton);

  @Nullable
  public SettingButton getNotificationbutton() {
    return mNotificationbutton;
  }

  public abstract void setWifibutton(@Nullable SettingButton wifibutton);

  @Nullable
  public SettingButton getWifibutton() {
    return mWifibutton;
  }

  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null; it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recommend_setting; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container here.
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, null, false, component);
  }

  public static FragmentRecommendSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout: com.zenvitra.mui.DataBinderMapperImpl throws when
    // its tag is missing or is not "layout/fragment_recommend_setting_0".
    return (FragmentRecommendSettingBinding)bind(component, view, R.layout.fragment_recommend_setting);
  }
}

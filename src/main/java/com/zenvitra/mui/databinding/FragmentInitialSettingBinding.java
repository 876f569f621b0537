/*
 * Gives typed access to the fragment_initial_setting layout's background ImageView and content
 * FrameLayout, and holds two bindable variables: an InitialSettingFragment and an
 * InitialSettingPresenter. Static inflate and bind overloads create the binding for that layout.
 * Those without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind. A concrete subclass supplies
 * both setters, and the getters return the fields those setters fill.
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
import com.zenvitra.mui.initialsetting.InitialSettingFragment;
import com.zenvitra.mui.initialsetting.InitialSettingPresenter;

public abstract class FragmentInitialSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final FrameLayout initialSettingContent;

  /**
   * Both variables are null until their setters are called.
   */
  @Bindable
  protected InitialSettingFragment mFragment;

  @Bindable
  protected InitialSettingPresenter mPresenter;

  /**
   * Parameter order here decides how a subclass passes its mapped views. The background view comes
   * first, even though it sits later in the mapping array.
   */
  protected FragmentInitialSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageView, FrameLayout initialSettingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.initialSettingContent = initialSettingContent;
  }

  public abstract void setFragment(@Nullable InitialSettingFragment fragment);

  @Nullable
  public InitialSettingFragment getFragment() {
    // Returns the fragment last passed to setFragment, or null.
    return mFragment;
  }

  public abstract void setPresenter(@Nullable InitialSettingPresenter presenter);

  @Nullable
  public InitialSettingPresenter getPresenter() {
    // Returns the presenter last passed to setPresenter, or null.
    return mPresenter;
  }

  @NonNull
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInitialSettingBinding>inflateInternal(inflater, R.layout.fragment_initial_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentInitialSettingBinding>inflateInternal(inflater, R.layout.fragment_initial_setting, null, false, component);
  }

  public static FragmentInitialSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_initial_setting layout.
    return (FragmentInitialSettingBinding)bind(component, view, R.layout.fragment_initial_setting);
  }
}

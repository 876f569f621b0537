/*
 * Exposes the fragment_checkin views (three image buttons, each with a text view, plus a title and
 * a guideline) and two bindable variables: a CheckInFragment and a CheckInViewModel. Static
 * inflate and bind overloads build the binding from that layout. Those without a component
 * argument pass DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind. The setters are abstract and a concrete subclass
 * supplies them. The getters return the protected fields those setters fill.
 */
package com.zenvitra.mui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;
import com.zenvitra.mui.checkin.CheckInFragment;
import com.zenvitra.mui.checkin.CheckInViewModel;
import com.zenvitra.mui.view.MyFontTextView;

public abstract class FragmentCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton checkin01Btn;

  @NonNull
  public final MyFontTextView checkin01Txt;

  @NonNull
  public final ImageButton checkin02Btn;

  @NonNull
  public final MyFontTextView checkin02Txt;

  @NonNull
  public final ImageButton checkin03Btn;

  @NonNull
  public final MyFontTextView checkin03Txt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MyFontTextView title;

  /**
   * Both variables stay null until their setters are called. Code reading them through the getters
   * must allow for null.
   */
  @Bindable
  protected CheckInFragment mCheckin;

  @Bindable
  protected CheckInViewModel mViewModel;

  /**
   * Parameter order here decides how a subclass must pass its mapped views. Each view is stored
   * once in a final field.
   */
  protected FragmentCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton checkin01Btn, MyFontTextView checkin01Txt, ImageButton checkin02Btn,
      MyFontTextView checkin02Txt, ImageButton checkin03Btn, MyFontTextView checkin03Txt,
      Guideline guideline1, MyFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkin01Btn = checkin01Btn;
    this.checkin01Txt = checkin01Txt;
    this.checkin02Btn = checkin02Btn;
    this.checkin02Txt = checkin02Txt;
    this.checkin03Btn = checkin03Btn;
    this.checkin03Txt = checkin03Txt;
    this.guideline1 = guideline1;
    this.title = title;
  }

  public abstract void setCheckin(@Nullable CheckInFragment checkin);

  @Nullable
  public CheckInFragment getCheckin() {
    // Returns whatever was last passed to setCheckin, or null.
    return mCheckin;
  }

  public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

  @Nullable
  public CheckInViewModel getViewModel() {
    // Returns the view model last passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, null, false, component);
  }

  public static FragmentCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_checkin layout.
    return (FragmentCheckinBinding)bind(component, view, R.layout.fragment_checkin);
  }
}

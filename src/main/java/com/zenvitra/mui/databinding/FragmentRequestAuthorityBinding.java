/*
 * Binding for the fragment_request_authority layout, with references to its two views and two
 * bindable variables, the RequestAuthorityFragment and its RequestAuthorityPresenter. The getters
 * return the stored fields, null until the subclass's setters run. inflate builds view and binding
 * together, while bind attaches to an existing view.
 */
package com.zenvitra.mui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;
import com.zenvitra.mui.initialsetting.RequestAuthorityFragment;
import com.zenvitra.mui.initialsetting.RequestAuthorityPresenter;
import com.zenvitra.mui.view.MyFontTextView;

public abstract class FragmentRequestAuthorityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonPermit;

  @NonNull
  public final MyFontTextView description;

  /**
   * FragmentRequestAuthorityBindingImpl, built by the mapper, implements the abstract setters for
   * these fields.
   */
  @Bindable
  protected RequestAuthorityFragment mFragment;

  @Bindable
  protected RequestAuthorityPresenter mPresenter;

  /**
   * View arguments follow the field declaration order.
   */
  protected FragmentRequestAuthorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonPermit, MyFontTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPermit = buttonPermit;
    this.description = description;
  }

  public abstract void setFragment(@Nullable RequestAuthorityFragment fragment);

  @Nullable
  public RequestAuthorityFragment getFragment() {
    return mFragment;
  }

  public abstract void setPresenter(@Nullable RequestAuthorityPresenter presenter);

  @Nullable
  public RequestAuthorityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRequestAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and binding in one step, so no separate bind call is needed.
    return ViewDataBinding.<FragmentRequestAuthorityBinding>inflateInternal(inflater, R.layout.fragment_request_authority, root, attachToRoot, component);
  }

  public static FragmentRequestAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAuthorityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws from com.zenvitra.mui.DataBinderMapperImpl when the view's tag is missing or not
    // "layout/fragment_request_authority_0".
    return (FragmentRequestAuthorityBinding)bind(component, view, R.layout.fragment_request_authority);
  }
}

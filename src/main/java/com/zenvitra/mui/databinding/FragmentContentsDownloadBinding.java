/*
 * Exposes no view fields for the fragment_contents_download layout, only one bindable
 * ContentsDownloadFragment variable and static factories. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those create the
 * binding through ViewDataBinding's inflateInternal or bind with this layout's id. A concrete
 * subclass supplies the setter; the getter returns the stored field.
 */
package com.zenvitra.mui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;
import com.zenvitra.mui.fragments.ContentsDownloadFragment;

public abstract class FragmentContentsDownloadBinding extends ViewDataBinding {
  /**
   * Null until setContentsdl is called with a value.
   */
  @Bindable
  protected ContentsDownloadFragment mContentsdl;

  /**
   * No view references are kept, so callers reach views only through the root.
   */
  protected FragmentContentsDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentsdl(@Nullable ContentsDownloadFragment contentsdl);

  @Nullable
  public ContentsDownloadFragment getContentsdl() {
    return mContentsdl;
  }

  @NonNull
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentContentsDownloadBinding>inflateInternal(inflater, R.layout.fragment_contents_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentContentsDownloadBinding>inflateInternal(inflater, R.layout.fragment_contents_download, null, false, component);
  }

  public static FragmentContentsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentsDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_contents_download layout.
    return (FragmentContentsDownloadBinding)bind(component, view, R.layout.fragment_contents_download);
  }
}

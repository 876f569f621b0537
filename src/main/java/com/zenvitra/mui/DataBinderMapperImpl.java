/*
 * Maps the app's seven data-bound layouts to their generated binding classes and back again.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one accepted
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId runs the other
 * way, from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. All three tables are filled once in
 * static initializers and only read afterwards.
 */
package com.zenvitra.mui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvitra.mui.databinding.CustomTabWidgetBindingImpl;
import com.zenvitra.mui.databinding.FragmentCheckinBindingImpl;
import com.zenvitra.mui.databinding.FragmentContentsDownloadBindingImpl;
import com.zenvitra.mui.databinding.FragmentInitialSettingBindingImpl;
import com.zenvitra.mui.databinding.FragmentRecommendSettingBindingImpl;
import com.zenvitra.mui.databinding.FragmentRequestAuthorityBindingImpl;
import com.zenvitra.mui.databinding.FragmentWifiBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of these layouts". A new layout needs a new constant here, an entry in
   * both lookup tables and a switch case.
   */
  private static final int LAYOUT_CUSTOMTABWIDGET = 1;

  private static final int LAYOUT_FRAGMENTCHECKIN = 2;

  private static final int LAYOUT_FRAGMENTCONTENTSDOWNLOAD = 3;

  private static final int LAYOUT_FRAGMENTINITIALSETTING = 4;

  private static final int LAYOUT_FRAGMENTRECOMMENDSETTING = 5;

  private static final int LAYOUT_FRAGMENTREQUESTAUTHORITY = 6;

  private static final int LAYOUT_FRAGMENTWIFI = 7;

  /**
   * Resource id to local constant, sized for the seven entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.custom_tab_widget, LAYOUT_CUSTOMTABWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_checkin, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_contents_download, LAYOUT_FRAGMENTCONTENTSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_initial_setting, LAYOUT_FRAGMENTINITIALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_recommend_setting, LAYOUT_FRAGMENTRECOMMENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_request_authority, LAYOUT_FRAGMENTREQUESTAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvitra.mui.R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, so the method skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag with a fixed string, so a missing tag is rejected here with
      // its own message instead of as a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" tag of each layout is accepted. A view inflated from fragment_wifi with root
      // tag "layout/fragment_wifi_0" gets a FragmentWifiBindingImpl, while the same layout id with
      // any other tag throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTABWIDGET: {
          if ("layout/custom_tab_widget_0".equals(tag)) {
            return new CustomTabWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_checkin_0".equals(tag)) {
            return new FragmentCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTSDOWNLOAD: {
          if ("layout/fragment_contents_download_0".equals(tag)) {
            return new FragmentContentsDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contents_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIALSETTING: {
          if ("layout/fragment_initial_setting_0".equals(tag)) {
            return new FragmentInitialSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDSETTING: {
          if ("layout/fragment_recommend_setting_0".equals(tag)) {
            return new FragmentRecommendSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTAUTHORITY: {
          if ("layout/fragment_request_authority_0".equals(tag)) {
            return new FragmentRequestAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_authority is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFI: {
          if ("layout/fragment_wifi_0".equals(tag)) {
            return new FragmentWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, since each local constant in the table has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the seven layouts this overload returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, and unboxing that directly would throw
    // NullPointerException, so it becomes 0 like a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids without an entry, such as 9 or 26, which InnerBrLookup skips.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name; the 18 ids run from 0 to 27 with gaps, which SparseArray keys
   * directly without empty slots.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bluetoothbutton");
      sKeys.put(2, "checkin");
      sKeys.put(3, "contentsdl");
      sKeys.put(4, "customTabView");
      sKeys.put(5, "devicesetting");
      sKeys.put(6, "fragment");
      sKeys.put(7, "image");
      sKeys.put(8, "locationbutton");
      sKeys.put(13, "nfcbutton");
      sKeys.put(14, "notificationbutton");
      sKeys.put(17, "presenter");
      sKeys.put(21, "tag");
      sKeys.put(22, "text");
      sKeys.put(23, "textColor");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "visibility");
      sKeys.put(27, "wifibutton");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each "_0" tag maps to the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP also holds, so a layout added to one table must be added to the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/custom_tab_widget_0", com.zenvitra.mui.R.layout.custom_tab_widget);
      sKeys.put("layout/fragment_checkin_0", com.zenvitra.mui.R.layout.fragment_checkin);
      sKeys.put("layout/fragment_contents_download_0", com.zenvitra.mui.R.layout.fragment_contents_download);
      sKeys.put("layout/fragment_initial_setting_0", com.zenvitra.mui.R.layout.fragment_initial_setting);
      sKeys.put("layout/fragment_recommend_setting_0", com.zenvitra.mui.R.layout.fragment_recommend_setting);
      sKeys.put("layout/fragment_request_authority_0", com.zenvitra.mui.R.layout.fragment_request_authority);
      sKeys.put("layout/fragment_wifi_0", com.zenvitra.mui.R.layout.fragment_wifi);
    }
  }
}

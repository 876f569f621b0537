package com.zenvitra.mui.fragments;

import androidx.fragment.app.Fragment;

import com.zenvitra.mui.util.LogUtil;

/**
 * Stand-in for the analytics screen tracking: it logs the screen's name when it is shown.
 */
public class GATrackingFragment extends Fragment {

    protected String name;

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("GATracking", "screen : " + name);
    }
}

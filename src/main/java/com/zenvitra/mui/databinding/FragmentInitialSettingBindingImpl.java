/*
 * Concrete binding for fragment_initial_setting that maps the root ConstraintLayout and two id'd
 * views, and stores the fragment and presenter variables without binding them to any view. The
 * constructor builds a three-slot array, casts the slots into the superclass fields, tags the root
 * and calls invalidateAll. executeBindings only clears the dirty flags, so a pass just ends the
 * pending state.
 */
package com.zenvitra.mui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;

public class FragmentInitialSettingBindingImpl extends FragmentInitialSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content frame takes slot 1 and the background image slot 2, with the root at slot 0.
        // The array size of 3 in the constructor covers these slots.
        sViewsWithIds.put(R.id.initial_setting_content, 1);
        sViewsWithIds.put(R.id.backgroundImageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInitialSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInitialSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the superclass parameter order, which is
        // background view first, then content frame.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root, so
        // a later bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it,
                // and requestRebind schedules that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 selects the presenter and id 6 the fragment. Any other id returns false, meaning
        // the variable is not part of this layout.
        if (17 == variableId) {
            setPresenter((com.zenvitra.mui.initialsetting.InitialSettingPresenter) variable);
        }
        else if (6 == variableId) {
            setFragment((com.zenvitra.mui.initialsetting.InitialSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.zenvitra.mui.initialsetting.InitialSettingPresenter Presenter) {
        // Only stores the value, with no dirty flag or rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setFragment(@Nullable com.zenvitra.mui.initialsetting.InitialSettingFragment Fragment) {
        // Only stores the value, with no dirty flag or rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the pending state. That state began
            // as all bits set and was narrowed to 0x4 by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for custom_tab_widget: it collects the layout's views into an array by id and
 * stores the tab-view variable, but binds no expressions. The constructor maps the views, casts
 * array slots into the superclass fields, tags the root and calls invalidateAll. The dirty flags
 * only record whether a rebind is pending, and executeBindings just clears them.
 */
package com.zenvitra.mui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;

public class CustomTabWidgetBindingImpl extends CustomTabWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 must match the casts in the private constructor, and slot 0 is the root
        // LinearLayout. The array size of 5 passed to mapBindings covers slots 0 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bg, 1);
        sViewsWithIds.put(R.id.tab_img, 2);
        sViewsWithIds.put(R.id.tab_text, 3);
        sViewsWithIds.put(R.id.txt_msgnum_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomTabWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomTabWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[3]
            , (com.zenvitra.mui.util.ReSizeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                // requestRebind schedules that run.
                mDirtyFlags = 0x2L;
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
        // This binding accepts only variable id 4. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (4 == variableId) {
            setCustomTabView((com.zenvitra.mui.view.CustomTabContentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomTabView(@Nullable com.zenvitra.mui.view.CustomTabContentView CustomTabView) {
        // Only stores the value, with no dirty flag or rebind, because executeBindings applies
        // nothing from it.
        this.mCustomTabView = CustomTabView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever tracked and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind pass only clears the pending state. The field
            // starts at all bits set, which means the binding reports pending work from
            // construction until this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_checkin that routes the three check-in buttons to the view model.
 * The constructor maps the views into a nine-slot array, creates click callbacks numbered 1 to 3
 * and calls invalidateAll. The first executeBindings then sees bit 0x4 and attaches callback n to
 * button n. A click arrives in _internalCallbackOnClick with that number, reads the current view
 * model and calls onButtonClick with index 0, 1 or 2. Setting the view model marks bit 0x2 and
 * requests a rebind; setting the fragment only stores it.
 */
package com.zenvitra.mui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;

public class FragmentCheckinBindingImpl extends FragmentCheckinBinding implements com.zenvitra.mui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three buttons are not listed here, but they still fill slots 1 to 3, and the
        // constructor clears their tags after mapping. The listed views take slots 4 to 8, so the
        // array needs nine slots.
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.checkin01_txt, 6);
        sViewsWithIds.put(R.id.checkin02_txt, 7);
        sViewsWithIds.put(R.id.checkin03_txt, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order. For example,
        // checkin01Txt comes from slot 6 and guideline1 from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[5]
            );
        this.checkin01Btn.setTag(null);
        this.checkin02Btn.setTag(null);
        this.checkin03Btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvitra.mui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenvitra.mui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zenvitra.mui.generated.callback.OnClickListener(this, 2);
        // Called last so that all three listeners exist before the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit executeBindings checks before attaching the click listeners. Of
                // the methods shown, only invalidateAll sets it.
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
        // Id 2 selects the fragment and id 24 the view model. Any other id returns false.
        if (2 == variableId) {
            setCheckin((com.zenvitra.mui.checkin.CheckInFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.zenvitra.mui.checkin.CheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckin(@Nullable com.zenvitra.mui.checkin.CheckInFragment Checkin) {
        // Only stores the value, with no dirty flag or rebind.
        this.mCheckin = Checkin;
    }
    @Override
    public void setViewModel(@Nullable com.zenvitra.mui.checkin.CheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone does not re-attach listeners in executeBindings. No re-attach is
            // needed, because the click handler reads mViewModel at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged uses the same id 24 that setVariable accepts for this variable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during the
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvitra.mui.checkin.CheckInViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. A pass triggered only by
        // setViewModel (0x2) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkin01Btn.setOnClickListener(mCallback1);
            this.checkin02Btn.setOnClickListener(mCallback2);
            this.checkin03Btn.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zenvitra.mui.checkin.CheckInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the callback number from the constructor, and callback n calls
        // onButtonClick(n - 1). For example, checkin02Btn holds callback 2 and passes 1. The view
        // model is read at click time, so a click with none set is dropped, and an unmatched
        // sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // First button: index 0.
                    viewModel.onButtonClick(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Second button: index 1.
                    viewModel.onButtonClick(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Third button: index 2.
                    viewModel.onButtonClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

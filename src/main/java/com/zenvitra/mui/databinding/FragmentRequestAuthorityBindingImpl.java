/*
 * Keeps the request-authority page's views in step with a presenter and a fragment. Setting either
 * variable, or a change in one of their six observable fields, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * masks match. Bits 0 to 5 stand for the observable fields, 0x40 for the presenter, 0x80 for the
 * fragment and 0x100 for a full refresh. Clicks on the permit button and the next link come back
 * through two OnClickListener objects with source ids 1 and 2.
 */
package com.zenvitra.mui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;

/**
 * Shows the page's progress, image, permit button and next link from the presenter's observable
 * fields, coloured by the fragment's observable colours.
 */
public class FragmentRequestAuthorityBindingImpl extends FragmentRequestAuthorityBinding implements com.zenvitra.mui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view has no bound expression, so it is found by id alone and lands in
        // slot 6 of the bindings array, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.description, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zenvitra.mui.view.MyFontTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.zenvitra.mui.view.MyFontTextView mboundView4;
    @NonNull
    private final com.zenvitra.mui.view.MyFontTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRequestAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 7 views, slots 0 to 6, into one array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable-field slots, matching localFieldId 0 to 5 in
        // onFieldChange; slot 3 is the permit button and slot 6 the description, both held by the
        // base class.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[6]
            );
        this.buttonPermit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvitra.mui.view.MyFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zenvitra.mui.view.MyFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zenvitra.mui.view.MyFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvitra.mui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zenvitra.mui.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only 0x100, and every mask in executeBindings includes that bit, so
        // the first pass sets the listeners and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-refresh bit already covers every other
                // pending bit.
                mDirtyFlags = 0x100L;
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
        // 17 is the id this binding uses for the presenter and 6 for the fragment, the same ids
        // sent by notifyPropertyChanged. Any other id returns false, and an object of the wrong
        // type throws ClassCastException.
        if (17 == variableId) {
            setPresenter((com.zenvitra.mui.initialsetting.RequestAuthorityPresenter) variable);
        }
        else if (6 == variableId) {
            setFragment((com.zenvitra.mui.initialsetting.RequestAuthorityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.zenvitra.mui.initialsetting.RequestAuthorityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 matches masks 0x1c7, 0x1c4, 0x141 and 0x142. So a new presenter alone rereads
            // its fields and resets the image, progress, button and link text, but no text
            // colours.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.zenvitra.mui.initialsetting.RequestAuthorityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x80 matches 0x1c7, 0x1b8, 0x1c4, 0x1a0, 0x188 and 0x190. A new fragment rereads its
            // colours and also the presenter's fields, since the images need both, but leaves the
            // texts as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 are presenter.progress, presenter.tutorialResource, presenter.assetsName,
        // fragment.button_font_color, fragment.link_font_color and fragment.progress_font_color.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 is the whole-value change that ObservableField and ObservableInt
                    // send on set. For example, a new tutorialResource value (slot 1) sets 0x2,
                    // which only masks 0x1c7 and 0x142 include, so only the button and link texts
                    // are rewritten.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvitra.mui.initialsetting.RequestAuthorityPresenter presenter = mPresenter;
        com.zenvitra.mui.initialsetting.RequestAuthorityFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> presenterProgress = null;
        androidx.databinding.ObservableField<com.zenvitra.mui.model.TutorialResource> presenterTutorialResource = null;
        androidx.databinding.ObservableField<com.zenvitra.mui.model.TutorialAssetsName> presenterAssetsName = null;
        androidx.databinding.ObservableInt fragmentButtonFontColor = null;
        androidx.databinding.ObservableInt fragmentLinkFontColor = null;
        androidx.databinding.ObservableInt fragmentProgressFontColor = null;
        java.lang.String presenterProgressGet = null;
        com.zenvitra.mui.model.TutorialResource presenterTutorialResourceGet = null;
        com.zenvitra.mui.model.TutorialAssetsName presenterAssetsNameGet = null;
        java.lang.String buttonText = null;
        java.lang.String linkText = null;
        int fragmentButtonFontColorGet = 0;
        int fragmentLinkFontColorGet = 0;
        int fragmentProgressFontColorGet = 0;
        android.graphics.drawable.Drawable image = null;
        android.graphics.drawable.Drawable permitImage = null;

        // 0x1c7 covers slots 0 to 2, the presenter, the fragment and a full refresh. The fragment
        // bit is there because the images below need the presenter's assetsName.
        if ((dirtyFlags & 0x1c7L) != 0) {
            if (presenter != null) {
                presenterProgress = presenter.getProgress();
                presenterTutorialResource = presenter.getTutorialResource();
                presenterAssetsName = presenter.getAssetsName();
            }
            // Registering on every pass moves the listener onto a new presenter's fields. With no
            // presenter the fields are null, which drops the old registration and leaves all
            // presenter values null.
            updateRegistration(0, presenterProgress);
            updateRegistration(1, presenterTutorialResource);
            updateRegistration(2, presenterAssetsName);
            if (presenterProgress != null) {
                presenterProgressGet = presenterProgress.get();
            }
            if (presenterTutorialResource != null) {
                presenterTutorialResourceGet = presenterTutorialResource.get();
            }
            if (presenterAssetsName != null) {
                presenterAssetsNameGet = presenterAssetsName.get();
            }
            // A null tutorial resource leaves both texts null.
            if (presenterTutorialResourceGet != null) {
                buttonText = presenterTutorialResourceGet.button_text;
                linkText = presenterTutorialResourceGet.link_text;
            }
        }
        // 0x1b8 covers slots 3 to 5, the fragment and a full refresh. With no fragment the colours
        // stay 0, which setTextColor draws as fully transparent.
        if ((dirtyFlags & 0x1b8L) != 0) {
            if (fragment != null) {
                fragmentButtonFontColor = fragment.getButton_font_color();
                fragmentLinkFontColor = fragment.getLink_font_color();
                fragmentProgressFontColor = fragment.getProgress_font_color();
            }
            updateRegistration(3, fragmentButtonFontColor);
            updateRegistration(4, fragmentLinkFontColor);
            updateRegistration(5, fragmentProgressFontColor);
            if (fragmentButtonFontColor != null) {
                fragmentButtonFontColorGet = fragmentButtonFontColor.get();
            }
            if (fragmentLinkFontColor != null) {
                fragmentLinkFontColorGet = fragmentLinkFontColor.get();
            }
            if (fragmentProgressFontColor != null) {
                fragmentProgressFontColorGet = fragmentProgressFontColor.get();
            }
        }
        // fragment.getEachDpiDrawableFromImagePath(presenter.assetsName.img_name / button_img_name)
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Both are needed; otherwise both drawables stay null and the two image views are
            // cleared.
            if (fragment != null && presenterAssetsNameGet != null) {
                image = fragment.getEachDpiDrawableFromImagePath(presenterAssetsNameGet.img_name);
                permitImage = fragment.getEachDpiDrawableFromImagePath(presenterAssetsNameGet.button_img_name);
            }
        }
        // The click listeners depend on neither variable, so only a full refresh sets them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonPermit.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, image);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonPermit, permitImage);
        }
        // 0x141 is slot 0, the presenter and a full refresh.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterProgressGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, linkText);
        }
        // 0x1a0 is slot 5 (progress colour), the fragment and a full refresh; 0x188 and 0x190
        // below do the same for slots 3 and 4.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setTextColor(fragmentProgressFontColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setTextColor(fragmentButtonFontColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setTextColor(fragmentLinkFontColorGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.zenvitra.mui.initialsetting.RequestAuthorityFragment fragment = mFragment;
        // Source 1 is the permit button and 2 the next link; a null fragment ignores the click.
        if (fragment != null) {
            if (sourceId == 1) {
                fragment.permit();
            }
            else if (sourceId == 2) {
                fragment.nextPage();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of a settings layout to four observable SettingButton models and to a
 * DeviceSettingFragment that handles clicks. Each model drives an image button and a text view
 * through its image, tag, visibility, text and text color. Setters and observed property changes
 * do no view work themselves: they OR bits into the shared mDirtyFlags mask under a lock and
 * request a rebind. executeBindings later takes and clears that mask, reads only the getters whose
 * bits are set, and writes the results to the views. Click listeners are small cached classes that
 * forward each click to a method on the fragment.
 */
package com.zenvitra.mui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvitra.mui.R;

public class FragmentRecommendSettingBindingImpl extends FragmentRecommendSettingBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 11 to 14 of the bindings array for views that have ids but no
     * bound expressions; slots 0 to 10 are filled by mapBindings from the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must match the casts in the private constructor, where for
        // example slot 14 is the desc text view and slot 12 the subscript text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subscript, 12);
        sViewsWithIds.put(R.id.text_never_show_again, 13);
        sViewsWithIds.put(R.id.desc, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one cached forwarding object, created on first need in
     * executeBindings and then reused with only its target fragment swapped.
     */
    private OnClickListenerImpl1 mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDevicesettingOnClickNfcBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener;

    /**
     * Collects the root and its child views into a 15-slot array through mapBindings, using the id
     * table above, then hands that array to the private constructor.
     */
    public FragmentRecommendSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the superclass constructor expects; a
     * slot index that disagrees with the layout would fail with a ClassCastException here.
     */
    private FragmentRecommendSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here sizes the table of observed objects, matching local field ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[9]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[12]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[4]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[6]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[13]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[8]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[2]
            , (com.zenvitra.mui.view.MyFontTextView) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            );
        // Clears the binding tags that mapBindings found on the bound views, so the views carry no
        // stale tag before their values are set.
        this.cbNeverShowAgain.setTag(null);
        this.imageBt.setTag(null);
        this.imageLoc.setTag(null);
        this.imageNfc.setTag(null);
        this.imageNotify.setTag(null);
        // The root ConstraintLayout from slot 0 is held only here, as the superclass constructor
        // does not take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBt.setTag(null);
        this.textLoc.setTag(null);
        this.textNfc.setTag(null);
        this.textNotify.setTag(null);
        this.topCloseSettings.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view gets its
        // values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-rebind bit 0x4000000, which every check in
                // executeBindings includes. mDirtyFlags starts as all ones, so a binding is
                // treated as dirty from creation until its first executeBindings runs.
                mDirtyFlags = 0x4000000L;
        }
        // The rebind runs later through the base class, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set; the read happens under the same lock the
     * setters use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its integer id to the matching typed setter, and returns false for any
     * id this layout does not use so the caller can tell the variable was ignored. The casts throw
     * ClassCastException if an object of the wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setNotificationbutton((com.zenvitra.mui.settings.model.SettingButton) variable);
        }
        else if (13 == variableId) {
            setNfcbutton((com.zenvitra.mui.settings.model.SettingButton) variable);
        }
        else if (8 == variableId) {
            setLocationbutton((com.zenvitra.mui.settings.model.SettingButton) variable);
        }
        else if (5 == variableId) {
            setDevicesetting((com.zenvitra.mui.fragments.DeviceSettingFragment) variable);
        }
        else if (1 == variableId) {
            setBluetoothbutton((com.zenvitra.mui.settings.model.SettingButton) variable);
        }
        else if (27 == variableId) {
            setWifibutton((com.zenvitra.mui.settings.model.SettingButton) variable);
        }
        else {
            // Unknown ids fall through to here and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each model setter follows the same order: register the new object as observed so its
     * property changes reach onFieldChange, store it, mark its object bit, notify listeners of
     * this binding, then request a rebind.
     */
    @Override
    public void setNotificationbutton(@Nullable com.zenvitra.mui.settings.model.SettingButton Notificationbutton) {
        // Local field 0 is the notification model; registering it here also stops observing the
        // object previously held in that slot.
        updateRegistration(0, Notificationbutton);
        this.mNotificationbutton = Notificationbutton;
        synchronized(this) {
            // Bit 0x1 is included in every notification mask in executeBindings, so swapping the
            // model rereads all five of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // The rebind is requested through super so it is scheduled once after the new flag is
        // visible.
        super.requestRebind();
    }
    @Override
    public void setNfcbutton(@Nullable com.zenvitra.mui.settings.model.SettingButton Nfcbutton) {
        updateRegistration(1, Nfcbutton);
        this.mNfcbutton = Nfcbutton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLocationbutton(@Nullable com.zenvitra.mui.settings.model.SettingButton Locationbutton) {
        updateRegistration(2, Locationbutton);
        this.mLocationbutton = Locationbutton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * The fragment is not observed, so only replacing it triggers a rebind of the click listeners
     * through bit 0x20.
     */
    @Override
    public void setDevicesetting(@Nullable com.zenvitra.mui.fragments.DeviceSettingFragment Devicesetting) {
        // Bit 0x20 alone gates the block that rebuilds all six listeners, so any fragment change
        // resets them together.
        this.mDevicesetting = Devicesetting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBluetoothbutton(@Nullable com.zenvitra.mui.settings.model.SettingButton Bluetoothbutton) {
        updateRegistration(3, Bluetoothbutton);
        this.mBluetoothbutton = Bluetoothbutton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * This setter stores the model only: it registers no observer, sets no dirty bit and requests
     * no rebind, and executeBindings never reads mWifibutton.
     */
    @Override
    public void setWifibutton(@Nullable com.zenvitra.mui.settings.model.SettingButton Wifibutton) {
        this.mWifibutton = Wifibutton;
    }

    /**
     * Dispatches a property change from an observed object by the local field id it was registered
     * under; ids 0 to 4 map to the handlers below, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationbutton((com.zenvitra.mui.settings.model.SettingButton) object, fieldId);
            case 1 :
                return onChangeNfcbutton((com.zenvitra.mui.settings.model.SettingButton) object, fieldId);
            case 2 :
                return onChangeLocationbutton((com.zenvitra.mui.settings.model.SettingButton) object, fieldId);
            case 3 :
                return onChangeBluetoothbutton((com.zenvitra.mui.settings.model.SettingButton) object, fieldId);
            case 4 :
                return onChangeWifibutton((com.zenvitra.mui.settings.model.SettingButton) object, fieldId);
        }
        // Returning false tells the base class no rebind is needed for this change.
        return false;
    }
    /**
     * Turns a changed property id of the notification model into its own dirty bit: 0 sets the
     * object bit 0x1, and 7, 21, 25, 22 and 23 set 0x40, 0x80, 0x100, 0x200 and 0x400, read in
     * executeBindings as image, tag, visibility, text and text color. For example a change with
     * field id 22 sets 0x200, which only the mask 0x4000201 tests, so only the text is reread and
     * written to textNotify.
     */
    private boolean onChangeNotificationbutton(com.zenvitra.mui.settings.model.SettingButton NotificationbuttonObj, int fieldId) {
        // Field id 0 sets the object bit, which every mask for this model contains, so all of its
        // properties are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and returns false, so no rebind is
        // requested.
        return false;
    }
    /**
     * Same scheme for the NFC model in slot 1: the object bit is 0x2, and ids 7, 21, 25, 22 and 23
     * set 0x800, 0x1000, 0x2000, 0x4000 and 0x8000 for image, tag, visibility, text and text
     * color.
     */
    private boolean onChangeNfcbutton(com.zenvitra.mui.settings.model.SettingButton NfcbuttonObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the location model in slot 2: the object bit is 0x4, and ids 7, 21, 25, 22
     * and 23 set 0x10000, 0x20000, 0x40000, 0x80000 and 0x100000.
     */
    private boolean onChangeLocationbutton(com.zenvitra.mui.settings.model.SettingButton LocationbuttonObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the Bluetooth model in slot 3: the object bit is 0x8, and ids 7, 21, 25, 22
     * and 23 set 0x200000, 0x400000, 0x800000, 0x1000000 and 0x2000000.
     */
    private boolean onChangeBluetoothbutton(com.zenvitra.mui.settings.model.SettingButton BluetoothbuttonObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 reacts only to field id 0 and sets bit 0x10, which no mask in executeBindings tests.
     */
    private boolean onChangeWifibutton(com.zenvitra.mui.settings.model.SettingButton WifibuttonObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes: first it reads model values into locals, guarded by
     * the dirty bits, then it writes to views under the same masks. Each mask is one property bit,
     * plus the owning object's bit, plus the full-rebind bit 0x4000000. The locals start at 0 or
     * null, so a null model still has its views written with those defaults: the text and drawable
     * become null and the visibility becomes 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own later rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationbuttontextColor = 0;
        int notificationbuttonvisibility = 0;
        com.zenvitra.mui.settings.model.SettingButton notificationbutton = mNotificationbutton;
        int Nfcbuttonvisibility = 0;
        android.graphics.drawable.Drawable notificationbuttonimgSrc = null;
        com.zenvitra.mui.settings.model.SettingButton Nfcbutton = mNfcbutton;
        int Locationbuttonvisibility = 0;
        java.lang.String nfcbuttontexttext = null;
        java.lang.String notificationbuttonimgTag = null;
        java.lang.String notificationbuttontextText = null;
        com.zenvitra.mui.settings.model.SettingButton Locationbutton = mLocationbutton;
        android.graphics.drawable.Drawable Nfcbuttonimgsrc = null;
        android.graphics.drawable.Drawable Locationbuttonimgsrc = null;
        int nfcbuttontextcolor = 0;
        com.zenvitra.mui.fragments.DeviceSettingFragment devicesetting = mDevicesetting;
        int Locationbuttontextcolor = 0;
        com.zenvitra.mui.settings.model.SettingButton bluetoothbutton = mBluetoothbutton;
        android.graphics.drawable.Drawable Bluetoothbuttonimgsrc = null;
        int Bluetoothbuttontextcolor = 0;
        java.lang.String Bluetoothbuttontexttext = null;
        java.lang.String Locationbuttontexttext = null;
        java.lang.String Bluetoothbuttonimgtag = null;
        java.lang.String Locationbuttonimgtag = null;
        java.lang.String nfcbuttonimgTag = null;
        int Bluetoothbuttonvisibility = 0;
        OnClickListenerImpl1 devicesettingOnClickNeverShowAgainBtn = null;
        OnClickListenerImpl devicesettingOnClickBlueToothBtn = null;
        OnClickListenerImpl5 devicesettingOnClickLocationBtn = null;
        OnClickListenerImpl4 devicesettingOnClickTopCloseBtn = null;
        OnClickListenerImpl2 devicesettingOnClickNotifyBtn = null;
        OnClickListenerImpl3 devicesettingOnClickNfcBtn = null;

        // 0x40007c1 is the union of the notification object bit, its five property bits and the
        // full-rebind bit, so this block is skipped when nothing about that model changed. The
        // same union pattern gives 0x400f802, 0x41f0004 and 0x7e00008 for the other three models.
        if ((dirtyFlags & 0x40007c1L) != 0) {


                // The getters are called only on a non-null model; each read is further gated by
                // its own property mask so unchanged properties are not fetched.
                if (notificationbutton != null) {
                    if ((dirtyFlags & 0x4000401L) != 0) {
                        // read notificationbutton.textColor
                        notificationbuttontextColor = notificationbutton.getTextColor();
                    }
                    if ((dirtyFlags & 0x4000101L) != 0) {
                        // read notificationbutton.visibility
                        notificationbuttonvisibility = notificationbutton.getVisibility();
                    }
                    if ((dirtyFlags & 0x4000201L) != 0) {
                        // read notificationbutton.text
                        notificationbuttontextText = notificationbutton.getText();
                    }
                    if ((dirtyFlags & 0x4000041L) != 0) {
                        // read notificationbutton.image
                        notificationbuttonimgSrc = notificationbutton.getImage();
                    }
                    if ((dirtyFlags & 0x4000081L) != 0) {
                        // read notificationbutton.tag
                        notificationbuttonimgTag = notificationbutton.getTag();
                    }
                }
        }
        if ((dirtyFlags & 0x400f802L) != 0) {


                if (Nfcbutton != null) {
                    if ((dirtyFlags & 0x4004002L) != 0) {
                        // read nfcbutton.text
                        nfcbuttontexttext = Nfcbutton.getText();
                    }
                    if ((dirtyFlags & 0x4001002L) != 0) {
                        // read nfcbutton.tag
                        nfcbuttonimgTag = Nfcbutton.getTag();
                    }
                    if ((dirtyFlags & 0x4008002L) != 0) {
                        // read nfcbutton.textColor
                        nfcbuttontextcolor = Nfcbutton.getTextColor();
                    }
                    if ((dirtyFlags & 0x4000802L) != 0) {
                        // read nfcbutton.image
                        Nfcbuttonimgsrc = Nfcbutton.getImage();
                    }
                    if ((dirtyFlags & 0x4002002L) != 0) {
                        // read nfcbutton.visibility
                        Nfcbuttonvisibility = Nfcbutton.getVisibility();
                    }
                }
        }
        if ((dirtyFlags & 0x41f0004L) != 0) {


                if (Locationbutton != null) {
                    if ((dirtyFlags & 0x4080004L) != 0) {
                        // read Locationbutton.text
                        Locationbuttontexttext = Locationbutton.getText();
                    }
                    if ((dirtyFlags & 0x4010004L) != 0) {
                        // read Locationbutton.image
                        Locationbuttonimgsrc = Locationbutton.getImage();
                    }
                    if ((dirtyFlags & 0x4100004L) != 0) {
                        // read Locationbutton.textColor
                        Locationbuttontextcolor = Locationbutton.getTextColor();
                    }
                    if ((dirtyFlags & 0x4040004L) != 0) {
                        // read Locationbutton.visibility
                        Locationbuttonvisibility = Locationbutton.getVisibility();
                    }
                    if ((dirtyFlags & 0x4020004L) != 0) {
                        // read Locationbutton.tag
                        Locationbuttonimgtag = Locationbutton.getTag();
                    }
                }
        }
            // Listener wiring depends only on the fragment bit 0x20 and the full-rebind bit, not
            // on any model.
            if ((dirtyFlags & 0x4000020L) != 0) {
                    // With a null fragment every listener local stays null, and the view pass
                    // below then removes the click listeners. With a fragment, each cached
                    // listener object is created once, pointed at the current fragment and reused.
                    if (devicesetting != null) {
                    // read (devicesetting::onClickNeverShowAgainBtn)
                    devicesettingOnClickNeverShowAgainBtn = (((mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    // read (devicesetting::onClickBlueToothBtn)
                    devicesettingOnClickBlueToothBtn = (((mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    // read (devicesetting::onClickLocationBtn)
                    devicesettingOnClickLocationBtn = (((mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    // read (devicesetting::onClickTopCloseBtn)
                    devicesettingOnClickTopCloseBtn = (((mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    // read (devicesetting::onClickNotifyBtn)
                    devicesettingOnClickNotifyBtn = (((mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    // read (devicesetting::onClickNfcBtn)
                    devicesettingOnClickNfcBtn = (((mDevicesettingOnClickNfcBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNfcBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDevicesettingOnClickNfcBtnAndroidViewViewOnClickListener)).setValue(devicesetting);
                    }
            }
        if ((dirtyFlags & 0x7e00008L) != 0) {


                if (bluetoothbutton != null) {
                    if ((dirtyFlags & 0x4800008L) != 0) {
                        // read bluetoothbutton.visibility
                        Bluetoothbuttonvisibility = bluetoothbutton.getVisibility();
                    }
                    if ((dirtyFlags & 0x4400008L) != 0) {
                        // read bluetoothbutton.tag
                        Bluetoothbuttonimgtag = bluetoothbutton.getTag();
                    }
                    if ((dirtyFlags & 0x5000008L) != 0) {
                        // read bluetoothbutton.text
                        Bluetoothbuttontexttext = bluetoothbutton.getText();
                    }
                    if ((dirtyFlags & 0x4200008L) != 0) {
                        // read bluetoothbutton.image
                        Bluetoothbuttonimgsrc = bluetoothbutton.getImage();
                    }
                    if ((dirtyFlags & 0x6000008L) != 0) {
                        // read bluetoothbutton.textColor
                        Bluetoothbuttontextcolor = bluetoothbutton.getTextColor();
                    }
                }
        }
        // All six click listeners are replaced together, using the same mask that produced them
        // above.
        if ((dirtyFlags & 0x4000020L) != 0) {

            this.cbNeverShowAgain.setOnClickListener(devicesettingOnClickNeverShowAgainBtn);
            this.imageBt.setOnClickListener(devicesettingOnClickBlueToothBtn);
            this.imageLoc.setOnClickListener(devicesettingOnClickLocationBtn);
            this.imageNfc.setOnClickListener(devicesettingOnClickNfcBtn);
            this.imageNotify.setOnClickListener(devicesettingOnClickNotifyBtn);
            this.topCloseSettings.setOnClickListener(devicesettingOnClickTopCloseBtn);
        }
        // Each model's visual properties are written only when their bit is set; for example after
        // setBluetoothbutton sets 0x8, every Bluetooth mask matches and the image, tag,
        // visibility, text and color of imageBt and textBt are all rewritten.
        if ((dirtyFlags & 0x4200008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageBt, Bluetoothbuttonimgsrc);
        }
        if ((dirtyFlags & 0x4400008L) != 0) {

            this.imageBt.setTag(Bluetoothbuttonimgtag);
        }
        // One visibility value drives both the image button and its text view, so a row shows or
        // hides as a unit.
        if ((dirtyFlags & 0x4800008L) != 0) {

            this.imageBt.setVisibility(Bluetoothbuttonvisibility);
            this.textBt.setVisibility(Bluetoothbuttonvisibility);
        }
        if ((dirtyFlags & 0x4010004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLoc, Locationbuttonimgsrc);
        }
        if ((dirtyFlags & 0x4020004L) != 0) {

            this.imageLoc.setTag(Locationbuttonimgtag);
        }
        if ((dirtyFlags & 0x4040004L) != 0) {

            this.imageLoc.setVisibility(Locationbuttonvisibility);
            this.textLoc.setVisibility(Locationbuttonvisibility);
        }
        if ((dirtyFlags & 0x4000802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNfc, Nfcbuttonimgsrc);
        }
        if ((dirtyFlags & 0x4001002L) != 0) {

            this.imageNfc.setTag(nfcbuttonimgTag);
        }
        if ((dirtyFlags & 0x4002002L) != 0) {

            this.imageNfc.setVisibility(Nfcbuttonvisibility);
            this.textNfc.setVisibility(Nfcbuttonvisibility);
        }
        if ((dirtyFlags & 0x4000041L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNotify, notificationbuttonimgSrc);
        }
        if ((dirtyFlags & 0x4000081L) != 0) {

            this.imageNotify.setTag(notificationbuttonimgTag);
        }
        if ((dirtyFlags & 0x4000101L) != 0) {

            this.imageNotify.setVisibility(notificationbuttonvisibility);
            this.textNotify.setVisibility(notificationbuttonvisibility);
        }
        // Text goes through TextViewBindingAdapter.setText, while the color is applied directly
        // with setTextColor.
        if ((dirtyFlags & 0x5000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBt, Bluetoothbuttontexttext);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            this.textBt.setTextColor(Bluetoothbuttontextcolor);
        }
        if ((dirtyFlags & 0x4080004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoc, Locationbuttontexttext);
        }
        if ((dirtyFlags & 0x4100004L) != 0) {

            this.textLoc.setTextColor(Locationbuttontextcolor);
        }
        if ((dirtyFlags & 0x4004002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNfc, nfcbuttontexttext);
        }
        if ((dirtyFlags & 0x4008002L) != 0) {

            this.textNfc.setTextColor(nfcbuttontextcolor);
        }
        if ((dirtyFlags & 0x4000201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotify, notificationbuttontextText);
        }
        if ((dirtyFlags & 0x4000401L) != 0) {

            this.textNotify.setTextColor(notificationbuttontextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on each rebind of listeners rather
         * than creating a new listener object.
         */
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        /**
         * Returns this listener when a fragment is given and null otherwise, so a caller that
         * passes the result to setOnClickListener removes the listener for a null fragment.
         */
        public OnClickListenerImpl setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment; the fragment is not checked for null
            // here, so correctness relies on setValue having returned null for a null fragment.
            this.value.onClickBlueToothBtn(view); 
        }
    }
    /**
     * Same forwarding shape, sending clicks to onClickNeverShowAgainBtn; it is attached to
     * cbNeverShowAgain.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl1 setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNeverShowAgainBtn(view); 
        }
    }
    /**
     * Same forwarding shape, sending clicks to onClickNotifyBtn; it is attached to imageNotify.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl2 setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNotifyBtn(view); 
        }
    }
    /**
     * Same forwarding shape, sending clicks to onClickNfcBtn; it is attached to imageNfc.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl3 setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNfcBtn(view); 
        }
    }
    /**
     * Same forwarding shape, sending clicks to onClickTopCloseBtn; it is attached to
     * topCloseSettings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl4 setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTopCloseBtn(view); 
        }
    }
    /**
     * Same forwarding shape, sending clicks to onClickLocationBtn; it is attached to imageLoc.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenvitra.mui.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl5 setValue(com.zenvitra.mui.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLocationBtn(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout with seven views that are located once, in the constructor. setOnClickListener
 * sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2. executeBindings then reads and
 * clears those bits under the object's lock, and applies the listener to the back icon and the
 * right-hand title text.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;

public class ActivityMakeBindingImpl extends ActivityMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to slots 3 to 6 of the bindings array. The private constructor
        // casts each slot to its field type, so a slot number here must match the index read
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarefen.basics.R.id.bottom_make, 3);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_main, 4);
        sViewsWithIds.put(com.brarefen.basics.R.id.photo_frame, 5);
        sViewsWithIds.put(com.brarefen.basics.R.id.sticker_panel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout is 0, the back icon 1, the right-hand text 2, and the
        // id-mapped views 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.basics.widget.view.MakeBottom) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brarefen.basics.widget.view.ImageViewTouchBase) bindings[4]
            , (com.brarefen.basics.widget.view.PhotoFrame) bindings[5]
            , (com.brarefen.basics.widget.view.StickerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivLeftBack.setTag(null);
        this.tvTitleRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, because field initializers run right after
        // super returns. invalidateAll overwrites it with 0x2, so the first pass gives both views
        // the current listener, or null if none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the onClickListener id; any other id changes nothing and returns
        // false. A value that is not a View.OnClickListener fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter call made while views are
        // updating sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After construction the flags are 0x2; after only setOnClickListener they are 0x1. Either
        // one matches 0x3, so both views get the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Writes five strings and an index into text views and spreads one click listener across five
 * views. Each setter stores its value, sets its own bit in mDirtyFlags under the lock, fires a
 * property change and requests a rebind. executeBindings takes and clears the bits and runs only
 * the blocks whose mask matches. Bit 0x80, set by invalidateAll, is part of every mask, so a full
 * pass refreshes all views and the title bar text. The included title bar is rebound last, and the
 * lifecycle owner and invalidation are passed on to it.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;

public class ActivityResumeTestBindingImpl extends ActivityResumeTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 root, 1 tvGroup, 2 tvTitle, 3 tvContentOne, 4 tvContentTwo, 5
        // tvIndex, 6 tvLast, 7 tvNext, and 8 the included title bar declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {8},
            new int[] {com.brarefen.basics.R.layout.include_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResumeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResumeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags removes the markers mapBindings used to find each view.
        this.tvContentOne.setTag(null);
        this.tvContentTwo.setTag(null);
        this.tvGroup.setTag(null);
        this.tvIndex.setTag(null);
        this.tvLast.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80. That is enough because 0x80 is in every
                // mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title bar also makes this return true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.contentOne == variableId) {
            setContentOne((java.lang.String) variable);
        }
        else if (BR.contentTwo == variableId) {
            setContentTwo((java.lang.String) variable);
        }
        else if (BR.group == variableId) {
            setGroup((java.lang.String) variable);
        }
        else if (BR.index == variableId) {
            // A null index throws NullPointerException when it is unboxed to int.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentOne(@Nullable String ContentOne) {
        this.mContentOne = ContentOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentOne);
        super.requestRebind();
    }
    @Override
    public void setContentTwo(@Nullable String ContentTwo) {
        this.mContentTwo = ContentTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentTwo);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable String Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the included title bar; any other id returns false.
                return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title bar change so hasPendingBindings reports true until the next
                    // pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Setters use the same lock, so a value set during the pass re-marks its bit and is
            // bound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Holds the text built for tvIndex; it is assigned only when the index block runs.
        java.lang.String Index = null;
        java.lang.String contentOne = mContentOne;
        java.lang.String contentTwo = mContentTwo;
        java.lang.String group = mGroup;
        int index = mIndex;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x80L) != 0) {
            this.includeTitle.setTitleStr("开始测试");
        }
        // Mask 0xc0 means listener (0x40) or full invalidate. tvGroup, tvIndex and tvTitle get no
        // listener here.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
            this.tvContentOne.setOnClickListener(onClickListener);
            this.tvContentTwo.setOnClickListener(onClickListener);
            this.tvLast.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        // Mask 0x82 means first content (0x2) or full invalidate. Example: after only
        // setContentOne the flags are 0x2, so this block runs and every other block is skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentOne, contentOne);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTwo, contentTwo);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, group);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                    // Joins the int and a fixed suffix as strings: index 12 gives the text
                    // "12/93", and the default 0 gives "0/93".
                    Index = ((index)) + ("/93");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, Index);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The included title bar executes its own pending bindings last, after this pass has given
        // it the new title and listener.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): contentOne
        flag 2 (0x4L): contentTwo
        flag 3 (0x8L): group
        flag 4 (0x10L): index
        flag 5 (0x20L): title
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}

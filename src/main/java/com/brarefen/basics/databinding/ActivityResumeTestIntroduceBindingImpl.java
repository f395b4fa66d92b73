/*
 * Binds an activity layout whose root is a LinearLayout. The layout holds an included title bar, a
 * start button and several views found by id, and one click listener goes to both the button and
 * the title bar. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the same lock to decide which views to update.
 * Invalidation, lifecycle owner and pending checks are forwarded to the included title bar, whose
 * own pass runs at the end.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;

public class ActivityResumeTestIntroduceBindingImpl extends ActivityResumeTestIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 14 matches the array size given to mapBindings; slot 0, the root, receives
        // the include_titlebar layout at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {com.brarefen.basics.R.layout.include_titlebar});
        // Views found by id rather than by expression, each mapped to its fixed index in the
        // bindings array, 3 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarefen.basics.R.id.container, 3);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_banner, 4);
        sViewsWithIds.put(com.brarefen.basics.R.id.tv_test_hint, 5);
        sViewsWithIds.put(com.brarefen.basics.R.id.tv_test_title, 6);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_four, 7);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_line, 8);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_one, 9);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_seven, 10);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_six, 11);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_three, 12);
        sViewsWithIds.put(com.brarefen.basics.R.id.view_two, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResumeTestIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array with each view or
        // included binding at the index declared in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResumeTestIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title bar,
        // registered by setContainedBinding below. Indices here must match the static tables, or
        // the casts fail.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.btnStart.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial mDirtyFlags is replaced by the
        // single full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh. Assigning rather than ORing drops any finer bits,
                // because the full pass covers them.
                mDirtyFlags = 0x4L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state untouched; a value of another type
        // fails the cast.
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
            // Bit 0x2 marks the listener as changed. The lock matches executeBindings, which reads
            // and clears all bits together.
            mDirtyFlags |= 0x2L;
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
        // localFieldId 0 is the included title bar; no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the title bar sets bit 0x1. No block in executeBindings tests that
        // bit, but it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 is the listener bit 0x2 plus the full bit 0x4. After only setOnClickListener
        // the flags are 0x2, 0x2 & 0x6 is non-zero, and both button and title bar get the new
        // listener, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnStart.setOnClickListener(onClickListener);
            this.includeTitle.setOnClickListener(onClickListener);
        }
        // The title is constant, so it is pushed only on a full refresh, such as the first pass
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitleStr("职业性格测试");
        }
        // Runs last so the title bar's own pass sees the listener and title set just above.
        executeBindingsOn(includeTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

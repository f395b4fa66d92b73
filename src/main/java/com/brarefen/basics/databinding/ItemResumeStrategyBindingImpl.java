/*
 * Shows the strategy string of a SimpleRecycleItemModel in the TextView that is the layout's root.
 * setSimpleRecycleItemModel sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, calls getStrategy on the current model and writes the result.
 * onFieldChange always returns false, so later changes inside the model appear only after the
 * model is set again or invalidateAll runs.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;

public class ItemResumeStrategyBindingImpl extends ItemResumeStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemResumeStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemResumeStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass writes the text even when no model is set.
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
        boolean variableSet = true;
        if (BR.simpleRecycleItemModel == variableId) {
            setSimpleRecycleItemModel((com.brarefen.basics.adapter.SimpleRecycleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable com.brarefen.basics.adapter.SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.simpleRecycleItemModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.basics.adapter.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;

        // Example: calling setSimpleRecycleItemModel on a bound item leaves the flags at 0x1, and
        // 0x1 & 0x3 is 1, so getStrategy is called on the new model. Its result is written, or
        // null if the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String simpleRecycleItemModelStrategy = null;
            if (simpleRecycleItemModel != null) {
                simpleRecycleItemModelStrategy = simpleRecycleItemModel.getStrategy();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, simpleRecycleItemModelStrategy);
        }
    }
    /**
     * Every access goes through synchronized(this), so a setter on another thread cannot lose its
     * bit while executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

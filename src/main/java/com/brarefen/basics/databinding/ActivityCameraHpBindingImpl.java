/*
 * Finds the camera layout's views by id at construction and passes them to the parent's fields.
 * The root sits in slot 0 and the id-bearing views in slots 1 to 9. With no variables, binding
 * only clears the dirty flags. setVariable rejects every id.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCameraHpBindingImpl extends ActivityCameraHpBinding {

    /**
     * Null because this layout embeds no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; a view
        // missing from the layout leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarefen.basics.R.id.camera_close, 1);
        sViewsWithIds.put(com.brarefen.basics.R.id.camera_delayed_num, 2);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_bg_fuzhu, 3);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_camera, 4);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_camera_fanzhuan, 5);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_camera_xiangce, 6);
        sViewsWithIds.put(com.brarefen.basics.R.id.iv_flash_light, 7);
        sViewsWithIds.put(com.brarefen.basics.R.id.surface_view, 8);
        sViewsWithIds.put(com.brarefen.basics.R.id.tv_size_tip, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCameraHpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraHpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, then casts each slot to the view type the parent field expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.brarefen.basics.widget.view.CameraSurfaceView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root, then setRootTag stores this
        // binding so it can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id ends with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and sets nothing, since no view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * Starts all-ones; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a screen that shows a chosen file's name and a pair of labels that swap with a boolean.
 * One click listener is shared by the title bar, the confirm button, the image view and a text
 * view. Each of three setters ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and updates only the views whose
 * inputs changed, testing each bit together with the full-refresh bit 0x10. The included title bar
 * gets the listener and a fixed title, then runs its own pass last.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;

public class ActivityTranslateResumeBindingImpl extends ActivityTranslateResumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, title bar 1, button 2, image view 3, text view 4, and three more
        // text views at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.brarefen.basics.R.layout.include_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ActivityTranslateResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings index order differs from the argument order: button at 2, title bar at 1,
        // image view at 3, text view at 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        setContainedBinding(this.includeTitle);
        this.ivConvert.setTag(null);
        this.tvReSelector.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x10, so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x2 listener, 0x4 file, 0x8 toEnglish, 0x10 full refresh.
                mDirtyFlags = 0x10L;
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.file == variableId) {
            setFile((java.io.File) variable);
        }
        else if (BR.toEnglish == variableId) {
            // Unboxes the Boolean, so passing null for toEnglish throws NullPointerException; a
            // value of any other type fails the cast.
            setToEnglish((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    @Override
    public void setToEnglish(boolean ToEnglish) {
        this.mToEnglish = ToEnglish;
        synchronized(this) {
            // Sets only bit 0x8, so the next pass touches just the two label views tested with
            // mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toEnglish);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Fields are read after the snapshot. A setter running now may be seen here and still
        // leave its bit pending for the next pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.io.File file = mFile;
        boolean toEnglish = mToEnglish;

        // 0x12 is listener 0x2 or full 0x10. All four targets share the same listener, null
        // included.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.ivConvert.setOnClickListener(onClickListener);
            this.tvReSelector.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setTitleStr("文档翻译");
        }
        // 0x14 is file 0x4 or full 0x10. For example, setFile(new File("/x/a.pdf")) sets 0x4; 0x4
        // & 0x14 is non-zero, so mboundView5 shows a.pdf.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String fileName = null;
            // A null file leaves fileName null, and that null is passed to the view as is.
            if (file != null) {
                fileName = file.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fileName);
        }
        // 0x18 is toEnglish 0x8 or full 0x10. The two views always get opposite labels, so
        // changing toEnglish from false to true swaps them.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, toEnglish ? "中文" : "英文");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, toEnglish ? "英文" : "中文");
        }
        // Runs last so the title bar applies the listener and title just set.
        executeBindingsOn(includeTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

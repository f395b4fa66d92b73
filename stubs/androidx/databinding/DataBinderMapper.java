/*
 * Replacement for the databinding runtime's DataBinderMapper (not served by the registries): turns
 * an inflated layout into its binding. The app's mapper is <package>.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

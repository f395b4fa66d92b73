/*
 * Declares the binding for the item_resume layout with one String variable, img, that subclasses
 * render into an image view; inflate creates it from R.layout.item_resume using the default
 * binding component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.R;

public abstract class ItemResumeBinding extends ViewDataBinding {
  @Bindable
  protected String mImg;

  protected ItemResumeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The value is kept in mImg and bound on the next rebind.
   */
  public abstract void setImg(@Nullable String img);

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemResumeBinding>inflateInternal(inflater, R.layout.item_resume, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

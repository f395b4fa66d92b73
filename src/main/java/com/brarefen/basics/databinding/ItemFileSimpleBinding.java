/*
 * Declares the binding for the item_file_simple layout, which holds one File variable that a
 * subclass renders; inflate builds it through inflateInternal with the default binding component.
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

public abstract class ItemFileSimpleBinding extends ViewDataBinding {
  @Bindable
  protected java.io.File mFile;

  protected ItemFileSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the file and schedule a rebind; null is accepted.
   */
  public abstract void setFile(@Nullable java.io.File file);

  @NonNull
  public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFileSimpleBinding>inflateInternal(inflater, R.layout.item_file_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares a layout binding whose only view handle is an included title bar binding, plus one
 * bindable click listener that the subclass passes to that title bar.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResumeCaseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityResumeCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is forwarded
   * unchanged.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

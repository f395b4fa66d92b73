/*
 * Declares typed handles for a layout holding an included title bar binding, a RecyclerView and a
 * text view. It also holds one bindable click listener, which the subclass passes to the title
 * bar.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyResumeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvNodata;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle,
      RecyclerView recyclerview,
      AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerview = recyclerview;
    this.tvNodata = tvNodata;
  }

  /**
   * The subclass records the value, sets its dirty bit and requests a rebind; a null listener is
   * passed down as is.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

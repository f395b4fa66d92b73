/*
 * Declares typed handles to six views of a layout, plus one bindable click listener. A concrete
 * subclass assigns the handles from the inflated layout. When bindings run, that subclass applies
 * the listener to the views that need it.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.widget.view.ImageViewTouchBase;
import com.brarefen.basics.widget.view.MakeBottom;
import com.brarefen.basics.widget.view.PhotoFrame;
import com.brarefen.basics.widget.view.StickerView;

public abstract class ActivityMakeBinding extends ViewDataBinding {
  @NonNull
  public final MakeBottom bottomMake;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final ImageViewTouchBase ivMain;

  @NonNull
  public final PhotoFrame photoFrame;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  /**
   * The subclass reads this slot when it runs its bindings. Replacing it fires a property change
   * under the onClickListener id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MakeBottom bottomMake,
      AppCompatImageView ivLeftBack,
      ImageViewTouchBase ivMain,
      PhotoFrame photoFrame,
      StickerView stickerPanel,
      AppCompatTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMake = bottomMake;
    this.ivLeftBack = ivLeftBack;
    this.ivMain = ivMain;
    this.photoFrame = photoFrame;
    this.stickerPanel = stickerPanel;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted and
   * passed on to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}

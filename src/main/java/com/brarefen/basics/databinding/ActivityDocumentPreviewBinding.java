/*
 * Holds the document-preview screen's title-bar binding and the frame that hosts the preview, plus
 * two bindable variables. A click listener and a file name are set through the abstract setters,
 * which the concrete binding forwards to the title bar.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
  /**
   * The embedded title bar's own binding, so its variables can be set from this one.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * The container that the preview view is added into.
   */
  @NonNull
  public final FrameLayout rootViewParent;

  /**
   * Bindable, so setting it marks the binding dirty and reschedules binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mFileName;

  protected ActivityDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle,
      FrameLayout rootViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rootViewParent = rootViewParent;
  }

  /**
   * Implemented by the concrete binding; the listener is passed on to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setFileName(@Nullable String fileName);
}

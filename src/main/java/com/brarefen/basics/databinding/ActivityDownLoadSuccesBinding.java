/*
 * Holds the download-success screen's title bar, its preview and share buttons, and two bindable
 * variables, a click listener and a file path, set through abstract setters.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownLoadSuccesBinding extends ViewDataBinding {
  /**
   * Binding of the embedded title bar, through which its title and click handler are set.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * Preview button; it shares the same listener as the share button and the title bar.
   */
  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvShare;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The saved file's path; the concrete binding shows it as text.
   */
  @Bindable
  protected String mFilePath;

  protected ActivityDownLoadSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle,
      AppCompatTextView tvPreview,
      AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
  }

  /**
   * One listener serves every clickable view here, so it has to tell them apart by the clicked
   * view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setFilePath(@Nullable String filePath);
}

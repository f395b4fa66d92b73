/*
 * Declares the binding for the item_resume_fy_history layout and exposes its delete icon and its
 * file date and file name text views as final fields, which callers fill in directly. It declares
 * no bindable variables. inflate creates it from R.layout.item_resume_fy_history with the default
 * binding component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.R;

public abstract class ItemResumeFyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvFileDate;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * The three views are assigned once here, in the order the subclass passes them, and never
   * change afterwards.
   */
  protected ItemResumeFyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      AppCompatTextView tvFileDate,
      AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ItemResumeFyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemResumeFyHistoryBinding>inflateInternal(inflater, R.layout.item_resume_fy_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

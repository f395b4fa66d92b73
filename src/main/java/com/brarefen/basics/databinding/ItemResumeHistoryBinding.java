/*
 * Declares the binding for the item_resume_history layout: four views exposed as final fields and
 * one String variable, img. Callers set the delete icon and the text views themselves, while the
 * subclass renders img into ivImg. inflate creates it from R.layout.item_resume_history with the
 * default component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.R;

public abstract class ItemResumeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvFileDate;

  @NonNull
  public final AppCompatTextView tvFileName;

  @Bindable
  protected String mImg;

  /**
   * The constructor takes the views in the order delete icon, image, date, name; the subclass must
   * pass its mapped slots in this same order.
   */
  protected ItemResumeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      AppCompatImageView ivImg,
      AppCompatTextView tvFileDate,
      AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
  }

  public abstract void setImg(@Nullable String img);

  @NonNull
  public static ItemResumeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemResumeHistoryBinding>inflateInternal(inflater, R.layout.item_resume_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the abstract binding for a screen with a confirm button, an image view, a text view and
 * an included title bar. It also holds three bindable variables: a click listener, a File and a
 * boolean flag. The subclass implements the three setters and applies the values to views.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTranslateResumeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivConvert;

  @NonNull
  public final AppCompatTextView tvReSelector;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The screen shows only this File's name; null passes a null name to the view.
   */
  @Bindable
  protected java.io.File mFile;

  /**
   * Primitive, so it is false until set; it picks which of two labels goes into each of two text
   * views.
   */
  @Bindable
  protected boolean mToEnglish;

  protected ActivityTranslateResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm,
      IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivConvert,
      AppCompatTextView tvReSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includeTitle = includeTitle;
    this.ivConvert = ivConvert;
    this.tvReSelector = tvReSelector;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setFile(@Nullable java.io.File file);

  public abstract void setToEnglish(boolean toEnglish);
}

/*
 * Gives typed access to the views of the activity_resume_template layout (a download button, an
 * image view and an included title bar binding) and holds two bindable values, an image URL and a
 * click listener. The setters are abstract: the subclass in this document stores each value, marks
 * it dirty and schedules a rebind, while the getters here read the protected fields. The static
 * inflate overloads build the view tree from the layout, and bind attaches to a tree that already
 * exists.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brarefen.basics.R;

public abstract class ActivityResumeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  /**
   * This is a nested binding for the included title bar rather than a view, so that layout's
   * variables are set through it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivImg;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityResumeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownload, IncludeTitlebarBinding includeTitle, AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.includeTitle = includeTitle;
    this.ivImg = ivImg;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets root supply layout params without
    // adding the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTemplateBinding>inflateInternal(inflater, R.layout.activity_resume_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTemplateBinding>inflateInternal(inflater, R.layout.activity_resume_template, null, false, component);
  }

  public static ActivityResumeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResumeTemplateBinding)bind(component, view, R.layout.activity_resume_template);
  }
}

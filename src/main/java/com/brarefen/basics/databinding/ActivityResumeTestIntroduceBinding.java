/*
 * Gives typed access to the views of the activity_resume_test_introduce layout: a start button, a
 * FrameLayout container, a banner image, two text views, the included title bar binding and
 * several plain View references. The only bindable value is a click listener. Its setter is
 * abstract and left to an implementing subclass, while the getter returns the protected field. The
 * static inflate overloads build the tree from that layout, and bind attaches to an existing tree;
 * both pass the default binding component unless one is given.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brarefen.basics.R;

public abstract class ActivityResumeTestIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  /**
   * Typed as a FrameLayout, so child views can be added to it directly.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvTestHint;

  @NonNull
  public final AppCompatTextView tvTestTitle;

  /**
   * These plain View fields expose only View methods, such as visibility and background, with no
   * text or image API.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Holds null until setOnClickListener is called on an implementation; getOnClickListener returns
   * whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityResumeTestIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnStart, FrameLayout container,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivBanner,
      AppCompatTextView tvTestHint, AppCompatTextView tvTestTitle, View viewFour, View viewLine,
      View viewOne, View viewSeven, View viewSix, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.container = container;
    this.includeTitle = includeTitle;
    this.ivBanner = ivBanner;
    this.tvTestHint = tvTestHint;
    this.tvTestTitle = tvTestTitle;
    this.viewFour = viewFour;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityResumeTestIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTestIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTestIntroduceBinding>inflateInternal(inflater, R.layout.activity_resume_test_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeTestIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTestIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is
    // attached somewhere.
    return ViewDataBinding.<ActivityResumeTestIntroduceBinding>inflateInternal(inflater, R.layout.activity_resume_test_introduce, null, false, component);
  }

  public static ActivityResumeTestIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeTestIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_resume_test_introduce; the returned binding is cast
    // to this type.
    return (ActivityResumeTestIntroduceBinding)bind(component, view, R.layout.activity_resume_test_introduce);
  }
}

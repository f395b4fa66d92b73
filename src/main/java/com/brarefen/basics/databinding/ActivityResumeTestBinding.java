/*
 * Gives typed access to the views of the activity_resume_test layout (seven text views and an
 * included title bar binding). It declares six bindable values: two content strings, a group, an
 * index, a title and one click listener. The setters are abstract and implemented by the subclass
 * in this document, which marks each value dirty and rebinds; the getters return the protected
 * fields directly. Views come either from the static inflate overloads, which build the tree from
 * the layout, or from bind on a tree that exists.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class ActivityResumeTestBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatTextView tvContentOne;

  @NonNull
  public final AppCompatTextView tvContentTwo;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvLast;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mContentOne;

  @Bindable
  protected String mContentTwo;

  @Bindable
  protected String mGroup;

  /**
   * This is a primitive int, so it starts at 0 and has no unset state. The subclass shows it as
   * text with a fixed suffix appended.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Each view reference is final and assigned once here. The subclass passes them in from the slot
   * array it maps out of the layout.
   */
  protected ActivityResumeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatTextView tvContentOne,
      AppCompatTextView tvContentTwo, AppCompatTextView tvGroup, AppCompatTextView tvIndex,
      AppCompatTextView tvLast, AppCompatTextView tvNext, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvGroup = tvGroup;
    this.tvIndex = tvIndex;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setContentOne(@Nullable String contentOne);

  @Nullable
  public String getContentOne() {
    return mContentOne;
  }

  public abstract void setContentTwo(@Nullable String contentTwo);

  @Nullable
  public String getContentTwo() {
    return mContentTwo;
  }

  public abstract void setGroup(@Nullable String group);

  @Nullable
  public String getGroup() {
    return mGroup;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityResumeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTestBinding>inflateInternal(inflater, R.layout.activity_resume_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is attached.
    return ViewDataBinding.<ActivityResumeTestBinding>inflateInternal(inflater, R.layout.activity_resume_test, null, false, component);
  }

  public static ActivityResumeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_resume_test.
    return (ActivityResumeTestBinding)bind(component, view, R.layout.activity_resume_test);
  }
}

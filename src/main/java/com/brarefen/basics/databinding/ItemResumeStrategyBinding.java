/*
 * Declares the binding for the item_resume_strategy layout with one SimpleRecycleItemModel
 * variable, whose strategy text the subclass shows; inflate creates it from
 * R.layout.item_resume_strategy with the default binding component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarefen.basics.R;

public abstract class ItemResumeStrategyBinding extends ViewDataBinding {
  @Bindable
  protected com.brarefen.basics.adapter.SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemResumeStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted and yields a
   * null strategy string.
   */
  public abstract void setSimpleRecycleItemModel(@Nullable com.brarefen.basics.adapter.SimpleRecycleItemModel simpleRecycleItemModel);

  @NonNull
  public static ItemResumeStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemResumeStrategyBinding>inflateInternal(inflater, R.layout.item_resume_strategy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

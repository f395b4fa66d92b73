package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.ActivityResumeCaseBindingImpl;
import com.brarefen.basics.databinding.ActivityResumeTestBindingImpl;
import com.brarefen.basics.databinding.ActivityResumeTestIntroduceBindingImpl;
import com.brarefen.basics.databinding.ActivityTakePhoneStrategyBindingImpl;
import com.brarefen.basics.databinding.IncludeTitlebarBindingImpl;

/**
 * Makes the binding of each data-bound layout; the databinding runtime finds it by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.include_titlebar:
        return new IncludeTitlebarBindingImpl(component, view);
      case R.layout.activity_resume_test:
        return new ActivityResumeTestBindingImpl(component, view);
      case R.layout.activity_resume_test_introduce:
        return new ActivityResumeTestIntroduceBindingImpl(component, view);
      case R.layout.activity_take_phone_strategy:
        return new ActivityTakePhoneStrategyBindingImpl(component, view);
      case R.layout.activity_resume_case:
        return new ActivityResumeCaseBindingImpl(component, view);
      default:
        return null;
    }
  }
}

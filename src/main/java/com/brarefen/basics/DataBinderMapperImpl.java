/*
 * Creates the binding object for a data-bound layout from its inflated root view. The runtime
 * passes a layout resource id, and the switch picks the matching binding class. Each binding's
 * constructor then finds its own child views. A layout that includes another layout also comes
 * back through this mapper: the title bar used by the preview and download-success screens is
 * built here under include_titlebar. Any layout id not listed gets null, so a layout added without
 * a case here has no binding.
 */
package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.*;

/**
 * Makes the binding of each data-bound layout; the databinding runtime finds it by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      // Reached both for direct inflation and for the title bar that other layouts embed.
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
      case R.layout.activity_my_resume:
        return new ActivityMyResumeBindingImpl(component, view);
      case R.layout.activity_my_id_phone:
        return new ActivityMyIdPhoneBindingImpl(component, view);
      case R.layout.activity_resume_strategy:
        return new ActivityResumeStrategyBindingImpl(component, view);
      case R.layout.item_resume_strategy:
        return new ItemResumeStrategyBindingImpl(component, view);
      case R.layout.item_resume_history:
        return new ItemResumeHistoryBindingImpl(component, view);
      case R.layout.item_resume_fy_history:
        return new ItemResumeFyHistoryBindingImpl(component, view);
      case R.layout.fragment_resume:
        return new FragmentResumeBindingImpl(component, view);
      case R.layout.item_resume:
        return new ItemResumeBindingImpl(component, view);
      case R.layout.activity_down_load_succes:
        return new ActivityDownLoadSuccesBindingImpl(component, view);
      case R.layout.activity_document_preview:
        return new ActivityDocumentPreviewBindingImpl(component, view);
      case R.layout.activity_resume_template:
        return new ActivityResumeTemplateBindingImpl(component, view);
      case R.layout.fragment_tab_three:
        return new FragmentTabThreeBindingImpl(component, view);
      case R.layout.activity_selector_resume:
        return new ActivitySelectorResumeBindingImpl(component, view);
      case R.layout.item_file_simple:
        return new ItemFileSimpleBindingImpl(component, view);
      case R.layout.activity_translate_resume:
        return new ActivityTranslateResumeBindingImpl(component, view);
      case R.layout.activity_make:
        return new ActivityMakeBindingImpl(component, view);
      case R.layout.activity_prepare:
        return new ActivityPrepareBindingImpl(component, view);
      case R.layout.activity_camera_hp:
        return new ActivityCameraHpBindingImpl(component, view);
      // Ids of layouts without data binding, or not listed here, fall through to null rather than
      // failing.
      default:
        return null;
    }
  }
}

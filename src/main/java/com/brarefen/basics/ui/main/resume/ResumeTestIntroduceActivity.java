/*
 * Shows an introduction screen before the question sequence. On setup it registers a banner in the
 * container view and an activity event with VTBEventMgr. The start button opens ResumeTestActivity
 * only after VTBEventMgr's common event reports completion through its callback.
 */
package com.brarefen.basics.ui.main.resume;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityResumeTestIntroduceBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class ResumeTestIntroduceActivity extends BaseActivity<ActivityResumeTestIntroduceBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_resume_test_introduce);
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Navigation happens inside eventFinish. If that callback is never invoked, the
                // test screen does not open, and the user stays on this page.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(ResumeTestActivity.class);
                    }
                });
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

}

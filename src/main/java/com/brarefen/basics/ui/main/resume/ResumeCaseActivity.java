/*
 * Shows a static layout with no data loading; the only click that is handled is the back arrow,
 * which calls onBackPressed.
 */
package com.brarefen.basics.ui.main.resume;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityResumeCaseBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class ResumeCaseActivity extends BaseActivity<ActivityResumeCaseBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_resume_case);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The layout routes its clicks to onClickCallback, where any id other than the back arrow
        // is ignored.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:

                onBackPressed();
                break;

        }
    }
}

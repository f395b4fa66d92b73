/*
 * Displays the photo-taking guide layout, and initView does nothing; bindEvent gives the binding a
 * click listener that routes to onClickCallback, which reacts only to the back arrow by calling
 * onBackPressed.
 */
package com.brarefen.basics.ui.main.idphone;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityTakePhoneStrategyBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * 拍照攻略
 */
public class TakePhoneStrategyActivity extends BaseActivity<ActivityTakePhoneStrategyBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_take_phone_strategy);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Clicks on any other view id are ignored.
        if (id == R.id.iv_left_back) {
            onBackPressed();
        }
    }
}

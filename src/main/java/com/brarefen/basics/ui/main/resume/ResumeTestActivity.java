/*
 * Steps through a fixed list of questions loaded from a JSON asset and shows one at a time. The
 * field mIndex selects the current question. Every navigation click changes mIndex and then calls
 * refreshData, which rebinds the group heading, question title, both answer texts, the 1-based
 * counter and the back/next buttons. Tapping either answer advances exactly like the next button,
 * and no choice is stored.
 */
package com.brarefen.basics.ui.main.resume;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityResumeTestBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;

public class ResumeTestActivity extends BaseActivity<ActivityResumeTestBinding, BasePresenter> {
    /**
     * Zero-based position in jsonArray. The click handler keeps it between 0 and GROUP_FOUR_LENGTH
     * - 1, which is 0 to 92.
     */
    private int mIndex;
    private JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_resume_test);
    }

    @Override
    public void initView() {
        // The asset is read as a JSON array with one object per question. Each object carries
        // title, ulradiocheck and ulradiocheck1 strings.
        String readString = ResourceUtils.readAssets2String("resume_test.json");
        try {
            jsonArray = new JSONArray(readString);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("数据异常");
            finish();
        }
        // The sequence always starts from the first question. Nothing restores an earlier
        // position.
        mIndex = 0;
        refreshData();
    }


    private void refreshData() {
        // The GROUP_*_LENGTH constants are cumulative end indices, so the ranges are 0–25, 26–57,
        // 58–77 and 78–92. For example, mIndex 30 fails the first two checks and lands in group
        // two.
        if (mIndex >= GROUP_THREE_LENGTH && mIndex < GROUP_FOUR_LENGTH) {
            binding.setGroup(GROUP_FOUR_STR);
        } else if ((mIndex >= GROUP_TWO_LENGTH && mIndex < GROUP_THREE_LENGTH)) {
            binding.setGroup(GROUP_THREE_STR);
        } else if ((mIndex >= GROUP_ONE_LENGTH && mIndex < GROUP_TWO_LENGTH)) {
            binding.setGroup(GROUP_TWO_STR);
        } else if ((mIndex >= 0 && mIndex < GROUP_ONE_LENGTH)) {
            binding.setGroup(GROUP_ONE_STR);
        }
        // optString yields an empty string rather than throwing when a key is missing from the
        // object.
        binding.setTitle(jsonArray.optJSONObject(mIndex).optString("title"));
        binding.setContentOne(jsonArray.optJSONObject(mIndex).optString("ulradiocheck"));
        binding.setContentTwo(jsonArray.optJSONObject(mIndex).optString("ulradiocheck1"));
        // The counter shown to the user is one-based, so index 0 displays as 1.
        binding.setIndex(mIndex + 1);
        if (mIndex == 0) {
            binding.tvLast.setVisibility(View.GONE);
        } else if (mIndex == 92) {
            binding.tvNext.setVisibility(View.GONE);
        } else {
            binding.tvLast.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
        }
    }

    private static final String GROUP_ONE_STR = "哪一个答案最能贴切的描绘你一般的感受或行为？";
    private static final int GROUP_ONE_LENGTH = 26;
    private static final String GROUP_TWO_STR = "在下列每一对词语中，哪一个词语更合你心意？请仔细想想这些词语的意义，而不要理会他们的字形或读音。";
    private static final int GROUP_TWO_LENGTH = 58;
    private static final String GROUP_THREE_STR = "哪一个答案最能贴切地描绘你一般的感受或行为";
    private static final int GROUP_THREE_LENGTH = 78;
    private static final String GROUP_FOUR_STR = "在下列每一对词语中，哪一个词语更合你心意？";
    private static final int GROUP_FOUR_LENGTH = 93;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_content_one:
            case R.id.tv_content_two:
            case R.id.tv_next:
                // Advancing stops at index 92. Any further tap only shows a toast and leaves
                // mIndex unchanged.
                if (mIndex < GROUP_FOUR_LENGTH - 1) {
                    mIndex++;
                    refreshData();
                } else {
                    ToastUtils.showShort("已经是最后一个");
                }
                break;
            case R.id.tv_last:
                if (mIndex > 0) {
                    mIndex--;
                    refreshData();
                }
                break;
        }
    }
}

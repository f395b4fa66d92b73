/*
 * Lists document files for the user to pick and hands the chosen one to the translation screen.
 * initView sets up a vertical RecyclerView with a FileRecycleAdapter, then initData asks the App
 * singleton to scan. It then observes App's showLoading and documents LiveData, so the spinner and
 * the list follow whatever the scan publishes. Clicking a row passes its File to
 * TranslateResumeActivity.
 */
package com.brarefen.basics.ui.main.translate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.common.App;
import com.brarefen.basics.databinding.ActivitySelectorResumeBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;

public class SelectorResumeActivity extends BaseActivity<ActivitySelectorResumeBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<File> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_selector_resume);
    }

    /**
     * Created in initView before initData registers any observer, so the documents observer always
     * finds it set.
     */
    FileRecycleAdapter fileRecycleAdapter;

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(fileRecycleAdapter);
        initData();
    }

    private void initData() {
        // The scan starts before the observers attach. LiveData hands its latest value to a newly
        // active observer, so a result published earlier is still shown. Using this activity as
        // lifecycle owner stops updates once it is destroyed.
        App.getInstance().scanDocument();
        App.getInstance().showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    showLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            }
        });

        App.getInstance().documents.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                // Each emission hands the full list from App to the adapter.
                fileRecycleAdapter.addAllAndClear(files);
            }
        });
    }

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
        }
    }

    @Override
    public void onItemClick(View view, int position, File data) {
        TranslateResumeActivity.goTranslateResumeActivity(mContext, data);
    }
}

/*
 * Lists locally stored history entries of one type, read through the local history DAO of
 * MyDatabase. The type comes in as an int extra that picks the title: 0 selects one title and any
 * other value the other. The same number filters the query. When the query returns nothing, the
 * list is hidden and a no-data text is shown instead. Entries that ResumeTemplateActivity saves
 * after a download use type 0, so they appear when this screen is opened with type 0.
 */
package com.brarefen.basics.ui.main.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.databinding.ActivityMyResumeBinding;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

public class MyResumeActivity extends BaseActivity<ActivityMyResumeBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<LocalHistoryEntity> {


    private static final String INTENT_TYPE = "INTENT_TYPE";
    private RecyclerModelAdapter<LocalHistoryEntity> localResumeEntityRecyclerModelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my_resume);
    }

    @Override
    public void initView() {
        // A GridLayoutManager with span count 1 lays the items out as a single vertical column.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(8));
        localResumeEntityRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        localResumeEntityRecyclerModelAdapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerview.setAdapter(localResumeEntityRecyclerModelAdapter);
        initdata();
    }

    private void initdata() {
        // A missing extra defaults to 0, which behaves the same as an explicit type 0.
        int type = getIntent().getIntExtra(INTENT_TYPE, 0);
        if(type==0){
            binding.includeTitle.setTitleStr("简历模板");
        }else{
            binding.includeTitle.setTitleStr("文档翻译");
        }
        // The result is used on the next line, so the DAO call must return the list directly
        // rather than deliver it later.
        final List<LocalHistoryEntity> localHistoryByType = MyDatabase.getDatabaseInstance(mContext).getLocalHistoryDao().getLocalHistoryByType(type);
        // ObjectUtils.isEmpty treats both a null and an empty list as no data, so either case
        // shows the no-data text.
        if(ObjectUtils.isEmpty(localHistoryByType)){
            binding.recyclerview.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        }else{
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
        }
        // The adapter receives the query result in both branches, including when it is empty.
        localResumeEntityRecyclerModelAdapter.addAllAndClear(localHistoryByType);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:

                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, LocalHistoryEntity entity) {

    }

    /**
     * Starts this screen with the type number that selects both the title and the rows queried.
     */
    public static void goMyResumeActivity(Context context,int type){
        final Intent intent=new Intent(context,MyResumeActivity.class);
        intent.putExtra(INTENT_TYPE,type);
        context.startActivity(intent);
    }
}

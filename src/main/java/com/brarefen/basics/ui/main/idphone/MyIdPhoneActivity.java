/*
 * Lists the local history records of type 1 in a single-column list read from the app database
 * when the screen starts. If there are none, a no-data label is shown instead. Item clicks reach
 * this class but do nothing.
 */
package com.brarefen.basics.ui.main.idphone;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.databinding.ActivityMyIdPhoneBinding;
import com.brarefen.basics.db.MyDatabase;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

public class MyIdPhoneActivity extends BaseActivity<ActivityMyIdPhoneBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<LocalHistoryEntity> {


    private RecyclerModelAdapter<LocalHistoryEntity> localResumeEntityRecyclerModelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my_id_phone);
    }

    @Override
    public void initView() {
        // A grid with span 1 lays the records out as one vertical column, and the decoration adds
        // 8 of padding.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(8));
        localResumeEntityRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        localResumeEntityRecyclerModelAdapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerview.setAdapter(localResumeEntityRecyclerModelAdapter);
        initdata();
    }



    private void initdata() {
        // The query runs directly in initdata, with no background thread in this class.
        List<LocalHistoryEntity> localHistoryByType = MyDatabase.getDatabaseInstance(mContext).getLocalHistoryDao().getLocalHistoryByType(1);
        // ObjectUtils.isEmpty is true for null and for an empty list, and in either case the
        // no-data label replaces the list.
        if(ObjectUtils.isEmpty(localHistoryByType)){
            binding.recyclerview.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        }else{
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
        }
        // The adapter receives the query result in both branches.
        localResumeEntityRecyclerModelAdapter.addAllAndClear(localHistoryByType);
    }

    @Override
    public void bindEvent() {
        // Only the back button is handled, by onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    /**
     * Clicking a record has no effect.
     */
    @Override
    public void onItemClick(View view, int i, LocalHistoryEntity localHistoryEntity) {

    }
}

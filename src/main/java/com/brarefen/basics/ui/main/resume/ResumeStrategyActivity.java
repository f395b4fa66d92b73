/*
 * Shows a vertical list of text tips read from the resume_strategy.json asset. initData parses the
 * asset as a JSON array and wraps each element in a SimpleRecycleItemModel marked with the
 * strategy view type. It then gives the whole list to RecyclerModelAdapter in one call. Only the
 * back arrow is handled as a click.
 */
package com.brarefen.basics.ui.main.resume;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.BaseRecyclerModel;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.adapter.SimpleRecycleItemModel;
import com.brarefen.basics.databinding.ActivityResumeStrategyBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ResumeStrategyActivity extends BaseActivity<ActivityResumeStrategyBinding, BasePresenter> {
    private RecyclerModelAdapter<SimpleRecycleItemModel> modelRecyclerModelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_resume_strategy);
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each item gets 6dp above and below and 18dp on each side. Because top and bottom both
        // apply, neighbouring items end up 12dp apart.
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The default implementation zeroes outRect, and the four assignments below then
                // set every side explicitly.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ConvertUtils.dp2px(6);
                outRect.bottom = ConvertUtils.dp2px(6);
                outRect.left = ConvertUtils.dp2px(18);
                outRect.right = ConvertUtils.dp2px(18);
            }
        });
        this.modelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        binding.recyclerview.setAdapter(modelRecyclerModelAdapter);
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A parse failure propagates to initView, where it is only logged, so the list receives no
     * items.
     */
    private void initData() throws JSONException {
        String JsonStr = ResourceUtils.readAssets2String("resume_strategy.json");
        JSONArray jsonArray = new JSONArray(JsonStr);
        List<SimpleRecycleItemModel> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString turns each array element into its string form, so entries need not be JSON
            // strings.
            String info = jsonArray.optString(i);
            SimpleRecycleItemModel itemModel=new SimpleRecycleItemModel();
            itemModel.setStrategy(info);
            itemModel.setmViewType(BaseRecyclerModel.VIEWTYPE_STRATEGY_ITEM);
            list.add(itemModel);
        }
        // The list is built in full before it is handed to the adapter in a single call.
        modelRecyclerModelAdapter.addAllAndClear(list);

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
}

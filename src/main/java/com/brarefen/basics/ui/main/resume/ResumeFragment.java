/*
 * Shows resume templates in a two-column grid and picks the bundled JSON asset by a category
 * string passed through newInstance. onCreate stores that argument in mType. initView builds the
 * list and calls initData, which reads the asset, parses it as a JSONArray and gives it to
 * ResumeJsonAdapter. Clicking a template serializes its JSONObject. Once VTBEventMgr reports the
 * event finished, ResumeTemplateActivity opens with that string.
 */
package com.brarefen.basics.ui.main.resume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.ResumeJsonAdapter;
import com.brarefen.basics.base.adapter.BaseJsonArrRecyclerAdapter;
import com.brarefen.basics.databinding.FragmentResumeBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumeFragment extends BaseFragment<FragmentResumeBinding, BasePresenter> implements BaseJsonArrRecyclerAdapter.OnItemClickListener {


    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String KEY_TYPE_KM = "KEY_TYPE_KM";
    private ResumeJsonAdapter mResumeJsonAdapter;
    private String mType;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_resume;
    }

    public static ResumeFragment newInstance(String type) {
        ResumeFragment fragment = new ResumeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE_KM, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays null, which makes initData load the default asset.
        if (getArguments() != null) {
            mType = getArguments().getString(KEY_TYPE_KM);

        }
    }

    @Override
    public void initView() {

        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(8));
        this.mResumeJsonAdapter = new ResumeJsonAdapter(mContext);
        this.mResumeJsonAdapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerview.setAdapter(mResumeJsonAdapter);
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData() throws JSONException {
        String jsonString;
        // Comparing from the literal side lets a null mType reach the else branch without a
        // NullPointerException. For example, null or a category not listed here loads resume.json.
        if ("简洁".equals(mType)) {
            jsonString = ResourceUtils.readAssets2String("resume_jj.json");
        } else if ("商务".equals(mType)) {
            jsonString = ResourceUtils.readAssets2String("resume_sw.json");
        } else if ("时尚".equals(mType)) {
            jsonString = ResourceUtils.readAssets2String("resume_ss.json");
        } else if ("经典".equals(mType)) {
            jsonString = ResourceUtils.readAssets2String("resume_jd.json");
        }else{
            jsonString = ResourceUtils.readAssets2String("resume.json");
        }


        // A malformed asset throws JSONException here, which initView only logs, so addAllAndClear
        // is skipped and the grid gets no items.
        JSONArray objects = new JSONArray(jsonString);
        mResumeJsonAdapter.addAllAndClear(objects);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void onItemClick(View view, int position, JSONObject t) {

        // Navigation happens only inside eventFinish, so the template screen opens only if
        // VTBEventMgr invokes the callback.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // The whole JSON object is passed as a string and parsed again by
                // ResumeTemplateActivity, which reads its img and url fields.
                ResumeTemplateActivity.goResumeTemplateActivity(mContext, t.toString());
            }
        });
    }


}

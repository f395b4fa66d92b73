/*
 * Shows the objects of a JSON array as image rows: each item arrives as a JSONObject and its img
 * string is bound to the ItemResumeBinding layout.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.brarefen.basics.base.adapter.BaseJsonArrRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemResumeBinding;

import org.json.JSONObject;

public class ResumeJsonAdapter extends BaseJsonArrRecyclerAdapter {

    public ResumeJsonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResumeViewHolder(ItemResumeBinding.inflate(mLayoutInflater,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the base class.
        super.onBindViewHolder(holder, position);
    }

    static class ResumeViewHolder extends BaseViewHolder<ItemResumeBinding>{

        public ResumeViewHolder(ItemResumeBinding itemResumeBinding) {
            super(itemResumeBinding);
        }

        @Override
        public void initData(Object object) {
            JSONObject json = (JSONObject) object;
            // optString returns an empty string when img is missing, so such rows bind an empty
            // path rather than null.
            getViewDataBinding().setImg(json.optString("img"));
        }
    }
}

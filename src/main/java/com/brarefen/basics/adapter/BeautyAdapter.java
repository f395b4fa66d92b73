/*
 * Binds each BeautyEntity to a row of the layout passed to the constructor: convert reads the item
 * at the bound position and puts its name in tv_beauty and its bg resource in iv_beauty.
 */
package com.brarefen.basics.adapter;

import android.content.Context;

import com.brarefen.basics.R;
import com.brarefen.basics.bean.BeautyEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class BeautyAdapter extends BaseRecylerAdapter<BeautyEntity> {

    public BeautyAdapter(Context context, List<BeautyEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_beauty, mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_beauty, mDatas.get(position).getBg());
    }
}

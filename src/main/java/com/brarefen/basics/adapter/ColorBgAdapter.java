/*
 * Shows ColorEntity backgrounds as rows and marks the row at curIndex with a check icon, while
 * callers set and read that index.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.basics.R;
import com.brarefen.basics.bean.ColorEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ColorBgAdapter extends BaseRecylerAdapter<ColorEntity> {

    /**
     * Defaults to 0, so the first row is marked until setCurIndex changes it.
     */
    private int curIndex = 0;

    public ColorBgAdapter(Context context, List<ColorEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_bg, mDatas.get(position).getBg());

        if(curIndex == holder.getAdapterPosition()) {
            holder.getImageView(R.id.iv_check).setVisibility(View.VISIBLE);
            // Index 2 gets its own check icon; every other selected index, for example 0, shows
            // icon_queren.
            if(curIndex==2)
                holder.setImageResource(R.id.iv_check,R.mipmap.icon_queren_2);
            else
                holder.setImageResource(R.id.iv_check,R.mipmap.icon_queren);
        }else {
            holder.getImageView(R.id.iv_check).setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index; rows show the new selection when they are next rebound.
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public int getCurIndex() {
        return curIndex;
    }
}

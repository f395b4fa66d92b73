/*
 * Shows ClothesEntity rows with an image, a name and a selected state: the image comes from an
 * asset file through Glide when srcId is set, otherwise from the bg resource, and the row at cur
 * gets the tick and the selector_bg_fz background.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.ClothesEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class FzAdapter extends BaseRecylerAdapter<ClothesEntity> {
    /**
     * -1 leaves every row unselected until setCur stores a row index.
     */
    private int cur = -1;
    private Context context;
    public FzAdapter(Context context, List<ClothesEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if(!TextUtils.isEmpty(mDatas.get(position).getSrcId())){
            Glide.with(context).load(Uri.parse("file:///android_asset/"+mDatas.get(position).getSrcId())).into((ImageView) holder.getView(R.id.iv));
        }else {
            holder.setImageResource(R.id.iv, mDatas.get(position).getBg());
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Both branches set the tick visibility and the background, so a recycled row never keeps
        // the other state.
        if(cur == holder.getAdapterPosition()) {
            holder.getImageView(R.id.iv_selected).setVisibility(View.VISIBLE);
            holder.getView(R.id.item).setBackgroundResource(R.drawable.selector_bg_fz);
        }else {
            holder.getImageView(R.id.iv_selected).setVisibility(View.GONE);
            holder.getView(R.id.item).setBackgroundResource(R.drawable.selector_bg_fz_un);
        }
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public int getCur() {
        return cur;
    }
}

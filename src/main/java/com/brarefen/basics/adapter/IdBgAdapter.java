/*
 * Loads each PKDataBean's idPhotoImage path into the row's ImageView with Glide, one image per
 * row.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarefen.basics.R;
import com.brarefen.basics.bean.PKDataBean;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class IdBgAdapter extends BaseRecylerAdapter<PKDataBean> {
    private Context context;

    public IdBgAdapter(Context context, List<PKDataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String path = mDatas.get(position).getIdPhotoImage();
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        // skipMemoryCache(true) makes Glide bypass its memory cache, so a file rewritten at the
        // same path is not shown from an older in-memory copy.
        Glide.with(context)
                .load(path)
                .skipMemoryCache(true)
                .into(iv);
    }
}

/*
 * Lists File objects through a data-binding row: onCreateViewHolder inflates ItemFileSimpleBinding
 * for every view type, and each holder hands its item to the binding's file variable, so the
 * layout's expressions render it.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemFileSimpleBinding;

import java.io.File;

public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater,parent,false));
    }

    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding> {

        public FileSimpleViewholder(ItemFileSimpleBinding itemFileSimpleBinding) {
            super(itemFileSimpleBinding);
        }

        @Override
        public void initData(Object object) {
            // Items arrive as Object, so this cast depends on the adapter holding only File items.
            getViewDataBinding().setFile((File) object);
        }
    }
}

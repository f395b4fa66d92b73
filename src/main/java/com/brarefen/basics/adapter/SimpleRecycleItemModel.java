/*
 * Serializable list item that carries a strategy text or a File and reports a view type that
 * RecyclerModelAdapter uses to choose its holder.
 */
package com.brarefen.basics.adapter;

import java.io.File;
import java.io.Serializable;

public class SimpleRecycleItemModel implements BaseRecyclerModel, Serializable{

    private static final long serialVersionUID = -6417199744943022500L;

    /**
     * Defaults to 111; set it to 222 before adding the item to RecyclerModelAdapter, which only
     * builds holders for 222 through 555.
     */
    private int mViewType = BaseRecyclerModel.VIEWTYPE_SIMPLE_ITEM;

    private String strategy;

    private File file;

    @Override
    public int getItemType() {
        return mViewType;
    }

    public int getmViewType() {
        return mViewType;
    }

    public void setmViewType(int mViewType) {
        this.mViewType = mViewType;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

/*
 * Wraps a row's binding so the adapter can reach both the root view and the bound views;
 * subclasses show an item through initData.
 */
package com.brarefen.basics.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held through its binding; initData shows one item.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B viewDataBinding;

    public BaseViewHolder(B viewDataBinding) {
        // The binding's root becomes the holder's itemView, so the root receives the adapter's row
        // click listener.
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Takes the item untyped; each subclass casts it, and it can be null for JSON entries that are
     * not objects.
     */
    public abstract void initData(Object object);
}

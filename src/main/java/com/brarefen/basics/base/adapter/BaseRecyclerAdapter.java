/*
 * Keeps the items in one private list that only addAllAndClear and reMoveItem change, and tells
 * RecyclerView after each change. Binding a row hands its item to the holder and installs a click
 * handler. A click reports the clicked view, the row's current position and the item captured at
 * bind time.
 */
package com.brarefen.basics.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T: each row's holder shows its item, and a row click is
 * reported with the item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    private final List<T> mItems = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the whole list; null leaves it empty. notifyDataSetChanged redraws every row, so no
     * per-item animation runs.
     */
    public void addAllAndClear(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Shifts later items down by one. A position outside 0..size-1 throws. Other rows are not
     * rebound, which is why clicks read the position at click time.
     */
    public void reMoveItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = getItem(position);
        holder.initData(item);
        // The listener is read when the click happens, so one set after binding still applies.
        // Example: after removing row 0, the row bound at 2 reports position 1 but still passes
        // the item it was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }
}

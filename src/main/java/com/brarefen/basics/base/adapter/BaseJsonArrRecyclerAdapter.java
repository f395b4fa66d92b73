/*
 * Fills a list from a JSON array by turning its entries into a list and handing it to the generic
 * adapter's replace-all method.
 */
package com.brarefen.basics.base.adapter;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose items are the objects of a JSON array.
 */
public abstract class BaseJsonArrRecyclerAdapter extends BaseRecyclerAdapter<JSONObject> {

    public interface OnItemClickListener extends BaseRecyclerAdapter.OnItemClickListener<JSONObject> {
    }

    public BaseJsonArrRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * The array must be non-null, unlike the list overload, which treats null as empty.
     * optJSONObject yields null for an entry that is not an object, and that null is kept as an
     * item.
     */
    public void addAllAndClear(JSONArray array) {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.optJSONObject(i));
        }
        addAllAndClear(items);
    }
}

package com.zallenix.boyscaption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ListViewAdapter extends GridViewAdapter {
    public ListViewAdapter(Context context, int rowResourceId, List<Product> items) {
        super(context, rowResourceId, items);
    }

    /**
     * A row that is not recycled is inflated from list_item; GridViewAdapter then fills it, as
     * list_item holds the same ids as grid_item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        return super.getView(position, convertView, parent);
    }
}

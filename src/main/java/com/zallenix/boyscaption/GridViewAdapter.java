/*
 * Binds Product items to GridView cells, each cell showing the item's image, title and
 * description.
 */
package com.zallenix.boyscaption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class GridViewAdapter extends ArrayAdapter<Product> {
    public GridViewAdapter(Context context, int rowResourceId, List<Product> items) {
        super(context, rowResourceId, items);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only rebound below; a new one is inflated from grid_item
        // when none is offered.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_item, null);
        }
        // getItem reads from the list given to the constructor, so position matches that list's
        // index.
        Product item = getItem(position);
        ImageView imageView = convertView.findViewById(R.id.imageView);
        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        TextView txtDescription = convertView.findViewById(R.id.txtDescription);
        imageView.setImageResource(item.getImageId());
        txtTitle.setText(item.getTitle());
        txtDescription.setText(item.getDescription());

        return convertView;
    }
}

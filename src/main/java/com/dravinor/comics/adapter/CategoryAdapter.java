/*
 * Shows category labels in item_text rows and marks one of them as checked. updateCheckPosition
 * stores the index and redraws every row. convert selects a row when the position of its label in
 * the data equals that index.
 */
package com.dravinor.comics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;

import java.util.List;

/**
 * Category tabs; the checked one is selected, which item_text colours.
 */
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first label is checked until updateCheckPosition is called.
     */
    private int checkPosition;

    public CategoryAdapter(List<String> labels) {
        super(R.layout.item_text, labels);
    }

    public void updateCheckPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String label) {
        holder.setText(R.id.tv_title, label);
        holder.itemView.setSelected(getItemPosition(label) == checkPosition);
    }
}

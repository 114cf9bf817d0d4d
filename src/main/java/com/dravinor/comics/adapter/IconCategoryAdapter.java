/*
 * Shows category icons in item_text cells. Each item is a drawable resource id, drawn above its
 * label. The label comes from R.array.types at the item's position, so the icon list and that
 * array are matched by index: for example, the item at position 2 takes the third entry.
 */
package com.dravinor.comics.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;

import java.util.List;

/**
 * Category icons, each above the word of the category at its position.
 */
public class IconCategoryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public IconCategoryAdapter(List<Integer> icons) {
        super(R.layout.item_text, icons);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer icon) {
        TextView label = holder.getView(R.id.tv_title);
        label.setText(getContext().getResources().getStringArray(R.array.types)[getItemPosition(icon)]);
        label.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }
}

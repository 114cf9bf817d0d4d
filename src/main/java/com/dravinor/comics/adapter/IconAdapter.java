/*
 * Binds picture names to item_picture cells, writing each name into tv_title over the placeholder.
 */
package com.dravinor.comics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;

import java.util.List;

/**
 * A picture: its placeholder with its name on it.
 */
public class IconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IconAdapter(List<String> pictures) {
        super(R.layout.item_picture, pictures);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String picture) {
        holder.setText(R.id.tv_title, picture);
    }
}

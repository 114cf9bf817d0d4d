/*
 * Binds comics to item_model rows, with the title in tv_title and the category in tv_category. It
 * starts with no data, and callers fill it with setNewInstance. ModelGridAdapter and
 * ModelRowAdapter reuse it unchanged.
 */
package com.dravinor.comics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;
import com.dravinor.comics.entity.DataModel;

/**
 * A comic's title and category; the list page and the search results.
 */
public class ModelListAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ModelListAdapter() {
        super(R.layout.item_model);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel model) {
        holder.setText(R.id.tv_title, model.title).setText(R.id.tv_category, model.category);
    }
}

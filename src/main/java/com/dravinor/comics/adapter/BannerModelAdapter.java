/*
 * Feeds comics to a banner. onCreateHolder inflates item_banner into a BaseViewHolder for each
 * page, and onBindView writes the title of the comic the banner passes for that position into
 * tv_title. The view is inflated without attaching it, since the banner adds it itself.
 */
package com.dravinor.comics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;
import com.dravinor.comics.entity.DataModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * A banner page a comic: its title on a placeholder.
 */
public class BannerModelAdapter extends BannerAdapter<DataModel, BaseViewHolder> {
    public BannerModelAdapter(List<DataModel> models) {
        super(models);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, DataModel model, int position, int size) {
        holder.setText(R.id.tv_title, model.title);
    }
}

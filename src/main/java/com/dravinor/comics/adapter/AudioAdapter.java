/*
 * Binds dubbing clips to item_text rows, putting each clip's title into tv_title; the url is not
 * shown. The list given to the constructor becomes the adapter's data.
 */
package com.dravinor.comics.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravinor.comics.app.R;
import com.dravinor.comics.entity.AudioModel;

import java.util.List;

/**
 * A clip's title.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    public AudioAdapter(List<AudioModel> clips) {
        super(R.layout.item_text, clips);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel clip) {
        holder.setText(R.id.tv_title, clip.title);
    }
}

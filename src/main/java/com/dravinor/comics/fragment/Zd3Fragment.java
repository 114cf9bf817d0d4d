/*
 * Shows pictures from IconModel.getPictures in a two-column grid. Tapping one stores it in
 * pendingIcon and calls showAd. lazyLoad posts openPendingDraw, which opens DrawActivity with the
 * stored picture if there is one and then clears it.
 */
package com.dravinor.comics.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import h.i.a.o.e_2;

import com.dravinor.comics.activity.DrawActivity;
import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.adapter.IconAdapter;
import com.dravinor.comics.decoration.SpaceItemDecoration;
import com.dravinor.comics.entity.IconModel;

public class Zd3Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    private IconAdapter adapter;
    /**
     * Null means nothing is waiting to open.
     */
    private String pendingIcon;

    private void openPendingDraw() {
        if (pendingIcon != null) {
            DrawActivity.Companion.start(context, pendingIcon);
        }
        // Cleared every time so a picture opens at most once.
        pendingIcon = null;
    }

    private void onIconClick(BaseQuickAdapter quickAdapter, View view, int position) {
        pendingIcon = adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd3;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration is given the same column count as the grid's 2 spans.
        rv.addItemDecoration(new SpaceItemDecoration(2, e_2.a(context, 20), e_2.a(context, 19)));
        adapter = new IconAdapter(IconModel.getPictures());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onIconClick(quickAdapter, view, position));//设置监听
    }

    @Override
    protected void lazyLoad() {
        rv.post(this::openPendingDraw);
    }
}

/*
 * Runs a page with a horizontal row of seven category icons, a vertical list of comics and a feed
 * ad. The list's data is a slice of DataSource.getAll, read on a new thread after a post and then
 * set on the adapter on the UI thread. Tapping an icon stores its position as the category,
 * tapping a comic stores the comic, and either tap calls showAd. lazyLoad then opens
 * DetailActivity for the comic or, failing that, TypesActivity for the category, and clears both.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import com.dravinor.comics.activity.DetailActivity;
import com.dravinor.comics.activity.TypesActivity;
import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.adapter.IconCategoryAdapter;
import com.dravinor.comics.adapter.ModelListAdapter;
import com.dravinor.comics.util.DataSource;
import com.dravinor.comics.entity.DataModel;

public class Zd4Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btn_enter)
    RecyclerView btnEnter;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * -1 means no category is waiting; otherwise it holds the tapped icon's position, 0 to 6.
     */
    private int selectedCategory = -1;
    private DataModel selectedModel;
    private IconCategoryAdapter categoryAdapter;
    private ModelListAdapter contentAdapter;
    /**
     * An icon's position is the category index sent to TypesActivity, so the order here matters.
     */
    private Integer[] categoryIcons = {R.mipmap.ta3_3,R.mipmap.ta3_4, R.mipmap.ta3_5, R.mipmap.ta3_6, R.mipmap.ta3_9,R.mipmap.ta3_7, R.mipmap.ta3_8};
    private List<DataModel> models;

    private void loadData() {
        // Rows 60 to 149, 90 items, which needs at least 150 entries or subList throws.
        models = DataSource.getAll().subList(60, 150);
        activity.runOnUiThread(this::updateContent);
    }

    private void loadDataAsync() {
        new Thread(this::loadData).start();
    }

    private void startLoading() {
        flFeed.post(this::loadDataAsync);
    }

    private void openPendingTarget() {
        // A stored comic wins over a stored category.
        if (selectedModel != null) {
            DetailActivity.start(context, selectedModel);
        } else if (selectedCategory != -1) {
            TypesActivity.start(context, selectedCategory);
        }
        selectedModel = null;
        selectedCategory = -1;
    }

    private void onCategoryClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // For example, tapping the third icon stores 2.
        selectedCategory = position;
        showAd();
    }

    private void onContentClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedModel = contentAdapter.getItem(position);
        showAd();
    }

    private void updateContent() {
        contentAdapter.setNewInstance(models);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd4;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        btnEnter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new IconCategoryAdapter(Arrays.asList(categoryIcons));
        btnEnter.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((quickAdapter, view, position) -> onCategoryClick(quickAdapter, view, position));

        rv.setLayoutManager(new LinearLayoutManager(context));
        contentAdapter = new ModelListAdapter();
        rv.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((quickAdapter, view, position) -> onContentClick(quickAdapter, view, position));

        startLoading();
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(this::openPendingTarget);
    }
}

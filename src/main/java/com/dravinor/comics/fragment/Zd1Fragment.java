/*
 * Runs a home page with a looping banner and a horizontal row of comics, both sliced from
 * DataSource.getAll, plus a feed ad. The row's data is read on a new thread after a post and set
 * on the UI thread; the banner's slice is read directly in initViews. A tap on either stores the
 * comic and calls showAd. lazyLoad then opens DetailActivity for the stored comic, or
 * TypesActivity if a category index is stored, and resets both.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import com.dravinor.comics.activity.DetailActivity;
import com.dravinor.comics.activity.TypesActivity;
import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.adapter.BannerModelAdapter;
import com.dravinor.comics.adapter.ModelRowAdapter;
import com.dravinor.comics.util.DataSource;
import com.dravinor.comics.entity.DataModel;

public class Zd1Fragment extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * -1 means no category is waiting.
     */
    private int selectedCategory = -1;
    private ModelRowAdapter adapter;
    private List<DataModel> models;
    private DataModel selectedModel;

    private void loadData() {
        models = DataSource.getAll();
        // models is filled on the worker thread; the adapter is updated only on the UI thread.
        activity.runOnUiThread(this::updateList);
    }

    private void loadDataAsync() {
        new Thread(this::loadData).start();
    }

    private void startLoading() {
        flFeed.post(this::loadDataAsync);
    }

    private void openPendingTarget() {
        // A stored comic takes precedence over a stored category.
        if (selectedModel != null) {
            DetailActivity.start(context, selectedModel);
        } else {
            if (selectedCategory != -1) {
                TypesActivity.start(context, selectedCategory);
            }
        }
        // Reset on every call so a target opens at most once.
        selectedModel = null;
        selectedCategory = -1;
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedModel = adapter.getItem(position);
        showAd();
    }

    private void updateList() {
        // Rows 10 to 39, 30 items, which needs models to hold at least 40 entries.
        List<DataModel> subList = models.subList(10, 40);
        adapter.setNewInstance(subList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ModelRowAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        startLoading();
        // The banner shows entries 80–109, 30 items, which needs at least 110 entries.
        BannerModelAdapter bannerAdapter = new BannerModelAdapter(DataSource.getAll().subList(80, 110));
        this.banner.setAdapter(bannerAdapter);
        // 5000 ms between slides.
        this.banner.setLoopTime(5000);
        this.banner.setBannerGalleryEffect(20, 28);
        this.banner.setOnBannerListener(new OnBannerListener<DataModel>() {
            @Override
            public void OnBannerClick(DataModel model, int position) {
                selectedModel = model;
                showAd();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Posted, so the stored target is opened on a later turn of the UI thread.
        flFeed.post(this::openPendingTarget);
    }
}

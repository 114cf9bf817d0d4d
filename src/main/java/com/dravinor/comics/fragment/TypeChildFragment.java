/*
 * Shows one category's comics in a three-column grid and passes a tapped comic to a listener
 * instead of opening it. The category arrives in the arguments under "type", and initViews reads
 * it before building the grid. Loading is posted to the UI thread, runs on a new thread, and hands
 * the list back to the UI thread for the adapter. "全部" takes a fixed slice of the full list rather
 * than a category lookup.
 */
package com.dravinor.comics.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import h.i.a.o.e_2;

import java.util.List;

import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.adapter.ModelGridAdapter;
import com.dravinor.comics.decoration.SpaceItemDecoration;
import com.dravinor.comics.util.DataSource;
import com.dravinor.comics.util.OnModelClickListener;
import com.dravinor.comics.entity.DataModel;

public class TypeChildFragment extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Set by newInstance, or recovered in initViews when null; it must be set before any item is
     * tapped, since onItemClick calls it directly.
     */
    private OnModelClickListener listener;
    /**
     * Overwritten from the arguments in initViews, so this default only holds before that.
     */
    private String category = "全部";
    private List<DataModel> models;
    private ModelGridAdapter adapter;
    private DataModel selectedModel;

    private void loadData() {
        // Defers the load to a later turn of the UI thread, after initViews has returned.
        list1.post(this::loadDataAsync);
    }

    /**
     * Only the category is kept in the arguments and survives recreation; the listener lives in a
     * field and is lost, which initViews covers.
     */
    public static TypeChildFragment newInstance(String category, OnModelClickListener onModelClickListener) {
        TypeChildFragment typeChildFragment = new TypeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", category);
        typeChildFragment.setArguments(bundle);
        typeChildFragment.setListener(onModelClickListener);
        return typeChildFragment;
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedModel = adapter.getItem(position);
        listener.onModelSelected(selectedModel);
    }

    private void updateAdapter() {
        adapter.setNewInstance(models);
    }

    private void loadModels() {
        // Any name other than "全部" is passed to DataSource.getByType as is.
        if (!category.equals("全部")) {
            models = DataSource.getByType(category);
        } else {

            // Rows 40 to 99 of the full list, 60 items, which needs at least 100 entries or
            // subList throws IndexOutOfBoundsException.
            models = DataSource.getAll().subList(40, 100);
        }

        // models is written on the worker thread, but the adapter is touched only back on the UI
        // thread.
        activity.runOnUiThread(this::updateAdapter);
    }

    private void loadDataAsync() {
        new Thread(this::loadModels).start();
    }

    public void setListener(OnModelClickListener onModelClickListener) {
        this.listener = onModelClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_type;
    }

    @Override
    protected void initViews() {
        category = getArguments().getString("type");
        if (listener == null) {
            // Restored after recreation: the host that made this grid, which listens, is back.
            setListener((OnModelClickListener) (getParentFragment() != null ? getParentFragment() : activity));
        }
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration is given the same column count as the grid's 3 spans.
        list1.addItemDecoration(new SpaceItemDecoration(3, e_2.a(getContext(), 20), e_2.a(getContext(), 10)));
        adapter = new ModelGridAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        loadData();
    }
}

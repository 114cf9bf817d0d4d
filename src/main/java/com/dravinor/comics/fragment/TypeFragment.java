/*
 * Runs the category screen: a row of category buttons above a pager of TypeChildFragment grids,
 * one per category, plus a search field and a feed ad slot. Tapping a button marks it checked and
 * switches the page without animation; swiping is turned off, so the buttons are the only way to
 * change page. A comic picked in any grid, or Enter in the search field, is not acted on at once:
 * it is stored and showAd is called. lazyLoad later opens the detail or search screen and clears
 * what was stored.
 */
package com.dravinor.comics.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dravinor.comics.activity.DetailActivity;
import com.dravinor.comics.activity.SearchActivity;
import com.dravinor.comics.ad.AdFragment;
import com.dravinor.comics.base.BaseFragment;
import com.dravinor.comics.adapter.CategoryAdapter;
import com.dravinor.comics.util.OnModelClickListener;
import com.dravinor.comics.entity.DataModel;

public class TypeFragment extends AdFragment implements OnModelClickListener {
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.et_find)
    EditText etFind;
    private ArrayList<BaseFragment> fragments;
    private CategoryAdapter categoryAdapter;
    /**
     * -1 means no search is waiting; onFindKey sets it to 1.
     */
    private int pendingAction = -1;
    /**
     * The order must match the pages built in setupPager, because a button's position is used
     * directly as the page index.
     */
    private String[] categories = {"全部", "修真", "热血", "都市", "恋爱", "冒险", "竞技", "推理"};
    private DataModel selectedModel;

    private void setupPager() {
        fragments = new ArrayList<>();
        // Passing this as the listener sends every grid's taps to onModelSelected.
        fragments.add(TypeChildFragment.newInstance("全部", this));
        fragments.add(TypeChildFragment.newInstance("修真", this));
        fragments.add(TypeChildFragment.newInstance("热血", this));
        fragments.add(TypeChildFragment.newInstance("都市", this));
        fragments.add(TypeChildFragment.newInstance("恋爱", this));
        fragments.add(TypeChildFragment.newInstance("冒险", this));
        fragments.add(TypeChildFragment.newInstance("竞技", this));
        fragments.add(TypeChildFragment.newInstance("推理", this));
        pager.setAdapter(new FragmentsPagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
    }

    private class FragmentsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept in the order given, so page i is fragments.get(i).
         */
        private List<BaseFragment> fragments;

        public FragmentsPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
            super(fragmentManager);
            this.fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void openPendingTarget() {
        // A stored comic wins over a waiting search if both are set.
        if (selectedModel != null) {
            DetailActivity.start(context, selectedModel);
        } else if (pendingAction != -1) {
            String trim = etFind.getText().toString().trim();
            // Blank or spaces-only input shows a tip instead of searching; for example "  " trims
            // to "" and is rejected.
            if (TextUtils.isEmpty(trim)) {
                showTip(etFind, "请输入漫画名字");
            } else {
                SearchActivity.start(context, trim);
            }

        }
        // Both are cleared whatever happened, so each stored target opens at most once.
        pendingAction = -1;
        selectedModel = null;

    }

    private void onCategoryClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The checked button and the page are updated together so they stay in step.
        categoryAdapter.updateCheckPosition(position);
        pager.setCurrentItem(position, false);
    }

    private boolean onFindKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the press counts, not the release, so one Enter stores one search.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            pendingAction = 1;
            showAd();
        }
        // Returning false lets the EditText still handle the key itself.
        return false;
    }

    @Override
    public void onModelSelected(DataModel model) {
        selectedModel = model;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        setupPager();
        categoryAdapter = new CategoryAdapter(Arrays.asList(categories));
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        btnList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((quickAdapter, view, position) -> onCategoryClick(quickAdapter, view, position));
        etFind.setOnKeyListener((view, keyCode, keyEvent) -> onFindKey(view, keyCode, keyEvent));
    }

    @Override
    protected void lazyLoad() {
        // Posted, so the stored target is opened on a later turn of the UI thread.
        btnList.post(() -> openPendingTarget());
    }

}

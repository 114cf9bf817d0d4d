/*
 * Looks up the four views the category screen needs, namely the button list, the pager, the feed
 * container and the search field, and assigns each to its field in the fragment. Each lookup fails
 * if the view is absent or of the wrong type, and unbind does nothing, so the fields keep their
 * references.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TypeFragment_ViewBinding implements Unbinder {
    public TypeFragment_ViewBinding(TypeFragment typeFragment, View view) {
        typeFragment.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
        typeFragment.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", QMUIViewPager.class);
        typeFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        typeFragment.etFind = Utils.findRequiredViewAsType(view, R.id.et_find, "field 'etFind'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Finds the feed container, the banner and the horizontal list by id in the inflated view and
 * assigns them to the fragment's fields. Each lookup fails if the view is missing or of another
 * type, and unbind does nothing.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class Zd1Fragment_ViewBinding implements Unbinder {
    public Zd1Fragment_ViewBinding(Zd1Fragment page1Fragment, View view) {
        page1Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        page1Fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        page1Fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Finds the horizontal list, the feed container, the banner and its indicator by id in the
 * inflated view and assigns them to the fragment's fields. Each lookup fails if the view is absent
 * or of the wrong type, and unbind does nothing.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class Zd2Fragment_ViewBinding implements Unbinder {
    public Zd2Fragment_ViewBinding(Zd2Fragment page2Fragment, View view) {
        page2Fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        page2Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        page2Fragment.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        page2Fragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    }

    @Override
    public void unbind() {
    }
}

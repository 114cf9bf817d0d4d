/*
 * Finds the feed container, the icon row and the comic list by id in the inflated view and assigns
 * them to the fragment's fields. Each lookup fails if the view is missing or of another type, and
 * unbind does nothing.
 */
package com.dravinor.comics.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Zd4Fragment_ViewBinding implements Unbinder {
    public Zd4Fragment_ViewBinding(Zd4Fragment page4Fragment, View view) {
        page4Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        page4Fragment.btnEnter = Utils.findRequiredViewAsType(view, R.id.btn_enter, "field 'btnEnter'", RecyclerView.class);
        page4Fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

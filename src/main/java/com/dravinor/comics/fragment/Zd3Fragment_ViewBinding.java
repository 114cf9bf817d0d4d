/*
 * Finds the RecyclerView with id rv in the inflated view and assigns it to the fragment's rv
 * field; the lookup fails if the view is missing, and unbind does nothing.
 */
package com.dravinor.comics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Zd3Fragment_ViewBinding implements Unbinder {
    public Zd3Fragment_ViewBinding(Zd3Fragment page3Fragment, View view) {
        page3Fragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

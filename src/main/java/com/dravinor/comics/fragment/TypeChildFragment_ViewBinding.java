/*
 * Finds the RecyclerView with id list1 in the inflated view and assigns it to the fragment's list1
 * field; the lookup fails if the view is missing or of another type, and unbind does nothing.
 */
package com.dravinor.comics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.comics.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TypeChildFragment_ViewBinding implements Unbinder {
    public TypeChildFragment_ViewBinding(TypeChildFragment typeChildFragment, View view) {
        typeChildFragment.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

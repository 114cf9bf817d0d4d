/*
 * Shows the comics of one category in a TypeChildFragment and opens a tapped comic in
 * DetailActivity. start passes the category's index in R.array.types. onCreate turns that index
 * into the name used for the title and the fragment, and hands the activity itself over as the
 * fragment's listener.
 */
package com.dravinor.comics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dravinor.comics.app.R;
import com.dravinor.comics.entity.DataModel;
import com.dravinor.comics.fragment.TypeChildFragment;
import com.dravinor.comics.util.OnModelClickListener;

/**
 * The grid of category n of R.array.types; a tap opens the comic.
 */
public class TypesActivity extends FragmentActivity implements OnModelClickListener {
    public static void start(Context context, int position) {
        context.startActivity(new Intent(context, TypesActivity.class).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String category = getResources().getStringArray(R.array.types)[getIntent().getIntExtra("position", 0)];
        setTitle(category);
        // After a recreation the fragment manager restores the earlier fragment, so adding one
        // only on first creation keeps a single grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TypeChildFragment.newInstance(category, this)).commit();
        }
    }

    @Override
    public void onModelSelected(DataModel model) {
        DetailActivity.start(this, model);
    }
}

/*
 * Hosts five pages in one container, with a bottom bar of tabs that switches between them.
 * onCreate builds one tab for each label in R.array.tabs, each tied to its index. showPage swaps
 * the fragment class at that index into R.id.pages and marks only that tab as selected. The label
 * array and the pages list are matched by index, so they must keep the same length and order.
 */
package com.dravinor.comics.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravinor.comics.app.R;
import com.dravinor.comics.fragment.TypeFragment;
import com.dravinor.comics.fragment.Zd1Fragment;
import com.dravinor.comics.fragment.Zd2Fragment;
import com.dravinor.comics.fragment.Zd3Fragment;
import com.dravinor.comics.fragment.Zd4Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The start: the five pages, one tab each on the bottom bar, the home page first.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Index i here is the page for tab i; replace with a class builds a fresh instance of it on
     * each switch.
     */
    private final List<Class<? extends Fragment>> pages = Arrays.asList(
            Zd1Fragment.class, TypeFragment.class, Zd2Fragment.class, Zd3Fragment.class, Zd4Fragment.class);
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        String[] labels = getResources().getStringArray(R.array.tabs);
        for (int i = 0; i < labels.length; i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_text, tabs, false);
            tab.setText(labels[i]);
            int page = i;
            tab.setOnClickListener(view -> showPage(page));
            // A width of 0 with weight 1 gives each tab an equal share of the bar.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        showPage(0);
    }

    private void showPage(int page) {
        // commitNow applies the swap before it returns, so the new page is already in R.id.pages
        // when the tab states change below.
        getSupportFragmentManager().beginTransaction().replace(R.id.pages, pages.get(page), null).commitNow();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == page);
        }
    }
}

package com.dravinor.comics.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: columnSpace between columns, rowSpace between rows, none at
 * the edges. Each gap is split between its two neighbours so that all columns keep one width.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpace;
    private final int rowSpace;

    public SpaceItemDecoration(int spanCount, int columnSpace, int rowSpace) {
        this.spanCount = spanCount;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        outRect.top = position < spanCount ? 0 : rowSpace;
    }
}

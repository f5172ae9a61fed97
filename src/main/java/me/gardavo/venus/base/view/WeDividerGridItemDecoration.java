/*
 * getItemOffsets finds the cell's column and the grid's span count, splits the horizontal gap
 * among the cells of a row and leaves the bottom gap off the last row. onDraw then paints the
 * bottom and side areas those offsets leave around each child. Grid and staggered grid managers
 * are read for spans; any other manager counts as one column.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps of a colour and a width (resources) between the cells of a grid: right of every cell but
 * the last column and under every cell but the last row.
 */
public class WeDividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public WeDividerGridItemDecoration(Context context, int colorRes, int sizeRes) {
        paint.setColor(DividerSize.color(context.getResources(), colorRes));
        this.size = DividerSize.of(context.getResources(), sizeRes);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        if (lm instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) lm).getSpanCount();
        return 1;
    }

    private static int column(View view, RecyclerView parent, int spans) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        {
            // The span index from the layout params is preferred, since it follows the manager's
            // own placement; position modulo spans is the fallback, with 0 for an unplaced view.
            Object lp = view.getLayoutParams();
            if (lp instanceof GridLayoutManager.LayoutParams) return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        int pos = parent.getChildAdapterPosition(view);
        return lm == null || pos < 0 ? 0 : pos % spans;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spans = spanCount(parent);
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int col = column(view, parent, spans);
        // Each cell takes an equal share of the gaps of its row, so cells keep one width.
        int left = col * size / spans;
        // Example with size 30 and 3 spans: columns 0, 1 and 2 get left/right of 0/20, 10/10 and
        // 20/0, so every cell gives up 20 px and each gap between cells is 30 wide.
        int right = size - (col + 1) * size / spans;
        // First position of the last row: 7 items in 3 spans give 6, and 9 items give 6 as well;
        // with no items it is 0.
        int lastRowStart = count - ((count - 1) % spans) - 1;
        // An unplaced view, at position -1, keeps its bottom gap.
        int bottom = pos >= 0 && pos >= lastRowStart ? 0 : size;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing to paint without a gap or with a fully transparent colour.
        if (size <= 0 || paint.getColor() == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int l = child.getLeft() - lm.getLeftDecorationWidth(child);
            int r = child.getRight() + lm.getRightDecorationWidth(child);
            c.drawRect(l, child.getBottom(), r, child.getBottom() + lm.getBottomDecorationHeight(child), paint);
            // The side strips fill the left and right offsets beside the child; the bottom strip
            // also covers the corners under them.
            c.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
        }
    }
}

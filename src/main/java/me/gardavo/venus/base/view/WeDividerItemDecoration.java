/*
 * getItemOffsets reserves size pixels under each item, or to its right when orientation is not
 * vertical, except for the item isLast picks out. onDraw paints a strip of the same size in each
 * of those spaces, across the list's padded width or height.
 */
package me.gardavo.venus.base.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of a colour and a thickness (resources) between the items of a list, after every item
 * but the last. Orientation: 1 (VERTICAL) for lines under items, 0 (HORIZONTAL) for lines right of them.
 */
public class WeDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int orientation;

    public WeDividerItemDecoration(Resources res, int colorRes, int sizeRes, int orientation) {
        paint.setColor(DividerSize.color(res, colorRes));
        this.size = DividerSize.of(res, sizeRes);
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter or no position yet, the view counts as last, so it gets no gap and no
        // line.
        return adapter == null || pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing to paint without a gap or with a fully transparent colour.
        if (size <= 0 || paint.getColor() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                // Starts at the child's bottom edge, where the offset left space, and spans the
                // width between the list's paddings.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // Starts at the child's right edge and spans the height between the list's
                // paddings.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}

/*
 * Lays out seats in rows: child 0 is centred alone across the full width, and each later child
 * goes into a grid of COLUMNS equal columns, centred in its cell. onMeasure limits each child's
 * width to one column and makes every row as tall as the tallest child. onLayout uses the same row
 * and column rule, so the two methods must stay in step.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The seats of a simple room (see {@link RoomSeatBGView}): the first seat (the owner's) alone in the top row, the
 * others below it in rows of {@link #COLUMNS}, each seat centred in its column.
 */
public class SimpleRoomSeatLayout extends RoomSeatBGView {

    public static final int COLUMNS = 4;

    public SimpleRoomSeatLayout(Context context) {
        super(context);
    }

    public SimpleRoomSeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(width / COLUMNS, MeasureSpec.AT_MOST), heightMeasureSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int count = getChildCount();
        // One row for the owner plus the other seats rounded up to whole rows. With 5 children: 1
        // + (4 + 3) / 4 = 2 rows; with 9: 1 + 11 / 4 = 3.
        int rows = count == 0 ? 0 : 1 + (count - 1 + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, resolveSize(rows * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int column = width / COLUMNS;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            rowHeight = Math.max(rowHeight, getChildAt(i).getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Child i maps to grid slot i - 1. For child 5: row 1 + 4 / 4 = 2, column 4 % 4 = 0.
            int row = i == 0 ? 0 : 1 + (i - 1) / COLUMNS;
            int x = i == 0 ? (width - w) / 2 : (i - 1) % COLUMNS * column + (column - w) / 2;
            int y = getPaddingTop() + row * rowHeight;
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
        }
    }
}

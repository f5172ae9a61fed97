/*
 * Ties this image to a RecyclerView or a ListView. Each setter hides the image, makes a tap jump
 * the list to position 0 and hide again, and installs a scroll listener. That listener shows the
 * image only while the list is scrolled far enough from the top. The RecyclerView setter adds its
 * listener alongside any others, while the ListView setter replaces the list's single scroll
 * listener.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A button that shows once its list is scrolled away from the top (past showAfter items) and
 * takes the list back to the top when tapped.
 */
public class BackToTopView extends AppCompatImageView {

    public BackToTopView(Context context) {
        super(context);
    }

    public BackToTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setRecyclerViewToTop(RecyclerView list, int showAfter) {
        setVisibility(GONE);
        setOnClickListener(v -> {
            list.scrollToPosition(0);
            setVisibility(GONE);
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                boolean away = rv.canScrollVertically(-1);
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                // With showAfter above 0, the first attached child's adapter position must exceed
                // it, so showAfter 5 shows the button from item 6 on. With showAfter 0 or less,
                // the list only has to be scrolled off the top.
                if (away && showAfter > 0 && lm != null && lm.getChildCount() > 0) {
                    away = rv.getChildAdapterPosition(lm.getChildAt(0)) > showAfter;
                }
                setVisibility(away ? VISIBLE : GONE);
            }
        });
    }

    public void setListViewToTop(ListView list, int showAfter) {
        setVisibility(GONE);
        setOnClickListener(v -> {
            list.setSelection(0);
            setVisibility(GONE);
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Here first is the first visible position. With showAfter 3, first 4 shows the
                // button, first 3 shows it only while the list can still scroll up, and first 0
                // never shows it.
                setVisibility(first > showAfter || (first == showAfter && view.canScrollVertically(-1) && first > 0) ? VISIBLE : GONE);
            }
        });
    }
}

package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose items may draw past its edges (seat decorations): it clips neither children nor padding. */
public class BorderMaskRecyclerView extends RecyclerView {

    public BorderMaskRecyclerView(Context context) {
        this(context, null);
    }

    public BorderMaskRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
    }
}

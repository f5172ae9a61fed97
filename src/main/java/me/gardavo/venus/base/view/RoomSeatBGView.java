package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of a room's seats: the seat views are laid into it, over its background. */
public class RoomSeatBGView extends FrameLayout {

    public RoomSeatBGView(Context context) {
        super(context);
    }

    public RoomSeatBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}

package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** The seats of a simple room (see {@link RoomSeatBGView}). */
public class SimpleRoomSeatLayout extends RoomSeatBGView {

    public SimpleRoomSeatLayout(Context context) {
        super(context);
    }

    public SimpleRoomSeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** The area of a room's seats in a frame layout (see {@link RoomSeatBGView}). */
public class RoomSeatFrameBGView extends RoomSeatBGView {

    public RoomSeatFrameBGView(Context context) {
        super(context);
    }

    public RoomSeatFrameBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package me.gardavo.venus.module.room.service;

import android.content.Context;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.venus.base.util.LogUtil;

/**
 * What a room service tells about itself (its room, its context, its stop) and the state of the
 * room's float view, the small view that stands for the room while its page is minimised and
 * shows the room's latest chat line.
 */
public abstract class ServiceCallback {
    private boolean floatViewShown;
    private CharSequence floatMessage;

    public abstract void onStopRequested(boolean httpOut);

    public abstract String getRoomIdValue();

    public abstract RoomInfo getRoomInfoValue();

    public abstract RoomInfoPlaymate getPlaymateInfo();

    public abstract TextMatchRoomInfo getMatchRoomInfo();

    public abstract Context getContext();

    public abstract void onTick(long time);

    /** The room session starts: no float view yet. */
    public void onServiceInit() {
        floatViewShown = false;
        floatMessage = null;
    }

    /** The room's page closed while the room goes on: the float view stands for it. */
    public void showFloatView() {
        floatViewShown = true;
    }

    public void removeFloatView() {
        floatViewShown = false;
        floatMessage = null;
    }

    /** A page bound to the room again: the float view goes when reset is true. */
    public void resetFloatView(boolean reset) {
        if (reset) {
            removeFloatView();
        }
    }

    public boolean isFloatViewShown() {
        return floatViewShown;
    }

    public void showFloatMessage(CharSequence message) {
        floatMessage = message;
    }

    public void onSpeakerEnabled() {
        LogUtil.d("room", "speaker on in room " + getRoomIdValue());
    }

    /** Shows the float view's state again (its latest line). */
    public void refresh() {
        LogUtil.d("room", "float view " + floatViewShown + ": " + floatMessage);
    }

    /** The room closed: the float view goes. */
    public void release() {
        removeFloatView();
    }
}

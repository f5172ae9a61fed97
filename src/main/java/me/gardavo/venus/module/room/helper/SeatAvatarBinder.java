package me.gardavo.venus.module.room.helper;

import android.view.View;
import android.widget.ImageView;

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.module.room.RoomResources;

/**
 * A seat's voice state drawn over its avatar: the ripple runs while the seated user's mic is open, and the mic
 * view shows the banned mark while the seat's mic is banned (speakPosState -1).
 */
public class SeatAvatarBinder {

    public static void bind(VoiceRoomSeat seat, ImageView micView, HeadRippleView rippleView, ImageView headView) {
        boolean seated = seat != null && seat.getUid() > 0;
        boolean banned = seated && seat.getSpeakPosState() == -1;
        if (rippleView != null) {
            if (headView != null && headView.getWidth() > 0) {
                rippleView.setHeadSize(headView.getWidth());
            }
            if (seated && !banned && seat.isMicOpen()) {
                rippleView.startAnimation();
            } else {
                rippleView.stopAnimation();
            }
        }
        if (micView != null) {
            if (banned) {
                micView.setImageResource(RoomResources.DrawableRes.ic_mic_ban);
                micView.setVisibility(View.VISIBLE);
            } else {
                micView.setVisibility(View.GONE);
            }
        }
    }
}

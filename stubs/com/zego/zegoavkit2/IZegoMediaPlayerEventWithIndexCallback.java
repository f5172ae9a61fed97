// Stand-in for the Zego voice RTC SDK: events of a media player, by player index.
package com.zego.zegoavkit2;

public interface IZegoMediaPlayerEventWithIndexCallback {
    default void onPlayStart(int playerIndex) { }

    default void onPlayPause(int playerIndex) { }

    default void onPlayResume(int playerIndex) { }

    default void onPlayStop(int playerIndex) { }

    default void onPlayEnd(int playerIndex) { }

    default void onPlayError(int errorCode, int playerIndex) { }
}

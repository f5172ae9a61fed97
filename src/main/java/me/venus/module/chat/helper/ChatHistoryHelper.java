package me.venus.module.chat.helper;

import androidx.lifecycle.LifecycleOwner;

/** Plays an animation of the chat's history (the end of the navigator conch) over the chat. */
public interface ChatHistoryHelper {
    /** Stops and takes the animation away when owner ends. */
    void attach(LifecycleOwner owner);

    /** Plays the animation at url. */
    void load(String url);
}

package me.venus.module.chat.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The music list of the running room (the songs its music player may play): forgotten when the
 * room closes.
 */
public class ChatMusicHelper {
    private static final ChatMusicHelper INSTANCE = new ChatMusicHelper();

    private final List<Object> musicList = new ArrayList<>();

    public static ChatMusicHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        musicList.clear();
    }
}

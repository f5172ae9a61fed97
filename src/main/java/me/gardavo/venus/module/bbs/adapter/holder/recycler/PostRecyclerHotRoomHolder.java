/*
 * Adds nothing to the room-list row: binding, hiding when empty and entering a room all come from
 * PostRecyclerRoomListHolder.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 热聊房间: the rooms people are talking in.
 */
public class PostRecyclerHotRoomHolder extends PostRecyclerRoomListHolder {

    public PostRecyclerHotRoomHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

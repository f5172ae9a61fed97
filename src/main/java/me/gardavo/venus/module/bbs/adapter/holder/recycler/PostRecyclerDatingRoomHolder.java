/*
 * Keeps all the row behaviour of PostRecyclerRoomListHolder unchanged and only gives this kind of
 * room row a class of its own.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * dating房间: the dating rooms open now.
 */
public class PostRecyclerDatingRoomHolder extends PostRecyclerRoomListHolder {

    public PostRecyclerDatingRoomHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

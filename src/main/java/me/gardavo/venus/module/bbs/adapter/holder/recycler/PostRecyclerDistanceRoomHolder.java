/*
 * Adds nothing to PostRecyclerRoomListHolder: every binding and tap comes from it, under a
 * separate class for these rows.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 同城房间: rooms near the user.
 */
public class PostRecyclerDistanceRoomHolder extends PostRecyclerRoomListHolder {

    public PostRecyclerDistanceRoomHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

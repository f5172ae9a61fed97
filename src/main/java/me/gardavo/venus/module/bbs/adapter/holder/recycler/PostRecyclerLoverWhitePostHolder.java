package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 情侣列表页内的情侣帖子: a lover post on the lover list's own page (light card).
 */
public class PostRecyclerLoverWhitePostHolder extends PostRecyclerLoverPostHolder {

    public PostRecyclerLoverWhitePostHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

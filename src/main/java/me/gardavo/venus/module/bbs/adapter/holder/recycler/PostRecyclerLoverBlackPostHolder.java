package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 其他页面的情侣帖子: a lover post on any other page (dark card).
 */
public class PostRecyclerLoverBlackPostHolder extends PostRecyclerLoverPostHolder {

    public PostRecyclerLoverBlackPostHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

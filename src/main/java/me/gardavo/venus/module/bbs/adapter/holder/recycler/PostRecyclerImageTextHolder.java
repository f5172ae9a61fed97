package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * A text or text-and-image post: the common row with the post's images in a grid.
 */
public class PostRecyclerImageTextHolder extends PostRecyclerCommonHolder {

    public PostRecyclerImageTextHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(adapter, itemView, source);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        bindImages(bbs);
    }
}

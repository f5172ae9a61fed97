/*
 * Supplies only the cover URL. All other tile binding is done by PostRecyclerWaterfallHolder.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 话题图文瀑布流: a picture-and-text post's tile, its first picture as the cover.
 */
public class PostRecyclerWaterfallImageHolder extends PostRecyclerWaterfallHolder {

    public PostRecyclerWaterfallImageHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected String getCoverUrl(Bbs bbs) {
        List<BbsNewImage> images = bbs.post.getImages();
        if (images == null || images.isEmpty()) {
            return null;
        }
        BbsNewImage image = images.get(0);
        // The half-size picture is used whenever it is not null, even when empty. Only null falls
        // back to the thumbnail.
        return image.halfSizePic != null ? image.halfSizePic : image.thumbnailPic;
    }
}

/*
 * Runs the common tile binding first, then reads the same entry again to show the first video's
 * length. The cover URL comes from that same first video.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 话题视频瀑布流: a video post's tile, the video's cover with a play mark and its length.
 */
public class PostRecyclerWaterfallVideoHolder extends PostRecyclerWaterfallHolder {

    TextView durationText;

    public PostRecyclerWaterfallVideoHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
        durationText = itemView.findViewById(R.id.tv_post_waterfall_duration);
    }

    @Override
    public void setItemData(int position) {
        super.setItemData(position);
        // The entry is fetched again because the parent's bind does not pass it down. A null entry
        // hides the length.
        Bbs bbs = adapterRef.get().getData().get(position);
        BbsNewVideo video = bbs == null ? null : firstVideo(bbs);
        if (video == null || video.videoTime <= 0) {
            durationText.setVisibility(View.GONE);
        } else {
            // The length is kept in seconds, as a voice's time that a video is built from.
            durationText.setVisibility(View.VISIBLE);
            // Minutes are not capped: 125 seconds shows as 2:05 and 3700 as 61:40. Locale.US keeps
            // the digits in ASCII.
            durationText.setText(String.format(Locale.US, "%d:%02d", video.videoTime / 60, video.videoTime % 60));
        }
    }

    @Override
    protected String getCoverUrl(Bbs bbs) {
        BbsNewVideo video = firstVideo(bbs);
        if (video == null) {
            return null;
        }
        // The cover URL is preferred here and the image URL is the fallback, the reverse of the
        // list's video row. Only null, not an empty string, triggers the fallback.
        return video.videoCoverUrl != null ? video.videoCoverUrl : video.videoImageUrl;
    }

    private static BbsNewVideo firstVideo(Bbs bbs) {
        List<BbsNewVideo> videos = bbs.post.getVideos();
        return videos == null || videos.isEmpty() ? null : videos.get(0);
    }
}

/*
 * Binds only the first video of the post into a single video area, which is hidden when there is
 * none. bbs.asVideoBbs() is read once per bind and decides what a tap does: play in the list or
 * open the post. In the in-list case, the play button's selected state mirrors the adapter's
 * bbsVoiceHelper, and a tap hands the URL and button to that helper to toggle.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.venus.base.util.AppCommonUtils;

/**
 * A video post (or a voice post shown as a video): the common row with the video's cover, length
 * and play button. A voice shown as a video plays in the list (the list's note video helper); a
 * video opens the post.
 */
public class PostRecyclerVideoHolder extends PostRecyclerCommonHolder {

    private final View videoLayout;
    private final ImageView coverImage;
    private final View playButton;
    private final TextView durationText;

    public PostRecyclerVideoHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(adapter, itemView, source);
        videoLayout = itemView.findViewById(R.id.post_video_layout);
        coverImage = itemView.findViewById(R.id.post_video_cover);
        playButton = itemView.findViewById(R.id.post_video_play);
        durationText = itemView.findViewById(R.id.post_video_duration);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        List<BbsNewVideo> videos = bbs.post.getVideos();
        // A post with no videos hides the area and sets no click listener.
        if (videos == null || videos.isEmpty()) {
            videoLayout.setVisibility(View.GONE);
            return;
        }
        BbsNewVideo video = videos.get(0);
        videoLayout.setVisibility(View.VISIBLE);
        // The image URL is preferred, and an empty one falls back to the cover URL.
        String cover = TextUtils.isEmpty(video.videoImageUrl) ? video.videoCoverUrl : video.videoImageUrl;
        ImageLoader.loadImage(coverImage, cover);
        // videoTime is multiplied by 1000 before formatting, so it is read as seconds and passed
        // on as milliseconds. Zero or less leaves the length empty.
        durationText.setText(video.videoTime > 0 ? AppCommonUtils.formatDuration(video.videoTime * 1000) : "");
        PostRecyclerViewAdapter adapter = adapterRef.get();
        boolean voice = bbs.asVideoBbs();
        // The button shows as playing only for the in-list case, when the adapter still exists and
        // its helper is playing this video's URL.
        playButton.setSelected(voice && adapter != null && adapter.bbsVoiceHelper.isPlaying(video.videoUrl));
        videoLayout.setOnClickListener(v -> {
            // The adapter is read again at tap time. Without one, the tap opens the post even in
            // the in-list case.
            PostRecyclerViewAdapter current = adapterRef.get();
            if (voice && current != null) {
                current.bbsVoiceHelper.toggle(video.videoUrl, playButton);
            } else {
                openDetail(bbs);
            }
        });
    }
}

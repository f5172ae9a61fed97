package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * A voice post: the common row with an entry per voice and the post's images; below, the voices
 * of its comments. Entries are tagged for the list's player: "position_voice" for the post's
 * voices, "position_comment_c" for a comment's.
 */
public class PostRecyclerVoiceHolder extends PostRecyclerCommonHolder {

    private final ViewGroup commentVoiceLayout;

    public PostRecyclerVoiceHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(adapter, itemView, source);
        commentVoiceLayout = itemView.findViewById(R.id.ll_comment_voices);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        bindVoices(bbs, position);
        bindImages(bbs);
        bindCommentVoices(bbs, position);
    }

    /**
     * The comments with a voice get an entry each. The entry at index c plays comment c of the
     * post, so entries are kept for every comment up to the last voiced one, those without a
     * voice hidden.
     */
    private void bindCommentVoices(Bbs bbs, int position) {
        if (commentVoiceLayout == null) {
            return;
        }
        List<BbsNewComment> comments = bbs.comments == null ? new ArrayList<>() : bbs.comments;
        int count = 0;
        for (int i = 0; i < comments.size(); i++) {
            if (!TextUtils.isEmpty(comments.get(i).getVoiceUrl())) {
                count = i + 1;
            }
        }
        commentVoiceLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bindVoiceEntries(commentVoiceLayout, count, position, "_c", i -> 0L, i -> comments.get(i).getVoiceUrl());
        for (int i = 0; i < count; i++) {
            boolean voiced = !TextUtils.isEmpty(comments.get(i).getVoiceUrl());
            commentVoiceLayout.getChildAt(i).setVisibility(voiced ? View.VISIBLE : View.GONE);
        }
    }
}

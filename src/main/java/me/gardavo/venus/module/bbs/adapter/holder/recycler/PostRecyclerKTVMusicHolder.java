package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewKTVShareInfo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * 有歌曲的KTV帖子: a KTV post with a song, the KTV share row whose card names the song sung and
 * the room it was sung in; a tap on the card enters that room (or opens the post without one).
 */
public class PostRecyclerKTVMusicHolder extends PostRecyclerKTVShareHolder {

    private final TextView songTitle;
    private final TextView songSubtitle;

    public PostRecyclerKTVMusicHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView, -1);
        songTitle = itemView.findViewById(R.id.post_ktv_title);
        songSubtitle = itemView.findViewById(R.id.post_ktv_subtitle);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        super.bindMedia(bbs, position);
        BbsNewKTVShareInfo ktv = bbs.post.getKtvInfo();
        if (ktv == null || TextUtils.isEmpty(ktv.songName)) {
            return;
        }
        songTitle.setText(getContext().getString(R.string.post_row_ktv_song_fmt, ktv.songName));
        songSubtitle.setText(TextUtils.isEmpty(ktv.roomName) ? getContext().getString(R.string.post_row_ktv_listen) : ktv.roomName);
    }
}

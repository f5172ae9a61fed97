/*
 * Binds the KTV card after the common row's images, from the post's KTV info, on every bind. The
 * card's views are looked up once in the constructor. The music variant reads the same title and
 * subtitle ids, so it overwrites both after this binding has run.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewKTVShareInfo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * A KTV post without a song: the common row with a card of the KTV room it shares; a tap on the
 * card enters the room.
 */
public class PostRecyclerKTVShareHolder extends PostRecyclerCommonHolder {

    private final View ktvLayout;
    private final ImageView ktvCover;
    private final TextView ktvTitle;
    private final TextView ktvSubtitle;

    public PostRecyclerKTVShareHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(adapter, itemView, source);
        ktvLayout = itemView.findViewById(R.id.post_ktv_layout);
        ktvCover = itemView.findViewById(R.id.post_ktv_cover);
        ktvTitle = itemView.findViewById(R.id.post_ktv_title);
        ktvSubtitle = itemView.findViewById(R.id.post_ktv_subtitle);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        bindImages(bbs);
        BbsNewKTVShareInfo ktv = bbs.post.getKtvInfo();
        // With no KTV info the card is hidden and the row shows only the post's images.
        if (ktv == null) {
            ktvLayout.setVisibility(View.GONE);
            return;
        }
        ktvLayout.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(ktvCover, ktv.coverUrl);
        // An empty room name falls back to a generic label resource. The subtitle is the same
        // fixed prompt for every post.
        ktvTitle.setText(TextUtils.isEmpty(ktv.roomName) ? getContext().getString(R.string.post_a_ktv_room) : ktv.roomName);
        ktvSubtitle.setText(R.string.post_a_ktv_go);
        ktvLayout.setOnClickListener(v -> {
            // An id of zero or below gives no room to enter, so the tap opens the post's detail
            // page instead.
            if (ktv.roomId > 0) {
                RoomIntoHelper.enterRoom(String.valueOf(ktv.roomId));
            } else {
                openDetail(bbs);
            }
        });
    }
}

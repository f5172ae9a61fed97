/*
 * Fills display-only rows that list who received a red packet. Each row shows an avatar loaded
 * from headimgurl, the nickname, and the gift name followed by the count. No click listener is
 * set, so tapping a row does nothing here.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomRedPacket;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

//红包的详情
public class RedEnvelopeDetailsAdapter extends BaseRecyclerAdapter<RoomRedPacket> {

    public RedEnvelopeDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.layout.room_red_details_items};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int i) {
        return new RedEnvelopeItemHolder(view);
    }

    public class RedEnvelopeItemHolder extends BaseRecyclerHolder {

        ImageView avatarView;
        TextView nicknameText;
        TextView giftText;

        public RedEnvelopeItemHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(ResourceIds.id.image);
            nicknameText = itemView.findViewById(ResourceIds.id.name);
            giftText = itemView.findViewById(ResourceIds.id.total_gift);
        }

        @Override
        public void setItemData(int i) {
            RoomRedPacket roomRedPacket = getItem(i);
            // The third argument, 0, is passed to loadAvatar as is.
            ImageLoader.loadAvatar(avatarView, roomRedPacket.headimgurl, 0);
            nicknameText.setText(roomRedPacket.nickname);
            // Joins name and count with a literal "x" and no spaces, so giftName "Rose" with cnt 3
            // shows "Rosex3".
            giftText.setText(roomRedPacket.giftName + "x" + roomRedPacket.cnt);
        }
    }


}

/*
 * Binds VoiceRoomSeat receivers to one row layout. It overrides the base adapter's data methods so
 * that getItem, getItemCount and getData all read its own seats field. setData keeps the given
 * list itself rather than a copy. Holder marks the seat whose uid equals selectedUid.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;

/**
 * The receivers of a song request in a row: each with its picture, name and what it is paid of its fee; the
 * receiver picked is marked. It shows the list it is given (the page's view model changes it in place and tells it).
 */
public class RequestSongPayUserAdapter extends BaseRecyclerAdapter<VoiceRoomSeat> {
    private List<VoiceRoomSeat> seats = new ArrayList<>();
    private int selectedUid;

    public RequestSongPayUserAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the uid; rows show the new selection after they are bound again.
     */
    public void setSelectedUid(int uid) {
        this.selectedUid = uid;
    }

    @Override
    public void setData(List<VoiceRoomSeat> items) {
        seats = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public List<VoiceRoomSeat> getData() {
        return seats;
    }

    @Override
    public VoiceRoomSeat getItem(int position) {
        // A position outside the list gives null instead of throwing.
        return position >= 0 && position < seats.size() ? seats.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_request_song_pay_user};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new Holder(itemView);
    }

    private class Holder extends BaseRecyclerHolder {
        private final ImageView avatar;
        private final TextView name;
        private final TextView pay;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.songPayUserAvatar);
            name = itemView.findViewById(R.id.songPayUserName);
            pay = itemView.findViewById(R.id.songPayUserBean);
        }

        @Override
        public void setItemData(int position) {
            VoiceRoomSeat seat = getItem(position);
            ImageLoader.load(avatar, seat.avatarUrl);
            name.setText(seat.name);
            // Shows the paid amount over the fee; for example, payBean 20 and bean 50 give
            // "20/50".
            pay.setText(seat.payBean + "/" + seat.bean);
            itemView.setSelected(seat.uid == selectedUid);
            // The marked row gets the opaque color 0xFFFFE4EC; the others get 0, which is fully
            // transparent, clearing a recycled row's mark.
            itemView.setBackgroundColor(seat.uid == selectedUid ? 0xFFFFE4EC : 0);
        }
    }
}

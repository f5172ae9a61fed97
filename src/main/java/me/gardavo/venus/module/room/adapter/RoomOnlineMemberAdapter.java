/*
 * Binds online room members into a recycler list built on BaseRecyclerAdapter, which takes its one
 * row layout from getLayoutIds and a MemberHolder per row from getNewHolder. Each bind loads the
 * avatar and nickname, builds a sex and city line, and sets fresh click and long-click handlers. A
 * tap on a row in check state toggles the member's uid in selectedMembers and tells
 * selectChangeListener. A tap on any other row goes to clickListener. selectedMembers lives in the
 * adapter and outlives row recycling, so each bind redraws the check box from it.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.RoomResources;

/**
 * Rows of the room member list (RoomOnlineMemberActivity): avatar, name, sex and city. Rows with
 * isCheckState 1 show a check box; a tap on one then ticks it and its uid joins selectedMembers.
 */
public class RoomOnlineMemberAdapter extends BaseRecyclerAdapter<OnlineRoomMember> {

    /**
     * Called with no argument after each toggle of selectedMembers; the listener reads
     * selectedMembers for the new state.
     */
    public interface SelectChangeListener {
        void onSelectChanged();
    }

    /** Uids of the ticked rows, in the order they were ticked. */
    public final List<String> selectedMembers = new ArrayList<>();

    /**
     * Only stored and returned here; no row binding reads it.
     */
    private int memberType;
    /**
     * Receives taps on rows whose member is not in check state, with the row's current adapter
     * position.
     */
    private ItemClickCallbacks.ItemClickListener clickListener;
    /**
     * Receives long presses on every row, whether in check state or not.
     */
    private ItemClickCallbacks.ItemClickListener longClickListener;
    private SelectChangeListener selectChangeListener;

    public RoomOnlineMemberAdapter(Context context) {
        super(context);
    }

    /** The list kind (ActivityExtras value) the rows belong to. */
    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setOnItemClickListener(ItemClickCallbacks.ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(ItemClickCallbacks.ItemClickListener listener) {
        this.longClickListener = listener;
    }

    public void setSelectChangeListener(SelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_online_member_row};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int type) {
        return new MemberHolder(itemView);
    }

    class MemberHolder extends BaseRecyclerHolder {
        final CheckBox checkBox;
        final ImageView avatarView;
        final TextView nameView;
        final TextView infoView;

        MemberHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.online_member_check);
            avatarView = itemView.findViewById(R.id.online_member_avatar);
            nameView = itemView.findViewById(R.id.online_member_name);
            infoView = itemView.findViewById(R.id.online_member_info);
        }

        @Override
        public void setItemData(int position) {
            final OnlineRoomMember member = getItem(position);
            if (member == null) {
                return;
            }
            // selectedMembers holds uids as strings, so every lookup uses this same conversion:
            // uid 42 is stored and found as "42".
            final String uid = String.valueOf(member.getUid());
            ImageLoader.loadAvatar(avatarView, member.getHeadImgIconUrl(), RoomResources.DrawableRes.defaultAvatar);
            nameView.setText(member.getNickname());
            // Sex 1 and 2 map to the two labels; any other value gives an empty label.
            String sex = member.getSex() == 1 ? "男" : member.getSex() == 2 ? "女" : "";
            String city = TextUtils.isEmpty(member.getCity()) ? "" : member.getCity();
            // Joins only the non-empty parts: sex alone if there is no city, city alone if there
            // is no sex, both as "sex · city", and an empty line if neither is known.
            infoView.setText(TextUtils.isEmpty(sex) ? city : TextUtils.isEmpty(city) ? sex : sex + " · " + city);
            boolean selecting = member.isCheckState == 1;
            checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
            // Set on every bind, visible or not, so a recycled row never keeps the tick of the
            // member it showed before.
            checkBox.setChecked(selectedMembers.contains(uid));
            // The handler captures this bind's member and uid and is replaced on each bind.
            // isCheckState is read again at tap time, so a change to the member after binding
            // still decides the branch.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or
                // before layout. The forwarding branch drops such taps.
                int at = getAdapterPosition();
                if (member.isCheckState == 1) {
                    // A second tap on the same row removes the uid again, so a uid is never in the
                    // list twice.
                    if (selectedMembers.contains(uid)) {
                        selectedMembers.remove(uid);
                    } else {
                        selectedMembers.add(uid);
                    }
                    // The check box follows the list rather than its own toggle, keeping the two
                    // in step.
                    checkBox.setChecked(selectedMembers.contains(uid));
                    if (selectChangeListener != null) {
                        selectChangeListener.onSelectChanged();
                    }
                } else if (clickListener != null && at >= 0) {
                    clickListener.onItemClick(v, at);
                }
            });
            itemView.setOnLongClickListener(v -> {
                int at = getAdapterPosition();
                // Returning false leaves the long press unconsumed when there is no listener or no
                // valid position.
                if (longClickListener == null || at < 0) {
                    return false;
                }
                longClickListener.onItemClick(v, at);
                return true;
            });
        }
    }
}

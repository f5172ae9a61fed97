/*
 * Binds each PK record to a list row: the result label and its colour, both rooms' covers, names
 * and bean counts, a winner badge, a progress bar computed from the two bean totals, the end time,
 * a type label and the avatars of the "from" room's members. The adapter supplies one row layout
 * and one holder type, and the holder's setItemData does all the binding. The win/lose label
 * depends on the roomId given through setRoomId, which decides whether the viewing room is the
 * "from" or "to" side of each record. Until setRoomId is called, roomId is null, so a record
 * counts as the "to" side unless its fromRoomId is null too.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.PkRatioHelper;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.RoomResources;

public class RoomPkRecodeAdapter extends BaseRecyclerAdapter<RoomNewPkChildInfo> {
    public RoomPkRecodeAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        // Every row uses this single layout, so getNewHolder ignores viewType.
        return new int[]{RoomResources.LayoutIds.item_room_pk_recode};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int viewType) {
        return new PkRecodeHolder(view);
    }

    /**
     * Looks up the row's views once so that later binds of a recycled row only update their
     * contents.
     */
    public class PkRecodeHolder extends BaseRecyclerHolder {

        TextView resultText;
        TextView typeText;
        ImageView fromRoomImage;
        ImageView toRoomImage;
        TextView fromRoomName;
        TextView toRoomName;
        ImageView winnerIcon;
        ProgressBar progressBar;
        TextView endTime;
        ImageView statusImage;
        TextView fromBeans;
        TextView toBeans;
        TextView memberLabel;
        LinearLayout memberLayout;

        public PkRecodeHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(RoomResources.ViewIds.tv_pk_result);
            fromRoomImage = itemView.findViewById(RoomResources.ViewIds.iv_from_room);
            toRoomImage = itemView.findViewById(RoomResources.ViewIds.iv_to_room);
            fromRoomName = itemView.findViewById(RoomResources.ViewIds.tv_from_room_name);
            toRoomName = itemView.findViewById(RoomResources.ViewIds.tv_to_room_name);
            winnerIcon = itemView.findViewById(RoomResources.ViewIds.iv_pk_winner);
            endTime = itemView.findViewById(RoomResources.ViewIds.tv_pk_end_time);
            progressBar = itemView.findViewById(RoomResources.ViewIds.pb_pk_progress);
            statusImage = itemView.findViewById(RoomResources.ViewIds.iv_pk_status);
            fromBeans = itemView.findViewById(RoomResources.ViewIds.tv_from_beans);
            toBeans = itemView.findViewById(RoomResources.ViewIds.tv_to_beans);
            memberLabel = itemView.findViewById(RoomResources.ViewIds.tv_member_title);
            memberLayout = itemView.findViewById(RoomResources.ViewIds.ll_member_list);
            typeText = itemView.findViewById(RoomResources.ViewIds.tv_pk_type);
        }

        @Override
        public void setItemData(int position) {
            RoomNewPkChildInfo roomPkChildInfo = getItem(position);
            // True when the room being viewed started this PK; it flips the meaning of the winner
            // field for the result label.
            boolean isFrom = TextUtils.equals(roomPkChildInfo.fromRoomId, roomId);
            // winner 0: the "from" room won, 2: draw
            boolean isWinner = roomPkChildInfo.winner == 0;
            String resultStr = "";
            int textColor = 0;
            if (roomPkChildInfo.winner == 2) {
                resultStr = getContext().getString(RoomResources.StringRes2.pk_result_draw);
                textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.color_pk_normal);
            } else {
                // The label reads win when the viewing room is on the winning side. For example,
                // with isFrom false and winner 1, isWinner is false and the second clause gives a
                // win. The else-if covers every remaining combination, so outside a draw the label
                // is never left empty.
                if (isFrom && isWinner || (!isFrom && !isWinner)) {
                    resultStr = getContext().getString(RoomResources.StringRes2.pk_result_win);
                    textColor = ContextCompat.getColor(getContext(), RoomResources.ColorRes.color_pk_win);
                } else if ((isFrom && !isWinner) || (!isFrom && isWinner)) {
                    resultStr = getContext().getString(RoomResources.StringRes2.pk_result_lose);
                    textColor = ContextCompat.getColor(getContext(),RoomResources.ColorRes.color_pk_normal);
                }
            }
            resultText.setText(resultStr);
            resultText.setTextColor(textColor);

            ImageLoader.loadImage(fromRoomImage, roomPkChildInfo.fromRoomImg, RoomResources.DrawableRes.default_room_cover, DensityUtil.dp(8f));
            fromRoomName.setText(roomPkChildInfo.fromRoomName);
            // Concatenating with an empty string passes text, so setText never takes the number as
            // a string resource id.
            fromBeans.setText("" + roomPkChildInfo.fromBeans);

            ImageLoader.loadImage(toRoomImage, roomPkChildInfo.toRoomImg, RoomResources.DrawableRes.default_room_cover, DensityUtil.dp(8f));
            toRoomName.setText(roomPkChildInfo.toRoomName);
            toBeans.setText(roomPkChildInfo.toBeans + "");

            // A draw has no winner, so the badge is hidden; otherwise it is shown again, because a
            // recycled row may have hidden it.
            if (roomPkChildInfo.winner == 2) {
                winnerIcon.setVisibility(View.GONE);
            } else {
                winnerIcon.setVisibility(View.VISIBLE);
                // Fresh params on each bind replace the previous row's alignment rule, which stops
                // a left and a right rule from stacking on a recycled row. The badge sits 52dp
                // from the top, 8dp in from the left edge when the "from" room won and from the
                // right edge otherwise.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dp(52f);
                if (isWinner) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.leftMargin = DensityUtil.dp(8f);
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = DensityUtil.dp(8f);
                }
                winnerIcon.setLayoutParams(layoutParams);
            }

            // The bar is filled from the two bean totals in from-then-to order, so swapping the
            // arguments would mirror the bar.
            int progress = PkRatioHelper.calculateProgress(roomPkChildInfo.fromBeans, roomPkChildInfo.toBeans);
            progressBar.setProgress(progress);

            endTime.setText(getContext().getString(RoomResources.StringRes2.pk_end_time, DateTimeUtil.formatFullDateTime(roomPkChildInfo.pkEndTime)));

            String typeString = "";
            final int type = roomPkChildInfo.type;
            // Types 0 to 3 each map to their own label; any other value shows an empty label.
            if (type == 1) {
                typeString = getContext().getString(RoomResources.StringRes2.pk_type_1);
            } else if (type == 2) {
                typeString = getContext().getString(RoomResources.StringRes2.pk_type_2);
            } else if (type == 3) {
                typeString = getContext().getString(RoomResources.StringRes2.pk_type_3);
            } else if (type == 0){
                typeString = getContext().getString(RoomResources.StringRes2.pk_type_0);
            }
            typeText.setText(typeString);

            // Recycled rows still hold the previous record's avatars, so they are cleared before
            // anything is added.
            memberLayout.removeAllViews();
            List<User> members = roomPkChildInfo.fromMemberList;
            // Only the "from" room's members are shown. INVISIBLE keeps the strip's space so row
            // height stays steady, and the early return is safe because member binding is the last
            // step.
            if (members == null || members.isEmpty()) {
                memberLayout.setVisibility(View.INVISIBLE);
                memberLabel.setText("");
                return;
            }
            memberLabel.setText(getContext().getString(RoomResources.StringRes2.pk_member_title));
            memberLayout.setVisibility(View.VISIBLE);
            int size = DensityUtil.dp(24f);
            // A single params object is shared by every avatar: a 24dp square with 1.5dp on each
            // side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = DensityUtil.dp(1.5f);
            params.rightMargin = DensityUtil.dp(1.5f);
            for (int i = 0; i < members.size(); i++) {
                User user = members.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadAvatar(imageView, user.getHeadimgurl(), RoomResources.DrawableRes.default_avatar);
                // Each listener captures its own user, so tapping an avatar opens that member's
                // person page.
                imageView.setOnClickListener(v -> showPersonPage(user, v));
                memberLayout.addView(imageView);
            }
        }

        private void showPersonPage(User user, View v) {
            BaseActivity.startPersonPage(getContext(), user.getUid(), user.getNickname());
        }
    }

    /**
     * Identifies the room whose records are listed, and is compared with each record's fromRoomId
     * when binding.
     */
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

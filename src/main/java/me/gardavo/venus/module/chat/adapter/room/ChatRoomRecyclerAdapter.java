package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ItemClickCallbacks.ItemClickListener;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * The room lists of the room tabs: one row a room (cover, name, followers), a "recommended" head
 * row (uiRoomType 24) with its refresh button, an empty row (23), the hot rooms row (20, which
 * drives the page's countdown) and the tag row (27). A tap on a room goes to the room click
 * listener (or the item click listener of that form), a long tap to the position listener, a tap
 * on the refresh button to the adapter's item click listener.
 */
public class ChatRoomRecyclerAdapter extends BaseRecyclerAdapter<MainNorRoomInfo> {

    /** A tap on a room row. */
    public interface ItemClickListener {
        void onItemClick(View view, MainNorRoomInfo room);
    }

    /** The hot rooms row is shown (start the countdown of this many seconds) or gone. */
    public interface CountdownListener {
        void onCountdown(long time);

        void onCountdownStop();
    }

    private int roomKindId;
    private boolean headerEnabled;
    private boolean compact;
    private ItemClickListener roomClickListener;
    private ItemClickCallbacks.ItemClickListener longClickListener;
    private CountdownListener countdownListener;
    private OnItemClickListener childClickListener;
    private View.OnClickListener gameButtonListener;
    private int displayMode;

    public ChatRoomRecyclerAdapter(Context context) {
        super(context);
    }

    public void setRoomKindId(int roomKindId) {
        this.roomKindId = roomKindId;
    }

    public int getRoomKindId() {
        return roomKindId;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * For lists that ask for a footer row: here the refresh layout around the list shows its end,
     * so the rows stay the rooms alone (as with the header and footer flags of the base adapter).
     */
    public void setShowFooter(boolean showFooter) {
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.roomClickListener = listener;
    }

    public void setItemClickListener(ItemClickCallbacks.ItemClickListener listener) {
        this.longClickListener = listener;
    }

    public void setRoomClickListener(ItemClickListener listener) {
        this.roomClickListener = listener;
    }

    /** A tap on a row's game button (the rows of a game's rooms, display mode 8). */
    public void setOnGameButtonClickListener(View.OnClickListener listener) {
        this.gameButtonListener = listener;
    }

    /** 8: the rooms of a game, each row with the button that starts a quick game. */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    /** Hears taps on a row's buttons (the refresh button of the recommended head row). */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.childClickListener = listener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_chat_room_row};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return displayMode == 8 ? new GameQuickIntoRoomHolder(itemView) : new RoomHolder(itemView);
    }

    @Override
    public void onDetachedFromRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (countdownListener != null) {
            countdownListener.onCountdownStop();
        }
    }

    class RoomHolder extends BaseRecyclerHolder {
        final ImageView cover;
        final TextView name;
        final TextView info;
        final TextView refresh;

        RoomHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.room_row_cover);
            name = itemView.findViewById(R.id.room_row_name);
            info = itemView.findViewById(R.id.room_row_info);
            refresh = itemView.findViewById(R.id.item_refresh_recommend);
        }

        @Override
        public void setItemData(int position) {
            MainNorRoomInfo room = getItem(position);
            if (room == null) {
                return;
            }
            Context context = itemView.getContext();
            refresh.setVisibility(View.GONE);
            cover.setVisibility(compact ? View.GONE : View.VISIBLE);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            switch (room.uiRoomType) {
                case 23:
                    name.setText(R.string.room_row_empty);
                    info.setText("");
                    cover.setVisibility(View.GONE);
                    return;
                case 24:
                    name.setText(R.string.room_row_recommend);
                    refresh.setText(R.string.room_row_refresh);
                    info.setText("");
                    cover.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    refresh.setOnClickListener(v -> {
                        if (childClickListener != null) {
                            childClickListener.onItemClick(v, position);
                        }
                    });
                    return;
                case 20: {
                    StringBuilder names = new StringBuilder();
                    if (room.hotRoomList != null) {
                        for (MainNorRoomInfo hot : room.hotRoomList) {
                            if (names.length() > 0) {
                                names.append(" · ");
                            }
                            names.append(hot.roomName);
                        }
                    }
                    name.setText(names);
                    info.setText("");
                    cover.setVisibility(View.GONE);
                    if (countdownListener != null) {
                        countdownListener.onCountdown(room.hotRoomList == null ? 0 : room.hotRoomList.size() * 60L);
                    }
                    return;
                }
                case 27:
                    name.setText(room.roomMainATag != null && room.roomMainATag.hourRoomRank != null
                            ? String.valueOf(room.roomMainATag.hourRoomRank) : "");
                    info.setText("");
                    cover.setVisibility(View.GONE);
                    return;
                default:
                    break;
            }
            name.setText(room.roomName);
            info.setText(context.getString(R.string.room_row_online, room.fansNum));
            if (displayMode == 8) {
                refresh.setText(R.string.game_quick_start);
                refresh.setVisibility(View.VISIBLE);
                refresh.setOnClickListener(v -> {
                    if (gameButtonListener != null) {
                        gameButtonListener.onClick(v);
                    }
                });
            }
            if (!compact) {
                ImageLoader.load(cover, room.roomImg);
            }
            itemView.setOnClickListener(v -> {
                if (roomClickListener != null) {
                    roomClickListener.onItemClick(v, room);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemClick(v, position);
                    return true;
                }
                return false;
            });
        }
    }

    /** A row of a game's rooms: a hot rooms row among them stops and starts the page's countdown with the page. */
    public class GameQuickIntoRoomHolder extends RoomHolder {
        private int position = -1;

        GameQuickIntoRoomHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemData(int position) {
            this.position = position;
            super.setItemData(position);
        }

        private boolean isHotRow() {
            MainNorRoomInfo room = position < 0 || position >= getItemCount() ? null : getItem(position);
            return room != null && room.uiRoomType == 20 && countdownListener != null;
        }

        public void pauseCountdown() {
            if (isHotRow()) {
                countdownListener.onCountdownStop();
            }
        }

        public void resumeCountdown() {
            if (isHotRow()) {
                MainNorRoomInfo room = getItem(position);
                countdownListener.onCountdown(room.hotRoomList == null ? 0 : room.hotRoomList.size() * 60L);
            }
        }
    }
}

/*
 * Each row is a MusicHolder that finds its views once. On each bind it works out the state text
 * and the button visibility from the song and from the adapter's editMode and canManage flags;
 * changing either flag redraws every row. Collect, download and share all forward to one child
 * click listener, which tells them apart by view and reads the position from the tag. A long press
 * puts the position on the row view before calling its listener. rxPermissions is only stored and
 * handed back through its getter.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * The songs of the room music list: each with its name, who added it, its state (playing,
 * downloading, invalid, local) and its collect, download and share buttons; in edit mode a check
 * box instead. Taps on the buttons go to the child click listener and a long press to the long
 * click listener, each with the row's position as the view's tag.
 */
public class RoomMusicListAdapter extends BaseRecyclerAdapter<RoomMusicInfo> {

    /** Song states: not downloaded, downloading, downloaded (state 4) and playing (state 5). */
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PLAYING = 5;

    private RxPermissions rxPermissions;
    private boolean canManage;
    /**
     * While true, every row shows its check box and hides all three buttons.
     */
    private boolean editMode;
    private View.OnClickListener onChildClickListener;
    private View.OnLongClickListener onItemLongClickListener;

    public RoomMusicListAdapter(Context context) {
        super(context);
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /** Only a user who manages the room's music downloads songs (to play them). */
    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(View.OnClickListener listener) {
        this.onChildClickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_music_list};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new MusicHolder(itemView);
    }

    private class MusicHolder extends BaseRecyclerHolder {
        final CheckBox checkBox;
        final TextView nameView;
        final TextView descView;
        final TextView stateView;
        final ImageView collectView;
        final ImageView downloadView;
        final ImageView shareView;

        MusicHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.room_music_check);
            nameView = itemView.findViewById(R.id.room_music_name);
            descView = itemView.findViewById(R.id.room_music_desc);
            stateView = itemView.findViewById(R.id.room_music_state);
            collectView = itemView.findViewById(R.id.ivCollect);
            downloadView = itemView.findViewById(R.id.ivDownload);
            shareView = itemView.findViewById(R.id.ivShare);
        }

        @Override
        public void setItemData(int position) {
            RoomMusicInfo info = getItem(position);
            if (info == null) {
                return;
            }
            Context context = itemView.getContext();
            // Any isLocal above 0 marks a local song, and a local song gets no buttons.
            boolean local = info.isLocal > 0;
            // Only validState 0 counts as invalid; any other value is treated as valid.
            boolean valid = info.validState != 0;
            checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
            checkBox.setChecked(info.checked);
            nameView.setText(info.name);
            descView.setText(TextUtils.isEmpty(info.nickname) ? "" : context.getString(R.string.room_music_item_uploader, info.nickname));

            // The order sets priority. Invalid wins over playing, playing over downloading, and
            // downloading over local, so a local song that is playing shows the playing text.
            if (!valid) {
                stateView.setText(R.string.room_music_item_invalid);
            } else if (info.isPlaying == 1 || info.state == STATE_PLAYING) {
                stateView.setText(R.string.room_music_item_playing);
            } else if (info.state == STATE_DOWNLOADING) {
                // downloadProgress fills the format argument of the downloading string.
                stateView.setText(context.getString(R.string.room_music_item_downloading, info.downloadProgress));
            } else if (local) {
                stateView.setText(R.string.room_music_item_local);
            } else {
                // Empty text clears the state left on a reused row.
                stateView.setText("");
            }

            // Buttons show only outside edit mode, and only for a valid song that is not local.
            boolean buttons = !editMode && !local && valid;
            collectView.setVisibility(buttons ? View.VISIBLE : View.GONE);
            // Set even while hidden, so the collect mark is already right when the buttons show
            // again.
            collectView.setSelected(info.collectState == 1);
            // Download also needs canManage and a state of 1 or below. States 2 and up hide it,
            // among them downloading (2), downloaded (4) and playing (5).
            downloadView.setVisibility(buttons && canManage && info.state <= 1 ? View.VISIBLE : View.GONE);
            shareView.setVisibility(buttons ? View.VISIBLE : View.GONE);
            for (View child : new View[]{collectView, downloadView, shareView}) {
                // The tag is the position bound now, boxed as an Integer, which the child listener
                // reads back.
                child.setTag(position);
                // Hidden buttons get the listener too, but a GONE view receives no taps.
                child.setOnClickListener(v -> {
                    if (onChildClickListener != null) {
                        onChildClickListener.onClick(v);
                    }
                });
            }
            itemView.setOnLongClickListener(v -> {
                // The row view is tagged with the position at press time, while the children keep
                // the position they were bound with.
                v.setTag(getAdapterPosition());
                // Without a listener the press returns false and is left unconsumed.
                return onItemLongClickListener != null && onItemLongClickListener.onLongClick(v);
            });
        }
    }
}

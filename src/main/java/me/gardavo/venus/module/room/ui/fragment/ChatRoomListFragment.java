package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;

import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerCommonNewFragment;

/**
 * One tag's rooms in the CP page's bottom sheet: the room tab's list of that tag, opened with the
 * tag's id and name as its arguments ("tagId", "tagName").
 */
public class ChatRoomListFragment extends MultiplayerCommonNewFragment {

    @Override
    public void initArguments() {
        Bundle args = getArguments();
        if (args != null && args.getSerializable("roomKind") == null) {
            RoomTag tag = new RoomTag();
            tag.tagId = args.getInt("tagId");
            tag.tagName = args.getString("tagName");
            args.putSerializable("roomKind", tag);
        }
        super.initArguments();
    }
}

package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;

import me.gardavo.venus.base.model.chat.RoomTag;
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerCommonNewFragment;

/**
 * One tag's rooms in the CP page's bottom sheet: the room tab's list of that tag, opened with the
 * tag's id (and name) as its arguments ("tagId").
 */
public class ChatRoomListFragment extends MultiplayerCommonNewFragment {

    @Override
    public void initArguments() {
        Bundle args = getArguments();
        if (args != null && args.getSerializable("roomKind") == null) {
            RoomTag tag = new RoomTag();
            Object id = args.get("tagId");
            tag.tagId = id instanceof Integer ? (Integer) id : parseId(id);
            tag.tagName = id instanceof String ? (String) id : null;
            args.putSerializable("roomKind", tag);
        }
        super.initArguments();
    }

    private static int parseId(Object id) {
        try {
            return id == null ? 0 : Integer.parseInt(id.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

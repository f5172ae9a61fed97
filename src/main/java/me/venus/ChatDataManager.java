package me.venus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.model.MsgHistory;

/**
 * The chat of the text match room the user is in: its records as the room page shows them (the
 * messages with the partner, sent and received, and the room's own notices), how the room ended,
 * and whether the face reveal tip was shown. Each new record is told to the page
 * ("textMatchNewHistory").
 */
public class ChatDataManager {
    public final List<MsgHistory> chatHistory = new CopyOnWriteArrayList<>();
    /** The room as it ended, null while it runs. */
    public TextMatchRoomInfo matchEnd;
    private String roomId;
    private String partnerUid;
    private boolean shownFaceTip;
    private BroadcastReceiver receiver;

    /** The room's chat starts (or goes on, for the same room): messages with its partner are kept from now. */
    public void startRoom(Context context, TextMatchRoomInfo room) {
        if (!TextUtils.equals(roomId, room.roomId)) {
            chatHistory.clear();
            matchEnd = null;
            shownFaceTip = false;
        }
        roomId = room.roomId;
        partnerUid = String.valueOf(room.matchUid);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    Object history = intent.getSerializableExtra("serializableMsgHistory");
                    if (history instanceof MsgHistory && TextUtils.equals(partnerUid, intent.getStringExtra("friendUid"))) {
                        addHistory((MsgHistory) history);
                    }
                }
            };
            IntentFilter filter = new IntentFilter("Message_Action_Receive");
            filter.addAction("Message_Action_Send");
            LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(receiver, filter);
        }
    }

    /** The room whose chat is kept, null when none. */
    public String getRoomId() {
        return roomId;
    }

    /** A record of the room's chat. */
    public void addHistory(MsgHistory history) {
        chatHistory.add(history);
        LiveDataBus.getInstance().with("textMatchNewHistory").postValue(true);
    }

    /** The room ended: its chat keeps no more messages. */
    public void endRoom(TextMatchRoomInfo room) {
        matchEnd = room;
        partnerUid = null;
    }

    public boolean hasShownFaceTip() {
        return shownFaceTip;
    }

    public void setShownFaceTip(boolean shown) {
        shownFaceTip = shown;
    }
}

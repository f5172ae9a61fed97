package me.gardavo.venus.module.room.runnable;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import me.gardavo.venus.module.room.service.RoomService;

/**
 * A chat line of the room: shown on the room's float view while the page is minimised, as "nick:text".
 */
public class ChatTextParser extends RoomActionRunnable {

    public ChatTextParser(RoomService service) {
        super(service);
    }

    @Override
    public String getAction() {
        return "Group_Message_Action_Receive";
    }

    @Override
    protected void handle(Context context, Intent intent, Serializable data) {
        if (service.isVoiceCallbackOn()) {
            service.appendChatMessage(intent.getStringExtra("nickname"), intent.getStringExtra("content"));
        }
    }
}

/*
 * Shows the room's chat as lines of text in a vertical list inside a scroll view that bindViews
 * builds. Lines arrive from the view model's sent text and custom messages, from local
 * group-message broadcasts and from the "roomSystemMessage" bus. Every one of these sources ends
 * in addMessage, which drops the oldest lines beyond MAX_LINES. The broadcast receiver is
 * registered in initObservers and unregistered in onRelease. A separate set of user ids records
 * who is speaking, and several alias methods feed it.
 */
package me.gardavo.venus.module.room.ui.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashSet;
import java.util.Set;

import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterImCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;

/**
 * The room's message layer: the room's messages as they come (the text the user sends and the
 * room's custom messages), newest at the bottom, at most MAX_LINES kept; and who is speaking.
 */
public class RoomCenterIMCommonUIHelper<E extends RoomCenterBaseFragment<?>>
        extends RoomCenterBaseUIHelper<E, ViewRoomCenterImCommonBinding> {

    private static final int MAX_LINES = 50;

    private ScrollView scrollView;
    private LinearLayout messageList;
    /**
     * An id stays in the set from an update with true until one with false, and a repeated true
     * adds nothing.
     */
    private final Set<Long> speakingUids = new HashSet<>();

    public RoomCenterIMCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_im_common;
    }

    @Override
    protected void bindViews() {
        scrollView = new ScrollView(getContext());
        messageList = new LinearLayout(getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        ((ViewGroup) getContentView()).addView(scrollView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initObservers() {
        getViewModel().getSendMessageData().observe(fragment, text -> {
            // Only CharSequence values become lines, and any other value is ignored.
            if (text instanceof CharSequence) {
                addMessage(text.toString());
            }
        });
        getViewModel().getCustomMessage().observe(fragment, this::addCustomMessage);
        IntentFilter filter = new IntentFilter("Group_Message_Action_Receive");
        filter.addAction("Group_Message_Action_Send");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(groupMessages, filter);
        LiveDataBus.getInstance().<String[]>with("roomSystemMessage").observe(fragment, line -> {
            // The bus value must be a two-element array holding the room id and then the text.
            // Lines for another room, or arrays of any other length, are dropped.
            if (line != null && line.length == 2 && TextUtils.equals(line[0], getRoomId())) {
                addMessage(line[1]);
            }
        });
    }

    /** The room's group messages as the IM hands them on (IMCommonHelper.broadcastGroup): "name: text". */
    private final BroadcastReceiver groupMessages = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only messages for this room with non-empty content become lines. A missing nickname
            // is concatenated by Java as "null", which gives "null: text".
            if (TextUtils.equals(intent.getStringExtra("groupId"), getRoomId())
                    && !TextUtils.isEmpty(intent.getStringExtra("content"))) {
                addMessage(intent.getStringExtra("nickname") + ": " + intent.getStringExtra("content"));
            }
        }
    };

    @Override
    public void onRelease() {
        // Balances the registerReceiver call in initObservers, so broadcasts no longer reach this
        // helper after release.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(groupMessages);
    }

    private void addCustomMessage(GameUCMessageCustom<?> message) {
        // a mic state is the seats' (RoomCenterBaseFragment), no line of the chat
        if (message != null && !TextUtils.isEmpty(message.getType()) && !"ROOM_MIC_STATE".equals(message.getType())) {
            addMessage(message.getType());
        }
    }

    /** Adds one line at the bottom and scrolls to it. */
    public void addMessage(String text) {
        // Before bindViews has built the list, incoming messages are dropped.
        if (messageList == null) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setTextColor(Color.WHITE);
        line.setText(text);
        messageList.addView(line);
        while (messageList.getChildCount() > MAX_LINES) {
            messageList.removeViewAt(0);
        }
        // Posting waits until the new line is laid out, so the scroll reaches the real bottom.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    public boolean isSpeaking(long uid) {
        return speakingUids.contains(uid);
    }

    public void updateSpeaking(long uid, boolean speaking) {
        if (speaking) {
            speakingUids.add(uid);
        } else {
            speakingUids.remove(uid);
        }
    }

    /**
     * This alias and the three below it all pass their id and flag straight to updateSpeaking.
     */
    public void onUserMicChanged(long uid, boolean open) {
        updateSpeaking(uid, open);
    }

    public void updateSeatState(long seatId, boolean state) {
        updateSpeaking(seatId, state);
    }

    public void updateImState(long id, boolean connected) {
        updateSpeaking(id, connected);
    }

    public void updateState(long id, boolean flag) {
        updateSpeaking(id, flag);
    }
}

package me.venus;

import android.os.Handler;
import android.os.Looper;

import com.therouter.TheRouter;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.base.model.chat.TextMatchStartInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.module.room.service.TextMatchService;

/**
 * The anonymous text match the user is in: the start of a match (its start info), its state
 * (0 none, 1 matching, 2 in a room), the room it led to, and the time a match may take before it
 * counts as failed (the match page then gives way to the fail page).
 */
public class TextMatchManager {
    public static final int STATE_NONE = 0;
    public static final int STATE_MATCHING = 1;
    public static final int STATE_ROOM = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private TextMatchStartInfo startInfo;
    private TextMatchRoomInfo currentRoom;
    private int state;

    /** A new match starts: the match page then matches instead of closing. */
    public void startMatch() {
        stopMatch();
        startInfo = new TextMatchStartInfo();
        state = STATE_MATCHING;
        // the bus keeps its last value: a new match page must not take the last match's room
        LiveDataBus.getInstance().with("textMatchSuc").setValue(null);
    }

    public TextMatchStartInfo startInfo() {
        return startInfo;
    }

    public int matchState() {
        return state;
    }

    public TextMatchRoomInfo getCurrentRoom() {
        return currentRoom;
    }

    /** The match led to this room (the IM's match messages read it from the user session too). */
    public void setCurrentRoom(TextMatchRoomInfo room) {
        currentRoom = room;
        WeApplicationContext.getInstance().userSession.textMatchRoomInfo = room;
        if (room != null) {
            state = STATE_ROOM;
        }
    }

    /** A match found no partner within delay ms: it fails. */
    public void startTimer(long delay) {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, delay);
    }

    public void cancelTimer() {
        handler.removeCallbacks(timeout);
    }

    /** The match and its room end (the match service stops matching). */
    public void stopMatch() {
        cancelTimer();
        startInfo = null;
        state = STATE_NONE;
        setCurrentRoom(null);
        TextMatchService service = ServiceLocator.get(TextMatchService.class);
        if (service != null) {
            service.stopMatch();
        }
    }

    private void onTimeout() {
        if (state != STATE_MATCHING) {
            return;
        }
        TextMatchService service = ServiceLocator.get(TextMatchService.class);
        stopMatch();
        if (service != null) {
            service.onMatchTimeout(STATE_NONE);
        }
        TheRouter.build("/room/textMatchFail").navigation();
    }
}

package me.gardavo.venus.module.common.helper.room;

import com.therouter.TheRouter;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.module.BaseActivity;

/**
 * The voice match started from a page: whether one is under way (active), and whether the user is
 * in the matched room's page (inMatchRoom). An instance starts one for its page: it opens the voice
 * match page (with where it was started from and the kind of match) and tells the page how the
 * start went; a start while one is under way brings its page back.
 */
public class LbsActionPopup {

    /** How starting the match went (0: started). */
    public interface Callback {
        void onResult(int code, String msg, VoiceMatchRoomInfo info);
    }

    /** True while a voice match is under way; entering a room ends it. */
    public static boolean active;
    /** True while the matched room's page is up. */
    public static boolean inMatchRoom;

    private BaseActivity activity;
    private Callback callback;
    /** Where the match was started from, as the voice match page reports it. */
    public String source = "1";
    public int pageType;
    /** Started again from the end of a match. */
    public boolean fromMatchEnd;
    /** The voice match page asks before it spends a match card. */
    public boolean needConfirm;
    private int matchType;

    public LbsActionPopup() {
    }

    public LbsActionPopup(BaseActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** 0 any match, 1 a speed match (with a speed card). */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void start() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        active = true;
        TheRouter.build("/room/voiceMatch")
                .withString("source", source)
                .withInt("pageType", pageType)
                .withInt("matchType", matchType)
                .withBoolean("fromMatchEnd", fromMatchEnd)
                .withBoolean("needConfirm", needConfirm)
                .navigation(activity);
        report(0, null);
    }

    public void show() {
        start();
    }

    public void showPopup() {
        start();
    }

    private void report(int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg, null);
        }
    }
}

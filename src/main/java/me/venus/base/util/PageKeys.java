package me.venus.base.util;

/** The keys the pages are counted under when shown (stat.PageStat). */
public final class PageKeys {
    /** The forum messages' "replies to me" tab. */
    public static final String REPLY_ME = "bbs_reply_me";

    private PageKeys() {
    }
}

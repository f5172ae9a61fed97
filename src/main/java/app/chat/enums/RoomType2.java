/*
 * Lists room kinds as bare constants with no code or label; reordering them changes their
 * ordinal() values and values() order.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;

public enum RoomType2 {
    NEW_REPORT,
    GAME, //游戏
    COMIC, //漫画
    GHOST_STORY, //鬼故事
    VOICE, //语音
    OFF_SINGLE,
    GAY_LOVE, //同性恋爱
    SHOW_PHOTO,
    PAPAPA,
    BA_PI,
    USER_MANAGER; //用户管理

    public static ChangeQuickRedirect changeQuickRedirect;
}

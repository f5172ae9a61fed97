package me.gardavo.venus.module.chat.ui.widget;

import me.gardavo.venus.module.chat.R;

/** Offers to resume the chat's spark after a break in the daily chats; the confirm button asks the server to resume it. */
public class FireResumeDialog extends FireReviveDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fire_resume;
    }

    @Override
    protected String method() {
        return "spark.raising.resume";
    }

    @Override
    protected String title() {
        return "火花即将熄灭";
    }

    @Override
    protected String content() {
        return "你们昨天没有互聊，续火后火花天数继续累计";
    }
}

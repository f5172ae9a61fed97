package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.base.model.chat.PkGame;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMGamePb;

public class PkGameScoreAction extends AbstractMessageAction {
    public PkGameScoreAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        // A malformed body makes parseFrom throw, and the exception propagates out of onInit.
        IMGamePb.IMGameScore gameScore = IMGamePb.IMGameScore.parseFrom(session.message.getBody());
        PkGame pkGame = new PkGame();
        pkGame.setGame_name(gameScore.getGameName());
        // The score is stored as a string in the meta JSON, so 120 becomes "120"; content stays
        // untouched.
        pkGame.setGame_score(String.valueOf(gameScore.getGameScore()));
        history.setMeta(JSON.toJSONString(pkGame));
    }

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}

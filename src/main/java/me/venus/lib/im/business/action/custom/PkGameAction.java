/*
 * Copies the fields of an incoming PK game message into a LoversPkGame and stores it as JSON meta;
 * no content is set here. onMessageReady revokes, broadcasts and notifies of the new message and
 * the chat, whereas onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.base.model.chat.LoversPkGame;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMGamePb;

public class PkGameAction
        extends AbstractMessageAction
{
    public PkGameAction(ActionContext session)
    {
        super(session);
    }

    @Override
    public void onInit()
            throws Exception
    {
        IMGamePb.IMPkGame msg = IMGamePb.IMPkGame.parseFrom(session.message.getBody());
        LoversPkGame game = new LoversPkGame();
        game.setGame_addr(msg.getGameAddr());
        game.setGame_icon_url(msg.getGameIconUrl());
        game.setGid(msg.getGid());
        game.setGame_id(msg.getGameID());
        game.setGame_name(msg.getGameName());
        game.setGame_secure_addr(msg.getGameSecureAddr());
        // Here meta holds the fastjson form of the LoversPkGame model, not the formatted protobuf
        // that the sibling actions store.
        history.setMeta(JSON.toJSONString(game));
    }

    @Override
    public void onMessageReady()
            throws Exception
    {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess()
            throws Exception
    {
        revokeMessage();
        broadcastMessage();
    }
}

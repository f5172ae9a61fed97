// Stand-in for the Tencent IM SDK: receiver of text and custom messages, fed by the in-process hub.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) { }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) { }

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) { }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) { }
}

// Stand-in for the Tencent IM SDK: receiver of every new message, fed by the in-process hub.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) { }
}

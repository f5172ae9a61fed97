// Stand-in for the Tencent IM SDK: connection and session events; the in-process hub never loses its connection.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() { }

    public void onConnectFailed(int code, String error) { }

    public void onKickedOffline() { }

    public void onUserSigExpired() { }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) { }
}

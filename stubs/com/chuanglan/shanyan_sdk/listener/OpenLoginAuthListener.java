// Stand-in for the ShanYan one-key phone login SDK: told the result code and message of OpenLoginAuthStatus.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

// Stand-in for the ShanYan one-key phone login SDK: told the result code and message of OneKeyLoginStatus.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

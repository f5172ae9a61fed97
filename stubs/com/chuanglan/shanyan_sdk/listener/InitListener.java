// Stand-in for the ShanYan one-key phone login SDK: told the result code and message of InitStatus.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}

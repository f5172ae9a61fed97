// Stand-in for the ShanYan one-key phone login SDK: told the result code and message of PhoneInfoStatus.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

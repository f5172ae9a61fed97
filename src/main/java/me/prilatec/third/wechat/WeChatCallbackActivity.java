// Stand-in for the WeChat SDK's result screen (no WeChat SDK here): it closes at once.
package me.prilatec.third.wechat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the screen the WeChat SDK opens with a login or share result: there is no WeChat SDK
 * here (see WechatPlatform), so no result ever comes and the screen closes at once.
 */
public class WeChatCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

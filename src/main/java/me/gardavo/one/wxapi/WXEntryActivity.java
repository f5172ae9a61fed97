/*
 * Exposes WeChatCallbackActivity under the wxapi.WXEntryActivity name that WeChat's SDK calls
 * back.
 */
package me.gardavo.one.wxapi;

import me.prilatec.third.wechat.WeChatCallbackActivity;

public class WXEntryActivity extends WeChatCallbackActivity {
}

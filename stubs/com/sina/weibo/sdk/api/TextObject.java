// Stand-in for the Weibo login/share SDK: the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}

/*
 * Notice record that holds the text to show and a jump URL, each with a getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AppNoticeInfo implements Serializable {
    public String content;
    public String jumpUrl;
    public String getContent() { return content; }
    public String getJumpUrl() { return jumpUrl; }
}

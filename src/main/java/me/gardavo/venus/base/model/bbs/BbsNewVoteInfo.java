/*
 * One vote option, holding only its content text, set directly or through setContent.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewVoteInfo implements Serializable {
    public String content;
    public BbsNewVoteInfo() {
    }
    public void setContent(String content) { this.content = content; }
}

/*
 * A tag with an int id and its text content.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class OrderCommentTag implements Serializable {
    public String content;
    public int id;
}

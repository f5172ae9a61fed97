/*
 * Holds one string, del. Bbs.comment uses this type, which is distinct from the nested
 * BbsNewInfo.Post.Comment.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class Comment implements Serializable {
    public String del;
}

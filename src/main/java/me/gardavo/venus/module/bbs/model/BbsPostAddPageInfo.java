/*
 * Serializable page info parsed from a JSON answer: an int hasPostCard and a nested UsedPostCard
 * holding only a prop name; the getters return the public fields unchanged.
 */
package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;

public class BbsPostAddPageInfo implements Serializable {
    public int hasPostCard;
    public UsedPostCard usedPostCard;
    public int getHasPostCard() { return hasPostCard; }
    public UsedPostCard getUsedPostCard() { return usedPostCard; }
    public static class UsedPostCard implements Serializable {
        public String propName;
        public String getPropName() { return propName; }
    }
}

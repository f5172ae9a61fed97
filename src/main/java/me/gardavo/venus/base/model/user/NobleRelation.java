/*
 * Serializable holder with the same five fields as NobleAchieveInfo, kept as its own type.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class NobleRelation implements Serializable {
    public String imgUrl;
    public String content;
    public String headimgurl;
    public int nobleLevel;
    public String relationName;
}

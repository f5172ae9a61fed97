/*
 * Holds a membership icon, expireTime, memberType and memberLevel.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    public String icon;
    public long expireTime;
    public int memberType;
    public int memberLevel;
}

/*
 * Carries a single type string, read through getType.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TopicInfo implements Serializable {
    public String type;
    public String getType() { return type; }
}

/*
 * One relation-level task: its type, icon, name, description, state and id, a once-only flag, a
 * jump link, and sign-in data such as the sign card, streak day, reward picture, text and reissue
 * flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class RelationLevelTask implements Serializable {
    public int type;
    public String iconUrl;
    public String taskName;
    public String taskDesc;
    public int isOnce;
    public int state;
    public int taskId;
    public int signCard;
    public String jumpUrl;
    public int continuousSignDay;
    public String continuousSignRewardImg;
    public String continuousSignDesc;
    public int canReissue;
    public RelationLevelTask() {
    }
}

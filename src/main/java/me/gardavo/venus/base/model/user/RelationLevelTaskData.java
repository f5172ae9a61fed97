/*
 * A relation's task list with a toast text, plus the sign-in streak's day, reward picture,
 * description and reissue flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class RelationLevelTaskData implements Serializable {
    public String toast;
    public String continuousSignDesc;
    public List<Object> taskInfos;
    public int continuousSignDay;
    public String continuousSignRewardImg;
    public int canReissue;
}

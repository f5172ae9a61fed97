/*
 * Holds two lists: NobleAchieveInfo achieves and NobleRelation relations.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NobleAchieve implements Serializable {
    public List<NobleAchieveInfo> achieves;
    public List<NobleRelation> relations;
}

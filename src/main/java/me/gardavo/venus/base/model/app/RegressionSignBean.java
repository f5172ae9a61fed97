/*
 * Holds a list of sign-in rewards; getRewardList returns that same list, so changes to it reach
 * this object.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class RegressionSignBean implements Serializable {
    public List<RegressionSignRewardInfo> rewardList;
    public List<RegressionSignRewardInfo> getRewardList() { return rewardList; }
}

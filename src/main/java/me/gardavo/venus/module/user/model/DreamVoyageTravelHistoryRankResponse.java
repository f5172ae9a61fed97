/*
 * The champion pairs of a week, with that week's label as text.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class DreamVoyageTravelHistoryRankResponse implements Serializable {
    public java.util.List<DreamVoyageTravelHistoryRankBean> islandTopOnes;
    public String weekStr;
}

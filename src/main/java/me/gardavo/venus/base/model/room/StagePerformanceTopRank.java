/*
 * Holds one top-rank entry's head image URL and nickname, nothing more.
 */
package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class StagePerformanceTopRank implements Serializable {
    public String headimgurl;
    public String nickname;
}

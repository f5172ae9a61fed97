/*
 * Groups a user's per-feature switches as public int fields and nested serializable config
 * objects, each with a getter. Only the three int switches have setters. The nested objects stay
 * null until assigned, so a caller of getMatchConfig() or the other object getters must check for
 * null before reading inside.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserNotDisturbConfig implements Serializable {
    public RoomTraceConfig roomTraceConfig;
    public int masterApprenticeShow;
    public int navigatorConchEnable;
    public int kaiheiInviteEnable;
    public MatchChatConfig matchChatConfig;
    public MatchConfig matchConfig;
    /**
     * Uses a type from the lover model package, named by its full path rather than imported.
     */
    public me.gardavo.venus.base.model.lover.NewlyRichSetInfo newRichConfig;
    public JoinChatGroupConfig joinChatGroupConfig;
    public RoomTraceConfig getRoomTraceConfig() { return roomTraceConfig; }
    public int getMasterApprenticeShow() { return masterApprenticeShow; }
    public void setMasterApprenticeShow(int masterApprenticeShow) { this.masterApprenticeShow = masterApprenticeShow; }
    public int getNavigatorConchEnable() { return navigatorConchEnable; }
    public void setNavigatorConchEnable(int navigatorConchEnable) { this.navigatorConchEnable = navigatorConchEnable; }
    public int getKaiheiInviteEnable() { return kaiheiInviteEnable; }
    public void setKaiheiInviteEnable(int kaiheiInviteEnable) { this.kaiheiInviteEnable = kaiheiInviteEnable; }
    public MatchChatConfig getMatchChatConfig() { return matchChatConfig; }
    public MatchConfig getMatchConfig() { return matchConfig; }
    public me.gardavo.venus.base.model.lover.NewlyRichSetInfo getNewRichConfig() { return newRichConfig; }
    public JoinChatGroupConfig getJoinChatGroupConfig() { return joinChatGroupConfig; }
    /**
     * Wraps a single int mode for match chat.
     */
    public static class MatchChatConfig implements Serializable {
        public int mode;
        public int getMode() { return mode; }
    }
    /**
     * The three switches are boxed Integers, so each getter can return null when unset, and
     * unboxing that null into an int throws NullPointerException.
     */
    public static class MatchConfig implements Serializable {
        public Integer disturb;
        public Integer signalTower;
        public Integer echoValley;
        public Integer getDisturb() { return disturb; }
        public Integer getSignalTower() { return signalTower; }
        public Integer getEchoValley() { return echoValley; }
    }
    /**
     * Holds a single int enable switch for room trace.
     */
    public static class RoomTraceConfig implements Serializable {
        public int enable;
        public int getEnable() { return enable; }
    }
    /**
     * Holds a single int mode; it has the same shape as MatchChatConfig but is a separate type.
     */
    public static class JoinChatGroupConfig implements Serializable {
        public int mode;
        public int getMode() { return mode; }
    }
}

package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserNotDisturbConfig implements Serializable {
    public String roomTraceConfig;
    public int masterApprenticeShow;
    public int navigatorConchEnable;
    public int kaiheiInviteEnable;
    public MatchChatConfig matchChatConfig;
    public MatchConfig matchConfig;
    public String newRichConfig;
    public JoinChatGroupConfig joinChatGroupConfig;
    public String getRoomTraceConfig() { return roomTraceConfig; }
    public int getMasterApprenticeShow() { return masterApprenticeShow; }
    public void setMasterApprenticeShow(int masterApprenticeShow) { this.masterApprenticeShow = masterApprenticeShow; }
    public int getNavigatorConchEnable() { return navigatorConchEnable; }
    public void setNavigatorConchEnable(int navigatorConchEnable) { this.navigatorConchEnable = navigatorConchEnable; }
    public int getKaiheiInviteEnable() { return kaiheiInviteEnable; }
    public void setKaiheiInviteEnable(int kaiheiInviteEnable) { this.kaiheiInviteEnable = kaiheiInviteEnable; }
    public MatchChatConfig getMatchChatConfig() { return matchChatConfig; }
    public MatchConfig getMatchConfig() { return matchConfig; }
    public String getNewRichConfig() { return newRichConfig; }
    public JoinChatGroupConfig getJoinChatGroupConfig() { return joinChatGroupConfig; }
    public static class MatchChatConfig implements Serializable {
        public int mode;
        public int getMode() { return mode; }
    }
    public static class MatchConfig implements Serializable {
        public String disturb;
        public String signalTower;
        public String echoValley;
        public String getDisturb() { return disturb; }
        public String getSignalTower() { return signalTower; }
        public String getEchoValley() { return echoValley; }
    }
    public static class JoinChatGroupConfig implements Serializable {
        public int mode;
        public int getMode() { return mode; }
    }
}

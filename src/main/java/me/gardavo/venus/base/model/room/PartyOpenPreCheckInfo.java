package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** What the room may open as parties (chat.room.party.open.pre.check.info): the kinds it may use, and each kind's parties opened. */
public class PartyOpenPreCheckInfo implements Serializable {
    public List<Integer> canUsePartyTypes;
    public List<OpenPartyConfig> openPartyConfigs;

    /** A kind of party: its name, and how many of it the room opened of how many it may. */
    public static class OpenPartyConfig implements Serializable {
        public int partyType;
        public String name;
        public int openNum;
        public int maxNum;
    }
}

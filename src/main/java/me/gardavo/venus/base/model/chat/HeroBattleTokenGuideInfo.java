package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** The battle token page's guide, shown on the user's first visit of a season: its title and text. */
public class HeroBattleTokenGuideInfo implements Serializable {
    public String title;
    public String content;
}

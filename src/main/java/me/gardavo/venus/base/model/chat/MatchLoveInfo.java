/*
 * Holds a list of cards, typed as Object, and a nested CardInfo with an image link and a voice
 * time string.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class MatchLoveInfo implements Serializable {
    public List<Object> cardList;
    public static class CardInfo implements Serializable {
        public String imgUrl;
        public String voiceTime;
    }
}

/*
 * Holds one shared static instance of each nested key type. The nested types differ: some carry a
 * fixed string key, one an Integer key, and some an id or key with no set value. Only
 * BbsMyTribeLastChoice extends the outer class, setting the inherited key in its constructor.
 */
package app.chat.enums;

import java.io.Serializable;

public class BbsPrefKeys implements Serializable {
    public static CpddQuickIntoGame cpddQuickIntoGame = new CpddQuickIntoGame();
    /**
     * Its constructor is package-private, so this shared instance is made here, and code outside
     * the package cannot create another.
     */
    public static BbsMyTribeLastChoice bbsMyTribeLastChoice = new BbsMyTribeLastChoice();
    public static EmojiCategory emojiCategory = new EmojiCategory();
    public static EmojiCollect emojiCollect = new EmojiCollect();
    public static EmojiKeywordList emojiKeywordList = new EmojiKeywordList();
    public static FleetTagList fleetTagList = new FleetTagList();
    public static BbsCity bbsCity = new BbsCity();
    public static LoverListLastTip loverListLastTip = new LoverListLastTip();
    public static MineConfig mineConfig = new MineConfig();
    public static LocalCountry localCountry = new LocalCountry();
    public static UserInfo userInfo = new UserInfo();
    public static LocalMusic localMusic = new LocalMusic();
    /**
     * Null on every instance except those of a subclass that assigns it, which here is only
     * BbsMyTribeLastChoice.
     */
    public String key;
    public static class CpddQuickIntoGame implements Serializable {
        public int id;
    }
    /** The cache key of the map tribe id to the time (seconds) the user last chose that tribe. */
    public static class BbsMyTribeLastChoice extends BbsPrefKeys {
        BbsMyTribeLastChoice() {
            key = "bbsMyTribeLastChoice";
        }
    }
    public static class EmojiCategory implements Serializable {
        public String key = "emojiCategory";
    }
    public static class EmojiCollect implements Serializable {
        /** The collect list's cache key; each user's list is kept under key + uid. */
        public Integer key = 1000;
    }
    public static class EmojiKeywordList implements Serializable {
        public String key = "emojiKeywordList";
    }
    public static class FleetTagList implements Serializable {
        public int id;
    }
    public static class BbsCity implements Serializable {
        public String key = "bbsCity";
    }
    public static class LoverListLastTip implements Serializable {
        public int id;
    }
    public static class MineConfig implements Serializable {
        /**
         * Upper-case KEY here and in UserInfo, unlike the lower-case key elsewhere; no value is
         * set, so it reads as null until assigned.
         */
        public String KEY;
    }
    public static class LocalCountry implements Serializable {
        public String key;
    }
    public static class UserInfo implements Serializable {
        public String KEY;
    }
    public static class LocalMusic implements Serializable {
        public String key;
    }
}

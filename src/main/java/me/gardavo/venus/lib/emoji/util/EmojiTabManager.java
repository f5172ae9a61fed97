/*
 * Keeps the process-wide list of emoji tabs and notifies Observable observers when asked. Each
 * init method rebuilds the list in one of three forms: the default tab with the big tab, the
 * default tab alone, or the collected, default, optional big and one tab per collected category.
 * The local lists come from FaceMapNew, and the collected ones come from EmojiCollectManager and
 * CacheManager. Tabs are told apart by id: -1 is default, -2 is big, -3 is collected, and category
 * ids mark the rest. Observers only hear of changes through notifyTabsChanged, which the init
 * methods do not call.
 */
package me.gardavo.venus.lib.emoji.util;

import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import me.gardavo.venus.base.model.app.FaceMapNew;
import me.venus.base.util.CacheManager;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;
import me.gardavo.venus.lib.emoji.model.EmojiTabInfo;

public class EmojiTabManager extends Observable {

    private List<EmojiTabInfo> tabs = new ArrayList<>();
    private static final String EMOJI_JSON_FILE = "emoji.json";
    public static final int DEFAULT_TAB_LIMIT = 7;
    public static final int SMALL_TAB_LIMIT = 4;

    /**
     * The JVM initialises this holder, and so the single instance, once, on the first getInstance
     * call.
     */
    public static class Holder {
        private static final EmojiTabManager INSTANCE = new EmojiTabManager();

        private Holder() {
        }
    }

    /**
     * 从缓存文件读取自定义表情
     */
    private List<EmojiInfo> loadCustomEmojis() {
        // Reads the cached collected list under the id returned by getCollectLimit.
        int customEmojiCate = EmojiCollectManager.getInstance().getCollectLimit();
        return CacheManager.getInstance().readCache(customEmojiCate,
                new TypeReference<List<EmojiInfo>>() {
                });
    }

    /**
     * 获取大表情列表
     */
    private List<EmojiInfo> loadBigEmojis() {
        return FaceMapNew.getLocalBigEmojiList();
    }

    /**
     * 获取本地表情列表
     */
    private List<EmojiInfo> loadDefaultEmojis() {
        return FaceMapNew.getLocalEmojiList();
    }

    private EmojiTabManager() {
    }

    public static EmojiTabManager getInstance() {
        return Holder.INSTANCE;
    }


    public void clearTabs() {
        tabs.clear();
    }

    public void notifyTabsChanged() {
        // Observable only notifies when its changed flag is set, so notifyObservers alone would
        // reach no observer.
        setChanged();
        notifyObservers();
    }

    public EmojiTabInfo getTabById(int emjGroupId) {
        if (tabs != null && !tabs.isEmpty()) {
            // Linear search returning the first tab with the id, or null when none matches or the
            // list is empty.
            for (EmojiTabInfo tabInfo : tabs) {
                if (emjGroupId == tabInfo.getEmjTabId()) {
                    return tabInfo;
                }
            }
        }
        return null;
    }

    public void initDefaultTabs() {
        EmojiTabInfo defaultEmojiTabInfo = new EmojiTabInfo();
        defaultEmojiTabInfo.setEmjTabId(-1);
        defaultEmojiTabInfo.setEmojiList(loadDefaultEmojis());
        defaultEmojiTabInfo.setEmjTabName("默认");

        EmojiTabInfo bigEmojiTabInfo = new EmojiTabInfo();
        bigEmojiTabInfo.setEmjTabId(-2);
        bigEmojiTabInfo.setEmojiList(loadBigEmojis());
        bigEmojiTabInfo.setEmjTabName("大表情");


        tabs.clear();
        tabs.add(defaultEmojiTabInfo);
        tabs.add(bigEmojiTabInfo);

    }

    public void initSingleTab() {
        EmojiTabInfo defaultEmojiTabInfo = new EmojiTabInfo();
        defaultEmojiTabInfo.setEmjTabId(-1);
        // This tab gets no name.
        defaultEmojiTabInfo.setEmojiList(loadDefaultEmojis());

        tabs.clear();
        tabs.add(defaultEmojiTabInfo);
    }

    public List<EmojiTabInfo> getTabs() {
        // Returns the live list, so later init calls change what callers already hold.
        return tabs;
    }

    /**
     * 初始化默认表情分类
     */
    public void initTabs(boolean showBigEmoji) {

        EmojiTabInfo collectEmojiTabInfo = new EmojiTabInfo();
        collectEmojiTabInfo.setEmjTabId(-3);
        collectEmojiTabInfo.setEmojiList(loadCustomEmojis());

        EmojiTabInfo defaultEmojiTabInfo = new EmojiTabInfo();
        defaultEmojiTabInfo.setEmjTabId(-1);
        defaultEmojiTabInfo.setEmojiList(loadDefaultEmojis());
        defaultEmojiTabInfo.setEmjTabName("Emoji");

        tabs.add(defaultEmojiTabInfo);

        EmojiTabInfo bigEmojiTabInfo = new EmojiTabInfo();
        bigEmojiTabInfo.setEmjTabId(-2);
        bigEmojiTabInfo.setEmojiList(loadBigEmojis());
        bigEmojiTabInfo.setEmjTabName("大表情");

        // Clearing here means the final order is collected, default, big when requested, then the
        // categories.
        tabs.clear();
        tabs.add(collectEmojiTabInfo);
        tabs.add(defaultEmojiTabInfo);
        if (showBigEmoji) {
            tabs.add(bigEmojiTabInfo);
        }
        List<EmojiInfo> catelist = EmojiCollectManager.getInstance().getCategoryEmojis();
        if (catelist != null && !catelist.isEmpty()) {
            for (int i = 0; i < catelist.size(); i++) {
                EmojiInfo emojiInfo = catelist.get(i);
                if (emojiInfo != null) {
                    // Category tabs carry only an id and a name; their emoji list is not filled
                    // here.
                    EmojiTabInfo categoryEmojiTabInfo = new EmojiTabInfo();
                    categoryEmojiTabInfo.setEmjTabId(emojiInfo.getCate_id());
                    categoryEmojiTabInfo.setEmjTabName(emojiInfo.getCate_name());
                    tabs.add(categoryEmojiTabInfo);
                }
            }

        }
    }
}

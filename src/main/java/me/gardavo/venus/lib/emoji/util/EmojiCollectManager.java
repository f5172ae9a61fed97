/*
 * Stores the collected emoji list and the category list in CacheManager as JSON through one lazily
 * created shared instance. Adding a collected emoji rewrites the cached list, posts a refresh
 * event, then mirrors the change into tab -3 of EmojiTabManager. isEmojiCollected checks that tab
 * before the cache.
 */
package me.gardavo.venus.lib.emoji.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.enums.BbsPrefKeys;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.CacheManager;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;
import me.gardavo.venus.lib.emoji.model.EmojiTabInfo;
import me.gardavo.venus.module.common.helper.AccountUtils;

public class EmojiCollectManager {

  public static EmojiCollectManager getInstance() {
    return EmojiCollectManager.SingletonHolder.INSTANCE;
  }

  /**
   * 获取收藏的表情
   */
  public List<EmojiInfo> getCollectEmojis() {
    // Reads the collect list under the computed key. A null or empty result becomes a list holding
    // only the placeholder, so callers always get at least one entry.
    List<EmojiInfo> list = CacheManager.getInstance().get(getInstance().getCollectLimit(),
        new TypeReference<List<EmojiInfo>>() {
        });
    if (list == null) {
      list = new ArrayList<>();
    }
    if (list.isEmpty()) {
      list.add(EmojiDataLoader.createPlaceholderEmoji());
    }
    return list;
  }

  /**
   * 获取缓存的表情分类
   * */
  public List<EmojiInfo> getCategoryEmojis() {
    return CacheManager.getInstance().get(BbsPrefKeys.emojiCategory.key,
        new TypeReference<List<EmojiInfo>>() {
        });
  }

  /**
   * 收藏表情列表的缓存键
   */
  public int getCollectLimit() {
    // The key is the emojiCollect base key plus AccountUtils.getCollectBonus(), so a different
    // bonus value reads and writes a different cache entry; clearCache depends on this too.
    return BbsPrefKeys.emojiCollect.key.intValue() + AccountUtils.getCollectBonus();
  }

  /**
   * 判断表情是否已被收藏
   */
  public boolean isEmojiCollected(String wsId) {
    // 从标签页 -3 的表情中查询是否已被收藏
    EmojiTabInfo tabInfo = EmojiTabManager.getInstance().getTabById(-3);
    // A match in tab -3 answers without touching the cache. If the tab exists but its list is
    // empty, the method returns false without checking the cache at all.
    if (tabInfo != null) {
      List<EmojiInfo> emojiList = tabInfo.getEmojiList();
      if (emojiList == null || emojiList.isEmpty()) {
        return false;
      }

      int length = emojiList.size();
      for (int i = 0; i < length; i++) {
        EmojiInfo emojiInfo = emojiList.get(i);
        if (emojiInfo != null && TextUtils.equals(wsId, emojiInfo.getWs_id())) {
          return true;
        }
      }
    }

    // 从缓存的收藏表情查找是否已被收藏
    List<EmojiInfo> emojiList = getCollectEmojis();
    if (emojiList == null || emojiList.isEmpty()) {
      return false;
    }
    int length = emojiList.size();
    for (int i = 0; i < length; i++) {
      EmojiInfo emojiInfo = emojiList.get(i);
      if (emojiInfo != null && TextUtils.equals(wsId, emojiInfo.getWs_id())) {
        return true;
      }
    }
    return false;
  }


  /**
   * 添加收藏表情到本地缓存
   */
  public void addCollectEmoji(EmojiInfo emojiInfo) {
    if (emojiInfo == null) {
      return;
    }

    // Removing any entry with the same ws_id before inserting keeps ids unique and moves a
    // re-collected emoji to the front.
    List<EmojiInfo> emojiList = getCollectEmojis();
    Iterator<EmojiInfo> iterator = emojiList.iterator();
    while (iterator.hasNext()) {
      EmojiInfo temp = iterator.next();
      if (TextUtils.equals(emojiInfo.getWs_id(), temp.getWs_id())) {
        iterator.remove();
        break;
      }
    }
    // Index 0 holds the placeholder, so the newest emoji goes right after it: [placeholder, a]
    // becomes [placeholder, new, a], while a single-entry [placeholder] just gets new appended.
    if (emojiList.size() > 1) {
      emojiList.add(1, emojiInfo);
    } else {
      emojiList.add(emojiInfo);
    }
    CacheManager.getInstance().put(getInstance().getCollectLimit(), JSON.toJSONString(emojiList));
    // Posted after the cache write, so anything that re-reads getCollectEmojis on this event finds
    // the new entry.
    LiveDataBus.getInstance().with("refreshCollectionEmojiList").postValue(true);

    // Repeats the same remove-then-insert on tab -3's own list, so the shown tab matches the cache
    // without a reload.
    EmojiTabInfo tabInfo = EmojiTabManager.getInstance().getTabById(-3);
    if (tabInfo != null) {
      Iterator<EmojiInfo> tabIterator = tabInfo.getEmojiList().iterator();
      while (tabIterator.hasNext()) {
        EmojiInfo temp = tabIterator.next();
        if (temp != null && TextUtils.equals(emojiInfo.getWs_id(), temp.getWs_id())) {
          tabIterator.remove();
          break;
        }
      }
      if (tabInfo.getEmojiList().size() > 1) {
        tabInfo.getEmojiList().add(1, emojiInfo);
      } else {
        tabInfo.getEmojiList().add(emojiInfo);
      }
      EmojiTabManager.getInstance().notifyTabsChanged(); //添加之后刷新标签页
    }
  }

  public void addCategoryEmoji(EmojiInfo emojiInfo) {
    // Appends without checking for duplicates; a missing cached list starts a fresh one.
    List<EmojiInfo> emojiList = getCategoryEmojis();
    if (emojiList == null) {
      emojiList = new ArrayList<>();
    }
    emojiList.add(emojiInfo);
    CacheManager.getInstance().put(BbsPrefKeys.emojiCategory.key, JSON.toJSONString(emojiList));
  }

  public void clearCache() {
    // Each key is overwritten with an empty string rather than removed. The collect key is
    // computed at call time, so only the current bonus value's entry is cleared.
    CacheManager.getInstance().put(BbsPrefKeys.emojiCategory.key, "");
    CacheManager.getInstance().put(getInstance().getCollectLimit(), "");
    CacheManager.getInstance().put(BbsPrefKeys.emojiKeywordList.key, "");
  }

  private EmojiCollectManager(){}

  public static class SingletonHolder {
    private static final EmojiCollectManager INSTANCE = new EmojiCollectManager();

    private SingletonHolder() {}
  }
  
}

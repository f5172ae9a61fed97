/*
 * Keeps avatar URLs of the users in one chat room in a list, at most one entry per uid, and tells
 * a single listener when replies add entries. requestHeads collects the ids that have no cached
 * URL into one comma-joined string and passes it, along with handler, to MessageSender.queryUsers.
 * Replies arrive at handler as message what 0 carrying a list of User, which becomes new entries
 * tagged with the current room. setRoomId drops entries of other rooms without notifying the
 * listener.
 */
package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.venus.base.util.MessageSender;

/**
 * 头像管理器类。
 * 用于管理聊天房间中的用户头像，支持按用户ID查询头像URL，并提供头像更新通知功能。
 */
public class UserHeadManager {

    /**
     * 内部类，用于存储头像信息。
     */
    public static class HeadEntry {
        /**
         * 构造方法。
         */
        public HeadEntry(long roomId) {
        }

        /**
         * The uid goes through string form before parsing, so a user id of 12345 becomes 12345L; a
         * non-numeric id throws NumberFormatException.
         */
        public HeadEntry(User user, long roomId) {
            this.uid = Long.parseLong(user.getUid() + "");
            this.headUrl = user.getHeadimgurl();
            this.roomId = roomId;
        }

        /**
         * 获取头像URL方法。
         *
         * @return String 返回头像URL。
         */
        public String getHeadUrl() {
            return headUrl;
        }

        public long getRoomId() {
            return roomId;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        private long uid;

        private long roomId;
        private String headUrl;
    }

    /**
     * Only handler adds entries, and it first removes any entry with the same uid, so each uid
     * appears at most once.
     */
    private List<HeadEntry> entries = new ArrayList<>();
    /**
     * Starts at 0, so replies that arrive before any setRoomId call are tagged with room 0.
     */
    private long roomId = 0;

    private ChangeListener listener;

    /**
     * 头像数据更新监听器接口。
     * 用于通知头像数据的变化。
     */
    public interface ChangeListener {
        void onChanged();
    }

    /**
     * 通知监听器方法。
     * 当头像数据发生变化时，调用此方法通知监听器。
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * 设置当前房间ID方法。
     * 移除不属于该房间的头像信息。
     *
     * @param roomId long 房间ID。
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
        // Walking backwards keeps removals from shifting entries not yet checked; with rooms [1,
        // 2, 1] and setRoomId(1), only index 1 is removed.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).getRoomId() != roomId) {
                entries.remove(i);
            }
        }
    }

    /**
     * 获取头像URL方法。
     * 根据用户ID从头像信息列表中查找并返回对应的头像URL，如果找不到则返回null。
     *
     * @param uid long 用户ID。
     * @return String 用户头像的URL， 如果未找到则返回null。
     */
    public String getHeadUrl(long uid) {
        // Linear scan returning the first match; an entry whose headUrl is null also yields null,
        // so requestHeads treats that user as uncached.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getUid() == uid) {
                return entries.get(i).getHeadUrl();
            }
        }
        return null;
    }

    /**
     * 申请加载头像方法。
     * 根据用户ID列表，向服务器请求尚未缓存头像的用户信息。
     */
    public void requestHeads(List<String> heads) {
        // count only decides whether a comma goes before the next id; for ids ["1","2","3"] with
        // "2" cached, the query string is "1,3". Each id must parse as a long.
        int count = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < heads.size(); i++) {
            if (getHeadUrl(Long.parseLong(heads.get(i))) == null) {
                if (count == 0) {
                    sb.append(heads.get(i));
                } else {
                    String s = "," + heads.get(i);
                    sb.append(s);
                }
                count++;
            }
        }
        MessageSender.queryUsers(sb.toString(), handler);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this manager, so
     * replies change entries on that thread.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    List<User> dataList = (List<User>) msg.obj;
                    // An empty or null reply leaves the cache as it is and does not notify the
                    // listener.
                    if (dataList == null || dataList.size() == 0) break;
                    boolean isAdd = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        // Null users are skipped, and isAdd becomes true only when at least one
                        // user is stored, which gates the single notification after the loop.
                        if (dataList.get(i) == null) continue;
                        isAdd = true;
                        // Entries take the room id current when the reply arrives, not when it was
                        // requested. An existing entry with the same uid is replaced.
                        HeadEntry entry = new HeadEntry(dataList.get(i), roomId);
                        for (int j = entries.size() - 1; j >= 0; j--) {
                            if (entries.get(j).getUid() == entry.getUid()) {
                                entries.remove(j);
                            }
                        }
                        entries.add(entry);
                    }
                    if (isAdd) {
                        notifyListener();
                    }
                    break;
            }
        }
    };

    /**
     * Only one listener is held; a new call replaces the previous one, and passing null stops
     * notifications.
     */
    public void setListener(ChangeListener changeListener) {
        listener = changeListener;
    }
}

package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.user.UserSongItem;

/** The singers' song list page (SingerListFragment) as its presenter sees it. */
public interface SongListView {
    void onPageShown();

    void onPageHidden();

    String getRoomId();

    /** The singer whose songs are listed ("" for all the singers on the mic). */
    String getSelectedUid();

    List<UserSongItem> getSongList();

    String getSearchKeyword();

    void onLoadStart();

    void onSongsLoaded(int code, String msg, List<UserSongItem> songs, Integer totalSong);

    void onLoadFinish();
}

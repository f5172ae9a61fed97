package app.chat.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;

/** Presenter of the singers' song list: pages through the songs ("down" refreshes, "up" loads more). */
public interface SongListPresenter extends BasePresenter2<SongListView> {
    void loadSongs(String direction);
}

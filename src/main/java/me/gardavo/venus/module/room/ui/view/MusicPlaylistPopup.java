/*
 * Shows the room's playlist in a full-width popup at the bottom of the anchor's window and asks
 * the presenter for the list each time it opens. The presenter answers through onPlayList, which
 * copies the result into the one list the adapter was built on, refreshes the adapter and shows
 * the empty view when nothing came back. getPlayList hands out that same live list.
 */
package me.gardavo.venus.module.room.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.adapter.MusicAdapter;
import musiccontract.RoomMusicContract;

/**
 * The room's music list over the bottom of the song library page: loaded through the page's
 * presenter each time it shows, with the song the room plays marked.
 */
public class MusicPlaylistPopup extends PopupWindow implements RoomMusicContract.PlayListCallback {

    private final BaseActivity activity;
    private final RoomMusicContract.Presenter presenter;
    private final List<RoomMusicInfo> playList = new ArrayList<>();
    private final MusicAdapter adapter;
    private final View emptyView;

    public MusicPlaylistPopup(BaseActivity activity, RoomMusicContract.Presenter presenter) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_music_playlist, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.presenter = presenter;
        // Colour 0 is a fully transparent background, so only the inflated layout is seen.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        adapter = new MusicAdapter(activity, playList, getClass().getSimpleName());
        ((ListView) getContentView().findViewById(R.id.music_playlist_popup_list)).setAdapter(adapter);
        emptyView = getContentView().findViewById(R.id.music_playlist_popup_empty);
    }

    public void showPopupWindow(View anchor) {
        // A finishing activity has no window to show the popup on, so nothing is shown and no load
        // is started.
        if (activity.isFinishing()) {
            return;
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        presenter.loadPlayList(this);
    }

    public List<RoomMusicInfo> getPlayList() {
        return playList;
    }

    @Override
    public void onPlayList(List<RoomMusicInfo> list) {
        // The presenter may hand back the very list from getPlayList; clearing it first would
        // empty the source before the copy, so the same list is kept as it is.
        if (list != playList) {
            playList.clear();
            if (list != null) {
                playList.addAll(list);
            }
        }
        adapter.updateData(playList);
        emptyView.setVisibility(playList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows the chosen songs' count in the title, loads the room's playlists from the chatroom host
 * and lists them. A tapped row sends the songs to that playlist. The caller sets mids, count,
 * group id and source before the view is created, because initViews and the requests read them
 * there. A successful sync posts on the bus and closes the dialog; a failed one only shows the
 * server's message, so the user can pick another row.
 */
package me.gardavo.venus.module.room.ui.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomMusicPlaylistInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * Syncs the checked songs (their mids) to one of the user's playlists: it lists the playlists of
 * this room (group id), and the one tapped gets the songs. Once synced, the song list leaves its
 * multiple choice ("musicResetMulChoice"). The source tells the server which list the songs come
 * from (1: the room's music list, 2: the friends' shares).
 */
public class RoomMusicPlaylistDialog extends BaseDialogFragment {

    /**
     * Sent unchanged as the "mids" parameter, or as an empty string when null.
     */
    private String mids;
    /**
     * Read only once, for the title in initViews, so a later change does not update the title.
     */
    private int count;
    private String groupId;
    private int source;
    /**
     * Null until initViews runs; the load callback uses this to know whether the view exists yet.
     */
    private LinearLayout listLayout;
    private TextView emptyView;

    public void setMids(String mids) {
        this.mids = mids;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The songs (their mids, comma-joined) under the name the friends' shares page hands them. */
    public void setPlaylistMusic(String mids) {
        setMids(mids);
    }

    /**
     * Same as setCount, under the name another page uses.
     */
    public void setSelectedCount(int count) {
        setCount(count);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_music_playlist;
    }

    @Override
    public void setWindowAttrs() {
        // The window can still be null when this runs, so the bottom gravity and full width are
        // applied only once it exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The cancel button and the list both depend on views from getLayoutId's layout, and the
     * playlist load starts only after those views are bound.
     */
    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.room_music_playlist_title)).setText(getString(R.string.room_music_playlist_title, count));
        listLayout = rootView.findViewById(R.id.room_music_playlist_list);
        emptyView = rootView.findViewById(R.id.room_music_playlist_empty);
        // The dialog is dismissed allowing state loss, so a tap after the host has saved its state
        // does not throw.
        rootView.findViewById(R.id.room_music_playlist_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        loadPlaylists();
    }

    private void loadPlaylists() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.playlist.list").host(AppConfig.ApiEndpoints.chatroomHost);
        // A null group id is sent as an empty room id rather than leaving the parameter out.
        builder.param("roomId", groupId == null ? "" : groupId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The reply can arrive after the dialog is closed or before its views exist, so
                // the list is only touched while the fragment is added and bound.
                if (listLayout == null || !isAdded()) {
                    return;
                }
                // The "data" field is read as a JSON array string and parsed into playlist
                // objects; a reply with no array passes null, which showPlaylists treats as empty.
                showPlaylists(JSON.parseArray(response.getString("data"), RoomMusicPlaylistInfo.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /** The playlists the songs may go to: all but the room's own list (id 0). */
    private void showPlaylists(List<RoomMusicPlaylistInfo> playlists) {
        // Clears any earlier rows so that a repeated load does not stack duplicates.
        listLayout.removeAllViews();
        int shown = 0;
        if (playlists != null) {
            for (RoomMusicPlaylistInfo playlist : playlists) {
                // Rows with id 0 are skipped and do not count toward shown, so a reply holding
                // only that list shows the empty view.
                if (playlist.id == 0) {
                    continue;
                }
                TextView row = new TextView(listLayout.getContext());
                // A null name becomes an empty string, so the row still shows its song count.
                row.setText(getString(R.string.room_music_playlist_row, playlist.name == null ? "" : playlist.name, playlist.count));
                row.setTextSize(15);
                row.setTextColor(0xFF333333);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(DensityUtil.dp2px(16f), 0, DensityUtil.dp2px(16f), 0);
                // Each row's click captures its own playlist, so the tapped row is the one synced
                // to.
                row.setOnClickListener(v -> syncTo(playlist));
                // Each row is 48 dp high with 16 dp of side padding; for example, at density 3
                // that is 144 px high and 48 px of padding.
                listLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(48f)));
                shown++;
            }
        }
        // Playlists [0, 12, 15] give two rows and hide the empty view; null, an empty list or [0]
        // leave it visible.
        emptyView.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    private void syncTo(RoomMusicPlaylistInfo playlist) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chatroom.music.playlist.add.music").host(AppConfig.ApiEndpoints.chatroomHost);
        builder.param("roomId", groupId == null ? "" : groupId);
        // The playlist id is sent as decimal text, like the source below.
        builder.param("playlistId", String.valueOf(playlist.id));
        builder.param("mids", mids == null ? "" : mids);
        // Source is 0 when it was never set, and it is sent as "0" like any other value.
        builder.param("source", String.valueOf(source));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToastRes(R.string.room_music_playlist_synced);
                // Posts true on the "musicResetMulChoice" channel, which takes the song list out
                // of its multiple choice, before the dialog closes.
                LiveDataBus.getInstance().with("musicResetMulChoice").postValue(true);
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // The dialog stays open on failure, so the same songs can be sent to another
                // playlist.
                AppCommonUtils.showToast(msg);
            }
        });
    }
}

/*
 * Lists room music in a ListView fed by a RoomMusicPresenter, with a title-bar button that asks
 * for another batch and a playlist popup built on first use. init wires the title bar and playlist
 * button, clears the shared ChatMusicHelper and registers a local broadcast receiver. It then
 * builds the presenter and adapter and requests the first list. updateMusicList and
 * requestMusicAction refill musicList in place and push it to the adapter, while play, pause and
 * remove-playing broadcasts are forwarded to the presenter. onDestroy undoes the receiver, the
 * list bindings and the helper state; most methods first consult PatchProxy and skip their body
 * when it reports the call as supported.
 */
package one.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.ILil_2;

import musiccontract.RoomMusicContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatMusicHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.MusicAdapter;
import me.gardavo.venus.module.room.presenter.RoomMusicPresenter;
import me.gardavo.venus.module.room.ui.view.MusicPlaylistPopup;

public class RoomMusicActivity extends BaseActivity implements View.OnClickListener, RoomMusicContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;
    View playlistButton;
    /**
     * Created and registered in registerReceiver; onDestroy unregisters it only when it is
     * non-null.
     */
    InnerReceiver receiver;
    TitleBarHelper titleBar;
    /**
     * Built by showPlaylistPopup on first use and reused afterwards; getPlayList treats null as no
     * playlist.
     */
    MusicPlaylistPopup playlistPopup;
    ListView listView;
    MusicAdapter musicAdapter;
    // 实际数据
    List<RoomMusicInfo> musicList = new ArrayList<>();
    /**
     * Assigned in initPresenter. Clicks, the popup and the receiver all call through it, so they
     * depend on init having run.
     */
    RoomMusicContract.Presenter presenter;

    private void registerReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this process. InnerReceiver
        // maps the three actions to presenter calls.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        this.receiver = new InnerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ROOM_MUSIC_PLAY");
        intentFilter.addAction("ROOM_MUSIC_PAUSE");
        intentFilter.addAction("ROOM_MUSIC_REMOVE_PLAYING");
        localBroadcastManager.registerReceiver(this.receiver, intentFilter);
    }

    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears any earlier items first, unbinding them under this screen's tag.
        replaceMusicList(null);
        this.presenter = new RoomMusicPresenter(this);
        // The adapter gets the same musicList object and the same tag that clearMusicList later
        // uses for unbinding.
        this.musicAdapter = new MusicAdapter(this, this.musicList, getTag());
        this.musicAdapter.setPresenter(this.presenter);
        this.musicAdapter.setItemClickListener(new ILil_2(this));
        new LinearLayoutCatchManager(getActivityContext()).setOrientation(LinearLayoutManager.VERTICAL);
        this.listView.setAdapter(this.musicAdapter);
        // Requests the first batch with the same argument the change-batch button uses.
        this.presenter.loadMusicList(false);
    }

    private void replaceMusicList(List<RoomMusicInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 114714, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is always emptied, so a null or empty argument leaves it empty. The field
        // object itself is kept and refilled, never replaced.
        clearMusicList();
        if (list == null || list.isEmpty()) {
            return;
        }
        this.musicList.addAll(list);
    }

    private void clearMusicList() {
        // Each item is unbound from this screen's tag before the list is cleared; an already empty
        // list is left alone.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114716, new Class[0], Void.TYPE).isSupported || this.musicList == null || this.musicList.isEmpty()) {
            return;
        }
        for (RoomMusicInfo roomMusicInfo : this.musicList) {
            roomMusicInfo.unbind(getTag());
        }
        this.musicList.clear();
    }

    private String getTag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114715, new Class[0], String.class);
        // Unless redirected, the tag is the simple class name, "RoomMusicActivity".
        return proxy.isSupported ? (String) proxy.result : getClass().getSimpleName();
    }

    private void showPlaylistPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.playlistPopup == null) {
            this.playlistPopup = new MusicPlaylistPopup(this, this.presenter);
        }
        // The popup is anchored to the activity's root view.
        this.playlistPopup.showPopupWindow(getRootView());
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public MusicAdapter getMusicAdapter() {
        return this.musicAdapter;
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.roomMusic;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    void onPlaylistClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPlaylistPopup();
    }

    @Override
    public void updateMusicList(List<RoomMusicInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 114717, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        replaceMusicList(list);
        // An empty result shows an empty-state prompt suggesting a tap on the change-batch button.
        if (list == null || list.isEmpty()) {
            showExtendView("没有数据了，点击换一批看看吧");
        } else {
            showContentView();
        }
        // ChatMusicHelper is reset and then synced with the refilled list, for both empty and
        // non-empty results.
        ChatMusicHelper.getInstance().reset();
        ChatMusicHelper.getInstance().syncMusicList(this.musicList, null, true);
        this.musicAdapter.updateData(this.musicList);
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.listView = (ListView) findViewById(RoomResources.ViewIds.musicListView);
        View findViewById = findViewById(RoomResources.ViewIds.playlistButton);
        this.playlistButton = findViewById;
        findViewById.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114728, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RoomMusicActivity.this.onPlaylistClick();
            }
        });
        this.titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.titleBar));
        this.titleBar.setBackListener(this);
        this.titleBar.setTitle(RoomResources.StringRes.roomMusicTitle);
        // The right text becomes the change-batch button. onClick switches on the ids set here and
        // on the back icon, because this activity is both the back listener and the right
        // listener.
        this.titleBar.rightText.setText("换一批");
        this.titleBar.rightText.setId(RoomResources.ViewIds.changeBatch);
        this.titleBar.backIcon.setId(RoomResources.ViewIds.back);
        AppCommonUtils.applyTextStyle(this.titleBar.rightText);
        this.titleBar.setRightListener(this);
        // The shared ChatMusicHelper is cleared and its listener dropped before this screen loads
        // its own list; onDestroy repeats both steps.
        ChatMusicHelper.getInstance().clear();
        ChatMusicHelper.getInstance().setListener(null);
        registerReceiver();
        // initPresenter runs after listView is found, since it sets the adapter on it.
        initPresenter();
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114722, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isFinishing();
    }

    @Override
    public List<RoomMusicInfo> getPlayList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114719, new Class[0], List.class);
        // Returns the popup's playlist only while the popup exists and is showing; otherwise it
        // returns null.
        return proxy.isSupported ? (List) proxy.result : (this.playlistPopup == null || !this.playlistPopup.isShowing()) ? null : this.playlistPopup.getPlayList();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114721, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both ids were assigned in init; any other view routed here does nothing.
        int id = view.getId();
        if (id == RoomResources.ViewIds.back) {
            onBack();
        } else if (id == RoomResources.ViewIds.changeBatch) {
            // A click that DensityUtil.isValidClick rejects does not reload the list.
            if (!DensityUtil.isValidClick(view)) {
                return;
            }
            this.presenter.loadMusicList(false);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The receiver is null only if init never reached registerReceiver.
        if (localBroadcastManager != null && this.receiver != null) {
            localBroadcastManager.unregisterReceiver(this.receiver);
        }
        // Item bindings are released and the shared helper cleared before super.onDestroy.
        clearMusicList();
        ChatMusicHelper.getInstance().clear();
        ChatMusicHelper.getInstance().setListener(null);
        super.onDestroy();
    }

    public void bindPresenter(RoomMusicContract.Presenter presenter) {
    }

    @Override
    public void setPresenter(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 114727, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPresenter((RoomMusicContract.Presenter) obj);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void requestMusicAction(int i, String str) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 114718, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is emptied and unbound, str becomes the empty-state text, and the adapter is
        // refreshed with the empty list.
        replaceMusicList(null);
        showExtendView(str);
        this.musicAdapter.updateData(this.musicList);
    }

    @Override
    public List<RoomMusicInfo> getMusicList() {
        return this.musicList;
    }

    public class InnerReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        private InnerReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts at 2, the pause value, so ROOM_MUSIC_PAUSE needs no assignment in the first
            // switch.
            int actionType = 2;
            // Broadcasts that arrive once the activity is finishing are dropped.
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 114729, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported || RoomMusicActivity.this.isFinishing()) {
                return;
            }
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            // The first switch maps the action to 0 (play), 1 (remove playing), 2 (pause) or -1
            // (anything else). The second switch passes the intent's extras to the matching
            // presenter call and ignores -1.
            switch (action) {
                case "ROOM_MUSIC_PLAY":
                    actionType = 0;
                    break;
                case "ROOM_MUSIC_REMOVE_PLAYING":
                    actionType = 1;
                    break;
                case "ROOM_MUSIC_PAUSE":
                    break;
                default:
                    actionType = -1;
                    break;
            }
            switch (actionType) {
                case 0:
                    RoomMusicActivity.this.presenter.onMusicPlay(extras);
                    return;
                case 1:
                    RoomMusicActivity.this.presenter.onMusicRemovePlaying(extras);
                    return;
                case 2:
                    RoomMusicActivity.this.presenter.onMusicPause(extras);
                    return;
                default:
                    return;
            }
        }
    }
}
